/*
 * Request type carrying client details through setters: game client, library and protocol
 * versions, market and country codes, networking type, device OS, model and identifier, telecom,
 * client IP, game UUID and a reserved field, all as Strings. The one exception is osNo, which is
 * an int.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface ANeoLoginReqBiData extends Request {
	public void setGameClientVersion(String gameClientVersion);
	public void setMarketCode(String marketCode);
	public void setHspVersion(String hspVersion);
	public void setNetworkingType(String networkingType);
	public void setDeviceOS(String deviceOS);
	public void setDeviceModel(String deviceModel);
	public void setTelecom(String telecom);
	public void setClientIP(String clientIP);
	public void setCountryCode(String countryCode);
	public void setOsNo(int osNo);
	public void setProtocolVersion(String protocolVersion);
	public void setDeviceIdentifier(String deviceIdentifier);
	public void setGameUUID(String gameUUID);
	public void setReserved(String reserved);
}

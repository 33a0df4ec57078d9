/*
 * Extends Request with setters for a game number and two strings, deviceType and reserved.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetMarketInstallUrl extends Request {
	public void setGameNo(int gameNo);

	public void setDeviceType(String deviceType);

	public void setReserved(String reserved);
}

/*
 * Request type taking a long sessionID, int gameNo and osNo, and String serviceDomain, machineID,
 * mac and udid, each through its own setter.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface ALoginReqCommonData extends Request {
	public void setSessionID(long sessionID);
	public void setServiceDomain(String serviceDomain);
	public void setMachineID(String machineID);
	public void setMac(String mac);
	public void setUdid(String udid);
	public void setGameNo(int gameNo);
	public void setOsNo(int osNo);
}

/*
 * Extends Request with setters for member number, game number, a gameVersion string, an int
 * deviceInfo and a deviceId string.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetPromotionInfo extends Request {
	public void setMemberNo(long memberNo);

	public void setGameNo(int gameNo);

	public void setGameVersion(String gameVersion);

	public void setDeviceInfo(int deviceInfo);

	public void setDeviceId(String deviceId);
}

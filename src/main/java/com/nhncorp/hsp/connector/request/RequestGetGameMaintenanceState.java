/*
 * Extends Request with a single setter, which takes an int game number.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameMaintenanceState extends Request {
	public void setGameNo(int gameNo);
}

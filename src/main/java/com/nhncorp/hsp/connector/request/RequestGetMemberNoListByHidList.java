/*
 * Extends Request with one setter, which takes a String array named hidList.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetMemberNoListByHidList extends Request {
	public void setHidList(String[] hidList);
}

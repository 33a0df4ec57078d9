/*
 * Extends Request with setters for a requester member number and a String array named hidList.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetProfileListByHidList extends Request {
	public void setRequesterMemberNo(long requesterMemberNo);

	public void setHidList(String[] hidList);
}

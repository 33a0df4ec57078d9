/*
 * Extends Request with setters for a requester member number and a Long array of member numbers.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetProfileList extends Request {
	public void setRequesterMemberNo(long requesterMemberNo);

	public void setMemberNoList(Long[] memberNoList);
}

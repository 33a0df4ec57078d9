/*
 * Request type taking a long memberNo, a byte relationType and an array of boxed Long member
 * numbers.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestAddInRelationList extends Request {
	public void setMemberNo(long memberNo);
	public void setRelationType(byte relationType);
	public void setMemberNoList(java.lang.Long[] memberNoList);
}

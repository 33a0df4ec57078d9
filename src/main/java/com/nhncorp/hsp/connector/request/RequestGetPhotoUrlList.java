/*
 * Extends Request with a single setter, which accepts a boxed Long array of member numbers.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetPhotoUrlList extends Request {
	public void setMemberNoList(Long[] memberNoList);
}

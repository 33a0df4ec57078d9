/*
 * Extends Request with a single setter that takes one HId string value.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetCustNoAndHIdList extends Request {
	public void setHId(String HId);
}

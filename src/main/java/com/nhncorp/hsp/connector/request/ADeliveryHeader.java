/*
 * Request type taking a long deliveryTxId, a long memberNo, an int gameNo and a String requester.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface ADeliveryHeader extends Request {
	public void setDeliveryTxId(long deliveryTxId);
	public void setMemberNo(long memberNo);
	public void setGameNo(int gameNo);
	public void setRequester(String requester);
}

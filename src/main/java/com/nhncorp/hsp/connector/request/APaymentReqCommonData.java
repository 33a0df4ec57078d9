/*
 * Request type taking a long txId, a long memberNo, an int gameNo, and String storeId and
 * productId.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface APaymentReqCommonData extends Request {
	public void setTxId(long txId);
	public void setMemberNo(long memberNo);
	public void setStoreId(String storeId);
	public void setGameNo(int gameNo);
	public void setProductId(String productId);
}

/*
 * Request type for adding coin that takes long target and sender member numbers, amount and
 * randomKey, an int reasonTypeCode, and String coin type, item type, memo and checksum values.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestAddCoin extends Request {
	public void setTargetMemberNo(long targetMemberNo);
	public void setCoinTypeCode(String coinTypeCode);
	public void setItemTypeCode(String itemTypeCode);
	public void setAmount(long amount);
	public void setReasonTypeCode(int reasonTypeCode);
	public void setSenderMemberNo(long senderMemberNo);
	public void setMemo(String memo);
	public void setRandomKey(long randomKey);
	public void setChecksum(String checksum);
}

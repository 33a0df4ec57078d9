/*
 * Builds the add-coin request, which has a header filled by the inherited makeHeader and a body of
 * nine values: target and sender members, coin and item type codes, amount, reason code, memo, a
 * random key and a checksum. Every value is taken exactly as a caller set it. This class neither
 * generates randomKey nor computes checksum, so the caller must supply both, consistent with each
 * other and with the other fields. Each toXdr call returns a new message.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAddCoin;
import com.nhncorp.hsp.connector.request.RequestAddCoin;

public class RequestAddCoinImpl extends RequestHeader implements RequestAddCoin{
    private long targetMemberNo;
    private String coinTypeCode;
    private String itemTypeCode;
    /**
     * A long, copied without any range or sign check; whatever the caller passes, including 0 or a
     * negative number, reaches the message unchanged.
     */
    private long amount;
    private int reasonTypeCode;
    private long senderMemberNo;
    private String memo;
    /**
     * Defaults to 0 if never set. No value is drawn here, so two requests that never call the
     * setter carry the same key.
     */
    private long randomKey;
    private String checksum;

    /**
     * The header comes first, then the body in declaration order. The checksum is copied last but
     * is not derived from the fields copied before it.
     */
    public IMessage toXdr() {
        ReqAddCoin rAddCoin = new ReqAddCoin();
        makeHeader(rAddCoin.header);
        rAddCoin.targetMemberNo =  targetMemberNo;
        rAddCoin.coinTypeCode =  coinTypeCode;
        rAddCoin.itemTypeCode =  itemTypeCode;
        rAddCoin.amount =  amount;
        rAddCoin.reasonTypeCode =  reasonTypeCode;
        rAddCoin.senderMemberNo =  senderMemberNo;
        rAddCoin.memo =  memo;
        rAddCoin.randomKey =  randomKey;
        rAddCoin.checksum =  checksum;
        return rAddCoin;
    }
    
    public void setTargetMemberNo(long targetMemberNo) {
        this.targetMemberNo = targetMemberNo;
    }
    public void setCoinTypeCode(String coinTypeCode) {
        this.coinTypeCode = coinTypeCode;
    }
    public void setItemTypeCode(String itemTypeCode) {
        this.itemTypeCode = itemTypeCode;
    }
    public void setAmount(long amount) {
        this.amount = amount;
    }
    public void setReasonTypeCode(int reasonTypeCode) {
        this.reasonTypeCode = reasonTypeCode;
    }
    public void setSenderMemberNo(long senderMemberNo) {
        this.senderMemberNo = senderMemberNo;
    }
    public void setMemo(String memo) {
        this.memo = memo;
    }
    public void setRandomKey(long randomKey) {
        this.randomKey = randomKey;
    }
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
    
    /**
     * Prints every body field, including randomKey and checksum, as stored. For example, amount
     * 500 adds , "amount":500.
     */
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("{");
    	sb.append(super.toString());
    	sb.append(", \"targetMemberNo\":").append(this.targetMemberNo);
    	sb.append(", \"coinTypeCode\":").append(this.coinTypeCode).append('"');
    	sb.append(", \"itemTypeCode\":").append(this.itemTypeCode).append('"');
    	sb.append(", \"amount\":").append(this.amount);
    	sb.append(", \"reasonTypeCode\":").append(this.reasonTypeCode);
    	sb.append(", \"senderMemberNo\":").append(this.senderMemberNo);
    	sb.append(", \"memo\":").append(this.memo).append('"');
    	sb.append(", \"randomKey\":").append(this.randomKey);
    	sb.append(", \"checksum\":").append(this.checksum).append('"');
    	sb.append("}");
    	return sb.toString();
    }
}

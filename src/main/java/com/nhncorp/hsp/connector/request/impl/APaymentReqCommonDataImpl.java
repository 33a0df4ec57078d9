/*
 * Gathers the common payment request fields through setters and turns them into a
 * PaymentReqCommonData message on demand. Each toXdr call builds a new message from the current
 * field values, so a setter called afterwards changes only later messages. A field that was never
 * set goes out with its Java default, 0 for numbers and null for strings.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.PaymentReqCommonData;
import com.nhncorp.hsp.connector.request.APaymentReqCommonData;

public class APaymentReqCommonDataImpl  extends ARequestMember implements APaymentReqCommonData{
    private long txId;
    private long memberNo;
    private String storeId;
    private int gameNo;
    private String productId;
    
    /**
     * Copies the five fields one to one with no checks, so a null storeId or productId is passed
     * through as null.
     */
    public IMessage toXdr() {
        PaymentReqCommonData pRequest = new PaymentReqCommonData();
        pRequest.txId =  txId;
        pRequest.memberNo =  memberNo;
        pRequest.storeId =  storeId;
        pRequest.gameNo =  gameNo;
        pRequest.productId =  productId;
        return pRequest;
    }
    public void setTxId(long txId) {
        this.txId = txId;
    }
    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }
    public void setProductId(String productId) {
        this.productId = productId;
    }
    
    /**
     * Wraps the base class's text and each field in braces. Numbers are written bare, so gameNo 12
     * adds , "gameNo":12.
     */
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("{");
    	sb.append(super.toString());
    	sb.append(", \"txId\":").append(this.txId);
    	sb.append(", \"memberNo\":").append(this.memberNo);
    	sb.append(", \"storeId\":").append(this.storeId).append('"');
    	sb.append(", \"gameNo\":").append(this.gameNo);
    	sb.append(", \"productId\":").append(this.productId).append('"');
    	sb.append("}");
    	return sb.toString();
    }
    
    
}

/*
 * Reads an AnsDeletePromotionRecord reply. load casts it, hands its header to loadHeader under
 * "DeletePromotionRecord", and keeps the integer result, which getResult returns and toString
 * prints after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDeletePromotionRecord;
import com.nhncorp.hsp.connector.response.ResponseDeletePromotionRecord;

public class ResponseDeletePromotionRecordImpl extends ResponseHeader implements
        ResponseDeletePromotionRecord {

    /**
     * This value is 0 until load copies it unchanged from the reply.
     */
    private int result;
    
    @Override
    public void load(IMessage message) {
        // The wrong reply type throws ClassCastException.
        AnsDeletePromotionRecord msg = (AnsDeletePromotionRecord) message;
        
        loadHeader(msg.header, "DeletePromotionRecord");
        result = msg.result;
    }
    
    /* (non-Javadoc)
     * @see com.nhncorp.hsp.connector.response.ResponseDeletePromotionRecord#getResult()
     */
    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append(super.toString());
        sb.append(", \"result\":").append(result);
        sb.append('}');
        
        return sb.toString();
    }

}

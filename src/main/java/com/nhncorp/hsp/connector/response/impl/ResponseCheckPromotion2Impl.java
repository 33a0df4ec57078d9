/*
 * Holds the outcome of an AnsCheckPromotion2 reply. load casts the message, passes its header to
 * loadHeader with the name "CheckPromotion2", copies five scalar fields, and loads two nested
 * promotion records into objects owned by this response. Getters return the stored values or those
 * nested objects, and toString embeds both records' own text in its output.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsCheckPromotion2;
import com.nhncorp.hsp.connector.response.APromotion;
import com.nhncorp.hsp.connector.response.ResponseCheckPromotion2;

public class ResponseCheckPromotion2Impl extends ResponseHeader implements
        ResponseCheckPromotion2 {

    /**
     * These scalars keep their defaults (0 or false) until load copies them unchanged from the
     * reply.
     */
    private int result;
    private boolean rewardCheck;
    private boolean promoCheck;
    /**
     * promotionType is the one field this response carries beyond those of the CheckPromotion
     * response.
     */
    private int eventType;
    private int promotionType;
    /**
     * Both records are created with the response and filled by load rather than replaced.
     * getPromoInfo and getRewardInfo therefore return the same objects before and after loading.
     */
    private APromotionImpl promoInfo = new APromotionImpl();
    private APromotionImpl rewardInfo = new APromotionImpl();

    @Override
    public void load(IMessage message) {
        // A different message type throws ClassCastException. A null message fails on msg.header.
        AnsCheckPromotion2 msg = (AnsCheckPromotion2) message;
        
        loadHeader(msg.header, "CheckPromotion2");
        result = msg.result;
        rewardCheck = msg.rewardCheck;
        promoCheck = msg.promoCheck;
        eventType = msg.eventType;
        promotionType = msg.promotionType;
        // Each nested record loads from its own part of the reply, so promotion and reward data
        // never share an object.
        promoInfo.load(msg.promoInfo);
        rewardInfo.load(msg.rewardInfo);
        
    }
    @Override
    public int getResult() {
        return result;
    }

    @Override
    public boolean getRewardCheck() {
        return rewardCheck;
    }

    @Override
    public boolean getPromoCheck() {
        return promoCheck;
    }

    @Override
    public int getEventType() {
        return eventType;
    }
    @Override
    public int getPromotionType() {
        return promotionType;
    }
    
    @Override
    public APromotion getPromoInfo() {
        return promoInfo;
    }

    @Override
    public APromotion getRewardInfo() {
        return rewardInfo;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append(super.toString());
        sb.append(", \"result\":").append(result);
        sb.append(", \"rewardCheck\":").append(rewardCheck);
        sb.append(", \"promoCheck\":").append(promoCheck);
        sb.append(", \"eventType\":").append(eventType);
        sb.append(", \"promotionType\":").append(promotionType);
        sb.append(", \"promoInfo\":").append(promoInfo);
        sb.append(", \"rewardInfo\":").append(rewardInfo);
        sb.append('}');
        
        return sb.toString();
    }

}

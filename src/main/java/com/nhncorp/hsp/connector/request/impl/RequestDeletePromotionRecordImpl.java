/*
 * Builds a request to delete a member's record for one promotion, copying the promotion id and
 * member number with the header into a new ReqDeletePromotionRecord message.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDeletePromotionRecord;
import com.nhncorp.hsp.connector.request.RequestDeletePromotionRecord;

public class RequestDeletePromotionRecordImpl extends RequestHeader implements RequestDeletePromotionRecord {

    private int      promotionId;
    private long     memberNo;

    /**
     * Both values default to 0 when unset and are sent without checks.
     */
    public IMessage toXdr() {
        ReqDeletePromotionRecord m = new ReqDeletePromotionRecord();
        super.makeHeader(m.header);
        m.promotionId = promotionId;
        m.memberNo = memberNo;
        return m;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    @Override
    public String toString( ) {
        StringBuilder s = new StringBuilder( );
        s.append('{').append(super.toString());
        // For promotionId 3 and memberNo 42 the body reads "promotionId":3, "memberNo":42 after
        // the header text.
        s.append(", \"promotionId\":").append(promotionId);
        s.append(", \"memberNo\":").append(memberNo);
        s.append('}');
        return s.toString();
    }
}

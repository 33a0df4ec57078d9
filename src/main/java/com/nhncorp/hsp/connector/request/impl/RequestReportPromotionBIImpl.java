/*
 * Reports the outcome of a promotion for a member. The setters store the promotion id, member
 * number and an option type, and toXdr copies them after the header into a new
 * ReqReportPromotionBI.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqReportPromotionBI;
import com.nhncorp.hsp.connector.request.RequestReportPromotionBI;

/**
 * 프로모션 결과 값을 보고 한다.
 */
public class RequestReportPromotionBIImpl extends RequestHeader implements
        RequestReportPromotionBI {

    private int promotionId;
    private long memberNo;
    /**
     * An int code passed through as set; the code gives it no range, and 0 is sent when it is
     * unset.
     */
    private int optionType;

    @Override
    public IMessage toXdr() {
        ReqReportPromotionBI req = new ReqReportPromotionBI();
        makeHeader(req.header);
        req.promotionId = this.promotionId;
        req.memberNo = this.memberNo;
        req.optionType = this.optionType;
        return req;
    }

    @Override
    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    @Override
    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    @Override
    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // All three values are numbers, so none of them is quoted.
        sb.append('{').append(super.toString());
        sb.append(", \"promotionId\":").append(this.promotionId);
        sb.append(", \"memberNo\":").append(this.memberNo);
        sb.append(", \"optionType\":").append(this.optionType);
        sb.append('}');
        return sb.toString();
    }
}

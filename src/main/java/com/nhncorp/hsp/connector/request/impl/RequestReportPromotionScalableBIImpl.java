/*
 * Reports a promotion outcome in extensible form. Besides version, promotion id, member number,
 * device id and game number, it carries a free key/value map. toXdr copies everything with the
 * header into a new ReqReportPromotionScalableBI.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqReportPromotionScalableBI;
import com.nhncorp.hsp.connector.request.RequestReportPromotionScalableBI;

import java.util.HashMap;
import java.util.Map;

/**
 * 프로모션 결과 값을 보고 한다. 확장형
 */
public class RequestReportPromotionScalableBIImpl extends RequestHeader
        implements RequestReportPromotionScalableBI {

    private String version;
    private int promotionId;
    private long memberNo;
    private String deviceId;
    private int gameNo;
    /**
     * Defaults to an empty HashMap, so a message built without setParam still has a map. setParam
     * accepts only HashMap, so the downcast in toXdr always succeeds, and a null also passes the
     * cast.
     */
    private Map<String, String> param = new HashMap<String, String>();

    @Override
    public IMessage toXdr() {
        ReqReportPromotionScalableBI req = new ReqReportPromotionScalableBI();
        makeHeader(req.header);
        req.version = this.version;
        req.promotionId = this.promotionId;
        req.memberNo = this.memberNo;
        req.deviceId = this.deviceId;
        req.gameNo = this.gameNo;
        // The same map object is shared with the message, not copied, so later puts to it are
        // visible in the sent request.
        req.param = (HashMap<String, String>) this.param;
        return req;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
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
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    @Override
    public void setParam(HashMap<String, String> param) {
        this.param = param;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{').append(super.toString());
        sb.append(", \"version\":\"").append(this.version).append('"');
        sb.append(", \"promotionId\":").append(this.promotionId);
        sb.append(", \"memberNo\":").append(this.memberNo);
        sb.append(", \"deviceId\":\"").append(this.deviceId).append('"');
        sb.append(", \"gameNo\":").append(this.gameNo);
        // Printed with the map's own toString, such as {k=v}, rather than as JSON.
        sb.append(", \"param\":").append(this.param);
        sb.append('}');
        return sb.toString();
    }
}

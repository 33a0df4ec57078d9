/*
 * Gathers member, game, game version and device data for a promotion-info request. toXdr copies
 * all five values into a new ReqGetPromotionInfo after makeHeader fills its header. Numbers left
 * unset go out as 0 and strings left unset go out as null. toString renders the same values as
 * JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetPromotionInfo;
import com.nhncorp.hsp.connector.request.RequestGetPromotionInfo;

public class RequestGetPromotionInfoImpl extends RequestHeader implements RequestGetPromotionInfo {
    private long memberNo;
    private int gameNo;
    /**
     * Stored as given; nothing here checks its format or rejects null.
     */
    private String gameVersion;
    private int deviceInfo;
    private String deviceId;
    
    @Override
    public IMessage toXdr() {
        ReqGetPromotionInfo xdr = new ReqGetPromotionInfo();
        makeHeader(xdr.header);
        xdr.memberNo = memberNo;
        xdr.gameNo = gameNo;
        // Both string fields are copied by reference into the message, including null when their
        // setters were never called.
        xdr.gameVersion = gameVersion;
        xdr.deviceInfo = deviceInfo;
        xdr.deviceId = deviceId;
        return xdr;
    }
    
    @Override
    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }
    
    @Override
    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }
    
    @Override
    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }
    
    @Override
    public void setDeviceInfo(int deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
    
    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"memberNo\":").append(memberNo);
        builder.append(", \"gameNo\":").append(gameNo);
        // String fields are wrapped in quotes without escaping, so a null version prints as
        // "\"gameVersion\":\"null\"" and a value holding a quote would break the JSON-like form.
        builder.append(", \"gameVersion\":\"").append(gameVersion).append('"');
        builder.append(", \"deviceInfo\":").append(deviceInfo);
        builder.append(", \"deviceId\":\"").append(deviceId).append('"');
        builder.append('}');

        return builder.toString();
    }
}

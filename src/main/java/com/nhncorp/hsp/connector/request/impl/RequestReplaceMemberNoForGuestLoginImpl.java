/*
 * Requests that a guest login be moved from its current member number to a target member number
 * for one game. A device key, a device identifier and a detach flag are sent alongside. The
 * setters store each value, toXdr copies all six into a new ReqReplaceMemberNoForGuestLogin behind
 * the header, and toString lists them.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqReplaceMemberNoForGuestLogin;
import com.nhncorp.hsp.connector.request.RequestReplaceMemberNoForGuestLogin;

/**
 * 게스트 로그인의 현재 회원 번호를 대상 회원 번호로 교체한다.
 */
public class RequestReplaceMemberNoForGuestLoginImpl extends RequestHeader
        implements RequestReplaceMemberNoForGuestLogin {

    private int gameNo;
    private long currentMemberNo;
    /**
     * currentMemberNo and targetMemberNo are both longs and easy to swap. The code sends them
     * exactly as set, with no check that they differ.
     */
    private long targetMemberNo;
    private String deviceKey;
    private String deviceIdentifier;
    /**
     * This is a string, not a boolean. Whatever text is set is sent unchanged, and null is sent if
     * it was never set.
     */
    private String detachYN;

    @Override
    public IMessage toXdr() {
        ReqReplaceMemberNoForGuestLogin req = new ReqReplaceMemberNoForGuestLogin();
        makeHeader(req.header);
        req.gameNo = this.gameNo;
        req.currentMemberNo = this.currentMemberNo;
        req.targetMemberNo = this.targetMemberNo;
        req.deviceKey = this.deviceKey;
        req.deviceIdentifier = this.deviceIdentifier;
        req.detachYN = this.detachYN;
        return req;
    }

    @Override
    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    @Override
    public void setCurrentMemberNo(long currentMemberNo) {
        this.currentMemberNo = currentMemberNo;
    }

    @Override
    public void setTargetMemberNo(long targetMemberNo) {
        this.targetMemberNo = targetMemberNo;
    }

    @Override
    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    @Override
    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    @Override
    public void setDetachYN(String detachYN) {
        this.detachYN = detachYN;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{').append(super.toString());
        sb.append(", \"gameNo\":").append(this.gameNo);
        sb.append(", \"currentMemberNo\":").append(this.currentMemberNo);
        sb.append(", \"targetMemberNo\":").append(this.targetMemberNo);
        sb.append(", \"deviceKey\":\"").append(this.deviceKey).append('"');
        // Split over two lines only for width; it produces the same quoted field as the others.
        sb.append(", \"deviceIdentifier\":\"").append(this.deviceIdentifier)
          .append('"');
        sb.append(", \"detachYN\":\"").append(this.detachYN).append('"');
        sb.append('}');
        return sb.toString();
    }
}

/*
 * Gathers two strings and two numbers through setters and, in toXdr, copies them one by one into a
 * new ReqGetGameNoListByToastNo message whose header is first passed to the inherited makeHeader.
 * Nothing is validated: an unset string stays null and an unset number stays 0 in the message.
 * toString prints the values after the parent's text, quoting the strings but not the numbers.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameNoListByToastNo;
import com.nhncorp.hsp.connector.request.RequestGetGameNoListByToastNo;

public class RequestGetGameNoListByToastNoImpl extends RequestHeader implements RequestGetGameNoListByToastNo {

    private String serviceDomain;
    private String oauthProvider;
    private long memberNo;
    private int gameNo;

    public IMessage toXdr() {
        ReqGetGameNoListByToastNo reqMsg = new ReqGetGameNoListByToastNo();
        makeHeader(reqMsg.header);
        reqMsg.serviceDomain = this.serviceDomain;
        reqMsg.oauthProvider = this.oauthProvider;
        reqMsg.memberNo = this.memberNo;
        reqMsg.gameNo = this.gameNo;
        return reqMsg;
    }

    public void setServiceDomain(String serviceDomain) {
        this.serviceDomain = serviceDomain;
    }

    public void setOauthProvider(String oauthProvider) {
        this.oauthProvider = oauthProvider;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    /**
     * memberNo is a long, so a value such as 12345678901 prints in full and without quotes.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"serviceDomain\":\"").append(this.serviceDomain).append('"');
        buf.append(", \"oauthProvider\":\"").append(this.oauthProvider).append('"');
        buf.append(", \"memberNo\":").append(this.memberNo);
        buf.append(", \"gameNo\":").append(this.gameNo);
        buf.append('}');
        return buf.toString();
    }

}

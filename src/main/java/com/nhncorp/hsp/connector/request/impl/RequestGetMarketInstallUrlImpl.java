/*
 * Collects a game number and two strings through setters and copies them into a new
 * ReqGetMarketInstallUrl message in toXdr, after the message's header is passed to the inherited
 * makeHeader. toString prints them after the parent's text, with the strings in quotes.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetMarketInstallUrl;
import com.nhncorp.hsp.connector.request.RequestGetMarketInstallUrl;

public class RequestGetMarketInstallUrlImpl extends RequestHeader implements RequestGetMarketInstallUrl {

    private int gameNo;
    private String deviceType;
    private String reserved;

    public IMessage toXdr() {
        ReqGetMarketInstallUrl reqMsg = new ReqGetMarketInstallUrl();
        makeHeader(reqMsg.header);
        reqMsg.gameNo = this.gameNo;
        reqMsg.deviceType = this.deviceType;
        // reserved is copied as given, null included; no default is substituted when its setter is
        // never called.
        reqMsg.reserved = this.reserved;
        return reqMsg;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"gameNo\":").append(this.gameNo);
        buf.append(", \"deviceType\":\"").append(this.deviceType).append('"');
        buf.append(", \"reserved\":\"").append(this.reserved).append('"');
        buf.append('}');
        return buf.toString();
    }

}

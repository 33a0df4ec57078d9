/*
 * Gathers two strings, a game number and an array of strings. toXdr passes the header of a new
 * ReqGetMemberNoListByOauthIdList message to the inherited makeHeader, copies the three single
 * values into it and adds the array's elements to its oauthIdList. toString shows the single
 * values and the array after the parent's text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetMemberNoListByOauthIdList;
import com.nhncorp.hsp.connector.request.RequestGetMemberNoListByOauthIdList;

import java.util.Arrays;

public class RequestGetMemberNoListByOauthIdListImpl extends RequestHeader
        implements
            RequestGetMemberNoListByOauthIdList {

    private String serviceDomain;
    private String oauthProvider;
    private int gameNo;
    private String[] oauthIdList;

    public IMessage toXdr() {
        ReqGetMemberNoListByOauthIdList reqMsg = new ReqGetMemberNoListByOauthIdList();
        makeHeader(reqMsg.header);
        reqMsg.serviceDomain = this.serviceDomain;
        reqMsg.oauthProvider = this.oauthProvider;
        reqMsg.gameNo = this.gameNo;
        // setOauthIdList must have been called with a non-null array before this line, or
        // Arrays.asList throws NullPointerException; a zero-length array adds no elements to
        // oauthIdList.
        reqMsg.oauthIdList.addAll(Arrays.asList(this.oauthIdList));
        return reqMsg;
    }

    public void setServiceDomain(String serviceDomain) {
        this.serviceDomain = serviceDomain;
    }

    public void setOauthProvider(String oauthProvider) {
        this.oauthProvider = oauthProvider;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    /**
     * The caller's array is stored by reference, not copied.
     */
    public void setOauthIdList(String[] oauthIdList) {
        this.oauthIdList = oauthIdList;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"serviceDomain\":\"").append(this.serviceDomain).append('"');
        buf.append(", \"oauthProvider\":\"").append(this.oauthProvider).append('"');
        buf.append(", \"gameNo\":").append(this.gameNo);
        buf.append(", \"oauthIdList\":").append(Arrays.toString(this.oauthIdList));
        buf.append('}');
        return buf.toString();
    }

}

/*
 * Builds a ReqGetProfileListByHidList message from a requester member number and an array of hid
 * strings. toXdr copies both after makeHeader fills the header. toString shows them as JSON-like
 * text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetProfileListByHidList;
import com.nhncorp.hsp.connector.request.RequestGetProfileListByHidList;

import java.util.Arrays;

public class RequestGetProfileListByHidListImpl extends RequestHeader implements RequestGetProfileListByHidList {
    private long requesterMemberNo;
    private String[] hidList;
    
    @Override
    public IMessage toXdr() {
        ReqGetProfileListByHidList xdr = new ReqGetProfileListByHidList();
        makeHeader(xdr.header);
        xdr.requesterMemberNo = this.requesterMemberNo;
        // setHidList must have been called with a non-null array first, or Arrays.asList throws
        // NullPointerException. Null elements inside the array are passed along as they are.
        xdr.hidList.addAll(Arrays.asList(this.hidList));
        return xdr;
    }
    
    @Override
    public void setRequesterMemberNo(long requesterMemberNo) {
        this.requesterMemberNo = requesterMemberNo;
    }
    
    @Override
    public void setHidList(String[] hidList) {
        this.hidList = hidList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"requesterMemberNo\":").append(requesterMemberNo);
        // The hids come out unquoted, e.g. "[a1, b2]", unlike the quoted string fields of a real
        // JSON object.
        builder.append(", \"hidList\":").append(Arrays.toString(hidList));
        builder.append('}');

        return builder.toString();
    }

}

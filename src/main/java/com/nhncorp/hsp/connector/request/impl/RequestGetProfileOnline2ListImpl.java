/*
 * Builds a ReqGetProfileOnline2List message from a requester number and an array of member
 * numbers. toXdr fills the header through makeHeader and copies both values into a new message
 * each time. toString renders the same data for logging as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetProfileOnline2List;
import com.nhncorp.hsp.connector.request.RequestGetProfileOnline2List;

import java.util.Arrays;

public class RequestGetProfileOnline2ListImpl extends RequestHeader implements RequestGetProfileOnline2List {
    private long requesterMemberNo;
    private Long[] memberNoList;

    @Override
    public IMessage toXdr() {
        ReqGetProfileOnline2List xdr = new ReqGetProfileOnline2List();
        makeHeader(xdr.header);
        xdr.requesterMemberNo = this.requesterMemberNo;
        // A non-null array must be set beforehand, because Arrays.asList on null throws
        // NullPointerException. An empty array sends an empty list.
        xdr.memberNoList.addAll(Arrays.asList(this.memberNoList));
        return xdr;
    }

    @Override
    public void setRequesterMemberNo(long requesterMemberNo) {
        this.requesterMemberNo = requesterMemberNo;
    }

    @Override
    public void setMemberNoList(Long[] memberNoList) {
        this.memberNoList = memberNoList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"requesterMemberNo\":").append(requesterMemberNo);
        // Arrays.toString prints "null" when the array was never set, so this method works before
        // the setters run.
        builder.append(", \"memberNoList\":").append(Arrays.toString(memberNoList));
        builder.append('}');

        return builder.toString();
    }
}

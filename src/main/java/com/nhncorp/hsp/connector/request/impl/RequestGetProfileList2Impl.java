/*
 * Builds a ReqGetProfileList2 message from a requester number, an array of member numbers and a
 * realTime flag. The setters just store the values. toXdr fills the header through makeHeader and
 * then copies all three fields into a new message on every call.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetProfileList2;
import com.nhncorp.hsp.connector.request.RequestGetProfileList2;

import java.util.Arrays;

public class RequestGetProfileList2Impl extends RequestHeader implements RequestGetProfileList2 {
    private long requesterMemberNo;
    private Long[] memberNoList;
    /**
     * Defaults to false when setRealTime is never called, and is sent in that state.
     */
    private boolean realTime;

    @Override
    public IMessage toXdr() {
        ReqGetProfileList2 xdr = new ReqGetProfileList2();
        makeHeader(xdr.header);
        xdr.requesterMemberNo = this.requesterMemberNo;
        // Requires a non-null array from setMemberNoList, because Arrays.asList(null) throws
        // NullPointerException. The elements are added to the message's list at this moment, so
        // later array edits do not reach this message.
        xdr.memberNoList.addAll(Arrays.asList(this.memberNoList));
        xdr.realTime = this.realTime;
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
    public void setRealTime(boolean realTime) {
        this.realTime = realTime;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"requesterMemberNo\":").append(requesterMemberNo);
        builder.append(", \"memberNoList\":").append(Arrays.toString(memberNoList));
        builder.append(", \"realTime\":").append(realTime);
        builder.append('}');

        return builder.toString();
    }
}

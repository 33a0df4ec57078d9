/*
 * Holds an array of member numbers and copies its elements, in order, into the memberNoList of a
 * new ReqGetMemberPhoneNoList message that toXdr builds after the inherited makeHeader receives
 * the message's header.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetMemberPhoneNoList;
import com.nhncorp.hsp.connector.request.RequestGetMemberPhoneNoList;

import java.util.Arrays;

public class RequestGetMemberPhoneNoListImpl extends RequestHeader implements RequestGetMemberPhoneNoList {

    private Long[] memberNoList;

    public IMessage toXdr() {
        ReqGetMemberPhoneNoList reqMsg = new ReqGetMemberPhoneNoList();
        makeHeader(reqMsg.header);
        // A null array makes Arrays.asList throw NullPointerException, so the setter must run
        // first.
        reqMsg.memberNoList.addAll(Arrays.asList(this.memberNoList));
        return reqMsg;
    }

    public void setMemberNoList(Long[] memberNoList) {
        this.memberNoList = memberNoList;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"memberNoList\":").append(Arrays.toString(this.memberNoList));
        buf.append('}');
        return buf.toString();
    }

}

/*
 * Keeps an array of member numbers and turns it into a ReqGetLastLoginDeviceKeyList message, whose
 * header goes to the inherited makeHeader and whose memberNoList receives the elements in order.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetLastLoginDeviceKeyList;
import com.nhncorp.hsp.connector.request.RequestGetLastLoginDeviceKeyList;

import java.util.Arrays;

public class RequestGetLastLoginDeviceKeyListImpl extends RequestHeader implements RequestGetLastLoginDeviceKeyList {

    private Long[] memberNoList;

    public IMessage toXdr() {
        ReqGetLastLoginDeviceKeyList reqMsg = new ReqGetLastLoginDeviceKeyList();
        super.makeHeader(reqMsg.header);
        reqMsg.memberNoList.addAll(Arrays.asList(this.memberNoList));
        return reqMsg;
    }

    /**
     * The array itself is kept, not a copy, so changes made to it before toXdr show up in the
     * message.
     */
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

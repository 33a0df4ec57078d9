/*
 * Wraps an array of strings for a ReqGetMemberNoListByHidList message: toXdr passes the header to
 * the inherited makeHeader and adds the array's elements, in order, to hidList.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetMemberNoListByHidList;
import com.nhncorp.hsp.connector.request.RequestGetMemberNoListByHidList;

import java.util.Arrays;

public class RequestGetMemberNoListByHidListImpl extends RequestHeader implements RequestGetMemberNoListByHidList {

    private String[] hidList;

    public IMessage toXdr() {
        ReqGetMemberNoListByHidList reqMsg = new ReqGetMemberNoListByHidList();
        makeHeader(reqMsg.header);
        reqMsg.hidList.addAll(Arrays.asList(this.hidList));
        return reqMsg;
    }

    public void setHidList(String[] hidList) {
        this.hidList = hidList;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        // Arrays.toString prints the strings unquoted, as [a, b], and prints null for an unset
        // array.
        buf.append(", \"hidList\":").append(Arrays.toString(this.hidList));
        buf.append('}');
        return buf.toString();
    }

}

/*
 * Builds a ReqGetGameUserDataList message from a game number and an array of member numbers: toXdr
 * hands the message's header to the inherited makeHeader, sets gameNo and adds each array element
 * to memberNoList in order.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameUserDataList;
import com.nhncorp.hsp.connector.request.RequestGetGameUserDataList;

import java.util.Arrays;

public class RequestGetGameUserDataListImpl extends RequestHeader implements RequestGetGameUserDataList {

    private int gameNo;
    private Long[] memberNoList;

    public IMessage toXdr() {
        ReqGetGameUserDataList reqMsg = new ReqGetGameUserDataList();
        makeHeader(reqMsg.header);
        reqMsg.gameNo = this.gameNo;
        // The array must be set first, as Arrays.asList throws NullPointerException on a null
        // array; an empty array adds nothing.
        reqMsg.memberNoList.addAll(Arrays.asList(this.memberNoList));
        return reqMsg;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    public void setMemberNoList(Long[] memberNoList) {
        this.memberNoList = memberNoList;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"gameNo\":").append(this.gameNo);
        buf.append(", \"memberNoList\":").append(Arrays.toString(this.memberNoList));
        buf.append('}');
        return buf.toString();
    }

}

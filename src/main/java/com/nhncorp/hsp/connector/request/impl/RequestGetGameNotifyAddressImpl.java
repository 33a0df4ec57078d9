/*
 * Holds an array of game numbers and, in toXdr, adds its elements to the gameNoList of a new
 * ReqGetGameNotifyAddress message after that message's header goes to the inherited makeHeader.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameNotifyAddress;
import com.nhncorp.hsp.connector.request.RequestGetGameNotifyAddress;

import java.util.Arrays;

public class RequestGetGameNotifyAddressImpl extends RequestHeader implements RequestGetGameNotifyAddress {

    private Integer[] gameNoList;

    public IMessage toXdr() {
        ReqGetGameNotifyAddress reqMsg = new ReqGetGameNotifyAddress();
        super.makeHeader(reqMsg.header);
        // Arrays.asList throws NullPointerException on a null array, so setGameNoList must run
        // before toXdr; elements are added in array order.
        reqMsg.gameNoList.addAll(Arrays.asList(this.gameNoList));
        return reqMsg;
    }

    public void setGameNoList(Integer[] gameNoList) {
        this.gameNoList = gameNoList;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"gameNoList\":").append(Arrays.toString(this.gameNoList));
        buf.append('}');
        return buf.toString();
    }

}

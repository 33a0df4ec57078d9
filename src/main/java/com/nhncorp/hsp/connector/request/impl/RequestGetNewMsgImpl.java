/*
 * Holds one member number and, in toXdr, copies it into a new ReqGetNewMsg message whose header is
 * first passed to the inherited makeHeader; toString prints it after the parent's text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetNewMsg;
import com.nhncorp.hsp.connector.request.RequestGetNewMsg;

public class RequestGetNewMsgImpl extends RequestHeader implements RequestGetNewMsg {

    private long memberNo;

    public IMessage toXdr() {
        ReqGetNewMsg reqMsg = new ReqGetNewMsg();
        makeHeader(reqMsg.header);
        // Without setMemberNo the long defaults to 0, which is copied as is.
        reqMsg.memberNo = this.memberNo;
        return reqMsg;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"memberNo\":").append(this.memberNo);
        buf.append('}');
        return buf.toString();
    }

}

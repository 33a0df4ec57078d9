/*
 * Builds a ReqGetIdpIdOnWhiteList from a member number, an idpCode string, an offset and a count.
 * The message header is passed to the inherited makeHeader before the fields are copied. The
 * idpCode reference is handed over as it is, so a null stays null in the message.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetIdpIdOnWhiteList;
import com.nhncorp.hsp.connector.request.RequestGetIdpIdOnWhiteList;

public class RequestGetIdpIdOnWhiteListImpl extends RequestHeader implements RequestGetIdpIdOnWhiteList {

    private long memberNo;
    /**
     * Null until setIdpCode is called; the numeric fields default to 0.
     */
    private String idpCode;
    private int offset;
    private int count;

    public IMessage toXdr() {
        ReqGetIdpIdOnWhiteList reqMsg = new ReqGetIdpIdOnWhiteList();
        makeHeader(reqMsg.header);
        reqMsg.memberNo = this.memberNo;
        reqMsg.idpCode = this.idpCode;
        reqMsg.offset = this.offset;
        reqMsg.count = this.count;
        return reqMsg;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setIdpCode(String idpCode) {
        this.idpCode = idpCode;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"memberNo\":").append(this.memberNo);
        // Only idpCode is quoted. A null value prints as "idpCode":"null" because StringBuilder
        // appends the text null.
        buf.append(", \"idpCode\":\"").append(this.idpCode).append('"');
        buf.append(", \"offset\":").append(this.offset);
        buf.append(", \"count\":").append(this.count);
        buf.append('}');
        return buf.toString();
    }
}

/*
 * Turns a member number, a searchNickname string, an offset and a count into a new
 * ReqSearchNickname, after the inherited makeHeader has been given the message header. The
 * nickname is assigned by reference with no checks, so an empty or null string reaches the message
 * as it is.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSearchNickname;
import com.nhncorp.hsp.connector.request.RequestSearchNickname;

public class RequestSearchNicknameImpl extends RequestHeader implements RequestSearchNickname {

    private long memberNo;
    /**
     * Null until setSearchNickname is called; the number fields default to 0.
     */
    private String searchNickname;
    private int offset;
    private int count;

    public IMessage toXdr() {
        ReqSearchNickname reqMsg = new ReqSearchNickname();
        makeHeader(reqMsg.header);
        reqMsg.memberNo = this.memberNo;
        reqMsg.searchNickname = this.searchNickname;
        reqMsg.offset = this.offset;
        reqMsg.count = this.count;
        return reqMsg;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setSearchNickname(String searchNickname) {
        this.searchNickname = searchNickname;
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
        // Only searchNickname is quoted, and a null prints as "searchNickname":"null".
        buf.append(", \"searchNickname\":\"").append(this.searchNickname).append('"');
        buf.append(", \"offset\":").append(this.offset);
        buf.append(", \"count\":").append(this.count);
        buf.append('}');
        return buf.toString();
    }
}

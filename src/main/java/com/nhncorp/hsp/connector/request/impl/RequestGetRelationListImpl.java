/*
 * Packs a member number, a byte relationType, a count and an offset into a new ReqGetRelationList,
 * after the message header is passed to the inherited makeHeader. The relation type is held as a
 * single byte, so a caller must cast any int value before calling setRelationType.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetRelationList;
import com.nhncorp.hsp.connector.request.RequestGetRelationList;

public class RequestGetRelationListImpl extends RequestHeader implements RequestGetRelationList {

    private long memberNo;
    /**
     * toString prints this as a signed decimal, so a byte cast from 200 appears as -56. It is 0
     * when unset.
     */
    private byte relationType;
    private int count;
    private int offset;

    public IMessage toXdr() {
        ReqGetRelationList reqMsg = new ReqGetRelationList();
        makeHeader(reqMsg.header);
        reqMsg.memberNo = this.memberNo;
        reqMsg.relationType = this.relationType;
        reqMsg.count = this.count;
        reqMsg.offset = this.offset;
        return reqMsg;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setRelationType(byte relationType) {
        this.relationType = relationType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        // Output follows the field order memberNo, relationType, count, offset, e.g. {<inherited
        // text>, "memberNo":4, "relationType":1, "count":10, "offset":0}.
        buf.append('{').append(super.toString());
        buf.append(", \"memberNo\":").append(this.memberNo);
        buf.append(", \"relationType\":").append(this.relationType);
        buf.append(", \"count\":").append(this.count);
        buf.append(", \"offset\":").append(this.offset);
        buf.append('}');
        return buf.toString();
    }
}

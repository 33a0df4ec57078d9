/*
 * Copies a member number, an offset and a count into a new ReqGetMutualFollowers, whose header is
 * first passed to the inherited makeHeader. Each toXdr call yields an independent message, since
 * only primitive values are copied.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetMutualFollowers;
import com.nhncorp.hsp.connector.request.RequestGetMutualFollowers;

public class RequestGetMutualFollowersImpl extends RequestHeader implements RequestGetMutualFollowers {

    /**
     * All three default to 0 if their setters are skipped.
     */
    private long memberNo;
    private int offset;
    private int count;

    public IMessage toXdr() {
        ReqGetMutualFollowers reqMsg = new ReqGetMutualFollowers();
        makeHeader(reqMsg.header);
        reqMsg.memberNo = this.memberNo;
        reqMsg.offset = this.offset;
        reqMsg.count = this.count;
        return reqMsg;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        // Example output: {<inherited text>, "memberNo":5, "offset":0, "count":30}.
        buf.append('{').append(super.toString());
        buf.append(", \"memberNo\":").append(this.memberNo);
        buf.append(", \"offset\":").append(this.offset);
        buf.append(", \"count\":").append(this.count);
        buf.append('}');
        return buf.toString();
    }
}

/*
 * Packs the requesting member, the target member and a game number into a ReqGetProfileDetail2
 * message. The three setters only store values. toXdr copies them after makeHeader fills the
 * header, so any number left unset is sent as 0.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetProfileDetail2;
import com.nhncorp.hsp.connector.request.RequestGetProfileDetail2;

public class RequestGetProfileDetail2Impl extends RequestHeader implements RequestGetProfileDetail2 {
    /**
     * Kept apart from memberNo so the message can tell who asks from whose profile is asked for.
     * Both go out unchanged.
     */
    private long requesterMemberNo;
    private long memberNo;
    private int gameNo;
    
    @Override
    public IMessage toXdr() {
        ReqGetProfileDetail2 xdr = new ReqGetProfileDetail2();
        makeHeader(xdr.header);
        xdr.requesterMemberNo = this.requesterMemberNo;
        xdr.memberNo = this.memberNo;
        xdr.gameNo = this.gameNo;
        return xdr;
    }

    @Override
    public void setRequesterMemberNo(long requesterMemberNo) {
        this.requesterMemberNo = requesterMemberNo;
    }
    
    @Override
    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }
    
    @Override
    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // Fields appear in declaration order, e.g. 5, 8 and 2 produce ", \"requesterMemberNo\":5,
        // \"memberNo\":8, \"gameNo\":2}".
        builder.append(", \"requesterMemberNo\":").append(requesterMemberNo);
        builder.append(", \"memberNo\":").append(memberNo);
        builder.append(", \"gameNo\":").append(gameNo);
        builder.append('}');

        return builder.toString();
    }

}

/*
 * Builds the single-item form of the confirm request: setters store a member, a game, one delivery
 * sequence, a remark and a client address, and toXdr copies the header and these values into a new
 * ReqConfirmOneItem message.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqConfirmOneItem;
import com.nhncorp.hsp.connector.request.RequestConfirmOneItem;

public class RequestConfirmOneItemImpl extends RequestHeader implements RequestConfirmOneItem {

    private long     memberNo;
    private int      gameNo;
    private long     itemGiveDetailSequence;
    private String   remark;
    private String   requestIp;

    /**
     * Each call returns a new message, so one instance can be reused; fields that were never set
     * go out as 0 or null.
     */
    public IMessage toXdr() {
        ReqConfirmOneItem m = new ReqConfirmOneItem();
        super.makeHeader(m.header);
        m.memberNo = memberNo;
        m.gameNo = gameNo;
        m.itemGiveDetailSequence = itemGiveDetailSequence;
        m.remark = remark;
        m.requestIp = requestIp;
        return m;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    public void setItemGiveDetailSequence(long itemGiveDetailSequence) {
        this.itemGiveDetailSequence = itemGiveDetailSequence;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }

    @Override
    public String toString( ) {
        StringBuilder s = new StringBuilder( );
        // Header text from the parent goes straight after the brace; strings are quoted without
        // escaping, so a null remark prints as null inside quotes.
        s.append('{').append(super.toString());
        s.append(", \"memberNo\":").append(memberNo);
        s.append(", \"gameNo\":").append(gameNo);
        s.append(", \"itemGiveDetailSequence\":").append(itemGiveDetailSequence);
        s.append(", \"remark\":\"").append(remark).append('"');
        s.append(", \"requestIp\":\"").append(requestIp).append('"');
        s.append('}');
        return s.toString();
    }
}

/*
 * Reads an AnsCheckAuthTicket reply. load casts it, passes its header to loadHeader with the name
 * "CheckAuthTicket", and keeps only the member number, which getMemberNo returns and toString
 * prints after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsCheckAuthTicket;
import com.nhncorp.hsp.connector.response.ResponseCheckAuthTicket;

public class ResponseCheckAuthTicketImpl extends ResponseHeader implements
    ResponseCheckAuthTicket {

    /**
     * Stays 0 until load has run.
     */
    private long memberNo;

    @Override
    public void load(IMessage message) {

        AnsCheckAuthTicket msg = (AnsCheckAuthTicket) message;

        loadHeader(msg.header, "CheckAuthTicket");
        memberNo = msg.memberNo;
    }

    /**
     * @return the memberNo
     */
    @Override
    public long getMemberNo() {
        return memberNo;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append(super.toString());
        sb.append(", \"memberNo\":").append(memberNo);
        sb.append('}');

        return sb.toString();
    }
}

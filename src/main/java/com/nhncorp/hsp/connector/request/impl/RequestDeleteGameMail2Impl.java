/*
 * Builds a request to delete one game mail by its number, with a target option and sender and
 * receiver member numbers; toXdr fills a new ReqDeleteGameMail2 header through the parent and
 * copies the four values across.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDeleteGameMail2;
import com.nhncorp.hsp.connector.request.RequestDeleteGameMail2;

public class RequestDeleteGameMail2Impl extends RequestHeader implements RequestDeleteGameMail2 {

    private String   targetOption;
    private long     mailNo;
    private long     senderMemberNo;
    private long     receiverMemberNo;

    /**
     * Unset long fields go out as 0 and an unset targetOption as null; nothing is validated before
     * the message is returned.
     */
    public IMessage toXdr() {
        ReqDeleteGameMail2 m = new ReqDeleteGameMail2();
        super.makeHeader(m.header);
        m.targetOption = targetOption;
        m.mailNo = mailNo;
        m.senderMemberNo = senderMemberNo;
        m.receiverMemberNo = receiverMemberNo;
        return m;
    }

    public void setTargetOption(String targetOption) {
        this.targetOption = targetOption;
    }

    public void setMailNo(long mailNo) {
        this.mailNo = mailNo;
    }

    public void setSenderMemberNo(long senderMemberNo) {
        this.senderMemberNo = senderMemberNo;
    }

    public void setReceiverMemberNo(long receiverMemberNo) {
        this.receiverMemberNo = receiverMemberNo;
    }

    @Override
    public String toString( ) {
        StringBuilder s = new StringBuilder( );
        // Produces text such as {<header>, "targetOption":"x", "mailNo":7, "senderMemberNo":1,
        // "receiverMemberNo":2}.
        s.append('{').append(super.toString());
        s.append(", \"targetOption\":\"").append(targetOption).append('"');
        s.append(", \"mailNo\":").append(mailNo);
        s.append(", \"senderMemberNo\":").append(senderMemberNo);
        s.append(", \"receiverMemberNo\":").append(receiverMemberNo);
        s.append('}');
        return s.toString();
    }
}

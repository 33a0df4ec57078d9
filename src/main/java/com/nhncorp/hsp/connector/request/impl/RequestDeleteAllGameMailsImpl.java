/*
 * Builds a request to delete game mail in bulk, selected by game, a target option string, a
 * content type, and sender and receiver member numbers. Setters store the values and toXdr copies
 * them with the header into a new ReqDeleteAllGameMails message; no value is checked here.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDeleteAllGameMails;
import com.nhncorp.hsp.connector.request.RequestDeleteAllGameMails;

public class RequestDeleteAllGameMailsImpl extends RequestHeader implements RequestDeleteAllGameMails {

    private int      gameNo;
    private String   targetOption;
    private int      contentType;
    private long     senderMemberNo;
    private long     receiverMemberNo;

    public IMessage toXdr() {
        ReqDeleteAllGameMails m = new ReqDeleteAllGameMails();
        super.makeHeader(m.header);
        m.gameNo = gameNo;
        m.targetOption = targetOption;
        m.contentType = contentType;
        m.senderMemberNo = senderMemberNo;
        m.receiverMemberNo = receiverMemberNo;
        // Each toXdr builds a fresh message, so later setter calls affect only messages built
        // after them.
        return m;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    public void setTargetOption(String targetOption) {
        this.targetOption = targetOption;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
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
        s.append('{').append(super.toString());
        s.append(", \"gameNo\":").append(gameNo);
        // A quote inside targetOption is not escaped, so the output is not guaranteed to parse as
        // JSON.
        s.append(", \"targetOption\":\"").append(targetOption).append('"');
        s.append(", \"contentType\":").append(contentType);
        s.append(", \"senderMemberNo\":").append(senderMemberNo);
        s.append(", \"receiverMemberNo\":").append(receiverMemberNo);
        s.append('}');
        return s.toString();
    }
}

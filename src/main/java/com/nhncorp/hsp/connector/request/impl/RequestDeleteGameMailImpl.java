/*
 * Builds a request that deletes several game mails by number under one target option, turning the
 * stored array into the message's list in toXdr.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDeleteGameMail;
import com.nhncorp.hsp.connector.request.RequestDeleteGameMail;

import java.util.Arrays;

public class RequestDeleteGameMailImpl extends RequestHeader implements RequestDeleteGameMail {

    private String   targetOption;
    private Long[]   mailNoList;

    public IMessage toXdr() {
        ReqDeleteGameMail m = new ReqDeleteGameMail();
        super.makeHeader(m.header);
        m.targetOption = targetOption;
        // Requires setMailNoList with a non-null array first, since Arrays.asList rejects null;
        // duplicates and null entries are copied unchanged.
        m.mailNoList.addAll(Arrays.asList(mailNoList));
        return m;
    }

    public void setTargetOption(String targetOption) {
        this.targetOption = targetOption;
    }

    public void setMailNoList(Long[] mailNoList) {
        this.mailNoList = mailNoList;
    }

    @Override
    public String toString( ) {
        StringBuilder s = new StringBuilder( );
        s.append('{').append(super.toString());
        s.append(", \"targetOption\":\"").append(targetOption).append('"');
        // Arrays.toString prints a list that was never set as null.
        s.append(", \"mailNoList\":").append(Arrays.toString(mailNoList));
        s.append('}');
        return s.toString();
    }
}

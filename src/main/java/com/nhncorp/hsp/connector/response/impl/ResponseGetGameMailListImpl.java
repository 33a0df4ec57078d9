/*
 * Copies an AnsGetGameMailList reply: the header, each mail wrapped as an AMailImpl loaded from
 * its reply entry, and the totalCount value. totalCount comes from the reply as is. Nothing here
 * ties it to the array length, so 3 mails may come with totalCount 40.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameMailList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Mail;
import com.nhncorp.hsp.connector.response.AMail;
import com.nhncorp.hsp.connector.response.ResponseGetGameMailList;

import java.util.Arrays;

public class ResponseGetGameMailListImpl extends ResponseHeader implements ResponseGetGameMailList {

    private AMail[] mailList;
    /**
     * Reads 0 until load runs.
     */
    private int totalCount;

    @Override
    public void load(IMessage iMessage) {
        AnsGetGameMailList xdr = (AnsGetGameMailList)iMessage;
        loadHeader(xdr.header, "GetGameMailList");
        int sizeMailList = xdr.mailList.size();
        // An empty mail list becomes a zero-length array, not null.
        this.mailList = new AMail[sizeMailList];
        for(int i = 0; i < sizeMailList; i++) {
            AMailImpl tmpAMail = new AMailImpl();
            tmpAMail.load((Mail)xdr.mailList.get(i));
            this.mailList[i] = tmpAMail;
        }
        // Copied after the mails. A ClassCastException in the loop leaves it at its earlier value.
        this.totalCount = xdr.totalCount;
    }

    @Override
    public AMail[] getMailList() {
        return this.mailList;
    }
    @Override
    public int getTotalCount() {
        return this.totalCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"mailList\":").append(Arrays.toString(this.mailList));
        // Printed unquoted, for example "totalCount":40.
        builder.append(", \"totalCount\":").append(this.totalCount);
        builder.append('}');
        return builder.toString();
    }
}

/*
 * Converts one AnsAmigoMateProposedToCount answer into this response: load casts the message,
 * passes its header to the inherited loadHeader, then copies the count and the return message for
 * the getters and toString.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoMateProposedToCount;
import com.nhncorp.hsp.connector.response.ResponseAmigoMateProposedToCount;

public class ResponseAmigoMateProposedToCountImpl extends ResponseHeader implements ResponseAmigoMateProposedToCount {
    /**
     * Stays 0 until load runs, so a zero here can also mean nothing was loaded.
     */
    private long count;
    private String returnMessage;

    public void load(IMessage msg) {
        AnsAmigoMateProposedToCount ans = (AnsAmigoMateProposedToCount)msg;
        super.loadHeader(ans.header, "AmigoMateProposedToCount");

        this.count = ans.count;
        this.returnMessage = ans.returnMessage;
    }

    public long getCount() {
        return count;
    }

    public String getReturnMessage() {
        return this.returnMessage;
    }

    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append('{');

        builder.append(super.toString());

        // The count is written unquoted, for example "count":5, while returnMessage is wrapped in
        // quotes.
        builder.append(", \"count\":").append(this.count);
        builder.append(", \"returnMessage\":\"").append(this.returnMessage).append('"');

        builder.append('}');

        return builder.toString();
    }
}

/*
 * Converts one AnsAmigoMatesCount answer into this response: the message is cast, its header goes
 * to the inherited loadHeader with the name AmigoMatesCount, and the count and return message are
 * copied for the getters and toString.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoMatesCount;
import com.nhncorp.hsp.connector.response.ResponseAmigoMatesCount;

public class ResponseAmigoMatesCountImpl extends ResponseHeader implements ResponseAmigoMatesCount{
    private long count;
    private String returnMessage;

    public void load(IMessage msg) {
        // A message of any other type throws ClassCastException here, before any field is set.
        AnsAmigoMatesCount ans = (AnsAmigoMatesCount)msg;
        super.loadHeader(ans.header, "AmigoMatesCount");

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

        builder.append(", \"count\":").append(this.count);
        builder.append(", \"returnMessage\":\"").append(this.returnMessage).append('"');

        builder.append('}');

        return builder.toString();
    }
}

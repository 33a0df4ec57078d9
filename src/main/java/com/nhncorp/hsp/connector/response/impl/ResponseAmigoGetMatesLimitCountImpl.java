/*
 * Captures the limit count and return message from a decoded AnsAmigoGetMatesLimitCount: load
 * passes the header and the label "AmigoGetMatesLimitCount" to the inherited loadHeader, then
 * copies the two body fields, which the getters and toString expose unchanged.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoGetMatesLimitCount;
import com.nhncorp.hsp.connector.response.ResponseAmigoGetMatesLimitCount;

public class ResponseAmigoGetMatesLimitCountImpl extends ResponseHeader implements ResponseAmigoGetMatesLimitCount {

    /**
     * A long taken straight from the message with no range check; it is 0 until load runs.
     */
    private long limitCount;
    private String returnMessage;

    @Override
    public void load(IMessage message)
    {
        AnsAmigoGetMatesLimitCount response = (AnsAmigoGetMatesLimitCount) message;
        loadHeader(response.header, "AmigoGetMatesLimitCount");
        this.limitCount = response.limitCount;
        this.returnMessage = response.returnMessage;
    }

    @Override
    public long getLimitCount()
    {
        return this.limitCount;
    }

    @Override
    public String getReturnMessage()
    {
        return this.returnMessage;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // Appended as a bare number without quotes, unlike the return message.
        builder.append(", \"limitCount\":").append(this.limitCount);
        builder.append(", \"returnMessage\":\"").append(this.returnMessage).append('"');
        builder.append('}');
        return builder.toString();
    }

}

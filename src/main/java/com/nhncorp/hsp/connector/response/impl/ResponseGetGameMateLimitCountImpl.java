/*
 * Wraps an AnsGetGameMateLimitCount reply by loading its header and keeping its single limitCount
 * integer, which reads 0 until load runs.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameMateLimitCount;
import com.nhncorp.hsp.connector.response.ResponseGetGameMateLimitCount;

public class ResponseGetGameMateLimitCountImpl extends ResponseHeader implements ResponseGetGameMateLimitCount {

    private int limitCount;

    @Override
    public void load(IMessage iMessage) {
        AnsGetGameMateLimitCount xdr = (AnsGetGameMateLimitCount)iMessage;
        loadHeader(xdr.header, "GetGameMateLimitCount");
        // Copied as is, with no range check, so a zero or negative value passes through unchanged.
        this.limitCount = xdr.limitCount;
    }

    @Override
    public int getLimitCount() {
        return this.limitCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // Printed unquoted, for example "limitCount":50.
        builder.append(", \"limitCount\":").append(this.limitCount);
        builder.append('}');
        return builder.toString();
    }
}

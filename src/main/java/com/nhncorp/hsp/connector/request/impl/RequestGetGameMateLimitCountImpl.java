/*
 * Request without body fields. toXdr only creates a ReqGetGameMateLimitCount and hands its header
 * to the inherited makeHeader, so nothing beyond the header is set here.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameMateLimitCount;
import com.nhncorp.hsp.connector.request.RequestGetGameMateLimitCount;

public class RequestGetGameMateLimitCountImpl extends RequestHeader implements RequestGetGameMateLimitCount {

    public IMessage toXdr() {
        ReqGetGameMateLimitCount reqMsg = new ReqGetGameMateLimitCount();
        makeHeader(reqMsg.header);
        return reqMsg;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        // Output is just the inherited text inside braces.
        buf.append('{').append(super.toString());
        buf.append('}');
        return buf.toString();
    }
}

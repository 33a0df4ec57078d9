/*
 * Ping request without body fields. toXdr makes a ReqPing and only hands its header to the
 * inherited makeHeader.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqPing;
import com.nhncorp.hsp.connector.request.RequestPing;

public class RequestPingImpl extends RequestHeader implements RequestPing {

    public IMessage toXdr() {
        ReqPing reqMsg = new ReqPing();
        makeHeader(reqMsg.header);
        return reqMsg;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        // Prints just the inherited text in braces.
        buf.append('{').append(super.toString());
        buf.append('}');
        return buf.toString();
    }
}

/*
 * Request with no body. toXdr creates a ReqGetServerGMTTime, passes its header to the inherited
 * makeHeader and returns it.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetServerGMTTime;
import com.nhncorp.hsp.connector.request.RequestGetServerGMTTime;

public class RequestGetServerGMTTimeImpl extends RequestHeader implements RequestGetServerGMTTime {

    public IMessage toXdr() {
        ReqGetServerGMTTime reqMsg = new ReqGetServerGMTTime();
        makeHeader(reqMsg.header);
        return reqMsg;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        // Output is the inherited text enclosed in braces.
        buf.append('{').append(super.toString());
        buf.append('}');
        return buf.toString();
    }
}

/*
 * Request with no body fields. toXdr builds a ReqAmigoGetMatesLimitSizeOfExtraData and passes its
 * header to the inherited makeHeader, and toString adds nothing of its own.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoGetMatesLimitSizeOfExtraData;
import com.nhncorp.hsp.connector.request.RequestAmigoGetMatesLimitSizeOfExtraData;

public class RequestAmigoGetMatesLimitSizeOfExtraDataImpl extends RequestHeader implements RequestAmigoGetMatesLimitSizeOfExtraData {

    public IMessage toXdr() {
        ReqAmigoGetMatesLimitSizeOfExtraData reqMsg = new ReqAmigoGetMatesLimitSizeOfExtraData();
        makeHeader(reqMsg.header);
        return reqMsg;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        // Output is the inherited text wrapped in braces.
        buf.append('{').append(super.toString());
        buf.append('}');
        return buf.toString();
    }
}

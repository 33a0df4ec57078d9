/*
 * Converts one AnsAmigoSetExtraData answer into this response: load casts the message, passes its
 * header to the inherited loadHeader under AmigoSetExtraData, and keeps only the return message
 * for the getter and toString.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoSetExtraData;
import com.nhncorp.hsp.connector.response.ResponseAmigoSetExtraData;

public class ResponseAmigoSetExtraDataImpl extends ResponseHeader implements ResponseAmigoSetExtraData {
    private String returnMessage;

    public void load(IMessage msg) {
        // Casting first means a message of another type throws ClassCastException before the
        // header is loaded.
        AnsAmigoSetExtraData ans = (AnsAmigoSetExtraData)msg;
        super.loadHeader(ans.header, "AmigoSetExtraData");
        this.returnMessage = ans.returnMessage;
    }

    public String getReturnMessage() {
        return this.returnMessage;
    }

    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());

        builder.append(", \"returnMessage\":\"").append(this.returnMessage).append('"');

        builder.append('}');

        return builder.toString();
    }
}

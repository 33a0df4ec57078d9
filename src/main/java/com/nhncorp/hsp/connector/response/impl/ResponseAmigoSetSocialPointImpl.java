/*
 * Converts one AnsAmigoSetSocialPoint answer into this response: the message is cast, its header
 * goes to the inherited loadHeader with the name AmigoSetSocialPoint, and the return message is
 * stored for the getter and toString.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoSetSocialPoint;
import com.nhncorp.hsp.connector.response.ResponseAmigoSetSocialPoint;

public class ResponseAmigoSetSocialPointImpl extends ResponseHeader implements ResponseAmigoSetSocialPoint {
    private String returnMessage;

    public void load(IMessage msg) {
        AnsAmigoSetSocialPoint ans = (AnsAmigoSetSocialPoint)msg;
        super.loadHeader(ans.header, "AmigoSetSocialPoint");
        this.returnMessage = ans.returnMessage;
    }

    public String getReturnMessage() {
        return this.returnMessage;
    }

    public String toString(){
        // The result opens with a brace, holds super.toString() and then the quoted return
        // message, and closes with a brace.
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());

        builder.append(", \"returnMessage\":\"").append(this.returnMessage).append('"');

        builder.append('}');

        return builder.toString();
    }
}

/*
 * Converts one AnsAmigoSetExtraDataForFollower answer into this response: the message is cast, its
 * header goes to the inherited loadHeader with the name AmigoSetExtraDataForFollower, and only the
 * return message is kept as this class's own field.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoSetExtraDataForFollower;
import com.nhncorp.hsp.connector.response.ResponseAmigoSetExtraDataForFollower;

public class ResponseAmigoSetExtraDataForFollowerImpl extends ResponseHeader implements ResponseAmigoSetExtraDataForFollower {
    private String returnMessage;

    public void load(IMessage msg) {
        AnsAmigoSetExtraDataForFollower ans = (AnsAmigoSetExtraDataForFollower)msg;
        super.loadHeader(ans.header, "AmigoSetExtraDataForFollower");

        this.returnMessage = ans.returnMessage;
    }

    public String getReturnMessage() {
        return this.returnMessage;
    }

    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());

        // The return message is put in quotes, and a null one prints as "null".
        builder.append(", \"returnMessage\":\"").append(this.returnMessage).append('"');

        builder.append('}');

        return builder.toString();
    }
}

/*
 * Converts one AnsAmigoSetSocialPointForFollower answer into this response: load casts the
 * message, passes its header to the inherited loadHeader under the name
 * AmigoSetSocialPointForFollower, and keeps only the return message, which the getter and toString
 * read.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoSetSocialPointForFollower;
import com.nhncorp.hsp.connector.response.ResponseAmigoSetSocialPointForFollower;

public class ResponseAmigoSetSocialPointForFollowerImpl extends ResponseHeader implements ResponseAmigoSetSocialPointForFollower {
    /**
     * Null until load runs, and toString then shows it as "null" in quotes.
     */
    private String returnMessage;

    public void load(IMessage msg) {
        AnsAmigoSetSocialPointForFollower ans = (AnsAmigoSetSocialPointForFollower)msg;
        super.loadHeader(ans.header, "AmigoSetSocialPointForFollower");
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

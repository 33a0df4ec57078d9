/*
 * Converts one AnsAmigoMatesList answer into this response: load casts the message and passes its
 * header to the inherited loadHeader. It then copies each opponent name from the message's
 * opponents collection into a new array in the same order, and keeps the return message.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoMatesList;
import com.nhncorp.hsp.connector.response.ResponseAmigoMatesList;

import java.util.Arrays;

public class ResponseAmigoMatesListImpl extends ResponseHeader implements ResponseAmigoMatesList {
    private String[] opponents;
    private String returnMessage;

    public void load(IMessage msg) {
        AnsAmigoMatesList ans = (AnsAmigoMatesList)msg;
        loadHeader(ans.header, "AmigoMatesList");

        int opponentsLength = ans.opponents.size();
        this.opponents = new String[opponentsLength];
        for(int i=0; i<opponentsLength; i++) {
            this.opponents[i] = (String)ans.opponents.get(i);
        }
        this.returnMessage = ans.returnMessage;
    }

    public String[] getOpponents() {
        return this.opponents;
    }
    public String getReturnMessage() {
        return this.returnMessage;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append('{');
        builder.append(super.toString());

        // Arrays.toString gives, for example, [a, b] for two names, [] for none, and null if load
        // never ran.
        builder.append(", \"opponents\":").append(Arrays.toString(opponents));
        builder.append(", \"returnMessage\":\"").append(returnMessage).append('"');

        builder.append('}');

        return builder.toString();
    }
}

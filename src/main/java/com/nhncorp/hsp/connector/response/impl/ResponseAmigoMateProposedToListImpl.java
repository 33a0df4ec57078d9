/*
 * Converts one AnsAmigoMateProposedToList answer into this response: load casts the message,
 * passes its header to the inherited loadHeader under the name AmigoMateProposedToList, then
 * copies each opponent name into a new array and keeps the return message.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoMateProposedToList;
import com.nhncorp.hsp.connector.response.ResponseAmigoMateProposedToList;

import java.util.Arrays;

public class ResponseAmigoMateProposedToListImpl extends ResponseHeader implements ResponseAmigoMateProposedToList {
    private String[] opponents;
    private String returnMessage;

    @Override
    public void load(IMessage msg) {
        AnsAmigoMateProposedToList ans = (AnsAmigoMateProposedToList)msg;
        loadHeader(ans.header, "AmigoMateProposedToList");

        int opponentsLength = ans.opponents.size();
        // The array is assigned before the loop, so if an element's String cast throws
        // ClassCastException, opponents already holds a partly filled array.
        this.opponents = new String[opponentsLength];
        for(int i=0; i<opponentsLength; i++) {
            this.opponents[i] = (String)ans.opponents.get(i);
        }
        this.returnMessage = ans.returnMessage;
    }

    /**
     * Returns the array held by this object, not a copy.
     */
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

        builder.append(", \"opponents\":").append(Arrays.toString(opponents));
        builder.append(", \"returnMessage\":\"").append(returnMessage).append('"');

        builder.append('}');

        return builder.toString();
    }
}

/*
 * Converts one AnsAmigoMutualFollowersList answer into this response: load casts the message,
 * passes its header to the inherited loadHeader, copies the opponent names one by one into a new
 * String array and keeps the return message. The getters and toString read these fields.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoMutualFollowersList;
import com.nhncorp.hsp.connector.response.ResponseAmigoMutualFollowersList;

import java.util.Arrays;

public class ResponseAmigoMutualFollowersListImpl extends ResponseHeader implements ResponseAmigoMutualFollowersList {
    private String[] opponents;
    private String returnMessage;

    @Override
    public void load(IMessage msg) {
        AnsAmigoMutualFollowersList ans = (AnsAmigoMutualFollowersList)msg;
        loadHeader(ans.header, "AmigoMutualFollowersList");

        int opponentsLength = ans.opponents.size();
        this.opponents = new String[opponentsLength];
        for(int i=0; i<opponentsLength; i++) {
            // Each element is cast to String. A non-String element throws ClassCastException
            // midway, after opponents has already been replaced.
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

        builder.append(", \"opponents\":").append(Arrays.toString(opponents));
        builder.append(", \"returnMessage\":\"").append(returnMessage).append('"');

        builder.append('}');

        return builder.toString();
    }
}

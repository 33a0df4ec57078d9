/*
 * Converts one AnsAmigoMutualFollowersCount answer into this response: load casts the message,
 * passes its header to the inherited loadHeader under the name AmigoMutualFollowersCount, and
 * copies the count and return message that the getters and toString read.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoMutualFollowersCount;
import com.nhncorp.hsp.connector.response.ResponseAmigoMutualFollowersCount;

public class ResponseAmigoMutualFollowersCountImpl extends ResponseHeader implements ResponseAmigoMutualFollowersCount {
    private long count;
    private String returnMessage;

    @Override
    public void load(IMessage msg) {
        AnsAmigoMutualFollowersCount ans = (AnsAmigoMutualFollowersCount)msg;
        loadHeader(ans.header, "AmigoMutualFollowersCount");

        this.count = ans.count;
        this.returnMessage = ans.returnMessage;
    }

    public long getCount(){
        return this.count;
    }
    public String getReturnMessage() {
        return this.returnMessage;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append('{');
        // The output of super.toString() is placed right after the opening brace, before this
        // class's own fields.
        builder.append(super.toString());

        builder.append(", \"count\":").append(this.count);
        builder.append(", \"returnMessage\":\"").append(this.returnMessage).append('"');

        builder.append('}');

        return builder.toString();
    }

}

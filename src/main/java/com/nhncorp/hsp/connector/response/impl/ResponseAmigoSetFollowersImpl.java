/*
 * Converts one AnsAmigoSetFollowers answer into this response: load casts the message and passes
 * its header to the inherited loadHeader. It then wraps each RelationResult of the message in a
 * new ARelationResultImpl, in the same order, and keeps the return message. The getters return
 * these fields, and toString prints the header, entries and message as one brace-wrapped line.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoSetFollowers;
import com.ixrorio.hsp.xdr.nomad_1_3.response.RelationResult;
import com.nhncorp.hsp.connector.response.ARelationResult;
import com.nhncorp.hsp.connector.response.ResponseAmigoSetFollowers;

import java.util.Arrays;

public class ResponseAmigoSetFollowersImpl extends ResponseHeader implements ResponseAmigoSetFollowers {
    private ARelationResult[] opponentsList;
    private String returnMessage;

    @Override
    public void load(IMessage msg) {
        AnsAmigoSetFollowers ans = (AnsAmigoSetFollowers)msg;
        loadHeader(ans.header, "AmigoSetFollowers");

        // There is one slot per message element: a list of 3 results gives an array of length 3,
        // filled from index 0 up.
        int opponentsListLength = ans.opponentsList.size();
        this.opponentsList = new ARelationResult[opponentsListLength];
        for(int i=0; i<opponentsListLength; i++) {
            ARelationResultImpl tmpARelationResult = new ARelationResultImpl();
            tmpARelationResult.load((RelationResult)ans.opponentsList.get(i));
            this.opponentsList[i] = tmpARelationResult;
        }

        this.returnMessage = ans.returnMessage;
    }

    public ARelationResult[] getOpponentsList(){
        return this.opponentsList;
    }
    public String getReturnMessage() {
        return this.returnMessage;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append('{');
        builder.append(super.toString());

        builder.append(", \"opponentsList\":").append(Arrays.toString(opponentsList));
        builder.append(", \"returnMessage\":\"").append(this.returnMessage).append('"');

        builder.append('}');

        return builder.toString();
    }
}

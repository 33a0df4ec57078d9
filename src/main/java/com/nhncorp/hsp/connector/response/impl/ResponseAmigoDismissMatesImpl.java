/*
 * Turns a decoded AnsAmigoDismissMates message into this response object. load casts the message
 * and passes its header, with the label "AmigoDismissMates", to the inherited loadHeader. It then
 * wraps each RelationResult in a new ARelationResultImpl and keeps the return message. The getters
 * hand back what load stored, and toString renders JSON-like text that starts with the inherited
 * header's own toString. load must run first, because before it the getters return null.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoDismissMates;
import com.ixrorio.hsp.xdr.nomad_1_3.response.RelationResult;
import com.nhncorp.hsp.connector.response.ARelationResult;
import com.nhncorp.hsp.connector.response.ResponseAmigoDismissMates;

import java.util.Arrays;

public class ResponseAmigoDismissMatesImpl extends ResponseHeader implements ResponseAmigoDismissMates
{

    /**
     * Holds one wrapper per entry of the message list, in the same order; an empty list leaves a
     * zero-length array rather than null.
     */
    private ARelationResult[] opponentsList;
    private String returnMessage;

    @Override
    public void load(IMessage message)
    {
        AnsAmigoDismissMates response = (AnsAmigoDismissMates) message;
        loadHeader(response.header, "AmigoDismissMates");

        int sizeOpponentsList = response.opponentsList.size();
        opponentsList = new ARelationResult[sizeOpponentsList];
        for (int i = 0; i < sizeOpponentsList; i++)
        {
            ARelationResultImpl tmpARelationResult = new ARelationResultImpl();
            // The cast assumes every list element is a RelationResult; any other element type
            // throws ClassCastException here.
            tmpARelationResult.load((RelationResult) response.opponentsList.get(i));
            opponentsList[i] = tmpARelationResult;
        }
        this.returnMessage = response.returnMessage;
    }

    @Override
    public ARelationResult[] getOpponentsList()
    {
        return this.opponentsList;
    }

    @Override
    public String getReturnMessage()
    {
        return this.returnMessage;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"opponentsList\":").append(Arrays.toString(this.opponentsList));
        builder.append(", \"returnMessage\":\"").append(this.returnMessage).append('"');
        builder.append('}');
        return builder.toString();
    }

}

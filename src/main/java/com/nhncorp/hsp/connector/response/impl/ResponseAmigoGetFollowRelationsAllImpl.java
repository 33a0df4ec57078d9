/*
 * Converts a decoded AnsAmigoGetFollowRelationsAll into wrapper objects. load hands the header and
 * the label "AmigoGetFollowRelationsAll" to the inherited loadHeader, builds one ARelationInfoImpl
 * per RelationInfo in the message list, loading each from its element, and then copies the return
 * message. getOpponentsList returns the built array itself. toString prints that array with
 * Arrays.toString, which calls each wrapper's own toString.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoGetFollowRelationsAll;
import com.ixrorio.hsp.xdr.nomad_1_3.response.RelationInfo;
import com.nhncorp.hsp.connector.response.ARelationInfo;
import com.nhncorp.hsp.connector.response.ResponseAmigoGetFollowRelationsAll;

import java.util.Arrays;

public class ResponseAmigoGetFollowRelationsAllImpl extends ResponseHeader implements ResponseAmigoGetFollowRelationsAll {

    private ARelationInfo[] opponentsList;
    private String returnMessage;

    @Override
    public void load(IMessage message)
    {
        AnsAmigoGetFollowRelationsAll response = (AnsAmigoGetFollowRelationsAll) message;
        loadHeader(response.header, "AmigoGetFollowRelationsAll");
        int sizeOpponentsList = response.opponentsList.size();
        // Sized from the list up front, so 4 entries give indices 0 to 3, and an empty list gives
        // an empty array.
        this.opponentsList = new ARelationInfo[sizeOpponentsList];
        for (int i = 0; i < sizeOpponentsList; i++)
        {
            ARelationInfoImpl tmpARelationInfo = new ARelationInfoImpl();
            tmpARelationInfo.load((RelationInfo) response.opponentsList.get(i));
            this.opponentsList[i] = tmpARelationInfo;
        }
        this.returnMessage = response.returnMessage;
    }

    @Override
    public ARelationInfo[] getOpponentsList()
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

/*
 * Reads an AnsGetGameMates reply. After loadHeader, each mate relation in the reply is wrapped in
 * a new AGameMateRelationImpl filled by its own load, keeping reply order. The relation array is
 * null before load.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameMates;
import com.ixrorio.hsp.xdr.nomad_1_3.response.GameMateRelation;
import com.nhncorp.hsp.connector.response.AGameMateRelation;
import com.nhncorp.hsp.connector.response.ResponseGetGameMates;

import java.util.Arrays;

public class ResponseGetGameMatesImpl extends ResponseHeader implements ResponseGetGameMates {

    private AGameMateRelation[] gameMateRelationList;

    @Override
    public void load(IMessage iMessage) {
        // Any other message type throws ClassCastException at this cast.
        AnsGetGameMates xdr = (AnsGetGameMates)iMessage;
        loadHeader(xdr.header, "GetGameMates");
        int sizeGameMateRelationList = xdr.gameMateRelationList.size();
        // An empty reply gives a zero-length array. Repeated load calls each replace the array.
        this.gameMateRelationList = new AGameMateRelation[sizeGameMateRelationList];
        for(int i = 0; i < sizeGameMateRelationList; i++) {
            AGameMateRelationImpl tmpAGameMateRelation = new AGameMateRelationImpl();
            tmpAGameMateRelation.load((GameMateRelation)xdr.gameMateRelationList.get(i));
            this.gameMateRelationList[i] = tmpAGameMateRelation;
        }
    }

    @Override
    public AGameMateRelation[] getGameMateRelationList() {
        // Returns the stored array, not a copy, so edits by the caller change this object.
        return this.gameMateRelationList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // Prints "gameMateRelationList":null before load, otherwise a bracketed list of each
        // relation's text.
        builder.append(", \"gameMateRelationList\":").append(Arrays.toString(this.gameMateRelationList));
        builder.append('}');
        return builder.toString();
    }
}

/*
 * Turns a GetConditionalGameMateRelations answer into an array of AGameMateRelation objects. load
 * casts the message and passes its header to loadHeader. It then wraps each GameMateRelation in a
 * new AGameMateRelationImpl, loads it, and stores it at the same index. The getter returns that
 * array, and toString lists it after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetConditionalGameMateRelations;
import com.ixrorio.hsp.xdr.nomad_1_3.response.GameMateRelation;
import com.nhncorp.hsp.connector.response.AGameMateRelation;
import com.nhncorp.hsp.connector.response.ResponseGetConditionalGameMateRelations;

import java.util.Arrays;

/**
 * getConditionalGameMateRelations 호출에 대한 응답을 포함하는 클래스입니다.
 */
public class ResponseGetConditionalGameMateRelationsImpl extends ResponseHeader
		implements ResponseGetConditionalGameMateRelations
{
	/**
	 *@see GameMateRelation
	 */
	private AGameMateRelation[] gameMateRelationList;

	/**
	 * load
	 * @param msg 응답 메시지
	 */
	public void load(IMessage msg)
	{
		// Any other message type makes this cast throw ClassCastException.
		AnsGetConditionalGameMateRelations ansGetConditionalGameMateRelations = (AnsGetConditionalGameMateRelations) msg;
        loadHeader(ansGetConditionalGameMateRelations.header, "GetConditionalGameMateRelations");
		// The array length equals the message list size and keeps its order, so an empty list
		// gives a zero-length array.
		int tmpSAnsGetConditionalGameMateRelations = ansGetConditionalGameMateRelations.gameMateRelationList.size();
        this.gameMateRelationList = new AGameMateRelation[tmpSAnsGetConditionalGameMateRelations];
        for (int i = 0; i < tmpSAnsGetConditionalGameMateRelations; i++) {
            // A fresh wrapper is made for each element so the entries share no state. The
            // GameMateRelation cast throws if an element has another type.
            AGameMateRelationImpl tmpAGameMateRelation = new AGameMateRelationImpl();
            tmpAGameMateRelation.load((GameMateRelation) ansGetConditionalGameMateRelations.gameMateRelationList.get(i));
            this.gameMateRelationList[i] = tmpAGameMateRelation;
        }

	}

    public AGameMateRelation[] getGameMateRelationList()
    {
        // The stored array itself is returned, and it is null until load has run.
        return gameMateRelationList;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // Arrays.toString calls each element's own toString and prints null before load.
        builder.append(", \"gameMateRelationList\":").append(Arrays.toString(gameMateRelationList));
        builder.append('}');
        return builder.toString();
    }
    
}

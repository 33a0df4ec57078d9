/*
 * Converts an AnsAmigoAcceptMates answer into per-opponent results and a return message. load
 * reads the header through the inherited loadHeader with the label "AmigoAcceptMates". It then
 * wraps every RelationResult in its own ARelationResultImpl at the matching index, and only after
 * that copies returnMessage. The getters expose what load stored.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoAcceptMates;
import com.ixrorio.hsp.xdr.nomad_1_3.response.RelationResult;
import com.nhncorp.hsp.connector.response.ARelationResult;
import com.nhncorp.hsp.connector.response.ResponseAmigoAcceptMates;

import java.util.Arrays;

public class ResponseAmigoAcceptMatesImpl extends ResponseHeader implements ResponseAmigoAcceptMates {
	/**
	 * 요청 결과 리스트
	 */
	private ARelationResult[] opponentsList;

	/**
	 * 반환 메시지
	 */
	private String returnMessage;

	@Override
	public void load(IMessage iMessage) {
		AnsAmigoAcceptMates xdr = (AnsAmigoAcceptMates)iMessage;
		this.loadHeader(xdr.header, "AmigoAcceptMates");
                int sizeOpponentsList = xdr.opponentsList.size();
                // The field is assigned before the loop runs, so a failure inside the loop leaves
                // a partly filled array visible through getOpponentsList.
                this.opponentsList = new ARelationResult[sizeOpponentsList];
                for (int i = 0; i < sizeOpponentsList; i++) {
                	ARelationResultImpl tmpARelationResult = new ARelationResultImpl();
                	// A non-RelationResult element throws ClassCastException. Slots after it stay
                	// null, and returnMessage is never reached.
                	tmpARelationResult.load((RelationResult) xdr.opponentsList.get(i));
                	this.opponentsList[i] = tmpARelationResult;
                }
                this.returnMessage = xdr.returnMessage;
	}

	@Override
	public ARelationResult[] getOpponentsList() {
		// Same array instance that load filled, not a copy.
		return opponentsList;
	}

	@Override
	public String getReturnMessage() {
		return returnMessage;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"opponentsList\":").append(Arrays.toString(this.opponentsList));
		builder.append(", \"returnMessage\":").append(this.returnMessage).append('"');
		builder.append('}');
		return builder.toString();
	}
}

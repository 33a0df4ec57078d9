/*
 * Maps an AnsAmigoBlockProposalMates answer onto per-opponent results plus a return message. load
 * hands the header to the inherited loadHeader with the label "AmigoBlockProposalMates". It then
 * builds one loaded ARelationResultImpl for each RelationResult, preserving list order, and copies
 * returnMessage last.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoBlockProposalMates;
import com.ixrorio.hsp.xdr.nomad_1_3.response.RelationResult;
import com.nhncorp.hsp.connector.response.ARelationResult;
import com.nhncorp.hsp.connector.response.ResponseAmigoBlockProposalMates;

import java.util.Arrays;

public class ResponseAmigoBlockProposalMatesImpl extends ResponseHeader implements ResponseAmigoBlockProposalMates {
	private ARelationResult[] opponentsList;

	private String returnMessage;

	@Override
	public void load(IMessage iMessage) {
		AnsAmigoBlockProposalMates xdr = (AnsAmigoBlockProposalMates)iMessage;
		this.loadHeader(xdr.header, "AmigoBlockProposalMates");
                int sizeOpponentsList = xdr.opponentsList.size();
                // Array length equals the reply list size, so a reply with four entries yields
                // indexes 0 to 3 and an empty reply yields length 0.
                this.opponentsList = new ARelationResult[sizeOpponentsList];
                for (int i = 0; i < sizeOpponentsList; i++) {
                	ARelationResultImpl tmpARelationResult = new ARelationResultImpl();
                	// Non-RelationResult entries throw ClassCastException. Slots after the failure
                	// stay null in the already assigned array, and returnMessage is left
                	// unchanged.
                	tmpARelationResult.load((RelationResult) xdr.opponentsList.get(i));
                	this.opponentsList[i] = tmpARelationResult;
                }
                this.returnMessage = xdr.returnMessage;
	}

	@Override
	public ARelationResult[] getOpponentsList() {
		// The stored array is returned directly, so caller edits reach this object.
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
		// Prints "null" here if load was never called, because Arrays.toString accepts a null
		// array.
		builder.append(", \"opponentsList\":").append(Arrays.toString(this.opponentsList));
		builder.append(", \"returnMessage\":").append(this.returnMessage).append('"');
		builder.append('}');
		return builder.toString();
	}
}

package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetReceivedGameMateProposals;
import com.ixrorio.hsp.xdr.nomad_1_3.response.GameMateRelation;
import com.nhncorp.hsp.connector.response.AGameMateRelation;
import com.nhncorp.hsp.connector.response.ResponseGetReceivedGameMateProposals;

import java.util.Arrays;

/**
 * Converts a received-proposals answer into AGameMateRelation objects.
 */
public class ResponseGetReceivedGameMateProposalsImpl extends ResponseHeader implements
		ResponseGetReceivedGameMateProposals {
	
	/**
	 * Null until load runs; then one entry per relation in the answer, in the same order.
	 */
	private AGameMateRelation[] gameMateRelationList;

	@Override
	public void load(IMessage ansMsg) {
		// Any other message type throws ClassCastException here, before the header is read.
		AnsGetReceivedGameMateProposals ans = (AnsGetReceivedGameMateProposals) ansMsg;
		
		super.loadHeader(ans.header, "GetReceivedGameMateProposals");
		
		
		// An empty answer list gives a zero-length array, not null.
		int gameMateRelationListLen = ans.gameMateRelationList.size();
		gameMateRelationList = new AGameMateRelation[gameMateRelationListLen];
		
		for (int i = 0; i < gameMateRelationListLen; i++) {
			AGameMateRelationImpl tmpAGameMateRelation = new AGameMateRelationImpl();
			tmpAGameMateRelation.load((GameMateRelation)ans.gameMateRelationList.get(i));
			gameMateRelationList[i] = tmpAGameMateRelation;
		}
		
	}

	/**
	 * <br>getGameMateRelationList returns an array of AGameMateRelation </br>
	 * <br>receiving list of AGameMateRelation</br>
	 *
	 * @return gameMateRelationList
	 * @see com.nhncorp.hsp.connector.response.AGameMateRelation
	 * @see com.nhncorp.hsp.connector.response.ResponseGetReceivedGameMateProposals
	 */
	@Override
	public AGameMateRelation[] getGameMateRelationList() {
		// Returns the array itself, not a copy.
		return gameMateRelationList;
	}
	
	/**
	 * <p>
	 * This response represents the list of game mate proposals the user has received.
	 * </p>
	 * 	 	
	 * <p>
	 * <b>[return value]</b>
	 * </p>
	 * <ul>
	 * <li>The game mate relationship list of users that ask you for.</li>
	 * </ul>
	 *
	 * @see com.nhncorp.hsp.connector.response.ResponseGetReceivedGameMateProposals
	 */	
	public ResponseGetReceivedGameMateProposalsImpl() {
    	
    }
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		// Before load, Arrays.toString prints null for the list.
		sb.append(", \"gameMateRelationList\":").append(Arrays.toString(this.gameMateRelationList));		
		sb.append('}');
		return sb.toString();
	}
	
}

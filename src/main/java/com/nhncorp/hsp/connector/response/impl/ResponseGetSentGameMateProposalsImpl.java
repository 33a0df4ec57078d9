package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetSentGameMateProposals;
import com.ixrorio.hsp.xdr.nomad_1_3.response.GameMateRelation;
import com.nhncorp.hsp.connector.response.AGameMateRelation;
import com.nhncorp.hsp.connector.response.ResponseGetSentGameMateProposals;

import java.util.Arrays;

/**
 * 
 * [ResponseGetSentGameMateProposals]
 * 
 * <p>Receives the list of game mate proposals the user has sent.</p>  
 *
 */
public class ResponseGetSentGameMateProposalsImpl extends ResponseHeader implements
	ResponseGetSentGameMateProposals {
	
	/**
	 * Null until load; then one entry per sent proposal, in the answer's order.
	 */
	private AGameMateRelation[] gameMateRelationList;

	@Override
	public void load(IMessage ansMsg) {
		// Any other message type throws ClassCastException before the header is read.
		AnsGetSentGameMateProposals ans = (AnsGetSentGameMateProposals) ansMsg;
		
		super.loadHeader(ans.header, "GetSentGameMateProposals");
		
		
		// An empty answer list gives a zero-length array, not null.
		int gameMateRelationListLen = ans.gameMateRelationList.size();
		gameMateRelationList = new AGameMateRelation[gameMateRelationListLen];
		
		for (int i = 0; i < gameMateRelationListLen; i++) {
			AGameMateRelationImpl tmpAGameMateRelation = new AGameMateRelationImpl();
			// Each element must be a GameMateRelation, or the cast throws with the array partly
			// filled.
			tmpAGameMateRelation.load((GameMateRelation)ans.gameMateRelationList.get(i));
			gameMateRelationList[i] = tmpAGameMateRelation;
		}
		
	}

	/**
	 * <br>GetGameMateRelationList returns an array of AGameMateRelation </br>
	 * <br>receives a list of AGameMateRelation</br>
	 *
	 * @return gameMateRelationList
	 * @see com.nhncorp.hsp.connector.response.AGameMateRelation
	 * @see com.nhncorp.hsp.connector.response.ResponseGetSentGameMateProposals
	 */
	@Override
	public AGameMateRelation[] getGameMateRelationList() {
		// Returns the array itself, not a copy.
		return gameMateRelationList;
	}

	/**
	 * <p>
	 * This response represents the list of game mate proposals the user has sent.
	 * </p>
	 * 	 	 
	 * <p>
	 * <b>[return value]</b>
	 * </p>
	 * <ul>
	 * <li>The game mate relationship list of applying user</li>
	 * </ul>
	 *
	 * @see com.nhncorp.hsp.connector.response.ResponseGetSentGameMateProposals
	 */
	public ResponseGetSentGameMateProposalsImpl() {
		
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

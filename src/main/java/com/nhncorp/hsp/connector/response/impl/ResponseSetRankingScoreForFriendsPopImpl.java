/*
 * Casts the incoming message to AnsSetRankingScoreForFriendsPop, throwing ClassCastException for
 * any other type, and passes only its header to the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSetRankingScoreForFriendsPop;
import com.nhncorp.hsp.connector.response.ResponseSetRankingScoreForFriendsPop;

public class ResponseSetRankingScoreForFriendsPopImpl extends ResponseHeader implements ResponseSetRankingScoreForFriendsPop {
	@Override
	public void load(IMessage iMessage) {
		AnsSetRankingScoreForFriendsPop xdr = (AnsSetRankingScoreForFriendsPop) iMessage;
		this.loadHeader(xdr.header, "SetRankingScoreForFriendsPop");
	}
}

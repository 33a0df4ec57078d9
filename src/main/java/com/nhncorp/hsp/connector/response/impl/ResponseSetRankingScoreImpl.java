/*
 * Reads a SetRankingScore answer: the message is cast to AnsSetRankingScore and only its header
 * reaches the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSetRankingScore;
import com.nhncorp.hsp.connector.response.ResponseSetRankingScore;

public class ResponseSetRankingScoreImpl extends ResponseHeader implements ResponseSetRankingScore {
	@Override
	public void load(IMessage iMessage) {
		AnsSetRankingScore xdr = (AnsSetRankingScore) iMessage;
		this.loadHeader(xdr.header, "SetRankingScore");
	}
}

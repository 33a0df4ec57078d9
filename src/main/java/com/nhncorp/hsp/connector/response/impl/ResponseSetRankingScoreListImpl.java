/*
 * Reads a SetRankingScoreList answer by casting it to AnsSetRankingScoreList and loading only its
 * header; nothing else is stored.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSetRankingScoreList;
import com.nhncorp.hsp.connector.response.ResponseSetRankingScoreList;

public class ResponseSetRankingScoreListImpl extends ResponseHeader implements ResponseSetRankingScoreList {
	@Override
	public void load(IMessage iMessage) {
		AnsSetRankingScoreList xdr = (AnsSetRankingScoreList) iMessage;
		this.loadHeader(xdr.header, "SetRankingScoreList");
	}
}

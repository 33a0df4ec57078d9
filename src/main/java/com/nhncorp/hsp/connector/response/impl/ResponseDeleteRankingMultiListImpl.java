/*
 * Header-only response: load casts to AnsDeleteRankingMultiList and gives its header, with the
 * name DeleteRankingMultiList, to the inherited loadHeader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDeleteRankingMultiList;
import com.nhncorp.hsp.connector.response.ResponseDeleteRankingMultiList;

public class ResponseDeleteRankingMultiListImpl extends ResponseHeader implements ResponseDeleteRankingMultiList {
	@Override
	public void load(IMessage iMessage) {
		AnsDeleteRankingMultiList xdr = (AnsDeleteRankingMultiList) iMessage;
		this.loadHeader(xdr.header, "DeleteRankingMultiList");
	}
}

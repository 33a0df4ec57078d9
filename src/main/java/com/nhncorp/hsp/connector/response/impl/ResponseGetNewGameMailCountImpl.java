/*
 * Keeps the single mail count from a decoded GetNewGameMailCount answer beside the shared header
 * fields.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetNewGameMailCount;
import com.nhncorp.hsp.connector.response.ResponseGetNewGameMailCount;

public class ResponseGetNewGameMailCountImpl extends ResponseHeader implements ResponseGetNewGameMailCount{

	private int mailCount;

	public void load(IMessage msg){
		AnsGetNewGameMailCount xdr = (AnsGetNewGameMailCount) msg;

		// load response header
		loadHeader(xdr.header, "GetNewGameMailCount");

		// Copied as a plain int, so an object never loaded reports 0.
		this.mailCount = xdr.mailCount;
	}
	public int getMailCount(){
		return mailCount;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		// Printed as a bare number, e.g. "mailCount":3, after the header text.
		sb
		.append(", \"").append("mailCount").append("\":")
		.append(mailCount);
		sb.append('}');
		return sb.toString();
	}

}

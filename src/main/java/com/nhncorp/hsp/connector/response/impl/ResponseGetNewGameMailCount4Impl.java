/*
 * Keeps the single mail count from a decoded GetNewGameMailCount4 answer beside the shared header
 * fields.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetNewGameMailCount4;
import com.nhncorp.hsp.connector.response.ResponseGetNewGameMailCount4;

public class ResponseGetNewGameMailCount4Impl extends ResponseHeader implements ResponseGetNewGameMailCount4{

	private int mailCount;

	public void load(IMessage msg){
		AnsGetNewGameMailCount4 xdr = (AnsGetNewGameMailCount4) msg;

		// load response header
		loadHeader(xdr.header, "GetNewGameMailCount4");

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

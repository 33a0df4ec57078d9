/*
 * Keeps the single mail count from a decoded GetNewGameMailCount2 answer beside the shared header
 * fields.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetNewGameMailCount2;
import com.nhncorp.hsp.connector.response.ResponseGetNewGameMailCount2;

public class ResponseGetNewGameMailCount2Impl extends ResponseHeader implements ResponseGetNewGameMailCount2{

	private int mailCount;

	public void load(IMessage msg){
		AnsGetNewGameMailCount2 xdr = (AnsGetNewGameMailCount2) msg;

		// load response header
		loadHeader(xdr.header, "GetNewGameMailCount2");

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

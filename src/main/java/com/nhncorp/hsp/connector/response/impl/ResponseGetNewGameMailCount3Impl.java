/*
 * Keeps the single mail count from a decoded GetNewGameMailCount3 answer beside the shared header
 * fields.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetNewGameMailCount3;
import com.nhncorp.hsp.connector.response.ResponseGetNewGameMailCount3;

public class ResponseGetNewGameMailCount3Impl extends ResponseHeader implements ResponseGetNewGameMailCount3{

	private int mailCount;

	public void load(IMessage msg){
		AnsGetNewGameMailCount3 xdr = (AnsGetNewGameMailCount3) msg;

		// load response header
		loadHeader(xdr.header, "GetNewGameMailCount3");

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

/*
 * Copies a GetToastUserKey answer into a response object. loadHeader sets the header fields, then
 * load copies six body fields one by one. The getters return them unchanged, and toString prints
 * them after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetToastUserKey;
import com.nhncorp.hsp.connector.response.ResponseGetToastUserKey;

public class ResponseGetToastUserKeyImpl extends ResponseHeader implements
		ResponseGetToastUserKey {

	private String tno;
	private String ci;
	private String di;
	/**
	 * The only numeric body field, so toString writes it without quotes while the five string
	 * fields go inside quotes.
	 */
	private int toastResultCode;
	private String toastResultMessage;
	private String reserved;

	@Override
	public void load(IMessage _message) {
		// A message of any other type fails here with ClassCastException before any field of this
		// object changes.
		AnsGetToastUserKey ans = (AnsGetToastUserKey) _message;
		loadHeader(ans.header, "GetToastUserKey");

		tno = ans.tno;
		ci = ans.ci;
		di = ans.di;
		toastResultCode = ans.toastResultCode;
		toastResultMessage = ans.toastResultMessage;
		reserved = ans.reserved;

	}

	@Override
	public String getTno() {
		return tno;
	}

	@Override
	public String getCi() {
		return ci;
	}

	@Override
	public String getDi() {
		return di;
	}

	@Override
	public int getToastResultCode() {
		return toastResultCode;
	}

	@Override
	public String getToastResultMessage() {
		return toastResultMessage;
	}

	@Override
	public String getReserved() {
		return reserved;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"tno\":\"").append(tno).append('"');
		sb.append(", \"ci\":\"").append(ci).append('"');
		sb.append(", \"di\":\"").append(di).append('"');
		sb.append(", \"toastResultCode\":").append(toastResultCode);
		sb.append(", \"toastResultMessage\":\"").append(toastResultMessage)
				.append('"');
		// Each string field is appended as it stands, so a null one appears as null between the
		// quotes.
		sb.append(", \"reserved\":\"").append(reserved).append('"');
		sb.append('}');
		return sb.toString();
	}
}

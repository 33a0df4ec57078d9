/*
 * Turns a RegisterHspConnector answer into a response. load fills the header and copies
 * registerPeriod, an int that its getter returns unchanged and toString prints without quotes.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsRegisterHspConnector;
import com.nhncorp.hsp.connector.response.ResponseRegisterHspConnector;

public class ResponseRegisterHspConnectorImpl extends ResponseHeader implements
		ResponseRegisterHspConnector {

	/**
	 * Holds 0 until load copies the value from the answer.
	 */
	private int registerPeriod;
	
	@Override
	public void load(IMessage _message) {
		AnsRegisterHspConnector ans = (AnsRegisterHspConnector) _message;
		loadHeader(ans.header, "RegisterHspConnector");
		registerPeriod = ans.registerPeriod;
	}

	@Override
	public int getRegisterPeriod() {
		return registerPeriod;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"registerPeriod\":").append(registerPeriod);
		sb.append('}');
		return sb.toString();
	}
}

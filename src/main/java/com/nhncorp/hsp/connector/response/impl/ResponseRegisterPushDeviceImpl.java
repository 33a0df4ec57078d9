/*
 * Reads a RegisterPushDevice answer by casting it to AnsRegisterPushDevice and loading only its
 * header; the body keeps nothing.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsRegisterPushDevice;
import com.nhncorp.hsp.connector.response.ResponseRegisterPushDevice;

public class ResponseRegisterPushDeviceImpl extends ResponseHeader implements ResponseRegisterPushDevice {
	@Override
	public void load(IMessage iMessage) {
		AnsRegisterPushDevice xdr = (AnsRegisterPushDevice) iMessage;
		this.loadHeader(xdr.header, "RegisterPushDevice");
	}
}

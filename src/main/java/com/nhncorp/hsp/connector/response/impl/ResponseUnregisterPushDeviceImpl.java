/*
 * Reads an UnregisterPushDevice answer by casting it to AnsUnregisterPushDevice and loading only
 * its header; nothing else is stored.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsUnregisterPushDevice;
import com.nhncorp.hsp.connector.response.ResponseUnregisterPushDevice;

public class ResponseUnregisterPushDeviceImpl extends ResponseHeader implements ResponseUnregisterPushDevice {
	@Override
	public void load(IMessage iMessage) {
		AnsUnregisterPushDevice xdr = (AnsUnregisterPushDevice) iMessage;
		this.loadHeader(xdr.header, "UnregisterPushDevice");
	}
}

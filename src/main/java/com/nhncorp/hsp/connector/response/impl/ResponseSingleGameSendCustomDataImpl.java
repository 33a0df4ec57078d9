/*
 * Adapts an AnsSingleGameSendCustomData answer. load reads the header under
 * "SingleGameSendCustomData" and keeps only the int result, the one value this class exposes
 * beyond the header.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSingleGameSendCustomData;
import com.nhncorp.hsp.connector.response.ResponseSingleGameSendCustomData;

public class ResponseSingleGameSendCustomDataImpl extends ResponseHeader
		implements
			ResponseSingleGameSendCustomData {

	private int _result;
	
	public void load(IMessage message) {
		// A message of another class fails at this cast before the header is read.
		AnsSingleGameSendCustomData m = (AnsSingleGameSendCustomData)message;
		loadHeader(m.header, "SingleGameSendCustomData");
		
		_result = m.result;
	}
	
	@Override
	public int getResult() {
		return _result;
	}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(super.toString());
		sb.append(", \"result\":").append(_result);
        sb.append("}");
        return sb.toString();
    }
}

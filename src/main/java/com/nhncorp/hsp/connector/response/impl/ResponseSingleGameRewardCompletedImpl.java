/*
 * Same shape as the by-install variant. load reads the header under "SingleGameRewardCompleted"
 * and stores the message's int result for getResult and toString.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSingleGameRewardCompleted;
import com.nhncorp.hsp.connector.response.ResponseSingleGameRewardCompleted;

public class ResponseSingleGameRewardCompletedImpl extends ResponseHeader
		implements
			ResponseSingleGameRewardCompleted {

	/**
	 * Zero until load copies the value. Nothing here interprets which codes mean success.
	 */
	private int _result;
	
	public void load(IMessage message) {
		AnsSingleGameRewardCompleted m = (AnsSingleGameRewardCompleted)message;
		loadHeader(m.header, "SingleGameRewardCompleted");
		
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

/*
 * Adapts an AnsSingleGameRewardCompletedByInstall answer to a single int result. load reads the
 * header under "SingleGameRewardCompletedByInstall" and copies m.result, which getResult returns
 * and toString appends bare after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSingleGameRewardCompletedByInstall;
import com.nhncorp.hsp.connector.response.ResponseSingleGameRewardCompletedByInstall;

public class ResponseSingleGameRewardCompletedByInstallImpl extends ResponseHeader
		implements
			ResponseSingleGameRewardCompletedByInstall {

	/**
	 * Zero until load runs, so read it only after loading.
	 */
	private int _result;
	
	public void load(IMessage message) {
		AnsSingleGameRewardCompletedByInstall m = (AnsSingleGameRewardCompletedByInstall)message;
		loadHeader(m.header, "SingleGameRewardCompletedByInstall");
		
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

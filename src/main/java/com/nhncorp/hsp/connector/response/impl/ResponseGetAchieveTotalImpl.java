/*
 * Reads a GetAchieveTotal answer: load hands the header to the inherited loadHeader, then copies
 * the achieved total score and count, which the two getters return.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetAchieveTotal;
import com.nhncorp.hsp.connector.response.ResponseGetAchieveTotal;

public class ResponseGetAchieveTotalImpl extends ResponseHeader implements ResponseGetAchieveTotal {

	/**
	 * Both totals are 0 until load runs. They are copied as sent, with no range check.
	 */
	private int achievedTotalScore;
	private int achievedTotalCount;

	@Override
    public void load(IMessage message) {
    	AnsGetAchieveTotal xdrRes = (AnsGetAchieveTotal)message;
    	loadHeader(xdrRes.header, "GetAchieveTotal");

    	this.achievedTotalScore = xdrRes.achievedTotalScore;
		this.achievedTotalCount = xdrRes.achievedTotalCount;
    }

	@Override
	public int getAchievedTotalScore() {
		return achievedTotalScore;
	}

	@Override
	public int getAchievedTotalCount() {
		return achievedTotalCount;
	}

	@Override
    public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append('{');
	    sb.append(super.toString());
	    sb.append(", \"achievedTotalScore\":").append(achievedTotalScore);
	    sb.append(", \"achievedTotalCount\":").append(achievedTotalCount);
	    sb.append('}');
	    return sb.toString();
    }
}

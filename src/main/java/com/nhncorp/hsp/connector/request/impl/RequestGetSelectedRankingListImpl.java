/*
 * Builds the request message for selected entries of a game's ranking, given by a factor, a period
 * byte, a list of rank numbers and a past flag. The setters store the values. toXdr fills the
 * header through makeHeader and copies the scalar fields, and the ranks go in as a list.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetSelectedRankingList;
import com.nhncorp.hsp.connector.request.RequestGetSelectedRankingList;

import java.util.Arrays;

public class RequestGetSelectedRankingListImpl extends RequestHeader 
 		implements RequestGetSelectedRankingList {

	private int gameNo;
	private int factor;
	private byte period;
	private Integer ranks[];
	private boolean past;
	
	public IMessage toXdr() {
		ReqGetSelectedRankingList xdr = new ReqGetSelectedRankingList();
		makeHeader(xdr.header);
		xdr.gameNo = gameNo;
		xdr.factor = factor;
		xdr.period = period;
		// setRanks must be called first, because Arrays.asList on a null array throws
		// NullPointerException. The ranks are appended in array order.
		xdr.ranks.addAll(Arrays.asList(ranks));
		xdr.past = past;
		return xdr;
	}

	
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	
	public void setFactor(int factor) {
		this.factor = factor;
	}

	
	public void setPeriod(byte period) {
		this.period = period;
	}

	
	public void setRanks(Integer[] ranks) {
		this.ranks = ranks;
	}

	
	public void setPast(boolean past) {
		this.past = past;
	}


	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"factor\":").append(this.factor);
		// period is a byte, so it prints as a signed number.
		sb.append(", \"period\":").append(this.period);
		sb.append(", \"ranks\":").append(Arrays.toString(ranks));
		sb.append(", \"past\":").append(this.past);
		sb.append('}');
		return sb.toString();
	}
}

/*
 * Turns a game number, member number and an array of opponent member numbers into a
 * ReqSetGameFollowers XDR message. toXdr fills the header through the inherited makeHeader and
 * copies the two numbers. It then appends every opponent to the message's opponent list in array
 * order.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSetGameFollowers;
import com.nhncorp.hsp.connector.request.RequestSetGameFollowers;

import java.util.Arrays;

public class RequestSetGameFollowersImpl extends RequestHeader implements RequestSetGameFollowers {
	private int gameNo;
	private long memberNo;
	private Long[] opponentList;
		
	@Override
	public IMessage toXdr() {
		ReqSetGameFollowers xdr = new ReqSetGameFollowers();
		makeHeader(xdr.header);
		
		xdr.gameNo = this.gameNo;
		xdr.memberNo = this.memberNo;
		
		// setOpponentList must have been called with a non-null array, or Arrays.asList throws
		// NullPointerException. Null elements inside the array are passed along as is.
		xdr.opponentList.addAll(Arrays.asList(this.opponentList));
		
		return xdr;
	}

	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public void setOpponentList(Long[] opponentList) {
		this.opponentList = opponentList;
		
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"opponentList\":").append(Arrays.toString(this.opponentList));
		sb.append('}');
		return sb.toString();
	}		
}

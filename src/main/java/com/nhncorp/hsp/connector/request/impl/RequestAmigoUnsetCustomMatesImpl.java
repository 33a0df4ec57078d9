/*
 * Gathers a game number, member number and opponent list for removing custom mates, and turns them
 * into a ReqAmigoUnsetCustomMates XDR message in toXdr. The array given to setOpponents is copied
 * element by element into the message's list, so it must be non-null by then. toString shows the
 * same fields after the header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoUnsetCustomMates;
import com.nhncorp.hsp.connector.request.RequestAmigoUnsetCustomMates;

import java.util.Arrays;

public class RequestAmigoUnsetCustomMatesImpl extends RequestHeader implements RequestAmigoUnsetCustomMates {

	private String gameNo;
	private String memberNo;
	private String[] opponents;
	

	// ///////////////////////////////////////////////////////////
	// 접근 메소드
	// ///////////////////////////////////////////////////////////
	@Override
	public IMessage toXdr() {
		ReqAmigoUnsetCustomMates reqXdr = new ReqAmigoUnsetCustomMates();
		makeHeader(reqXdr.header);
		
		reqXdr.gameNo = gameNo;
		reqXdr.memberNo = memberNo;
		// Arrays.asList on a null array throws NullPointerException, while a zero-length array
		// appends nothing to the list.
		reqXdr.opponents.addAll(Arrays.asList(opponents));
		return reqXdr;
	}

	@Override
	public void setGameNo(String gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public void setOpponents(String[] opponents) {
		// Stores the caller's array reference without copying it.
		this.opponents = opponents;
	}

	// ///////////////////////////////////////////////////////////
	// toString
	// ///////////////////////////////////////////////////////////
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());

		builder.append(", \"gameNo\":").append(gameNo).append('"');
		builder.append(", \"memberNo\":").append(memberNo).append('"');
		// Arrays.toString renders null when the array is unset, or [x, y] for two entries.
		builder.append(", \"opponents\":").append(Arrays.toString(opponents));
		
		builder.append('}');
		return builder.toString();
	}
	
}

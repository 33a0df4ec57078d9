/*
 * Carries the number of the member who sent items and a game number, and copies both into a
 * ReqCheckItemsBySender XDR message during toXdr. toString prints them after the header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqCheckItemsBySender;
import com.nhncorp.hsp.connector.request.RequestCheckItemsBySender;

/**
 * 아이템을 보낸 사용자의 번호로 아이템 목록을 요청을 위한 구현체
 * @apiviz.composedOf com.nhncorp.hsp.connector.request.RequestCheckItemsBySender
 */
public class RequestCheckItemsBySenderImpl extends RequestHeader implements RequestCheckItemsBySender {

	/**
	 * Identifies the sending member and is copied into the message's sentMemberNo field. It is 0
	 * if never set.
	 */
	private long sentMemberNo;
	private int gameNo;


	@Override
	public IMessage toXdr() {
		ReqCheckItemsBySender reqXdr = new ReqCheckItemsBySender();
		// The header comes from the inherited makeHeader before the two body fields are copied.
		makeHeader(reqXdr.header);

		reqXdr.sentMemberNo = sentMemberNo;
		reqXdr.gameNo = gameNo;
		
		return reqXdr;
	}

	@Override
	public void setSentMemberNo(long sentMemberNo) {
		this.sentMemberNo = sentMemberNo;
	}

	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

    @Override
    public String toString() {
    	StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());

        builder.append(", \"sentMemberNo\":").append(sentMemberNo);
        builder.append(", \"gameNo\":").append(gameNo);

        builder.append('}');
        return builder.toString();
    }
}

/*
 * Wraps a member number and a game number into a ReqCheckItems XDR message in toXdr, header first,
 * and toString prints both fields.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqCheckItems;
import com.nhncorp.hsp.connector.request.RequestCheckItems;

/**
 * 아이템 목록을 요청을 위한 구현체
 * @apiviz.composedOf com.nhncorp.hsp.connector.request.RequestCheckItems
 */
public class RequestCheckItemsImpl extends RequestHeader implements RequestCheckItems {

	private long memberNo;
	/**
	 * An int game number, which is 0 when setGameNo is not called and is copied unchanged.
	 */
	private int gameNo;


	@Override
	public IMessage toXdr() {
		ReqCheckItems reqXdr = new ReqCheckItems();
		makeHeader(reqXdr.header);

		reqXdr.memberNo = memberNo;
		reqXdr.gameNo = gameNo;
		
		return reqXdr;
	}

	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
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

        // Both fields are numeric and appended without quotes, so memberNo 5 and gameNo 3 print as
        // 5 and 3.
        builder.append(", \"memberNo\":").append(memberNo);
        builder.append(", \"gameNo\":").append(gameNo);

        builder.append('}');
        return builder.toString();
    }
}

/*
 * Collects the member, the game, the item give detail sequences to cancel, a remark and the
 * requesting IP. toXdr copies them into a ReqCancelItems XDR message. The sequences are held as
 * boxed Long values in an array until toXdr appends them to the message's list. toString reports
 * each field after the header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqCancelItems;
import com.nhncorp.hsp.connector.request.RequestCancelItems;

import java.util.Arrays;

/**
 * 아이템 목록을 지급 취소 요청을 위한 구현체
 * @apiviz.composedOf com.nhncorp.hsp.connector.request.RequestCancelItems
 */
public class RequestCancelItemsImpl extends RequestHeader implements RequestCancelItems {

	private long memberNo;
	private int gameNo;
	/**
	 * Boxed Long rather than primitive long, because Arrays.asList on a long[] would yield a
	 * one-element list holding the array itself, not its values.
	 */
	private Long[] itemGiveDetailSequences;
	private String remark;
	private String requestIp;


	@Override
	public IMessage toXdr() {
		ReqCancelItems reqXdr = new ReqCancelItems();
		makeHeader(reqXdr.header);

		reqXdr.memberNo = memberNo;
		reqXdr.gameNo = gameNo;
		// Throws NullPointerException if setItemGiveDetailSequences was never called. Given {7L,
		// 9L}, it appends 7 and then 9.
		reqXdr.itemGiveDetailSequences.addAll(Arrays.asList(itemGiveDetailSequences));
		reqXdr.remark = remark;
		reqXdr.requestIp = requestIp;
		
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
	public void setItemGiveDetailSequences(Long[] itemGiveDetailSequences) {
		// Keeps the caller's array reference, so later changes to that array before toXdr reach
		// the message.
		this.itemGiveDetailSequences = itemGiveDetailSequences;
	}

	@Override
	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Override
	public void setRequestIp(String requestIp) {
		this.requestIp = requestIp;
	}

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());

        builder.append(", \"memberNo\":").append(memberNo);
        builder.append(", \"gameNo\":").append(gameNo);
        // Prints null for an unset array, otherwise something like [7, 9].
        builder.append(", \"itemGiveDetailSequences\":").append(Arrays.toString(itemGiveDetailSequences));
        builder.append(", \"remark\":").append(remark).append('"');
        builder.append(", \"requestIp\":").append(requestIp).append('"');
        
        builder.append('}');
        return builder.toString();
    }
}

/*
 * Describes cancelling a single item give by its detail sequence, together with member, game,
 * remark and request IP. toXdr copies these into a ReqCancelOneItem XDR message. Unlike the
 * multi-item cancel request, the sequence is one primitive long, so it can never be null and an
 * unset value is 0. toString lists the fields after the inherited header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqCancelOneItem;
import com.nhncorp.hsp.connector.request.RequestCancelOneItem;

/**
 * 특정 아이템 지급을 취소하기 위한 요청에 대한 구현체
 * @apiviz.composedOf com.nhncorp.hsp.connector.request.RequestCancelOneItem
 */
public class RequestCancelOneItemImpl extends RequestHeader implements RequestCancelOneItem {

	private long memberNo;
	private int gameNo;
	/**
	 * A single primitive sequence, which is 0 when setItemGiveDetailSequence is never called.
	 */
	private long itemGiveDetailSequence;
	private String remark;
	private String requestIp;


	@Override
	public IMessage toXdr() {
		ReqCancelOneItem reqXdr = new ReqCancelOneItem();
		// The inherited makeHeader fills the header before the five body fields are copied.
		makeHeader(reqXdr.header);

		reqXdr.memberNo = memberNo;
		reqXdr.gameNo = gameNo;
		reqXdr.itemGiveDetailSequence = itemGiveDetailSequence;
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
	public void setItemGiveDetailSequence(long itemGiveDetailSequence) {
		this.itemGiveDetailSequence = itemGiveDetailSequence;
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
        // The numeric fields print unquoted, so a sequence of 1001 shows as 1001.
        builder.append(", \"itemGiveDetailSequence\":").append(itemGiveDetailSequence);
        builder.append(", \"remark\":").append(remark).append('"');
        builder.append(", \"requestIp\":").append(requestIp).append('"');
        
        builder.append('}');
        return builder.toString();
    }
}

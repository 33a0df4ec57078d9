/*
 * Describes a paged request for the blocked-mate list: four identifying strings plus offsetNum and
 * count, which toXdr copies into a new ReqAmigoBlockMateList XDR message after makeHeader fills
 * its header. offsetNum and count are primitive longs, so if their setters are never called the
 * message carries 0 for both.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoBlockMateList;
import com.nhncorp.hsp.connector.request.RequestAmigoBlockMateList;

/**
 * @see com.nhncorp.hsp.connector.request.RequestAmigoBlockMateList
 */
public class RequestAmigoBlockMateListImpl extends RequestHeader implements RequestAmigoBlockMateList {
	
	private String serviceDomain;
	private String oauthProvider;
	private String gameNo;
	private String memberNo;
	/**
	 * No range check is made on either paging value; any long, including a negative one, goes to
	 * the message unchanged.
	 */
	private long offsetNum;
	private long count;

	@Override
	public IMessage toXdr() {
		ReqAmigoBlockMateList req = new ReqAmigoBlockMateList();
		this.makeHeader(req.header);
		
		req.serviceDomain = this.serviceDomain;
		req.oauthProvider = this.oauthProvider;
		req.gameNo = this.gameNo;
		req.memberNo = this.memberNo;
		// Only these two fields are longs; they are copied as numbers, not as text like the four
		// fields above.
		req.offsetNum = this.offsetNum;
		req.count = this.count;
		
		return req;
	}

	public void setServiceDomain(String serviceDomain) {
		this.serviceDomain = serviceDomain;
	}

	public void setOauthProvider(String oauthProvider) {
		this.oauthProvider = oauthProvider;
	}

	public void setGameNo(String gameNo) {
		this.gameNo = gameNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	public void setOffsetNum(long offsetNum) {
		this.offsetNum = offsetNum;
	}

	public void setCount(long count) {
		this.count = count;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append('{');
		buff.append(super.toString());
		buff.append(", \"serviceDomain\":").append(this.serviceDomain).append('\"');
		buff.append(", \"oauthProvider\":").append(this.oauthProvider).append('\"');
		buff.append(", \"gameNo\":").append(this.gameNo).append('\"');
		buff.append(", \"memberNo\":").append(this.memberNo).append('\"');
		// The longs are appended as plain decimal numbers: offsetNum 20 and count 10 yield ,
		// "offsetNum":20, "count":10 in the output.
		buff.append(", \"offsetNum\":").append(this.offsetNum);
		buff.append(", \"count\":").append(this.count);
		buff.append('}');
		return buff.toString();
	}
}

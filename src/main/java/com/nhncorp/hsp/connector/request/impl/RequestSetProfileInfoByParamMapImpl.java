/*
 * Holds a member number, a game number and a map of string parameters. On toXdr it copies them
 * into a new ReqSetProfileInfoByParamMap, whose header is first handed to the inherited
 * makeHeader. toString renders the same values as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSetProfileInfoByParamMap;
import com.nhncorp.hsp.connector.request.RequestSetProfileInfoByParamMap;

import java.util.HashMap;
import java.util.Map;

public class RequestSetProfileInfoByParamMapImpl extends RequestHeader implements RequestSetProfileInfoByParamMap {
	
	private long memberNo;
	private int gameNo;
	/**
	 * Starts as an empty HashMap, so toXdr sends an empty map when setParamMap is never called.
	 */
	private Map<String,String> paramMap = new HashMap<String,String>();
	
	public RequestSetProfileInfoByParamMapImpl() {
		
	}

	@Override
    public IMessage toXdr() {
		ReqSetProfileInfoByParamMap xdrRequest = new ReqSetProfileInfoByParamMap();
		makeHeader(xdrRequest.header);
		
		xdrRequest.memberNo = memberNo;
		xdrRequest.gameNo = gameNo;
		// The map is assigned, not copied, so later changes to it show in the message. The cast
		// holds because both the initial value and setParamMap supply a HashMap.
		xdrRequest.paramMap = (HashMap)paramMap;
		
		return xdrRequest;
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
	public void setParamMap(HashMap<String, String> paramMap) {
		this.paramMap = paramMap;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"gameNo\":").append(gameNo);
		// The map prints through its own toString, for example {a=1}, not as quoted JSON.
		builder.append(", \"paramMap\":").append(paramMap);
        builder.append('}');
        return builder.toString();
	}
}

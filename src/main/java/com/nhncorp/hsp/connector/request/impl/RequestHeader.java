/*
 * Base for the request classes: each subclass's toXdr calls makeHeader to fill the common
 * ReqHeader and records a fresh transaction ID here. The game number comes from the Connector
 * singleton. The reserved field comes from this request or, failing that, from the connector
 * default. A caller context of any type travels with the request untouched.
 */
package com.nhncorp.hsp.connector.request.impl;

import com.ixrorio.hsp.util.ByteUtil;
import com.ixrorio.hsp.util.JsonObject;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader;
import com.nhncorp.hsp.connector.Connector;
import com.nhncorp.hsp.connector.impl.RequestBase;

public abstract class RequestHeader extends JsonObject implements RequestBase {
	
	@Override
	public void requestHandle()
	{
	}
	
	/**
	 * 트렌젝션 ID
	 */
	private long transactionId;

	//----------------------------------------------
	
	public long getTransactionId() {
		return transactionId;
	}

	public void makeHeader(ReqHeader header) {
		header.gameNo = Connector.getInstance().getGameNo();
		
		// Overwritten on every call, so getTransactionId reports the ID of the most recent message
		// and is zero before any message is built.
		transactionId = ByteUtil.getUUID();
		header.transactionId = transactionId;
		
		header.verMajor = 1;
		header.verMinor = 3;
		header.verProtocol = 0;
		
		// A null or empty per-request value falls back to the connector-wide value.
		if (requestHeaderReserved != null && requestHeaderReserved.length() >= 1) {
			header.reserved = requestHeaderReserved;
		} else {
			header.reserved = Connector.getInstance().getRequestHeaderReserved();
		}
	}
	
	
	/**
	 * 컨텍스트.(Object형식 사용가능)
	 */
	private Object context;

	public Object getContext() {
		return context;
	}
	
	public void setContext(Object context) {
		this.context = context;
	}
	
	private String requestHeaderReserved = "";
	
	public void setRequestHeaderReserved(String value) {
		this.requestHeaderReserved = value;
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append('{');
		b.append("\"transactionId\":").append(transactionId);
		b.append(", \"context\":").append(context);
		b.append(", \"requestHeaderReserved\":").append(requestHeaderReserved);
		b.append('}');
		return b.toString();
	}
}

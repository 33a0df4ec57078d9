/*
 * Holds the header fields shared by every response class here. Subclasses call loadHeader from
 * their load to copy transactionId and status and to set apiName, while context is set only from
 * outside through setContext. toString prints these four values as braced text that subclasses
 * embed at the start of their own.
 */
package com.nhncorp.hsp.connector.response.impl;

import com.ixrorio.hsp.util.JsonObject;
import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsHeader;
import com.nhncorp.hsp.connector.impl.ResponseBase;

public abstract class ResponseHeader extends JsonObject implements ResponseBase {

	private String apiName;
	private long transactionId;
	private int status;
	/**
	 * Not part of the answer header, so it stays null unless setContext is called.
	 */
	private Object context;

	public ResponseHeader() {
		
	}
	
	@Override
	public void responseHandle() {

	}

	@Override
	public String getApiName() {
		return apiName;
	}

	@Override
	public long getTransactionId() {
		return transactionId;
	}

	@Override
	public int getStatus() {
		return status;
	}

	@Override
	public Object getContext() {
		return context;
	}

	/**
	 * apiName comes from the caller's label rather than the message; for example,
	 * ResponseGetSocialPointImpl passes "GetSocialPoint".
	 */
	public void loadHeader(AnsHeader _header, String _name ) {
		transactionId = _header.transactionId;
		status = _header.status;
		apiName = _name;
	}

	@Override
	public void setTransactionId(long transactionId) {
		this.transactionId = transactionId;
	}

	@Override
	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public void setContext(Object context) {
		this.context = context;
	}

	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		
		sb.append('{');
		sb.append("\"transactionId\":").append(transactionId);
		sb.append(", \"status\":").append(status);
		sb.append(", \"apiName\":\"").append(apiName).append('"');
		// context is printed through its toString inside quotes, or as null while unset.
		sb.append(", \"context\":\"").append(context).append('"');
		sb.append('}');
		return sb.toString();
	}
}

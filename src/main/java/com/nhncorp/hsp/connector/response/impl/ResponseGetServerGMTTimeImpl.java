/*
 * Reads the server's GMT time string from an AnsGetServerGMTTime answer, after
 * ResponseHeader.loadHeader has taken the header, and returns that string from getServerGMTTime.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetServerGMTTime;
import com.nhncorp.hsp.connector.response.ResponseGetServerGMTTime;

public class ResponseGetServerGMTTimeImpl extends ResponseHeader implements
		ResponseGetServerGMTTime {
			
	private String serverGMTTime;
	

	@Override
	public void load(IMessage ansMsg) {
		AnsGetServerGMTTime ans = (AnsGetServerGMTTime)ansMsg;
		
		super.loadHeader(ans.header, "GetServerGMTTime");
		
		// The string is stored as received, without parsing or checks on its format.
		this.serverGMTTime = ans.serverGMTTime;
	}

	/**
	 * @return serverGMTTime
	 * @see com.nhncorp.hsp.connector.response.ResponseGetServerGMTTime
	 */	
	@Override
	public String getServerGMTTime() {
		// Returns null until load has run.
		return serverGMTTime;
	}


	/**
	 * <p>This response holds the server's current GMT time.</p>
	 *
	 * @see com.nhncorp.hsp.connector.response.ResponseGetServerGMTTime
	 */	
	public ResponseGetServerGMTTimeImpl() {

	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"serverGMTTime\":").append(this.serverGMTTime).append('"');
		sb.append('}');
		return sb.toString();
	}
	
	
}

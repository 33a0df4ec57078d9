package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetShortTermTicket;
import com.nhncorp.hsp.connector.response.ResponseGetShortTermTicket;

/**
 * Carries a ticket string and a reserved string from a short-term ticket answer.
 */
public class ResponseGetShortTermTicketImpl extends ResponseHeader implements
		ResponseGetShortTermTicket {
	
	private String ticket;
	private String reserved;
	

	@Override
	public void load(IMessage ansMsg) {
		AnsGetShortTermTicket ans = (AnsGetShortTermTicket)ansMsg;
		
    	super.loadHeader(ans.header, "GetShortTermTicket");
    	
    	this.ticket = ans.ticket;
    	// Copied as is; this class gives reserved no meaning of its own.
    	this.reserved = ans.reserved;
	}
	
	/**
	 * <br>Returns the issued short-term ticket.</br>
	 *
	 * @return ticket
	 * @see com.nhncorp.hsp.connector.response.ResponseGetShortTermTicket
	 */
	@Override
	public String getTicket() {
		return ticket;
	}

	@Override
	public String getReserved() {
		return reserved;
	}
	
	/**
	 * <p>This response holds a short-term ticket issued by the server.</p>
	 * <p>Response header information is loaded on super class <code>ResponseHeader</code>.</p>	 	
	 *
	 * @see com.nhncorp.hsp.connector.response.ResponseGetShortTermTicket
	 */
    public ResponseGetShortTermTicketImpl() {

    }
       
	@Override
 	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		// The ticket text goes into the string, so it appears wherever toString output is printed.
		sb.append(", \"ticket\":").append(this.ticket).append('"');
		sb.append(", \"reserved\":").append(this.reserved).append('"');
		sb.append('}');
		return sb.toString();
	}
    	
}

package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetSentGameMails;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Mail;
import com.nhncorp.hsp.connector.response.AMail;
import com.nhncorp.hsp.connector.response.ResponseGetSentGameMails;

import java.util.Arrays;

/**
 * Converts a sent-mails answer into AMail objects; unlike the numbered variants it carries no
 * total count.
 */
public class ResponseGetSentGameMailsImpl extends ResponseHeader implements
		ResponseGetSentGameMails {
	
	
	private AMail[] mailList;
	
	@Override
	public void load(IMessage ansMsg) {
		// Any other message type throws ClassCastException here.
		AnsGetSentGameMails ans = (AnsGetSentGameMails)ansMsg;
		super.loadHeader(ans.header, "GetSentGameMails");
		
		int mailListLen = ans.mailList.size();
		// An empty answer list gives a zero-length array; a failed Mail cast leaves this one
		// partly filled.
		this.mailList = new AMail[mailListLen];
		
		for (int i=0; i<mailListLen; i++) {
			AMailImpl tmpAMail = new AMailImpl();
			tmpAMail.load((Mail)ans.mailList.get(i));
			this.mailList[i] = tmpAMail; 
		}
	}
	
	/**
	 * @return mailList
	 * @see com.nhncorp.hsp.connector.response.AMail
	 * @see ResponseGetSentGameMails
	 */	
	@Override
	public AMail[] getMailList() {
		// Null before load; otherwise the array itself.
		return mailList;
	}

	/**
	 * <p>This response represents the list of the sent game mail. </p>
	 * <p>Response header information is loaded on super class <code>ResponseHeader</code>.</p>	 	
	 * <p>
	 * <b>[return value]</b>
	 * </p>
	 * <ul>
	 * <li>List of the sent mail.</li>
	 * </ul>
	 *
	 * @see com.nhncorp.hsp.connector.response.ResponseGetSentGameMails
	 */	
	public ResponseGetSentGameMailsImpl() {
		
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"mailList\":").append(Arrays.toString(this.mailList));
		sb.append('}');
		return sb.toString();
	}
		
}

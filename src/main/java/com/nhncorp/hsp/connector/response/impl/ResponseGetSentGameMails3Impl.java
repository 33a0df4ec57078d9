package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetSentGameMails3;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Mail;
import com.nhncorp.hsp.connector.response.AMail;
import com.nhncorp.hsp.connector.response.ResponseGetSentGameMails3;

import java.util.Arrays;

/**
 * Converts a sent-mails answer into AMail objects plus a total count.
 */
public class ResponseGetSentGameMails3Impl extends ResponseHeader implements
		ResponseGetSentGameMails3 {
	
	
	private AMail[] mailList;
	
	/**
	 * Taken from the answer as is, independent of mailList.length.
	 */
	private int totalCount;
	
	@Override
	public void load(IMessage ansMsg) {
		AnsGetSentGameMails3 ans = (AnsGetSentGameMails3)ansMsg;
		super.loadHeader(ans.header, "GetSentGameMails3");
		
		int mailListLen = ans.mailList.size();
		// Assigned before the loop, so a failed Mail cast leaves a partly filled array.
		this.mailList = new AMail[mailListLen];
		
		for (int i=0; i<mailListLen; i++) {
			AMailImpl tmpAMail = new AMailImpl();
			tmpAMail.load((Mail)ans.mailList.get(i));
			this.mailList[i] = tmpAMail; 
		}
		
		// Set after the list, so if an element cast fails it keeps the value from the previous
		// load, or 0.
		this.totalCount = ans.totalCount;
	}
	
	/**
	 * @return mailList
	 * @see com.nhncorp.hsp.connector.response.AMail
	 * @see ResponseGetSentGameMails3
	 */	
	@Override
	public AMail[] getMailList() {
		return mailList;
	}

	/**
	 * @return totalCount
	 * @see ResponseGetSentGameMails3
	 */	
	@Override
	public int getTotalCount() {
		return totalCount;
	}

	/**
	 * <p>This response represents the list of the sent game mail. </p>
	 * <p>Response header information is loaded on super class <code>ResponseHeader</code>.</p>	 	
	 * <p>
	 * <b>[return value]</b>
	 * </p>
	 * <ul>
	 * <li>List of the sent mail.</li>
	 * <li>The total count.</li>
	 * </ul>
	 *
	 * @see com.nhncorp.hsp.connector.response.ResponseGetSentGameMails3
	 */	
	public ResponseGetSentGameMails3Impl() {
		
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"mailList\":").append(Arrays.toString(this.mailList));
		sb.append(", \"totalCount\":").append(this.totalCount);
		sb.append('}');
		return sb.toString();
	}
		
}

/*
 * Turns a mail number, content type and content into a ReqModifyGameMail message that changes an
 * existing mail's content. Unlike the numbered variant, it has no sender or receiver fields. The
 * setters only store values, and toXdr stamps the header and then copies the three values.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqModifyGameMail;
import com.nhncorp.hsp.connector.request.RequestModifyGameMail;

public class RequestModifyGameMailImpl extends RequestHeader implements RequestModifyGameMail {
	
	private long mailNo;
	private int contentType;
	private String content;
	
	/**
	 * A new message and a new transaction ID are made on every call, so the object can be sent
	 * again after its setters change.
	 */
	public IMessage toXdr() {
		ReqModifyGameMail msg = new ReqModifyGameMail();
		makeHeader(msg.header);
		
		msg.mailNo = mailNo;
		msg.contentType = contentType;
		msg.content = content;
		return msg;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameMail#setMailNo(long)
	 */
	public void setMailNo(long mailNo) {
		this.mailNo = mailNo;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameMail#setContentType(int)
	 */
	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameMail#setContent(java.lang.String)
	 */
	public void setContent(String content) {
		this.content = content;
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append('{');
		b.append(super.toString());
		b.append(", \"mailNo\":").append(mailNo);
		b.append(", \"contentType\":").append(contentType);
		b.append(", \"content\":").append(content).append('"');
		b.append('}');
		return b.toString();
	}
}

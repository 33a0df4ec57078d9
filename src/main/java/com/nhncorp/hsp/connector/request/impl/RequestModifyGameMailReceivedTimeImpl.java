/*
 * Sends a batch of mail numbers as one ReqModifyGameMailReceivedTime message. toXdr fills the
 * common header and then copies the array set by setMailNoList into the message's list.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqModifyGameMailReceivedTime;
import com.nhncorp.hsp.connector.request.RequestModifyGameMailReceivedTime;

import java.util.Arrays;

public class RequestModifyGameMailReceivedTimeImpl extends RequestHeader implements RequestModifyGameMailReceivedTime {
	
	private Long[] mailNoList;
	
	public IMessage toXdr() {
		ReqModifyGameMailReceivedTime msg = new ReqModifyGameMailReceivedTime();
		makeHeader(msg.header);
		
		// Appends the entries in array order. setMailNoList must have been called with a non-null
		// array first, and a null element is copied as null.
		msg.mailNoList.addAll(Arrays.asList(mailNoList));
		return msg;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameMailReceivedTime#setMailNoList(java.lang.Long[])
	 */
	public void setMailNoList(Long[] value) {
		mailNoList = value;
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append('{');
		b.append(super.toString());
		b.append(", \"mailNoList\":").append(Arrays.toString(mailNoList));
		b.append('}');
		return b.toString();
	}
}

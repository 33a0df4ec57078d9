/*
 * Turns an AnsSendGameMails answer into a Long array of member numbers. load reads the header
 * under "SendGameMails", sizes the array from the message list and copies each element across by
 * index, casting it to Long.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendGameMails;
import com.nhncorp.hsp.connector.response.ResponseSendGameMails;

import java.util.Arrays;

public class ResponseSendGameMailsImpl extends ResponseHeader
		implements
			ResponseSendGameMails {

	/**
	 * Null before load. An empty list in the message gives a zero-length array rather than null.
	 */
	private Long[] _deletedMemberNoList;
	
	public void load(IMessage message) {
		AnsSendGameMails m = (AnsSendGameMails)message;
		loadHeader(m.header, "SendGameMails");
		
		int size_deletedMemberNoList = m.deletedMemberNoList.size();
		_deletedMemberNoList = new Long[size_deletedMemberNoList];	
		for(int i=0; i<size_deletedMemberNoList; ++i) {
			// An element that is not a Long throws ClassCastException, leaving the already
			// assigned array partly filled.
			_deletedMemberNoList[i] = (Long)m.deletedMemberNoList.get(i);
		}
		
	}
	
	@Override
	public Long[] getDeletedMemberNoList() {
		return _deletedMemberNoList;
	}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(super.toString());
        sb.append(", \"deletedMemberNoList\":").append(Arrays.toString(_deletedMemberNoList));
        sb.append("}");
        return sb.toString();
    }
}

package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetReceivedMsgs;
import com.ixrorio.hsp.xdr.nomad_1_3.response.MsgInfo;
import com.nhncorp.hsp.connector.response.AMsgInfo;
import com.nhncorp.hsp.connector.response.ResponseGetReceivedMsgs;

import java.util.Arrays;

/**
 * Converts a received-messages answer into AMsgInfo objects, keeping the answer's order.
 */
public class ResponseGetReceivedMsgsImpl extends ResponseHeader implements
		ResponseGetReceivedMsgs {
	
	
	private AMsgInfo[] msgList;
	
	@Override
	public void load(IMessage ansMsg) {
		// A message of any other type throws ClassCastException here.
		AnsGetReceivedMsgs ans = (AnsGetReceivedMsgs)ansMsg;
		
		super.loadHeader(ans.header, "GetReceivedMsgs");		
		
		int msgListLen = ans.msgList.size();
		// Each load replaces the array; an empty answer list gives a zero-length array.
		this.msgList = new AMsgInfo[msgListLen]; 
		for (int i=0; i<msgListLen; i++) {
			AMsgInfoImpl tmpAMsgInfo = new AMsgInfoImpl();
			// Every element must be a MsgInfo, or the cast throws and msgList keeps the partly
			// filled new array.
			tmpAMsgInfo.load((MsgInfo)ans.msgList.get(i));
			this.msgList[i] = tmpAMsgInfo;
		}
	}
	
	/**
	 * <br>GetMsgList the array of MsgList</br>
	 * <br>receives AMsgInfo array</br>
	 *
	 * @return msgList
	 * @see com.nhncorp.hsp.connector.response.AMsgInfo
	 * @see com.nhncorp.hsp.connector.response.ResponseGetReceivedMsgs
	 */	
	@Override
	public AMsgInfo[] getMsgList() {
		return msgList;
	}	
	
	
	/**
	 * <p>This response represents the list of received messages.</p>
	 * 	 	
	 * <p>
	 * <b>[return value]</b>
	 * </p>
	 * <ul>
	 * <li>The information of the messages which arrived.</li>
	 * </ul>
	 *
	 * @see com.nhncorp.hsp.connector.response.ResponseGetReceivedMsgs
	 */	
	public ResponseGetReceivedMsgsImpl() {
		
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"msgList\":").append(Arrays.toString(this.msgList));
		sb.append('}');
		return sb.toString();
	}
		
}

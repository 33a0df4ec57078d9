/*
 * Adapts an AnsSendMsg answer. load sends its header to loadHeader labelled "SendMsg", then copies
 * the msg body into the AMsgInfoImpl held from construction.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendMsg;
import com.nhncorp.hsp.connector.response.AMsgInfo;
import com.nhncorp.hsp.connector.response.ResponseSendMsg;

public class ResponseSendMsgImpl extends ResponseHeader
		implements
			ResponseSendMsg {

	private AMsgInfoImpl _msg = new AMsgInfoImpl();
	
	public void load(IMessage message) {
		AnsSendMsg m = (AnsSendMsg)message;
		loadHeader(m.header, "SendMsg");
		
		_msg.load(m.msg);
	}
	
	@Override
	public AMsgInfo getMsg() {
		return _msg;
	}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(super.toString());
        // The message info is appended through its own toString without quotes, so its format
        // decides how this part reads.
        sb.append(", \"msg\":").append(_msg);
        sb.append("}");
        return sb.toString();
    }
}

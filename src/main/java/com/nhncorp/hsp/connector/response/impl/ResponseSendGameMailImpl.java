/*
 * Adapts an AnsSendGameMail answer. load sends its header to loadHeader with the label
 * "SendGameMail" and copies the mail body into an AMailImpl that exists from construction; getMail
 * returns that AMailImpl.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendGameMail;
import com.nhncorp.hsp.connector.response.AMail;
import com.nhncorp.hsp.connector.response.ResponseSendGameMail;

public class ResponseSendGameMailImpl extends ResponseHeader
		implements
			ResponseSendGameMail {

	private AMailImpl _mail = new AMailImpl();
	
	public void load(IMessage message) {
		AnsSendGameMail m = (AnsSendGameMail)message;
		loadHeader(m.header, "SendGameMail");
		
		_mail.load(m.mail);
	}
	
	@Override
	public AMail getMail() {
		return _mail;
	}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(super.toString());
        // The mail is rendered through AMailImpl's own toString, unquoted, inside this object's
        // braces.
        sb.append(", \"mail\":").append(_mail);
        sb.append("}");
        return sb.toString();
    }
}

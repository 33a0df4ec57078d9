/*
 * Carries two strings that setters store and toXdr copies into a new
 * ReqGetGameNoListByIdpChannelId message, after the inherited makeHeader is handed that message's
 * header. toString lists them after the parent's text in a JSON-like form.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameNoListByIdpChannelId;
import com.nhncorp.hsp.connector.request.RequestGetGameNoListByIdpChannelId;

public class RequestGetGameNoListByIdpChannelIdImpl extends RequestHeader
        implements
            RequestGetGameNoListByIdpChannelId {

    private String idpCode;
    private String idpChannelId;

    public IMessage toXdr() {
        ReqGetGameNoListByIdpChannelId reqMsg = new ReqGetGameNoListByIdpChannelId();
        makeHeader(reqMsg.header);
        reqMsg.idpCode = this.idpCode;
        reqMsg.idpChannelId = this.idpChannelId;
        return reqMsg;
    }

    public void setIdpCode(String idpCode) {
        this.idpCode = idpCode;
    }

    public void setIdpChannelId(String idpChannelId) {
        this.idpChannelId = idpChannelId;
    }

    /**
     * StringBuilder appends a string never set as the word null between the quotes, giving
     * "idpCode":"null", so an unset value looks the same as the text null.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"idpCode\":\"").append(this.idpCode).append('"');
        buf.append(", \"idpChannelId\":\"").append(this.idpChannelId).append('"');
        buf.append('}');
        return buf.toString();
    }

}

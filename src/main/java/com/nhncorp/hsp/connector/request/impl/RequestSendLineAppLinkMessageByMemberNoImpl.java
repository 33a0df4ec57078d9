/*
 * Builds a ReqSendLineAppLinkMessageByMemberNo XDR message: an app-link message from one sender to
 * receivers chosen by member number. It carries a main text, a preview URL, a sub text, an
 * alternate text, a link text and two link URIs. The setters store each value, and toXdr copies
 * them into a new message after the inherited makeHeader fills the header, expanding the receiver
 * array into the message's list. The text fields are passed on as given, with no length or format
 * checks here.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendLineAppLinkMessageByMemberNo;
import com.nhncorp.hsp.connector.request.RequestSendLineAppLinkMessageByMemberNo;

import java.util.Arrays;

public class RequestSendLineAppLinkMessageByMemberNoImpl extends RequestHeader implements RequestSendLineAppLinkMessageByMemberNo {
    
    // Request Members
    private long senderMemberNo;
    /**
     * The entries are boxed Longs, so any of them may be null, and each is passed into the message
     * list as is.
     */
    private Long[] receiverMemberNoList;
    private String text;
    private String previewUrl;
    private String subText;
    private String altText;
    private String linkText;
    private String iLinkUri;
    private String aLinkUri;


    public IMessage toXdr() {
        ReqSendLineAppLinkMessageByMemberNo req = new ReqSendLineAppLinkMessageByMemberNo();
        this.makeHeader(req.header);
        req.senderMemberNo = senderMemberNo;

        // The array must be set before toXdr, because Arrays.asList throws NullPointerException on
        // null. An empty array adds no receivers to the message here.
        req.receiverMemberNoList.addAll(Arrays.asList(receiverMemberNoList));
        
        req.text = text;
        req.previewUrl = previewUrl;
        req.subText = subText;
        req.altText = altText;
        req.linkText = linkText;
        req.iLinkUri = iLinkUri;
        req.aLinkUri = aLinkUri;

        return req;
    }

    
    public void setSenderMemberNo(long senderMemberNo) {
        this.senderMemberNo = senderMemberNo;
    }

    public void setReceiverMemberNoList(Long[] receiverMemberNoList) {
        this.receiverMemberNoList = receiverMemberNoList;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public void setILinkUri(String iLinkUri) {
        this.iLinkUri = iLinkUri;
    }

    public void setALinkUri(String aLinkUri) {
        this.aLinkUri = aLinkUri;
    }

    public String toString() {
        StringBuilder strBuf = new StringBuilder();
        strBuf.append('{').append(super.toString());
        strBuf.append(", \"senderMemberNo\":").append(this.senderMemberNo);
        // Arrays.toString prints the receiver array element by element, or prints "null" if the
        // array was never set.
        strBuf.append(", \"receiverMemberNoList\":").append(Arrays.toString(this.receiverMemberNoList));
        strBuf.append(", \"text\":").append(this.text).append('"');
        strBuf.append(", \"previewUrl\":").append(this.previewUrl).append('"');
        strBuf.append(", \"subText\":").append(this.subText).append('"');
        strBuf.append(", \"altText\":").append(this.altText).append('"');
        strBuf.append(", \"linkText\":").append(this.linkText).append('"');
        strBuf.append(", \"iLinkUri\":").append(this.iLinkUri).append('"');
        strBuf.append(", \"aLinkUri\":").append(this.aLinkUri).append('"');
        strBuf.append('}');

        return strBuf.toString();
    }
}

/*
 * Has the same setters as the member-number variant, except that receivers are a String array of
 * mids rather than Long member numbers.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestSendLineAppLinkMessageByMid extends Request {
    void setALinkUri(String aLinkUri);

    void setAltText(String altText);

    void setILinkUri(String iLinkUri);

    void setLinkText(String linkText);

    void setPreviewUrl(String previewUrl);

    void setReceiverMidList(String[] receiverMidList);

    void setSenderMemberNo(long senderMemberNo);

    void setSubText(String subText);

    void setText(String text);
}

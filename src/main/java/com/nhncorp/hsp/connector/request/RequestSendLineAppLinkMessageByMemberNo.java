/*
 * Setter-only Request contract for a message with text, sub text, alt text, link text, a preview
 * URL and two link URIs, sent from one member number to a list of member numbers.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestSendLineAppLinkMessageByMemberNo extends Request {
    void setALinkUri(String aLinkUri);

    void setAltText(String altText);

    void setILinkUri(String iLinkUri);

    void setLinkText(String linkText);

    void setPreviewUrl(String previewUrl);

    /**
     * Receivers are boxed Long values, so elements may be null, unlike the primitive sender
     * number.
     */
    void setReceiverMemberNoList(Long[] receiverMemberNoList);

    void setSenderMemberNo(long senderMemberNo);

    void setSubText(String subText);

    void setText(String text);
}

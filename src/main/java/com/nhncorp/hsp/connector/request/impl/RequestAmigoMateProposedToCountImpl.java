/*
 * Builds the wire message for a count query about one member in one game. The four string fields
 * set through the setters are copied by toXdr into a new ReqAmigoMateProposedToCount after the
 * inherited makeHeader fills its header. Unlike the list requests, it carries no offset or count.
 * toString renders the same four fields as JSON-like text after the inherited header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoMateProposedToCount;
import com.nhncorp.hsp.connector.request.RequestAmigoMateProposedToCount;

/**
 * Amigo에서 Mate 를 신청한 인원 조회
 * 
 */
public class RequestAmigoMateProposedToCountImpl extends RequestHeader
        implements RequestAmigoMateProposedToCount {

    /**
     * Fields start null and are sent as they are when a setter is skipped; nothing here checks
     * them.
     */
    private String serviceDomain;
    private String oauthProvider;
    private String gameNo;
    private String memberNo;

    public IMessage toXdr() {
        // A new message is built on every call, so it reflects the fields at the moment toXdr
        // runs.
        ReqAmigoMateProposedToCount xdr = new ReqAmigoMateProposedToCount();
        makeHeader(xdr.header);
        xdr.serviceDomain = this.serviceDomain;
        xdr.oauthProvider = this.oauthProvider;
        xdr.gameNo = this.gameNo;
        xdr.memberNo = this.memberNo;
        return xdr;
    }

    /**
     * @param serviceDomain
     *            the serviceDomain to set
     */
    public void setServiceDomain(String serviceDomain) {
        this.serviceDomain = serviceDomain;
    }

    /**
     * @param oauthProvider
     *            the oauthProvider to set
     */
    public void setOauthProvider(String oauthProvider) {
        this.oauthProvider = oauthProvider;
    }

    /**
     * @param gameNo
     *            the gameNo to set
     */
    public void setGameNo(String gameNo) {
        this.gameNo = gameNo;
    }

    /**
     * @param memberNo
     *            the memberNo to set
     */
    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        // The inherited header text comes first, directly after the opening brace.
        sb.append(super.toString());
        // Each value is wrapped in quotes; a null one prints as "null".
        sb.append(", \"serviceDomain\":\"").append(serviceDomain).append('"');
        sb.append(", \"oauthProvider\":\"").append(oauthProvider).append('"');
        sb.append(", \"gameNo\":\"").append(gameNo).append('"');
        sb.append(", \"memberNo\":\"").append(memberNo).append('"');
        sb.append('}');
        return sb.toString();
    }

}

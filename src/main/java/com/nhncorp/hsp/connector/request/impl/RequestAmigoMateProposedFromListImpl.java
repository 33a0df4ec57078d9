/*
 * Builds the wire message for a paged list query about one member in one game. Callers fill the
 * fields through the setters, then toXdr creates a new ReqAmigoMateProposedFromList, has the
 * inherited makeHeader fill its header, and copies each field into it. toString renders the same
 * fields as JSON-like text, with the inherited header text placed first. Nothing is validated, so
 * the setters have to run before toXdr for their values to reach the message.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoMateProposedFromList;
import com.nhncorp.hsp.connector.request.RequestAmigoMateProposedFromList;

/**
 * 
 * Amigo에서 Mate 를 신청한 유저 목록 가져오기
 */
public class RequestAmigoMateProposedFromListImpl extends RequestHeader
        implements RequestAmigoMateProposedFromList {

    /**
     * Any string never set stays null and is copied into the message as null; values are passed
     * through untrimmed and unchecked.
     */
    private String serviceDomain;
    private String oauthProvider;
    private String gameNo;
    private String memberNo;
    /**
     * offsetNum and count default to 0 when never set and are sent unchanged; e.g.
     * setOffsetNum(20) and setCount(10) put 20 and 10 into the message, with no range check here.
     */
    private long offsetNum;
    private long count;

    public IMessage toXdr() {
        // A new message is built on every call, so each result holds the field values as they were
        // at that moment.
        ReqAmigoMateProposedFromList xdr = new ReqAmigoMateProposedFromList();
        makeHeader(xdr.header);
        xdr.serviceDomain = this.serviceDomain;
        xdr.oauthProvider = this.oauthProvider;
        xdr.gameNo = this.gameNo;
        xdr.memberNo = this.memberNo;
        xdr.offsetNum = this.offsetNum;
        xdr.count = this.count;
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

    /**
     * @param offsetNum
     *            the offsetNum to set
     */
    public void setOffsetNum(long offsetNum) {
        this.offsetNum = offsetNum;
    }

    /**
     * @param count
     *            the count to set
     */
    public void setCount(long count) {
        this.count = count;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        // The inherited toString text is spliced in right after the opening brace, ahead of the
        // first comma-led field.
        sb.append(super.toString());
        // A null string prints as the word null between quotes, e.g. an unset serviceDomain gives
        // "serviceDomain":"null".
        sb.append(", \"serviceDomain\":\"").append(serviceDomain).append('"');
        sb.append(", \"oauthProvider\":\"").append(oauthProvider).append('"');
        sb.append(", \"gameNo\":\"").append(gameNo).append('"');
        sb.append(", \"memberNo\":\"").append(memberNo).append('"');
        // Numbers are appended without quotes, e.g. offsetNum 20 gives "offsetNum":20.
        sb.append(", \"offsetNum\":").append(offsetNum);
        sb.append(", \"count\":").append(count);
        sb.append('}');
        return sb.toString();
    }

}

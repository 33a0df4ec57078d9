/*
 * Builds the wire message that names a set of opponents for one member in one game. The setters
 * store four strings and a String array. toXdr creates a new ReqAmigoProposeMates, lets the
 * inherited makeHeader fill its header, copies the strings, and passes the array's elements, in
 * array order, to addAll on the message's opponents collection. toString renders the strings as
 * quoted JSON-like values and the array in Arrays.toString form.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoProposeMates;
import com.nhncorp.hsp.connector.request.RequestAmigoProposeMates;

import java.util.Arrays;

/**
 * Amigo에 Mate 신청을 한다.
 * 
 */
public class RequestAmigoProposeMatesImpl extends RequestHeader implements
        RequestAmigoProposeMates {

    private String serviceDomain;
    private String oauthProvider;
    private String gameNo;
    private String memberNo;
    /**
     * Holds the caller's array itself, not a copy, so changes made to it before toXdr show up in
     * the message.
     */
    private String[] opponents;

    public IMessage toXdr() {
        ReqAmigoProposeMates xdr = new ReqAmigoProposeMates();
        makeHeader(xdr.header);
        xdr.serviceDomain = this.serviceDomain;
        xdr.oauthProvider = this.oauthProvider;
        xdr.gameNo = this.gameNo;
        xdr.memberNo = this.memberNo;
        // setOpponents must have been called first, because Arrays.asList on a null array throws
        // NullPointerException; an empty array adds nothing.
        xdr.opponents.addAll(Arrays.asList(opponents));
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
     * @param opponents
     *            the opponents to set
     */
    public void setOpponents(String[] opponents) {
        // Stores the reference as given, so null or an empty array is accepted here.
        this.opponents = opponents;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append(super.toString());
        sb.append(", \"serviceDomain\":\"").append(serviceDomain).append('"');
        sb.append(", \"oauthProvider\":\"").append(oauthProvider).append('"');
        sb.append(", \"gameNo\":\"").append(gameNo).append('"');
        sb.append(", \"memberNo\":\"").append(memberNo).append('"');
        // Arrays.toString prints an unset array as null and {"a","b"} as [a, b], with the elements
        // unquoted.
        sb.append(", \"opponents\":").append(Arrays.toString(opponents));
        sb.append('}');
        return sb.toString();
    }

}

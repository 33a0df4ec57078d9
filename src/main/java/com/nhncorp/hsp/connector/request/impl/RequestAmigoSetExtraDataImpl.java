/*
 * Builds the wire message that carries one extra-data string from one member toward a single
 * opponent in one game. It also carries the serviceDomain and oauthProvider values that the
 * follower variant lacks. toXdr creates a new ReqAmigoSetExtraData, lets the inherited makeHeader
 * fill its header, and copies all six strings exactly as the setters stored them. toString renders
 * the same six values as quoted JSON-like text after the inherited header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoSetExtraData;
import com.nhncorp.hsp.connector.request.RequestAmigoSetExtraData;

/**
 * 나와 Mate 관계를 가진 다른 사용자에게 게임 추가 데이터를 전송한다.
 * 
 */
public class RequestAmigoSetExtraDataImpl extends RequestHeader implements
        RequestAmigoSetExtraData {

    /**
     * Every field is a plain string that defaults to null and is sent as null if never set.
     */
    private String serviceDomain;
    private String oauthProvider;
    private String gameNo;
    private String memberNo;
    /**
     * One opponent per message; sending to several members takes one request each.
     */
    private String opponent;
    /**
     * Opaque payload copied unchanged; nothing here inspects, trims or bounds it.
     */
    private String extraData;

    public IMessage toXdr() {
        // Each call returns a new message built from the current field values.
        ReqAmigoSetExtraData xdr = new ReqAmigoSetExtraData();
        makeHeader(xdr.header);
        xdr.serviceDomain = this.serviceDomain;
        xdr.oauthProvider = this.oauthProvider;
        xdr.gameNo = this.gameNo;
        xdr.memberNo = this.memberNo;
        xdr.opponent = this.opponent;
        xdr.extraData = this.extraData;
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
     * @param opponent
     *            the opponent to set
     */
    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    /**
     * @param extraData
     *            the extraData to set
     */
    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        // The inherited header text goes right after the opening brace.
        sb.append(super.toString());
        sb.append(", \"serviceDomain\":\"").append(serviceDomain).append('"');
        sb.append(", \"oauthProvider\":\"").append(oauthProvider).append('"');
        sb.append(", \"gameNo\":\"").append(gameNo).append('"');
        sb.append(", \"memberNo\":\"").append(memberNo).append('"');
        sb.append(", \"opponent\":\"").append(opponent).append('"');
        // Quoted as stored; e.g. extraData "lv3" prints as "extraData":"lv3", and unset prints
        // "null".
        sb.append(", \"extraData\":\"").append(extraData).append('"');
        sb.append('}');
        return sb.toString();
    }
}

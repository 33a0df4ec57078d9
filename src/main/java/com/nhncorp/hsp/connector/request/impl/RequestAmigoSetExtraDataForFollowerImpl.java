/*
 * Builds the wire message that carries one extra-data string from one member toward a single
 * opponent in one game. The setters store four strings. toXdr creates a new
 * ReqAmigoSetExtraDataForFollower, lets the inherited makeHeader fill its header, and copies them.
 * There is no serviceDomain or oauthProvider here, unlike the sibling request. toString renders
 * all four as quoted JSON-like values after the inherited header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoSetExtraDataForFollower;
import com.nhncorp.hsp.connector.request.RequestAmigoSetExtraDataForFollower;

/**
 * 나를 자신의 Mate로 등록한 다른 사용자에게 게임 추가 데이터를 전송한다.
 * 
 */
public class RequestAmigoSetExtraDataForFollowerImpl extends RequestHeader
        implements RequestAmigoSetExtraDataForFollower {

    private String gameNo;
    private String memberNo;
    /**
     * A single opponent identifier, not a list, so each message addresses one other member.
     */
    private String opponent;
    /**
     * Passed through as an opaque string; this class neither parses nor limits its length.
     */
    private String extraData;

    public IMessage toXdr() {
        // A new message per call, reflecting whatever the setters stored by then.
        ReqAmigoSetExtraDataForFollower xdr = new ReqAmigoSetExtraDataForFollower();
        makeHeader(xdr.header);
        xdr.gameNo = this.gameNo;
        xdr.memberNo = this.memberNo;
        xdr.opponent = this.opponent;
        xdr.extraData = this.extraData;
        return xdr;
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
        sb.append(super.toString());
        sb.append(", \"gameNo\":\"").append(gameNo).append('"');
        sb.append(", \"memberNo\":\"").append(memberNo).append('"');
        sb.append(", \"opponent\":\"").append(opponent).append('"');
        // extraData is quoted as it is, so an unset value shows as "null".
        sb.append(", \"extraData\":\"").append(extraData).append('"');
        sb.append('}');
        return sb.toString();
    }
}

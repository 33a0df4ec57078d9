/*
 * Builds the wire message that sets a list of opponents for one member in one game, without the
 * serviceDomain and oauthProvider fields the sibling requests carry. toXdr fills the header
 * through the inherited makeHeader, copies the two strings, and passes the opponent array, in
 * array order, to addAll on the new message's opponents collection.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoSetCustomMates;
import com.nhncorp.hsp.connector.request.RequestAmigoSetCustomMates;

import java.util.Arrays;

/**
 * Private Mate 만 사용하기로 한 사용자의 Custom Mate 목록을 set한다.
 * 
 */
public class RequestAmigoSetCustomMatesImpl extends RequestHeader implements
        RequestAmigoSetCustomMates {

    private String gameNo;
    private String memberNo;
    /**
     * Kept by reference, not copied.
     */
    private String[] opponents;

    public IMessage toXdr() {
        ReqAmigoSetCustomMates xdr = new ReqAmigoSetCustomMates();
        makeHeader(xdr.header);
        xdr.gameNo = this.gameNo;
        xdr.memberNo = this.memberNo;
        // setOpponents must run first, because Arrays.asList throws NullPointerException on a null
        // array; an empty array sends no entries.
        xdr.opponents.addAll(Arrays.asList(opponents));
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
     * @param memberNo the memberNo to set
     */
    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    /**
     * @param opponents
     *            the opponents to set
     */
    public void setOpponents(String[] opponents) {
        this.opponents = opponents;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append(super.toString());
        sb.append(", \"gameNo\":\"").append(gameNo).append('"');
        sb.append(", \"memberNo\":\"").append(memberNo).append('"');
        // Prints null for an unset array, or e.g. [a, b], with elements unquoted.
        sb.append(", \"opponents\":").append(Arrays.toString(opponents));
        sb.append('}');
        return sb.toString();
    }

}

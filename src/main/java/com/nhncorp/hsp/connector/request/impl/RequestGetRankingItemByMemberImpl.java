/*
 * Builds a ReqGetRankingItemByMember message from requester, member and game numbers and a ranking
 * key. The setters store values. toXdr fills the header with makeHeader, copies the numbers and
 * converts the key by calling its toXdr, building a new message on each call.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.RankingKey;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetRankingItemByMember;
import com.nhncorp.hsp.connector.request.ARankingKey;
import com.nhncorp.hsp.connector.request.RequestGetRankingItemByMember;

public class RequestGetRankingItemByMemberImpl extends RequestHeader implements RequestGetRankingItemByMember {
    private long requesterMemberNo;
    private long memberNo;
    private int gameNo;
    /**
     * Initialised to an empty ARankingKeyImpl so a request without setRankingKey still produces a
     * key in the message.
     */
    private ARankingKeyImpl rankingKey = new ARankingKeyImpl();
    
    
    @Override
    public IMessage toXdr() {
        ReqGetRankingItemByMember xdr = new ReqGetRankingItemByMember();
        makeHeader(xdr.header);
        xdr.requesterMemberNo = requesterMemberNo;
        xdr.memberNo = memberNo;
        xdr.gameNo = gameNo;
        // Relies on the key's toXdr returning a RankingKey, or the cast throws ClassCastException.
        // If null was set as the key, this line throws NullPointerException.
        xdr.rankingKey = (RankingKey)rankingKey.toXdr();
        return xdr;
    }

    @Override
    public void setRequesterMemberNo(long requesterMemberNo) {
        this.requesterMemberNo = requesterMemberNo;
    }

    @Override
    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    @Override
    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    @Override
    public void setRankingKey(ARankingKey rankingKey) {
        // The cast accepts only ARankingKeyImpl and throws ClassCastException for other
        // ARankingKey types. null passes the cast and replaces the default key.
        this.rankingKey = (ARankingKeyImpl)rankingKey;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"requesterMemberNo\":").append(requesterMemberNo);
        builder.append(", \"memberNo\":").append(memberNo);
        builder.append(", \"gameNo\":").append(gameNo);
        // The key's text is inserted as produced by its toString, without quotes, so its own
        // braces nest inside this object.
        builder.append(", \"rankingKey\":").append(rankingKey);
        builder.append('}');
        
        return builder.toString();
    }

}

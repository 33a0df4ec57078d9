/*
 * Gathers the request values through the setters, then in toXdr builds a ReqGetRankingListByMember
 * message. The header is filled by makeHeader from RequestHeader, and the scalar values are copied
 * straight across. Each ranking key is converted by its own toXdr. toString prints the header text
 * followed by every value in a JSON-like form.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.RankingKey;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetRankingListByMember;
import com.nhncorp.hsp.connector.request.ARankingKey;
import com.nhncorp.hsp.connector.request.RequestGetRankingListByMember;

import java.util.Arrays;

/**
 * 개인별 랭킹 리스트를 획득한다. 다음 IN 파라메터를 사용한다. 요청자의 멤버번호[long] 회원 멤버번호[long]
 * hsp 게임번호[integer] 랭킹키 목록[ARankingKey[]]
 * 
 * @see RequestGetRankingListByMember
 * @see RequestHeader
 */
public class RequestGetRankingListByMemberImpl
extends RequestHeader implements RequestGetRankingListByMember {

    private long requesterMemberNo;

    private long memberNo;
    private int gameNo;
    /**
     * Keeps the caller's array itself, not a copy, and is null until setRankingKeyList is called.
     */
    private ARankingKey[] rankingKeyList;

    @Override
    public IMessage toXdr() {
        ReqGetRankingListByMember req = new ReqGetRankingListByMember();

        // Copies the inherited header state into the message before its body is filled.
        this.makeHeader(req.header);

        req.requesterMemberNo = requesterMemberNo;
        req.memberNo = memberNo;
        req.gameNo = gameNo;
        // Iterating a null array throws NullPointerException, and an empty array leaves the
        // message list without keys. Each element must really be an ARankingKeyImpl, because the
        // cast throws ClassCastException otherwise. Its XDR form is cast to RankingKey and
        // appended in array order.
        for (ARankingKey rankingKey : rankingKeyList) {
            req.rankingKeyList.add((RankingKey) ((ARankingKeyImpl) rankingKey).toXdr());
        }

        return req;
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
    public void setRankingKeyList(ARankingKey[] rankingKeyList) {
        this.rankingKeyList = rankingKeyList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append(super.toString());
        sb.append(", \"requesterMemberNo\":").append(requesterMemberNo);
        sb.append(", \"memberNo\":").append(memberNo);
        sb.append(", \"gameNo\":").append(gameNo);
        // For an unset array this yields "rankingKeyList":null. Otherwise it lists each element's
        // toString in brackets.
        sb.append(", \"rankingKeyList\":").append(Arrays.toString(rankingKeyList));
        sb.append('}');
        return sb.toString();
    }

}

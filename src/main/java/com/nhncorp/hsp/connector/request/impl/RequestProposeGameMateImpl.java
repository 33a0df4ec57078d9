/*
 * Assembles a request in which one member proposes a one-to-one game pairing with an opponent in a
 * given game. toXdr copies the three stored values, plus the header, into a new
 * ReqProposeGameMate.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqProposeGameMate;
import com.nhncorp.hsp.connector.request.RequestProposeGameMate;

/**
 * 1:1 게임 짝 신청하기
 */
public class RequestProposeGameMateImpl extends RequestHeader implements
        RequestProposeGameMate {

    private int gameNo;
    private long memberNo;
    /**
     * Member number of the other player; any field left unset stays at zero in the outgoing
     * message.
     */
    private long opponent;

    @Override
    public IMessage toXdr() {
        ReqProposeGameMate req = new ReqProposeGameMate();
        makeHeader(req.header);
        req.gameNo = this.gameNo;
        req.memberNo = this.memberNo;
        req.opponent = this.opponent;
        return req;
    }

    @Override
    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    @Override
    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    @Override
    public void setOpponent(long opponent) {
        this.opponent = opponent;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output is JSON-shaped, with the parent class's header text spliced in right after the
        // opening brace.
        sb.append('{').append(super.toString());
        sb.append(", \"gameNo\":").append(this.gameNo);
        sb.append(", \"memberNo\":").append(this.memberNo);
        sb.append(", \"opponent\":").append(this.opponent);
        sb.append('}');
        return sb.toString();
    }
}

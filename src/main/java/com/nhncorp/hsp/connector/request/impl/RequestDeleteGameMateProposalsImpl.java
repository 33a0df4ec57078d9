/*
 * Setters store a game number, a member number and two arrays of member numbers. toXdr copies them
 * with the header into a new ReqDeleteGameMateProposals message, turning each array into the
 * message's matching list.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDeleteGameMateProposals;
import com.nhncorp.hsp.connector.request.RequestDeleteGameMateProposals;

import java.util.Arrays;

/**
 * 지정한 유저의 지정한 게임내 게임 친구 신청들을 삭제한다. 
 * 
 */
public class RequestDeleteGameMateProposalsImpl extends RequestHeader implements RequestDeleteGameMateProposals {

    private int      gameNo;
    private long     memberNo;
    private Long[]   proposers;
    private Long[]   acceptors;

    public IMessage toXdr() {
        ReqDeleteGameMateProposals m = new ReqDeleteGameMateProposals();
        super.makeHeader(m.header);
        m.gameNo = gameNo;
        m.memberNo = memberNo;
        // Both arrays must be set, even if empty, before toXdr: Arrays.asList throws
        // NullPointerException on a null array, and if acceptors is the missing one, proposers has
        // already been appended when the exception is thrown.
        m.proposers.addAll(Arrays.asList(proposers));
        m.acceptors.addAll(Arrays.asList(acceptors));
        return m;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setProposers(Long[] proposers) {
        this.proposers = proposers;
    }

    public void setAcceptors(Long[] acceptors) {
        this.acceptors = acceptors;
    }

    @Override
    public String toString( ) {
        StringBuilder s = new StringBuilder( );
        s.append('{').append(super.toString());
        s.append(", \"gameNo\":").append(gameNo);
        s.append(", \"memberNo\":").append(memberNo);
        s.append(", \"proposers\":").append(Arrays.toString(proposers));
        s.append(", \"acceptors\":").append(Arrays.toString(acceptors));
        s.append('}');
        return s.toString();
    }
}

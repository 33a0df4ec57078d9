/*
 * Builds the wire message for a member's friend relations tied to one game, filtered by relation
 * codes and paged by offset and count. Six setters store the fields; toXdr copies the scalars into
 * a new ReqGetConditionalGameMateRelations, appends the relation codes in order and passes
 * setProfile through. toString lists all six in that order after the header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetConditionalGameMateRelations;
import com.nhncorp.hsp.connector.request.RequestGetConditionalGameMateRelations;

import java.util.Arrays;

/**
 * Game 연동 친구관계 정보 조회
 */
public class RequestGetConditionalGameMateRelationsImpl extends RequestHeader
        implements
            RequestGetConditionalGameMateRelations {

    /**
     * 게임 번호
     */
    private int gameNo;

    /**
     * 회원번호
     */
    private long memberNo;

    /**
     * 조회 시작 레코드
     */
    private int offset;

    /**
     * 조회 row 수
     */
    private int count;

    /**
     * 친구 관계 구분 코드 리스트
     */
    private String[] relationCodeList;

    /**
     * 닉네임 등의 프로파일 설정 여부
     */
    private boolean setProfile;


    @Override
    public IMessage toXdr() {
        ReqGetConditionalGameMateRelations request = new ReqGetConditionalGameMateRelations();
        makeHeader(request.header);
        request.gameNo = this.gameNo;
        request.memberNo = this.memberNo;
        request.offset = this.offset;
        request.count = this.count;
        // relationCodeList must be set before toXdr, since Arrays.asList on a null array throws
        // NullPointerException; an empty array appends no codes. The setter keeps the array
        // itself, so the caller's edits made before this call are what get sent.
        request.relationCodeList.addAll(Arrays.asList(this.relationCodeList));
        // setProfile is false when setSetProfile was never called.
        request.setProfile = this.setProfile;
        return request;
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
    public void setOffset(int offset) {
        this.offset = offset;
    }


    @Override
    public void setCount(int count) {
        this.count = count;
    }


    @Override
    public void setRelationCodeList(String[] relationCodeList) {
        this.relationCodeList = relationCodeList;
    }


    @Override
    public void setSetProfile(boolean setProfile) {
        this.setProfile = setProfile;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString()).append(", ");
        builder.append("\"gameNo\"").append(':').append(this.gameNo).append(", ");
        builder.append("\"memberNo\"").append(':').append(this.memberNo).append(", ");
        builder.append("\"offset\"").append(':').append(this.offset).append(", ");
        builder.append("\"count\"").append(':').append(this.count).append(", ");
        // Example: codes {"A","B"} print unquoted as "relationCodeList":[A, B], and a list that
        // was never set prints as null.
        builder.append("\"relationCodeList\"").append(':').append(
                Arrays.toString(this.relationCodeList)).append(", ");
        builder.append("\"setProfile\"").append(':').append(this.setProfile);
        builder.append('}');
        return builder.toString();
    }
}

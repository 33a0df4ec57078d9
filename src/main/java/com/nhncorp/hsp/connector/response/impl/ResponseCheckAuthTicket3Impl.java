/*
 * Holds the member profile carried by an AnsCheckAuthTicket3 reply. load casts the message, hands
 * its header to the inherited loadHeader under the name "CheckAuthTicket3", then copies thirteen
 * fields straight across with no checks or conversion. Each getter returns one stored field, and
 * toString prints them all after the header text. Until load runs, every field keeps its Java
 * default: 0 for the numbers and null for the strings.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsCheckAuthTicket3;
import com.nhncorp.hsp.connector.response.ResponseCheckAuthTicket3;

public class ResponseCheckAuthTicket3Impl extends ResponseHeader implements
    ResponseCheckAuthTicket3 {

    /**
     * These fields are plain copies of the reply's fields. Strings are kept by reference, so a
     * null in the message stays null here.
     */
    private long memberNo;
    private String nickname;
    private String hId;
    private long hNo;
    private String birthdate;
    private String gender;
    private int age;
    private String realnameYN;
    private String oauthProvider;
    private String oauthId;
    private String oauthAccessToken;
    private String photoURL;
    private String thumbnailURL;

    @Override
    public void load(IMessage message) {

        // A different message type throws ClassCastException here. A null message passes the cast
        // and fails on msg.header.
        AnsCheckAuthTicket3 msg = (AnsCheckAuthTicket3) message;

        loadHeader(msg.header, "CheckAuthTicket3");
        // Fields are copied one by one in declaration order. A new field in the message type is
        // not carried over unless a line is added here, plus a getter and a toString entry.
        memberNo = msg.memberNo;
        nickname = msg.nickname;
        hId = msg.hId;
        hNo = msg.hNo;
        birthdate = msg.birthdate;
        gender = msg.gender;
        age = msg.age;
        realnameYN = msg.realnameYN;
        oauthProvider = msg.oauthProvider;
        oauthId = msg.oauthId;
        oauthAccessToken = msg.oauthAccessToken;
        photoURL = msg.photoURL;
        thumbnailURL = msg.thumbnailURL;
    }

    /**
     * @return the memberNo
     */
    @Override
    public long getMemberNo() {
        return memberNo;
    }

    /**
     * @return the nickname
     */
    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getHId() {
        return hId;
    }

    @Override
    public long getHNo() {
        return hNo;
    }

    /**
     * @return the birthdate
     */
    @Override
    public String getBirthdate() {
        return birthdate;
    }

    /**
     * @return the gender
     */
    @Override
    public String getGender() {
        return gender;
    }

    /**
     * @return the age
     */
    @Override
    public int getAge() {
        return age;
    }

    /**
     * @return the realnameYN
     */
    @Override
    public String getRealnameYN() {
        return realnameYN;
    }

    /**
     * @return the oauthProvider
     */
    @Override
    public String getOauthProvider() {
        return oauthProvider;
    }

    /**
     * @return the oauthId
     */
    @Override
    public String getOauthId() {
        return oauthId;
    }

    /**
     * @return the oauthAccessToken
     */
    @Override
    public String getOauthAccessToken() {
        return oauthAccessToken;
    }

    /**
     * @return the photoURL
     */
    @Override
    public String getPhotoURL() {
        return photoURL;
    }

    /**
     * @return the thumbnailURL
     */
    @Override
    public String getThumbnailURL() {
        return thumbnailURL;
    }

    @Override
    public String toString() {
        // Numbers are written bare and strings inside double quotes with no escaping. For example,
        // a nickname of null prints as "nickname":"null", and a value that contains a quote mark
        // is inserted unchanged.
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append(super.toString());
        sb.append(", \"memberNo\":").append(memberNo);
        sb.append(", \"nickname\":\"").append(nickname).append('"');
        sb.append(", \"hId\":\"").append(hId).append('"');
        sb.append(", \"hNo\":").append(hNo);
        sb.append(", \"birthdate\":\"").append(birthdate).append('"');
        sb.append(", \"gender\":\"").append(gender).append('"');
        sb.append(", \"age\":").append(age);
        sb.append(", \"realnameYN\":\"").append(realnameYN).append('"');
        sb.append(", \"oauthProvider\":\"").append(oauthProvider).append('"');
        sb.append(", \"oauthId\":\"").append(oauthId).append('"');
        sb.append(", \"oauthAccessToken\":\"").append(oauthAccessToken).append('"');
        sb.append(", \"photoURL\":\"").append(photoURL).append('"');
        sb.append(", \"thumbnailURL\":\"").append(thumbnailURL).append('"');
        sb.append('}');

        return sb.toString();
    }
}

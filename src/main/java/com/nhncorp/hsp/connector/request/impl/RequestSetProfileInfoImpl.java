/*
 * Collects a nickname, birth date, gender and photo URL, together with a member number and a game
 * number. On toXdr it copies all six into a new ReqSetProfileInfo, after passing its header to the
 * inherited makeHeader. The setters may be called in any order before toXdr, and toString renders
 * the same fields as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSetProfileInfo;
import com.nhncorp.hsp.connector.request.RequestSetProfileInfo;

public class RequestSetProfileInfoImpl extends RequestHeader implements RequestSetProfileInfo {
	private long memberNo;
	private int gameNo;
	
	private String nickname;
	private String birthDate;
	private String gender;
	private String photoURL;
	
	public RequestSetProfileInfoImpl() {
	}

	/**
	 * Any profile string never set goes out as null, and memberNo and gameNo go out as 0; a new
	 * message is built on each call.
	 */
	public IMessage toXdr() {
		ReqSetProfileInfo xdrRequest = new ReqSetProfileInfo();
		makeHeader(xdrRequest.header);
		
		xdrRequest.memberNo = memberNo;
		xdrRequest.gameNo = gameNo;
		xdrRequest.nickname = nickname;
		xdrRequest.birthDate = birthDate;
		xdrRequest.gender = gender;
		xdrRequest.photoURL = photoURL;
		
		return xdrRequest;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}
	
	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setPhotoURL(String photoURL) {
		this.photoURL = photoURL;
	}
	
	/**
	 * Each String field is wrapped in quotes as it stands. With nickname "abc" and photoURL unset,
	 * the text holds "nickname":"abc" and "photoURL":"null".
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"nickname\":\"").append(nickname).append('"');
		builder.append(", \"birthDate\":\"").append(birthDate).append('"');
		builder.append(", \"gender\":\"").append(gender).append('"');
		builder.append(", \"photoURL\":\"").append(photoURL).append('"');
        builder.append('}');
        return builder.toString();
	}
}

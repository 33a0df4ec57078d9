/*
 * Holds the member data from an XDR NeoLoginAnsMemberData reply. load casts the message and copies
 * its nine fields one for one, and the getters return those copies unchanged. Nothing is converted
 * or checked, so birth, the URLs and idType stay as the strings received, and memberNo keeps the
 * long sent. Before load, memberNo is zero and every string is null.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.NeoLoginAnsMemberData;
import com.nhncorp.hsp.connector.response.ANeoLoginAnsMemberData;

public class ANeoLoginAnsMemberDataImpl extends AResponseMember implements ANeoLoginAnsMemberData {

	/**
	 * 생성된 회원의 회원 번호
	 */
	private long memberNo;
	/**
	 * 회원의 생년월일
	 */
	private String birth;
	/**
	 * 인증 Provider
	 */
	private String oAuthProvider;
	/**
	 * 인증에서 받은 회원 ID
	 */
	private String oAuthUserID;
	/**
	 * 생성된 회원의 소셜 Nickname
	 */
	private String nickname;
	/**
	 * 회원의 소셜 프로파일 사진 URL
	 */
	private String photoURL;
	/**
	 * 회원의 소셜 Thumbnail 사진 URL
	 */
	private String thumbnailURL;
	/**
	 * ID 종류
	 */
	private String idType;
	/**
	 * 예약
	 */
	private String reserved;

	@Override
	public void load(IMessage msg) {
		// Only a NeoLoginAnsMemberData passes this cast. Any other message type throws
		// ClassCastException before a field is touched, leaving the earlier values in place.
		NeoLoginAnsMemberData xdr = (NeoLoginAnsMemberData)msg;
		this.memberNo = xdr.memberNo;
		this.birth = xdr.birth;
		this.oAuthProvider = xdr.oAuthProvider;
		this.oAuthUserID = xdr.oAuthUserID;
		this.nickname = xdr.nickname;
		this.photoURL = xdr.photoURL;
		this.thumbnailURL = xdr.thumbnailURL;
		this.idType = xdr.idType;
		this.reserved = xdr.reserved;
	}

	@Override
	public long getMemberNo() {
		return this.memberNo;
	}

	@Override
	public String getBirth() {
		return this.birth;
	}

	@Override
	public String getOAuthProvider() {
		return this.oAuthProvider;
	}

	@Override
	public String getOAuthUserID() {
		return this.oAuthUserID;
	}

	@Override
	public String getNickname() {
		return this.nickname;
	}

	@Override
	public String getPhotoURL() {
		return this.photoURL;
	}

	@Override
	public String getThumbnailURL() {
		return this.thumbnailURL;
	}

	@Override
	public String getIdType() {
		return this.idType;
	}

	@Override
	public String getReserved() {
		return this.reserved;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// super.toString() opens the text, so whatever AResponseMember prints comes first,
		// followed by each field in declaration order.
		sb.append('{').append(super.toString());
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"birth\":").append(this.birth).append('\"');
		sb.append(", \"oAuthProvider\":").append(this.oAuthProvider).append('\"');
		sb.append(", \"oAuthUserID\":").append(this.oAuthUserID).append('\"');
		sb.append(", \"nickname\":").append(this.nickname).append('\"');
		sb.append(", \"photoURL\":").append(this.photoURL).append('\"');
		sb.append(", \"thumbnailURL\":").append(this.thumbnailURL).append('\"');
		sb.append(", \"idType\":").append(this.idType).append('\"');
		sb.append(", \"reserved\":").append(this.reserved).append('\"');
		sb.append('}');
		return sb.toString();
	}

}

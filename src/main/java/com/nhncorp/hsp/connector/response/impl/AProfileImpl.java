/*
 * Holds a member's basic profile read from an XDR Profile. load copies member number, nickname,
 * provider code, recent game, online-exposure flag, last login time and the reserved field, and
 * the getters return them unchanged. AMsgInfoImpl keeps two of these for sender and receiver and
 * refills them in place through load, so each load overwrites every field rather than merging.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.Profile;
import com.nhncorp.hsp.connector.response.AProfile;

public class AProfileImpl extends AResponseMember implements AProfile {

	/*
	 * 대상 회원의 Member No
	 */
	private long memberNo;
	/*
	 * 회원 Nickname
	 */
	private String nickname;
	/**
	 * 인증 Provider 별 회원 식별 코드
	 */
	private String validCode;
	/**
	 * 이 회원이 최근에 활동한 게임 No
	 */
	private int recentlyPlayedGameNo;
	/**
	 * 온라인 상태 정보 노출 여부
	 * true 이면 노출, false 면 노출되지 않음
	 */
	private boolean exposeOnline;
	/*
	 * 최근 로그인 일시
	 */
	private String lastLoginTime;
	/*
	 * 예약
	 */
	private String reserved;

	@Override
	public void load(IMessage msg) {
		// The argument must be a Profile; anything else throws ClassCastException before a field
		// changes. A null argument throws NullPointerException on the next line.
		Profile xdr = (Profile)msg;
		this.memberNo = xdr.memberNo;
		this.nickname = xdr.nickname;
		this.validCode = xdr.validCode;
		this.recentlyPlayedGameNo = xdr.recentlyPlayedGameNo;
		this.exposeOnline = xdr.exposeOnline;
		this.lastLoginTime = xdr.lastLoginTime;
		this.reserved = xdr.reserved;
	}

	@Override
	public long getMemberNo() {
		return this.memberNo;
	}
	@Override
	public String getNickname() {
		return this.nickname;
	}
	@Override
	public String getValidCode() {
		return this.validCode;
	}
	@Override
	public int getRecentlyPlayedGameNo() {
		return this.recentlyPlayedGameNo;
	}
	/**
	 * Reports the flag only as received. Nothing in this class hides or alters other fields when
	 * it is false.
	 */
	@Override
	public boolean getExposeOnline() {
		return this.exposeOnline;
	}
	@Override
	public String getLastLoginTime() {
		return this.lastLoginTime;
	}
	@Override
	public String getReserved() {
		return this.reserved;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{').append(super.toString());
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"nickname\":").append(this.nickname).append('\"');
		sb.append(", \"validCode\":").append(this.validCode).append('\"');
		sb.append(", \"recentlyPlayedGameNo\":").append(this.recentlyPlayedGameNo);
		sb.append(", \"exposeOnline\":").append(this.exposeOnline);
		sb.append(", \"lastLoginTime\":").append(this.lastLoginTime).append('\"');
		sb.append(", \"reserved\":").append(this.reserved).append('\"');
		sb.append('}');
		return sb.toString();
	}

}

/*
 * Holds an extended member profile read from an XDR ProfileOnline2. Beside the member number,
 * nickname, provider code, recent game and online-exposure flag, it carries the current online
 * state, gender and age with their own exposure flags, and a short text. load copies every field
 * one for one and the getters return them unchanged. Unlike AProfileOnlineImpl, it has no last
 * login time.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.ProfileOnline2;
import com.nhncorp.hsp.connector.response.AProfileOnline2;

public class AProfileOnline2Impl extends AResponseMember implements AProfileOnline2 {

	/**
	 * 대상 회원의 Member No
	 */
	private long memberNo;
	/**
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
	 * 온라인 상태 정보 노출 여부 true 이면 노출, false 면 노출되지 않음
	 */
	private boolean exposeOnline;
	/*
	 * 현재 온라인 여부
	 */
	private boolean online;
	/*
	 * 성별 노출 여부 true 이면 노출, false 면 노출되지 않음
	 */
	private boolean exposeGender;
	/*
	 * 성별
	 */
	private String gender;
	/**
	 * 나이 노출 여부 true 이면 노출, false 면 노출되지 않음
	 */
	private boolean exposeAge;
	/**
	 * 나이
	 */
	private int age;
	/**
	 * 대표 글
	 */
	private String todayWord;
	/**
	 * 예약
	 */
	private String reserved;

	@Override
	public void load(IMessage msg) {
		// Any message that is not a ProfileOnline2 throws ClassCastException here before a field
		// changes. Before the first load the booleans are false, the numbers zero and the strings
		// null.
		ProfileOnline2 xdr = (ProfileOnline2) msg;
		this.memberNo = xdr.memberNo;
		this.nickname = xdr.nickname;
		this.validCode = xdr.validCode;
		this.recentlyPlayedGameNo = xdr.recentlyPlayedGameNo;
		// Each value is stored next to its exposure flag, but the two are not linked: online,
		// gender and age are kept even when the matching flag is false.
		this.exposeOnline = xdr.exposeOnline;
		this.online = xdr.online;
		this.exposeGender = xdr.exposeGender;
		this.gender = xdr.gender;
		this.exposeAge = xdr.exposeAge;
		this.age = xdr.age;
		this.todayWord = xdr.todayWord;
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

	@Override
	public boolean getExposeOnline() {
		return this.exposeOnline;
	}

	@Override
	public boolean getOnline() {
		return this.online;
	}

	@Override
	public boolean getExposeGender() {
		return this.exposeGender;
	}

	/**
	 * Returns the stored gender whatever getExposeGender says, so honouring the flag is left to
	 * the caller. getAge behaves the same way with exposeAge.
	 */
	@Override
	public String getGender() {
		return this.gender;
	}

	@Override
	public boolean getExposeAge() {
		return this.exposeAge;
	}

	@Override
	public int getAge() {
		return this.age;
	}

	@Override
	public String getTodayWord() {
		return this.todayWord;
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
		sb.append(", \"online\":").append(this.online);
		sb.append(", \"exposeGender\":").append(this.exposeGender);
		sb.append(", \"gender\":").append(this.gender).append('\"');
		sb.append(", \"exposeAge\":").append(this.exposeAge);
		sb.append(", \"age\":").append(this.age);
		sb.append(", \"todayWord\":").append(this.todayWord).append('\"');
		sb.append(", \"reserved\":").append(this.reserved).append('\"');
		sb.append('}');
		return sb.toString();
	}
}

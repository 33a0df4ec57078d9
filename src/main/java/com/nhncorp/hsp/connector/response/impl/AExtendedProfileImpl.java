/*
 * Holds a member's extended profile decoded from an ExtendedProfile XDR message: member number,
 * nickname, recent game, online-exposure and guest flags, last login time, image URLs and country.
 * load casts the message and copies the eleven fields, and each getter returns the last copied
 * value. toString writes the same fields in declaration order after the parent's text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.ExtendedProfile;
import com.nhncorp.hsp.connector.response.AExtendedProfile;

public class AExtendedProfileImpl extends AResponseMember implements AExtendedProfile{

	private long memberNo;
	private String nickname;
	private String validCode;
	private int recentlyPlayedGameNo;
	private boolean exposeOnline;
	/**
	 * Kept as the string received from the message; no date parsing happens here.
	 */
	private String lastLoginTime;
	private String photoUrl;
	private String thumbnailUrl;
	private String countryCode;
	private boolean guestLogin;
	private String reserved;
	
	
	/**
	 * The message must be an ExtendedProfile or the cast throws ClassCastException; a reload
	 * overwrites every field, with nulls too if the message carries them.
	 */
	public void load(IMessage message) {
		ExtendedProfile xdr = (ExtendedProfile)message;
		memberNo = xdr.memberNo;
		nickname = xdr.nickname;
		validCode = xdr.validCode;
		recentlyPlayedGameNo = xdr.recentlyPlayedGameNo;
		exposeOnline = xdr.exposeOnline;
		lastLoginTime = xdr.lastLoginTime;
		photoUrl = xdr.photoUrl;
		thumbnailUrl = xdr.thumbnailUrl;
		countryCode = xdr.countryCode;
		guestLogin = xdr.guestLogin;
		reserved = xdr.reserved;
	}

	public long getMemberNo() {
		return memberNo;
	}

	public String getNickname() {
		return nickname;
	}

	public String getValidCode() {
		return validCode;
	}

	public int getRecentlyPlayedGameNo() {
		return recentlyPlayedGameNo;
	}

	/**
	 * Both boolean flags read false until load sets them.
	 */
	public boolean getExposeOnline()
	{
		return exposeOnline;
	}
	
	public String getLastLoginTime() {
		return lastLoginTime;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public boolean getGuestLogin() {
		return guestLogin;
	}

	public String getReserved() {
		return reserved;
	}

	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append('{');
		buf.append(super.toString());
		buf.append(", \"memberNo\":").append(memberNo);
		// String fields are appended as they are, so a null nickname prints as null.
		buf.append(", \"nickname\":").append(nickname).append('"');
		buf.append(", \"validCode\":").append(validCode).append('"');
		buf.append(", \"recentlyPlayedGameNo\":").append(recentlyPlayedGameNo);
		buf.append(", \"exposeOnline\":").append(exposeOnline);
		buf.append(", \"lastLoginTime\":").append(lastLoginTime).append('"');
		buf.append(", \"photoUrl\":").append(photoUrl).append('"');
		buf.append(", \"thumbnailUrl\":").append(thumbnailUrl).append('"');
		buf.append(", \"countryCode\":").append(countryCode).append('"');
		buf.append(", \"guestLogin\":").append(guestLogin);
		buf.append(", \"reserved\":").append(reserved).append('"');
		buf.append('}');
		return buf.toString();
	}
}

/*
 * Holds one member's login data copied out of a ToastLoginAnsMemberData message. load casts the
 * incoming IMessage and copies its memberNo and nine string fields into this object. The getters
 * then return those copies unchanged. Until load runs, memberNo reads 0 and every string reads
 * null, so callers must load before reading. toString puts the inherited text form first and then
 * lists each field in the order load copies them.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.ToastLoginAnsMemberData;
import com.nhncorp.hsp.connector.response.AToastLoginAnsMemberData;

public class AToastLoginAnsMemberDataImpl extends AResponseMember implements AToastLoginAnsMemberData {
	private long memberNo;

	private String birth;

	private String oAuthProvider;

	private String oAuthUserID;

	private String displayName;

	private String nickname;

	private String photoURL;

	private String thumbnailURL;

	private String idType;

	private String reserved;

	@Override
	public void load(IMessage iMessage) {
		// A message of any other type throws ClassCastException here. A null message passes the
		// cast but throws NullPointerException on the first field read below. In both cases no
		// field of this object has been assigned yet, so earlier values stay as they were.
		ToastLoginAnsMemberData xdr = (ToastLoginAnsMemberData)iMessage;
                // Fields are copied in declaration order, one to one; no value is checked or
                // converted, so empty or null strings from the message pass straight through.
                this.memberNo = xdr.memberNo;
                this.birth = xdr.birth;
                this.oAuthProvider = xdr.oAuthProvider;
                this.oAuthUserID = xdr.oAuthUserID;
                this.displayName = xdr.displayName;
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
	public String getDisplayName() {
		return this.displayName;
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
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		// The inherited member text leads, and this class's fields follow it inside the same pair
		// of braces.
		builder.append(super.toString());
		builder.append(", \"memberNo\":").append(this.memberNo);
		builder.append(", \"birth\":").append(this.birth).append('"');
		builder.append(", \"oAuthProvider\":").append(this.oAuthProvider).append('"');
		builder.append(", \"oAuthUserID\":").append(this.oAuthUserID).append('"');
		builder.append(", \"displayName\":").append(this.displayName).append('"');
		builder.append(", \"nickname\":").append(this.nickname).append('"');
		builder.append(", \"photoURL\":").append(this.photoURL).append('"');
		builder.append(", \"thumbnailURL\":").append(this.thumbnailURL).append('"');
		builder.append(", \"idType\":").append(this.idType).append('"');
		builder.append(", \"reserved\":").append(this.reserved).append('"');
		builder.append('}');
		return builder.toString();
	}
}

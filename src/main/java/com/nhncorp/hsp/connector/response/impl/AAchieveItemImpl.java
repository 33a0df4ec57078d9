/*
 * Holds one achievement entry copied from an AchieveItem XDR message and exposes it read-only
 * through getters. The caller passes the message to load, which casts it and copies each field.
 * Every getter then returns the last loaded value; before any load the strings are null, the score
 * zero and the flag false. toString renders the same fields after the parent's toString text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AchieveItem;
import com.nhncorp.hsp.connector.response.AAchieveItem;

public class AAchieveItemImpl extends AResponseMember implements AAchieveItem {

	private String achieveId;
	private String achieveName;
	private String achieveDetailName;
	private int achieveScore;
	private String achievedIconUrl;
	private String unachievedIconUrl;
	private boolean achieved;
	private String reserved;


	/**
	 * The message must be an AchieveItem or the cast throws ClassCastException; each call
	 * overwrites all eight fields, so reloading replaces the previous entry entirely.
	 */
	public void load(IMessage message) {
		AchieveItem xdr = (AchieveItem)message;
		achieveId = xdr.achieveId;
		achieveName = xdr.achieveName;
		achieveDetailName = xdr.achieveDetailName;
		achieveScore = xdr.achieveScore;
		achievedIconUrl = xdr.achievedIconUrl;
		unachievedIconUrl = xdr.unachievedIconUrl;
		achieved = xdr.achieved;
		reserved = xdr.reserved;
	}

	public String getAchieveId() {
		return achieveId;
	}
	
	public String getAchieveName() {
		return achieveName;
	}

	public String getAchieveDetailName() {
		return achieveDetailName;
	}

	public int getAchieveScore() {
		return achieveScore;
	}

	public String getAchievedIconUrl() {
		return achievedIconUrl;
	}

	public String getUnachievedIconUrl() {
		return unachievedIconUrl;
	}

	public boolean getAchieved() {
		return achieved;
	}

	public String getReserved() {
		return reserved;
	}

	@Override
	public String toString() {
		// Fields follow declaration order and each value is appended as is, so a null string
		// prints as null.
		StringBuilder buf = new StringBuilder();
		buf.append('{');
		buf.append(super.toString());
		buf.append(", \"achieveId\":").append(achieveId).append('"');
		buf.append(", \"achieveName\":").append(achieveName).append('"');
		buf.append(", \"achieveDetailName\":").append(achieveDetailName).append('"');
		buf.append(", \"achieveScore\":").append(achieveScore);
		buf.append(", \"achievedIconUrl\":").append(achievedIconUrl).append('"');
		buf.append(", \"unachievedIconUrl\":").append(unachievedIconUrl).append('"');
		buf.append(", \"achieved\":").append(achieved);
		buf.append(", \"reserved\":").append(reserved).append('"');
		buf.append('}');
		return buf.toString();
	}
}

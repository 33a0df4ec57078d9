/*
 * Copies per-game achievement totals from an AchievedTotal XDR message into five int fields that
 * the getters return. load must be called first; until then every getter returns zero. toString
 * lists the same five values after the parent's text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AchievedTotal;
import com.nhncorp.hsp.connector.response.AAchievedTotal;

public class AAchievedTotalImpl extends AResponseMember implements AAchievedTotal {

	private int gameNo;
	private int achievedTotalScore;
	private int achievedTotalCount;
	private int totalScore;
	private int totalCount;

	/**
	 * Casting to AchievedTotal throws ClassCastException for any other message type; repeated
	 * calls overwrite all five totals.
	 */
	public void load(IMessage message) {
		AchievedTotal xdr = (AchievedTotal)message;
		gameNo = xdr.gameNo;
		achievedTotalScore = xdr.achievedTotalScore;
		achievedTotalCount = xdr.achievedTotalCount;
		totalScore = xdr.totalScore;
		totalCount = xdr.totalCount;

	}
	public int getGameNo() {
		return gameNo;
	}
	public int getAchievedTotalScore() {
		return achievedTotalScore;
	}
	public int getAchievedTotalCount() {
		return achievedTotalCount;
	}
	public int getTotalScore() {
		return totalScore;
	}
	public int getTotalCount() {
		return totalCount;
	}

	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append('{');
		buf.append(super.toString());
		buf.append(", \"gameNo\":").append(gameNo);
		buf.append(", \"achievedTotalScore\":").append(achievedTotalScore);
		buf.append(", \"achievedTotalCount\":").append(achievedTotalCount);
		buf.append(", \"totalScore\":").append(totalScore);
		buf.append(", \"totalCount\":").append(totalCount);
		buf.append('}');
		return buf.toString();
	}

}

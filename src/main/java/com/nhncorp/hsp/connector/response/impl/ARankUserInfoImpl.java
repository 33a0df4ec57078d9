/*
 * Stores one user's ranking entry from a RankUserInfo message. load copies the member number,
 * rank, rank change, score and the two strings, and the getters return them unchanged.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.RankUserInfo;
import com.nhncorp.hsp.connector.response.ARankUserInfo;

public class ARankUserInfoImpl extends AResponseMember implements ARankUserInfo {

  private long memberNo;
  private int rank;
  private int rankChange;
  private double score;
  private String extra;
  private String lastUpdateTime;

  @Override
  public void load(IMessage o) {
    RankUserInfo res = (RankUserInfo) o;
    memberNo = res.memberNo;
	rank = res.rank;
	rankChange = res.rankChange;
	score = res.score;
	extra = res.extra;
	lastUpdateTime = res.lastUpdateTime;
  }

  public long getMemberNo(){
	return memberNo;
  }

  public int getRank(){
	return rank;
  }

  public int getRankChange(){
	return rankChange;
  }

  public double getScore(){
	return score;
  }

  public String getExtra(){
	return extra;
  }

  public String getLastUpdateTime(){
	return lastUpdateTime;
  }

  /**
   * score is a double and prints through Double.toString, so a score of 1500 appears as
   * "score":1500.0. memberNo is a long and prints in full.
   */
  public String toString(){
    StringBuilder sb = new StringBuilder();
    sb.append('{');
    sb.append(super.toString());
    sb.append(", \"memberNo\":").append(memberNo);
    sb.append(", \"rank\":").append(rank);
    sb.append(", \"rankChange\":").append(rankChange);
    sb.append(", \"score\":").append(score);
    sb.append(", \"extra\":").append(extra).append('"');
    sb.append(", \"lastUpdateTime\":").append(lastUpdateTime).append('"');
    sb.append('}');
    return sb.toString();
  }

}

/*
 * Represents one ranking row built from a RankingItem message. It owns a nested AProfileImpl for
 * the profile part and copies the grade, score, change and strings directly. The constructor
 * creates the profile so that load can fill it in place.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.RankingItem;
import com.nhncorp.hsp.connector.response.AProfile;
import com.nhncorp.hsp.connector.response.ARankingItem;

public class ARankingItemImpl extends AResponseMember implements ARankingItem {

  private AProfileImpl profile;
  private int rankingGrade;
  private double rankingScore;
  private int rankChanged;
  private String rankingExtra;
  private String reserved;

  /**
   * Because the profile exists from construction, getProfile does not return null even before
   * load.
   */
  public ARankingItemImpl(){
    profile = new AProfileImpl();
  }

  public void load(IMessage o) {
    RankingItem res = (RankingItem) o;
    // Hands the nested message to the same profile instance on every load, so a profile reference
    // obtained earlier sees the new values.
    profile.load(res.profile);
	rankingGrade = res.rankingGrade;
	rankingScore = res.rankingScore;
	rankChanged = res.rankChanged;
	rankingExtra = res.rankingExtra;
	reserved = res.reserved;
  }

  public AProfile getProfile(){
	return profile;
  }

  public int getRankingGrade(){
	return rankingGrade;
  }

  public double getRankingScore(){
	return rankingScore;
  }

  public int getRankChanged(){
	return rankChanged;
  }

  public String getRankingExtra(){
	return rankingExtra;
  }

  public String getReserved(){
	return reserved;
  }

  public String toString(){
    StringBuilder sb = new StringBuilder();
    sb.append('{');
    sb.append(super.toString());
    // Embeds the profile's own toString output inside this line.
    sb.append(", \"profile\":").append(profile);
    sb.append(", \"rankingGrade\":").append(rankingGrade);
    sb.append(", \"rankingScore\":").append(rankingScore);
    sb.append(", \"rankChanged\":").append(rankChanged);
    sb.append(", \"rankingExtra\":").append(rankingExtra).append('"');
    sb.append(", \"reserved\":").append(reserved).append('"');
    sb.append('}');
    return sb.toString();
  }

}

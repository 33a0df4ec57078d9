/*
 * Holds ranking metadata decoded from a RankingInfo message, such as the factor, period, name and
 * unit text. load copies these in, and the getters read them back.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.RankingInfo;
import com.nhncorp.hsp.connector.response.ARankingInfo;

public class ARankingInfoImpl extends AResponseMember implements ARankingInfo {

  private int rankingFactor;
  /**
   * A byte, so only values from -128 to 127 fit; the getter returns the same byte.
   */
  private byte rankingPeriod;
  private String rankingName;
  private String unitTxt;
  private String reserved;

  @Override
  public void load(IMessage o) {
    RankingInfo res = (RankingInfo) o;
    rankingFactor = res.rankingFactor;
	rankingPeriod = res.rankingPeriod;
	rankingName = res.rankingName;
	unitTxt = res.unitTxt;
	reserved = res.reserved;
  }

  public int getRankingFactor(){
	return rankingFactor;
  }

  public byte getRankingPeriod(){
	return rankingPeriod;
  }

  public String getRankingName(){
	return rankingName;
  }

  public String getUnitTxt(){
	return unitTxt;
  }

  public String getReserved(){
	return reserved;
  }

  public String toString(){
    StringBuilder sb = new StringBuilder();
    sb.append('{');
    sb.append(super.toString());
    sb.append(", \"rankingFactor\":").append(rankingFactor);
    // StringBuilder has no byte overload, so the value widens to int and prints as a number rather
    // than a character. For example, 1 gives "rankingPeriod":1.
    sb.append(", \"rankingPeriod\":").append(rankingPeriod);
    sb.append(", \"rankingName\":").append(rankingName).append('"');
    sb.append(", \"unitTxt\":").append(unitTxt).append('"');
    sb.append(", \"reserved\":").append(reserved).append('"');
    sb.append('}');
    return sb.toString();
  }

}

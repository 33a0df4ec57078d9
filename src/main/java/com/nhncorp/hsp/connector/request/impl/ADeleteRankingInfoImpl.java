/*
 * Collects the four values of a ranking-deletion request and copies them onto a DeleteRankingInfo
 * XDR message when toXdr is called. Callers are expected to set the fields through the setters
 * before calling toXdr. Any field never set goes out as its Java default: 0 for gameNo,
 * rankingFactor and memberNo, and null for rankingPeriod.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.DeleteRankingInfo;
import com.nhncorp.hsp.connector.request.ADeleteRankingInfo;

public class ADeleteRankingInfoImpl extends ARequestMember implements ADeleteRankingInfo {

  private int gameNo;

  private int rankingFactor;

  private String rankingPeriod;

  private long memberNo;

  /**
   * A new message is built on every call, so a setter called after this returns does not change a
   * message already handed out.
   */
  public IMessage toXdr() {
    DeleteRankingInfo xdr = new DeleteRankingInfo();
    xdr.gameNo = this.gameNo;
    xdr.rankingFactor = this.rankingFactor;
    xdr.rankingPeriod = this.rankingPeriod;
    xdr.memberNo = this.memberNo;
    return xdr;
  }

  public void setGameNo(int gameNo) {
    this.gameNo = gameNo;
  }

  public void setRankingFactor(int rankingFactor) {
    this.rankingFactor = rankingFactor;
  }

  public void setRankingPeriod(String rankingPeriod) {
    this.rankingPeriod = rankingPeriod;
  }

  public void setMemberNo(long memberNo) {
    this.memberNo = memberNo;
  }

  /**
   * Builds a brace-wrapped, JSON-like line with the superclass text first; rankingPeriod is
   * quoted, so a null period prints as "null" inside quotes.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("{");
    buf.append(super.toString());
    buf.append(", \"gameNo\":").append(this.gameNo);
    buf.append(", \"rankingFactor\":").append(this.rankingFactor);
    buf.append(", \"rankingPeriod\":\"").append(this.rankingPeriod).append("\"");
    buf.append(", \"memberNo\":").append(this.memberNo);
    buf.append("}");
    return buf.toString();
  }
}

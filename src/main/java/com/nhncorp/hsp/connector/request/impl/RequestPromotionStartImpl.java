/*
 * Builds the wire message announcing that a promotion has started. The setters store the promotion
 * id, member number and game number, toXdr copies them with the header into a new
 * ReqPromotionStart, and toString renders the same values for logging.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqPromotionStart;
import com.nhncorp.hsp.connector.request.RequestPromotionStart;

/**
 * 프로모션이 시작되었을때 전송
 */
public class RequestPromotionStartImpl extends RequestHeader implements
    RequestPromotionStart {

  private int promotionId;
  private long memberNo;
  private int gameNo;

  @Override
  public IMessage toXdr() {
    // A fresh message is built on each call, so calling toXdr twice yields two independent
    // messages that reflect the fields at that moment.
    ReqPromotionStart req = new ReqPromotionStart();
    makeHeader(req.header);
    req.promotionId = this.promotionId;
    req.memberNo = this.memberNo;
    req.gameNo = this.gameNo;
    return req;
  }

  @Override
  public void setPromotionId(int promotionId) {
    this.promotionId = promotionId;
  }

  @Override
  public void setMemberNo(long memberNo) {
    this.memberNo = memberNo;
  }

  @Override
  public void setGameNo(int gameNo) {
    this.gameNo = gameNo;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append('{').append(super.toString());
    sb.append(", \"promotionId\":").append(this.promotionId);
    sb.append(", \"memberNo\":").append(this.memberNo);
    sb.append(", \"gameNo\":").append(this.gameNo);
    sb.append('}');
    return sb.toString();
  }
}

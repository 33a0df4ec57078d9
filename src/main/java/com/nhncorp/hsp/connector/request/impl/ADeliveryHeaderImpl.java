/*
 * Holds a delivery header made of a transaction id, member number, game number and requester, and
 * turns it into a DeliveryHeader XDR message. The setters fill the fields and toXdr copies
 * whatever they hold at that moment. Unset numeric fields stay 0, and an unset requester stays
 * null.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.DeliveryHeader;
import com.nhncorp.hsp.connector.request.ADeliveryHeader;

public class ADeliveryHeaderImpl extends ARequestMember implements ADeliveryHeader {

  private long deliveryTxId;

  private long memberNo;

  private int gameNo;

  private String requester;

  /**
   * Allocates a fresh DeliveryHeader each time and copies the four fields across one to one, with
   * no checks or conversion.
   */
  public IMessage toXdr() {
    DeliveryHeader xdr = new DeliveryHeader();
    xdr.deliveryTxId = this.deliveryTxId;
    xdr.memberNo = this.memberNo;
    xdr.gameNo = this.gameNo;
    xdr.requester = this.requester;
    return xdr;
  }

  public void setDeliveryTxId(long deliveryTxId) {
    this.deliveryTxId = deliveryTxId;
  }

  public void setMemberNo(long memberNo) {
    this.memberNo = memberNo;
  }

  public void setGameNo(int gameNo) {
    this.gameNo = gameNo;
  }

  public void setRequester(String requester) {
    this.requester = requester;
  }

  /**
   * Prints the superclass's own text after the opening brace, then the numbers bare and the
   * requester in quotes.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("{");
    buf.append(super.toString());
    buf.append(", \"deliveryTxId\":").append(this.deliveryTxId);
    buf.append(", \"memberNo\":").append(this.memberNo);
    buf.append(", \"gameNo\":").append(this.gameNo);
    buf.append(", \"requester\":\"").append(this.requester).append("\"");
    buf.append("}");
    return buf.toString();
  }
}

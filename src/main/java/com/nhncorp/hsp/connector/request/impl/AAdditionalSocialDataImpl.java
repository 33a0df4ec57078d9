/*
 * Request part that carries an opponent number and a string map and copies both into an
 * AdditionalSocialData sub-message. As an ARequestMember it has no header of its own and reports
 * transaction ID 0.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.AdditionalSocialData;
import com.nhncorp.hsp.connector.request.AAdditionalSocialData;

import java.util.HashMap;

public class AAdditionalSocialDataImpl extends ARequestMember implements AAdditionalSocialData {

  private long opponent;

  private HashMap<String, String> data;

  @SuppressWarnings("unchecked")
  public IMessage toXdr() {
    AdditionalSocialData xdr = new AdditionalSocialData();
    xdr.opponent = this.opponent;
    // Entries are copied into the message's own map, so setData must be given a non-null map
    // first; putAll on null throws NullPointerException.
    xdr.data.putAll(this.data);
    return xdr;
  }

  public void setOpponent(long opponent) {
    this.opponent = opponent;
  }

  public void setData(HashMap<String, String> data) {
    this.data = data;
  }

  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("{");
    buf.append(super.toString());
    buf.append(", \"opponent\":").append(this.opponent);
    buf.append(", \"data\":").append(this.data);
    buf.append("}");
    return buf.toString();
  }
}

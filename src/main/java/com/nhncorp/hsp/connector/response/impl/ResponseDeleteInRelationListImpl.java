/*
 * Reads an AnsDeleteInRelationList reply. load casts it, passes the header to loadHeader as
 * "DeleteInRelationList", and keeps the one relation-type byte the reply carries.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDeleteInRelationList;
import com.nhncorp.hsp.connector.response.ResponseDeleteInRelationList;

public class ResponseDeleteInRelationListImpl extends ResponseHeader
    implements
      ResponseDeleteInRelationList {
  /**
   * This field is 0 until load runs.
   */
  private byte relationType;

  @Override
  public void load(IMessage message) {
    AnsDeleteInRelationList msg = (AnsDeleteInRelationList) message;

    loadHeader(msg.header, "DeleteInRelationList");
    this.relationType = msg.relationType;
  }

  @Override
  public byte getRelationType() {
    return this.relationType;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append('{');
    sb.append(super.toString());
    // The byte widens to int here, so it prints as a signed decimal from -128 to 127, not as a
    // character.
    sb.append(", \"relationType\":").append(this.relationType);
    sb.append('}');

    return sb.toString();
  }
}

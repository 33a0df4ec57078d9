/*
 * Pairs an idpCode string with an expose flag and copies both onto an ExposeIdpOption XDR message
 * in toXdr. If setExpose is never called, the flag goes out as false.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ExposeIdpOption;
import com.nhncorp.hsp.connector.request.AExposeIdpOption;

public class AExposeIdpOptionImpl extends ARequestMember implements AExposeIdpOption {

  private String idpCode;

  private boolean expose;

  /**
   * Each call returns a new message holding the same idpCode reference and the current flag value.
   */
  public IMessage toXdr() {
    ExposeIdpOption xdr = new ExposeIdpOption();
    xdr.idpCode = this.idpCode;
    xdr.expose = this.expose;
    return xdr;
  }

  public void setIdpCode(String idpCode) {
    this.idpCode = idpCode;
  }

  public void setExpose(boolean expose) {
    this.expose = expose;
  }

  /**
   * idpCode is printed in quotes and expose bare, as true or false.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("{");
    buf.append(super.toString());
    buf.append(", \"idpCode\":\"").append(this.idpCode).append("\"");
    buf.append(", \"expose\":").append(this.expose);
    buf.append("}");
    return buf.toString();
  }
}

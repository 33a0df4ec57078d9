/*
 * Pairs an exposeCode string with an expose flag and writes both onto an ExposePropertyOption XDR
 * message in toXdr. The flag defaults to false and the code to null until their setters run.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ExposePropertyOption;
import com.nhncorp.hsp.connector.request.AExposePropertyOption;

public class AExposePropertyOptionImpl extends ARequestMember implements AExposePropertyOption {

  private String exposeCode;

  private boolean expose;

  /**
   * Creates a new message per call; later setter calls do not alter messages already built.
   */
  public IMessage toXdr() {
    ExposePropertyOption xdr = new ExposePropertyOption();
    xdr.exposeCode = this.exposeCode;
    xdr.expose = this.expose;
    return xdr;
  }

  public void setExposeCode(String exposeCode) {
    this.exposeCode = exposeCode;
  }

  public void setExpose(boolean expose) {
    this.expose = expose;
  }

  /**
   * exposeCode is quoted and expose printed bare, so a null code shows as "null" in quotes.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("{");
    buf.append(super.toString());
    buf.append(", \"exposeCode\":\"").append(this.exposeCode).append("\"");
    buf.append(", \"expose\":").append(this.expose);
    buf.append("}");
    return buf.toString();
  }
}

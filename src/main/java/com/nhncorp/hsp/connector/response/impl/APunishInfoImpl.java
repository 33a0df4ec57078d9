/*
 * Carries the punishment record from a PunishInfo message: load copies its four fields, then the
 * getters return them, with null strings and a zero count until load runs.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.PunishInfo;
import com.nhncorp.hsp.connector.response.APunishInfo;

public class APunishInfoImpl extends AResponseMember implements APunishInfo {

  private String punishCode;
  private int punishCount;
  private String punishValidDate;
  private String reserved;

  /**
   * The cast rejects any message that is not a PunishInfo with ClassCastException, and a null
   * message fails with NullPointerException.
   */
  public void load(IMessage o) {
    PunishInfo res = (PunishInfo) o;
    punishCode = res.punishCode;
	punishCount = res.punishCount;
	punishValidDate = res.punishValidDate;
	reserved = res.reserved;
  }

  public String getPunishCode(){
	return punishCode;
  }

  public int getPunishCount(){
	return punishCount;
  }

  public String getPunishValidDate(){
	return punishValidDate;
  }

  public String getReserved(){
	return reserved;
  }

  /**
   * Writes punishCount bare, so a count of 2 gives "punishCount":2; null strings print as null.
   */
  public String toString(){
    StringBuilder sb = new StringBuilder();
    sb.append('{');
    sb.append(super.toString());
    sb.append(", \"punishCode\":").append(punishCode).append('"');
    sb.append(", \"punishCount\":").append(punishCount);
    sb.append(", \"punishValidDate\":").append(punishValidDate).append('"');
    sb.append(", \"reserved\":").append(reserved).append('"');
    sb.append('}');
    return sb.toString();
  }

}

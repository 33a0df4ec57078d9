/*
 * Gathers the common part of a login request, covering session id, service domain, machine id,
 * mac, udid, game number and OS number, and copies it onto a LoginReqCommonData XDR message.
 * Callers set the fields through the setters, then call toXdr to take a snapshot. Fields never set
 * keep Java defaults: 0 for sessionID, gameNo and osNo, and null for the four strings.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.LoginReqCommonData;
import com.nhncorp.hsp.connector.request.ALoginReqCommonData;

public class ALoginReqCommonDataImpl extends ARequestMember implements ALoginReqCommonData {

  private long sessionID;

  private String serviceDomain;

  private String machineID;

  private String mac;

  private String udid;

  private int gameNo;

  private int osNo;

  /**
   * Each call allocates a new message and assigns all seven fields directly, with no validation,
   * trimming or defaulting.
   */
  public IMessage toXdr() {
    LoginReqCommonData xdr = new LoginReqCommonData();
    xdr.sessionID = this.sessionID;
    xdr.serviceDomain = this.serviceDomain;
    xdr.machineID = this.machineID;
    xdr.mac = this.mac;
    xdr.udid = this.udid;
    xdr.gameNo = this.gameNo;
    xdr.osNo = this.osNo;
    return xdr;
  }

  public void setSessionID(long sessionID) {
    this.sessionID = sessionID;
  }

  public void setServiceDomain(String serviceDomain) {
    this.serviceDomain = serviceDomain;
  }

  public void setMachineID(String machineID) {
    this.machineID = machineID;
  }

  public void setMac(String mac) {
    this.mac = mac;
  }

  public void setUdid(String udid) {
    this.udid = udid;
  }

  public void setGameNo(int gameNo) {
    this.gameNo = gameNo;
  }

  public void setOsNo(int osNo) {
    this.osNo = osNo;
  }

  /**
   * Every field is printed as held, with none hidden. Strings are quoted, and the three numbers
   * are printed bare, for example "gameNo":7.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("{");
    buf.append(super.toString());
    buf.append(", \"sessionID\":").append(this.sessionID);
    buf.append(", \"serviceDomain\":\"").append(this.serviceDomain).append("\"");
    buf.append(", \"machineID\":\"").append(this.machineID).append("\"");
    buf.append(", \"mac\":\"").append(this.mac).append("\"");
    buf.append(", \"udid\":\"").append(this.udid).append("\"");
    buf.append(", \"gameNo\":").append(this.gameNo);
    buf.append(", \"osNo\":").append(this.osNo);
    buf.append("}");
    return buf.toString();
  }
}

/*
 * Collects client and device details sent with a login request and copies them onto a
 * NeoLoginReqBiData XDR message. These are the game and HSP versions, market, network type, device
 * OS and model, telecom, client IP, country, OS number, protocol version, device identifier, game
 * UUID and a reserved string. The setters fill the fields, and toXdr snapshots them into a new
 * message. Thirteen of the fourteen fields are strings that default to null; osNo is the only int
 * and defaults to 0.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.NeoLoginReqBiData;
import com.nhncorp.hsp.connector.request.ANeoLoginReqBiData;

public class ANeoLoginReqBiDataImpl extends ARequestMember implements ANeoLoginReqBiData {

  private String gameClientVersion;

  private String marketCode;

  private String hspVersion;

  private String networkingType;

  private String deviceOS;

  private String deviceModel;

  private String telecom;

  private String clientIP;

  private String countryCode;

  /**
   * The only numeric field here, so it is the one printed bare by toString.
   */
  private int osNo;

  private String protocolVersion;

  private String deviceIdentifier;

  private String gameUUID;

  private String reserved;

  /**
   * Returns a freshly built message on each call. All fourteen fields are assigned directly, with
   * no format checks on values such as clientIP or countryCode.
   */
  public IMessage toXdr() {
    NeoLoginReqBiData xdr = new NeoLoginReqBiData();
    xdr.gameClientVersion = this.gameClientVersion;
    xdr.marketCode = this.marketCode;
    xdr.hspVersion = this.hspVersion;
    xdr.networkingType = this.networkingType;
    xdr.deviceOS = this.deviceOS;
    xdr.deviceModel = this.deviceModel;
    xdr.telecom = this.telecom;
    xdr.clientIP = this.clientIP;
    xdr.countryCode = this.countryCode;
    xdr.osNo = this.osNo;
    xdr.protocolVersion = this.protocolVersion;
    xdr.deviceIdentifier = this.deviceIdentifier;
    xdr.gameUUID = this.gameUUID;
    xdr.reserved = this.reserved;
    return xdr;
  }

  public void setGameClientVersion(String gameClientVersion) {
    this.gameClientVersion = gameClientVersion;
  }

  public void setMarketCode(String marketCode) {
    this.marketCode = marketCode;
  }

  public void setHspVersion(String hspVersion) {
    this.hspVersion = hspVersion;
  }

  public void setNetworkingType(String networkingType) {
    this.networkingType = networkingType;
  }

  public void setDeviceOS(String deviceOS) {
    this.deviceOS = deviceOS;
  }

  public void setDeviceModel(String deviceModel) {
    this.deviceModel = deviceModel;
  }

  public void setTelecom(String telecom) {
    this.telecom = telecom;
  }

  public void setClientIP(String clientIP) {
    this.clientIP = clientIP;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public void setOsNo(int osNo) {
    this.osNo = osNo;
  }

  public void setProtocolVersion(String protocolVersion) {
    this.protocolVersion = protocolVersion;
  }

  public void setDeviceIdentifier(String deviceIdentifier) {
    this.deviceIdentifier = deviceIdentifier;
  }

  public void setGameUUID(String gameUUID) {
    this.gameUUID = gameUUID;
  }

  public void setReserved(String reserved) {
    this.reserved = reserved;
  }

  /**
   * No field is masked, so clientIP and deviceIdentifier appear in full. Every string is quoted,
   * and an unset one prints as "null".
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("{");
    buf.append(super.toString());
    buf.append(", \"gameClientVersion\":\"").append(this.gameClientVersion).append("\"");
    buf.append(", \"marketCode\":\"").append(this.marketCode).append("\"");
    buf.append(", \"hspVersion\":\"").append(this.hspVersion).append("\"");
    buf.append(", \"networkingType\":\"").append(this.networkingType).append("\"");
    buf.append(", \"deviceOS\":\"").append(this.deviceOS).append("\"");
    buf.append(", \"deviceModel\":\"").append(this.deviceModel).append("\"");
    buf.append(", \"telecom\":\"").append(this.telecom).append("\"");
    buf.append(", \"clientIP\":\"").append(this.clientIP).append("\"");
    buf.append(", \"countryCode\":\"").append(this.countryCode).append("\"");
    // osNo is appended without quotes, for example "osNo":2.
    buf.append(", \"osNo\":").append(this.osNo);
    buf.append(", \"protocolVersion\":\"").append(this.protocolVersion).append("\"");
    buf.append(", \"deviceIdentifier\":\"").append(this.deviceIdentifier).append("\"");
    buf.append(", \"gameUUID\":\"").append(this.gameUUID).append("\"");
    // reserved is passed through like any other field; nothing here reads or interprets it.
    buf.append(", \"reserved\":\"").append(this.reserved).append("\"");
    buf.append("}");
    return buf.toString();
  }
}

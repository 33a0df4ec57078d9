/*
 * Builds a push-client registration that also names a country and a language, on top of member
 * number, game number, OS number, device token and device id. toXdr copies all seven values with
 * the header into a new ReqRegisterPushClientByCountry, and toString lists them for logging. It
 * carries the same five fields as the plain push-client request plus the two codes.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqRegisterPushClientByCountry;
import com.nhncorp.hsp.connector.request.RequestRegisterPushClientByCountry;

/**
 * 나라, 언어를 지정해서 푸쉬를 등록할 때 전송.
 */
public class RequestRegisterPushClientByCountryImpl extends RequestHeader
    implements RequestRegisterPushClientByCountry {

  private long memberNo; // 회원 시리얼 번호
  private int gameNo; // 게임 번호
  private int osNo; // 단말 OS번호
  private String deviceToken; // 디바이스 토큰
  private String deviceId; // 디바이스 ID
  /**
   * Country and language codes are stored and sent exactly as given; no format is checked here.
   */
  private String countryCode;
  private String languageCode;

  @Override
  public IMessage toXdr() {
    ReqRegisterPushClientByCountry req = new ReqRegisterPushClientByCountry();
    // The header is filled first through the inherited makeHeader, and then the body fields are
    // copied one by one.
    makeHeader(req.header);
    req.memberNo = this.memberNo;
    req.gameNo = this.gameNo;
    req.osNo = this.osNo;
    req.deviceToken = this.deviceToken;
    req.deviceId = this.deviceId;
    req.countryCode = this.countryCode;
    req.languageCode = this.languageCode;
    return req;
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
  public void setOsNo(int osNo) {
    this.osNo = osNo;
  }

  @Override
  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }

  @Override
  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  @Override
  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  @Override
  public void setLanguageCode(String languageCode) {
    this.languageCode = languageCode;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append('{').append(super.toString());
    sb.append(", \"memberNo\":").append(this.memberNo);
    sb.append(", \"gameNo\":").append(this.gameNo);
    sb.append(", \"osNo\":").append(this.osNo);
    // Quoted because it is a string; the numeric fields above are printed bare.
    sb.append(", \"deviceToken\":\"").append(this.deviceToken).append('"');
    sb.append(", \"deviceId\":\"").append(this.deviceId).append('"');
    sb.append(", \"countryCode\":\"").append(this.countryCode).append('"');
    sb.append(", \"languageCode\":\"").append(this.languageCode).append('"');
    sb.append('}');
    return sb.toString();
  }
}

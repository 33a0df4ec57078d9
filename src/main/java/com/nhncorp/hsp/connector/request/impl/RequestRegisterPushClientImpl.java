/*
 * Packages a device token for push delivery. The setters store member number, game number, OS
 * number, device token and device id, and toXdr copies them into a new ReqRegisterPushClient
 * behind the header. No field is checked, so unset numbers go out as 0 and unset strings as null.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqRegisterPushClient;
import com.nhncorp.hsp.connector.request.RequestRegisterPushClient;

/**
 * push client등록. 푸시 발송시 device token을 전달할 때 사용
 */
public class RequestRegisterPushClientImpl extends RequestHeader implements
    RequestRegisterPushClient {

  private long memberNo; // 회원 시리얼 번호
  private int gameNo; // 게임 번호
  private int osNo; // 단말 OS번호
  private String deviceToken; // 디바이스 토큰
  private String deviceId; // 디바이스 ID

  @Override
  public IMessage toXdr() {
    ReqRegisterPushClient req = new ReqRegisterPushClient();
    // The message's own header object is passed to the inherited makeHeader before the body fields
    // are set.
    makeHeader(req.header);
    req.memberNo = this.memberNo;
    req.gameNo = this.gameNo;
    req.osNo = this.osNo;
    req.deviceToken = this.deviceToken;
    req.deviceId = this.deviceId;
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
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append('{').append(super.toString());
    sb.append(", \"memberNo\":").append(this.memberNo);
    sb.append(", \"gameNo\":").append(this.gameNo);
    sb.append(", \"osNo\":").append(this.osNo);
    // The token and id are quoted but not escaped; a null value prints as "null".
    sb.append(", \"deviceToken\":\"").append(this.deviceToken).append('"');
    sb.append(", \"deviceId\":\"").append(this.deviceId).append('"');
    sb.append('}');
    return sb.toString();
  }
}

/*
 * Carries profile details for a login request (nickname, profile image URL, user id, hashed talk
 * user id and a reserved string) and copies them onto a NeoLoginReqOAuthProfile XDR message. All
 * five fields are strings that stay null until set. Callers fill them through the setters, then
 * call toXdr.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.NeoLoginReqOAuthProfile;
import com.nhncorp.hsp.connector.request.ANeoLoginReqOAuthProfile;

public class ANeoLoginReqOAuthProfileImpl extends ARequestMember implements ANeoLoginReqOAuthProfile {

  private String nickname;

  private String profileImageURL;

  private String userID;

  private String hashedTalkUserID;

  private String reserved;

  /**
   * Allocates a new message per call and assigns the five strings directly, with no length or
   * format checks.
   */
  public IMessage toXdr() {
    NeoLoginReqOAuthProfile xdr = new NeoLoginReqOAuthProfile();
    xdr.nickname = this.nickname;
    xdr.profileImageURL = this.profileImageURL;
    xdr.userID = this.userID;
    xdr.hashedTalkUserID = this.hashedTalkUserID;
    xdr.reserved = this.reserved;
    return xdr;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setProfileImageURL(String profileImageURL) {
    this.profileImageURL = profileImageURL;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  public void setHashedTalkUserID(String hashedTalkUserID) {
    this.hashedTalkUserID = hashedTalkUserID;
  }

  public void setReserved(String reserved) {
    this.reserved = reserved;
  }

  /**
   * None of the five fields is masked; each is wrapped in quotes without escaping, and a null
   * prints as "null". For example, nickname "Kim" gives "nickname":"Kim".
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("{");
    buf.append(super.toString());
    buf.append(", \"nickname\":\"").append(this.nickname).append("\"");
    buf.append(", \"profileImageURL\":\"").append(this.profileImageURL).append("\"");
    buf.append(", \"userID\":\"").append(this.userID).append("\"");
    buf.append(", \"hashedTalkUserID\":\"").append(this.hashedTalkUserID).append("\"");
    buf.append(", \"reserved\":\"").append(this.reserved).append("\"");
    buf.append("}");
    return buf.toString();
  }
}

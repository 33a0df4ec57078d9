/*
 * Holds the OAuth credentials and token data of a login request and converts them to a
 * NeoLoginReqOAuthData XDR message. Callers set the fields, then call toXdr, which copies all
 * thirteen values, secrets included, onto a new message. The string fields default to null, while
 * version and tokenExpireTime default to 0. toString masks four secret fields so the object can be
 * printed without exposing them.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.NeoLoginReqOAuthData;
import com.nhncorp.hsp.connector.request.ANeoLoginReqOAuthData;

public class ANeoLoginReqOAuthDataImpl extends ARequestMember implements ANeoLoginReqOAuthData {

  private int version;

  private String verifier;

  private String consumerKey;

  private String nonce;

  private String signatureMethod;

  /**
   * Sent in full by toXdr but replaced by "****" in toString.
   */
  private String signature;

  private String token;

  private String timestamp;

  private String tokenSecret;

  private String consumerKeySecret;

  private String refreshToken;

  private long tokenExpireTime;

  private String reserved;

  /**
   * Each call builds a new message; values set after a call do not affect messages already
   * returned.
   */
  public IMessage toXdr() {
    NeoLoginReqOAuthData xdr = new NeoLoginReqOAuthData();
    xdr.version = this.version;
    xdr.verifier = this.verifier;
    xdr.consumerKey = this.consumerKey;
    xdr.nonce = this.nonce;
    xdr.signatureMethod = this.signatureMethod;
    xdr.signature = this.signature;
    xdr.token = this.token;
    xdr.timestamp = this.timestamp;
    xdr.tokenSecret = this.tokenSecret;
    xdr.consumerKeySecret = this.consumerKeySecret;
    xdr.refreshToken = this.refreshToken;
    xdr.tokenExpireTime = this.tokenExpireTime;
    xdr.reserved = this.reserved;
    return xdr;
  }

  public void setVersion(int version) {
    this.version = version;
  }

  public void setVerifier(String verifier) {
    this.verifier = verifier;
  }

  public void setConsumerKey(String consumerKey) {
    this.consumerKey = consumerKey;
  }

  public void setNonce(String nonce) {
    this.nonce = nonce;
  }

  public void setSignatureMethod(String signatureMethod) {
    this.signatureMethod = signatureMethod;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public void setTokenSecret(String tokenSecret) {
    this.tokenSecret = tokenSecret;
  }

  public void setConsumerKeySecret(String consumerKeySecret) {
    this.consumerKeySecret = consumerKeySecret;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  public void setTokenExpireTime(long tokenExpireTime) {
    this.tokenExpireTime = tokenExpireTime;
  }

  public void setReserved(String reserved) {
    this.reserved = reserved;
  }

  /**
   * Non-secret strings such as token, nonce and timestamp print as given. version and
   * tokenExpireTime print bare.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("{");
    buf.append(super.toString());
    buf.append(", \"version\":").append(this.version);
    buf.append(", \"verifier\":\"").append(this.verifier).append("\"");
    buf.append(", \"consumerKey\":\"").append(this.consumerKey).append("\"");
    buf.append(", \"nonce\":\"").append(this.nonce).append("\"");
    buf.append(", \"signatureMethod\":\"").append(this.signatureMethod).append("\"");
    // Because the ternary is typed String, a null signature appends null and shows as "null" in
    // quotes. Any other value, empty included, becomes "****". The same rule holds for
    // tokenSecret, consumerKeySecret and refreshToken below.
    buf.append(", \"signature\":\"").append(this.signature == null ? null : "****").append("\"");
    buf.append(", \"token\":\"").append(this.token).append("\"");
    buf.append(", \"timestamp\":\"").append(this.timestamp).append("\"");
    buf.append(", \"tokenSecret\":\"").append(this.tokenSecret == null ? null : "****").append("\"");
    buf.append(", \"consumerKeySecret\":\"").append(this.consumerKeySecret == null ? null : "****").append("\"");
    buf.append(", \"refreshToken\":\"").append(this.refreshToken == null ? null : "****").append("\"");
    buf.append(", \"tokenExpireTime\":").append(this.tokenExpireTime);
    // reserved is the last field printed and is not masked.
    buf.append(", \"reserved\":\"").append(this.reserved).append("\"");
    buf.append("}");
    return buf.toString();
  }
}

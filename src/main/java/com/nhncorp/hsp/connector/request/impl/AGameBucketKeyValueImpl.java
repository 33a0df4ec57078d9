/*
 * Carries a member number, bucket name and string value and copies them onto a GameBucketKeyValue
 * XDR message. It uses the same member-and-bucket key fields as the key-only request, plus the
 * value to store. Unset fields default to 0 or null.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.GameBucketKeyValue;
import com.nhncorp.hsp.connector.request.AGameBucketKeyValue;

public class AGameBucketKeyValueImpl extends ARequestMember implements AGameBucketKeyValue {

  private long memberNo;

  private String bucketName;

  private String value;

  /**
   * A new message is built on every call, so a single instance can be sent again after its setters
   * change.
   */
  public IMessage toXdr() {
    GameBucketKeyValue xdr = new GameBucketKeyValue();
    xdr.memberNo = this.memberNo;
    xdr.bucketName = this.bucketName;
    xdr.value = this.value;
    return xdr;
  }

  public void setMemberNo(long memberNo) {
    this.memberNo = memberNo;
  }

  public void setBucketName(String bucketName) {
    this.bucketName = bucketName;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Both strings are wrapped in quotes without escaping, and a null value prints as "null".
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("{");
    buf.append(super.toString());
    buf.append(", \"memberNo\":").append(this.memberNo);
    buf.append(", \"bucketName\":\"").append(this.bucketName).append("\"");
    buf.append(", \"value\":\"").append(this.value).append("\"");
    buf.append("}");
    return buf.toString();
  }
}

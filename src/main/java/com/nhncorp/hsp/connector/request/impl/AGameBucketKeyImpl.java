/*
 * Names a game bucket by member number and bucketName and converts them to a GameBucketKey XDR
 * message. Set both fields before calling toXdr; otherwise memberNo goes out as 0 and bucketName
 * as null.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.GameBucketKey;
import com.nhncorp.hsp.connector.request.AGameBucketKey;

public class AGameBucketKeyImpl extends ARequestMember implements AGameBucketKey {

  private long memberNo;

  private String bucketName;

  /**
   * Returns a newly built message each time, copied field by field from this object.
   */
  public IMessage toXdr() {
    GameBucketKey xdr = new GameBucketKey();
    xdr.memberNo = this.memberNo;
    xdr.bucketName = this.bucketName;
    return xdr;
  }

  public void setMemberNo(long memberNo) {
    this.memberNo = memberNo;
  }

  public void setBucketName(String bucketName) {
    this.bucketName = bucketName;
  }

  /**
   * memberNo is printed bare and bucketName in quotes.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("{");
    buf.append(super.toString());
    buf.append(", \"memberNo\":").append(this.memberNo);
    buf.append(", \"bucketName\":\"").append(this.bucketName).append("\"");
    buf.append("}");
    return buf.toString();
  }
}

/*
 * Holds one relation entry between a member and an opponent from a RelationInfo message, with a
 * relation code, social point, extra data and registration date. load copies the fields and the
 * getters return them. Before load, socialPoint is 0 and every string is null.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.RelationInfo;
import com.nhncorp.hsp.connector.response.ARelationInfo;

public class ARelationInfoImpl extends AResponseMember implements ARelationInfo {
  private String groupId;
  private String memberId;
  private String opponent;
  private String relationCode;
  private long socialPoint;
  private String extraData;
  private String regDate;
  /**
   * Empty constructor; all state comes from load.
   */
  public ARelationInfoImpl(){
  }
  /**
   * The cast requires a RelationInfo: other types throw ClassCastException and null throws
   * NullPointerException.
   */
  public void load(IMessage o) {
    RelationInfo res = (RelationInfo) o;
    groupId = res.groupId;
	memberId = res.memberId;
	opponent = res.opponent;
	relationCode = res.relationCode;
	socialPoint = res.socialPoint;
	extraData = res.extraData;
	regDate = res.regDate;
  }
  public String getGroupId(){
	return groupId;
  }
  public String getMemberId(){
	return memberId;
  }
  public String getOpponent(){
	return opponent;
  }
  public String getRelationCode(){
	return relationCode;
  }
  public long getSocialPoint(){
	return socialPoint;
  }
  public String getExtraData(){
	return extraData;
  }
  public String getRegDate(){
	return regDate;
  }
  public String toString(){
    StringBuilder sb = new StringBuilder();
    sb.append('{');
    sb.append(super.toString());
    sb.append(", \"groupId\":").append(groupId).append('"');
    sb.append(", \"memberId\":").append(memberId).append('"');
    sb.append(", \"opponent\":").append(opponent).append('"');
    sb.append(", \"relationCode\":").append(relationCode).append('"');
    // socialPoint is a long and prints bare, so 120 gives "socialPoint":120.
    sb.append(", \"socialPoint\":").append(socialPoint);
    sb.append(", \"extraData\":").append(extraData).append('"');
    sb.append(", \"regDate\":").append(regDate).append('"');
    sb.append('}');
    return sb.toString();
  }
}

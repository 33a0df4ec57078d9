/*
 * Fills a GetRankingList response from its decoded answer message. load loads the header under the
 * operation name, copies totalCount, and wraps each RankUserInfo in an ARankUserInfoImpl. toString
 * wraps the header text and both fields in braces as JSON-like text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetRankingList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.RankUserInfo;
import com.nhncorp.hsp.connector.response.ARankUserInfo;
import com.nhncorp.hsp.connector.response.ResponseGetRankingList;

public class ResponseGetRankingListImpl extends ResponseHeader implements ResponseGetRankingList {

  private int totalCount;
  private ARankUserInfo[] rankUserList;

  public void load(IMessage iMessage) {
    AnsGetRankingList xdr = (AnsGetRankingList) iMessage;

     loadHeader(xdr.header, "GetRankingList");

        // totalCount is taken from the message as sent, not counted from rankUserList, so the two
        // can differ.
        this.totalCount = xdr.totalCount;

    ARankUserInfoImpl tmpARankUserInfo;
    int sizeRankUserList = xdr.rankUserList.size();
    // One slot per received entry; an empty list yields a zero-length array.
    this.rankUserList = new ARankUserInfo[sizeRankUserList];
    for (int i=0;i<sizeRankUserList;i++) {
        tmpARankUserInfo = new ARankUserInfoImpl();
        tmpARankUserInfo.load(((RankUserInfo) xdr.rankUserList.get(i)));
        this.rankUserList[i] = tmpARankUserInfo;
    }
  }
  public int getTotalCount() {
    return this.totalCount;
  }
  public ARankUserInfo[] getRankUserList() {
    // The stored array is returned without copying.
    return this.rankUserList;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append('{');
      
    builder.append(super.toString());
               builder.append(", \"totalCount\":").append(this.totalCount); 
           builder.append(", \"rankUserList\":").append(java.util.Arrays.toString(this.rankUserList)); 
    
    builder.append('}');
    return builder.toString();
  }
}

/*
 * Converts a decoded GetRankingListByRankingKeyForFriendsPop answer into the connector's response
 * object. load casts the message, hands its header and the operation name to the inherited
 * loadHeader, copies gameNo, and wraps each RankingItem in an ARankingItemImpl. The getters and
 * toString only read what load stored, so they see 0 and null until load has run.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetRankingListByRankingKeyForFriendsPop;
import com.ixrorio.hsp.xdr.nomad_1_3.response.RankingItem;
import com.nhncorp.hsp.connector.response.ARankingItem;
import com.nhncorp.hsp.connector.response.ResponseGetRankingListByRankingKeyForFriendsPop;

public class ResponseGetRankingListByRankingKeyForFriendsPopImpl extends ResponseHeader implements ResponseGetRankingListByRankingKeyForFriendsPop {

  private int gameNo;
  private ARankingItem[] rankingList;

  public void load(IMessage iMessage) {
    // Any other message type fails here with a ClassCastException before any field is set.
    AnsGetRankingListByRankingKeyForFriendsPop xdr = (AnsGetRankingListByRankingKeyForFriendsPop) iMessage;

     loadHeader(xdr.header, "GetRankingListByRankingKeyForFriendsPop");

        this.gameNo = xdr.gameNo;

    ARankingItemImpl tmpARankingItem;
    int sizeRankingList = xdr.rankingList.size();
    // The array is sized to the list, so an empty list gives a zero-length array, not null.
    this.rankingList = new ARankingItem[sizeRankingList];
    for (int i=0;i<sizeRankingList;i++) {
        tmpARankingItem = new ARankingItemImpl();
        tmpARankingItem.load(((RankingItem) xdr.rankingList.get(i)));
        this.rankingList[i] = tmpARankingItem;
    }
  }
  public int getGameNo() {
    return this.gameNo;
  }
  /**
   * Returns the internal array itself, so writes by a caller change what this object holds.
   */
  public ARankingItem[] getRankingList() {
    return this.rankingList;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append('{');
      
    builder.append(super.toString());
               builder.append(", \"gameNo\":").append(this.gameNo); 
           builder.append(", \"rankingList\":").append(java.util.Arrays.toString(this.rankingList)); 
    
    builder.append('}');
    return builder.toString();
  }
}

package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetSelectedRankingList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.RankUserInfo;
import com.nhncorp.hsp.connector.response.ARankUserInfo;
import com.nhncorp.hsp.connector.response.ResponseGetSelectedRankingList;

import java.util.Arrays;

/**
 * Converts a selected-ranking answer into a total count and ARankUserInfo objects in the answer's
 * order.
 */
public class ResponseGetSelectedRankingListImpl extends ResponseHeader
		implements ResponseGetSelectedRankingList {
	
	/**
	 * Copied as sent; nothing here ties it to rankUserList.length, so 120 may come with a 20-entry
	 * list.
	 */
	private int totalCount;
	private ARankUserInfo[] rankUserList;

	@Override
	public void load(IMessage ansMsg) {
		// Any other message type throws ClassCastException here.
		AnsGetSelectedRankingList ans = (AnsGetSelectedRankingList)ansMsg;
		
		super.loadHeader(ans.header, "GetSelectedRankingList");
		
		// Set before the list, so it keeps the new value even if an element cast below fails.
		this.totalCount = ans.totalCount;
		
		int rankUserListLen = ans.rankUserList.size();		
		this.rankUserList = new ARankUserInfo[rankUserListLen];
		
		for (int loop=0; loop<rankUserListLen; loop++) {
			ARankUserInfoImpl tmpARankUserInfoImpl = new ARankUserInfoImpl();
			tmpARankUserInfoImpl.load((RankUserInfo)ans.rankUserList.get(loop));
			this.rankUserList[loop] = tmpARankUserInfoImpl;
		}		
	}

	/**
	 * @return rankUserList
	 * @see com.nhncorp.hsp.connector.response.ARankUserInfo
	 * @see ResponseGetSelectedRankingList
	 */	
	@Override
	public ARankUserInfo[] getRankUserList() {
		// Null before load; otherwise the array itself, not a copy.
		return rankUserList;
	}

	/**
	 * @return totalCount
	 * @see ResponseGetSelectedRankingList
	 */	
	@Override
	public int getTotalCount() {
		return totalCount;
	}

	/**
	 * <p>This response represents a ranking list of user information. </p>
	 * <p>Response header information is loaded on super class <code>ResponseHeader</code>.</p>	 	
	 * <p>
	 * <b>[return value]</b>
	 * </p>
	 * <ul>
	 * <li>totalCount - The number of the total search results.</li>
	 * <li>rankUserList - User information ranking list.</li>
	 * </ul>
	 *
	 * @see com.nhncorp.hsp.connector.response.ResponseGetSelectedRankingList
	 */			
	public ResponseGetSelectedRankingListImpl() {
		
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"totalCount\":").append(this.totalCount);
		sb.append(", \"rankUserList\":").append(Arrays.toString(this.rankUserList));
		sb.append('}');
		return sb.toString();
	}
	
}

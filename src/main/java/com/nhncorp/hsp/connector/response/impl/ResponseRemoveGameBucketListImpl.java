/*
 * Builds a RemoveGameBucketList response. load fills the header, copies gameNo, then turns each
 * GameBucketInfo in the answer list into an AGameBucketInfoImpl at the same index. The getters
 * expose gameNo and that array, and toString prints both after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsRemoveGameBucketList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.GameBucketInfo;
import com.nhncorp.hsp.connector.response.AGameBucketInfo;
import com.nhncorp.hsp.connector.response.ResponseRemoveGameBucketList;

import java.util.Arrays;

public class ResponseRemoveGameBucketListImpl extends ResponseHeader implements
		ResponseRemoveGameBucketList {

	private int gameNo;
	/**
	 * Null until load. Afterwards it is sized to the answer list, so two bucket entries give a
	 * two-slot array.
	 */
	private AGameBucketInfo[] gameBucketList;
	
	@Override
	public void load(IMessage _message) {
		AnsRemoveGameBucketList ans = (AnsRemoveGameBucketList) _message;
		loadHeader(ans.header, "RemoveGameBucketList");
		gameNo = ans.gameNo;
		
		int sizeGameBucketList;
		AGameBucketInfoImpl tmpAGameBucketInfo;
		
		sizeGameBucketList = ans.gameBucketList.size();
		gameBucketList = new AGameBucketInfo[sizeGameBucketList];
		// Each slot gets a fresh object, so the entries share no state. An empty list skips the
		// loop entirely.
		for (int i = 0; i < sizeGameBucketList; i++) { 
		    tmpAGameBucketInfo = new AGameBucketInfoImpl(); 
		    // An element of another type throws ClassCastException here, leaving the later slots
		    // null.
		    tmpAGameBucketInfo.load((GameBucketInfo)ans.gameBucketList.get(i));
		    gameBucketList[i] = tmpAGameBucketInfo;
		}

	}

	@Override
	public int getGameNo() {
		return gameNo;
	}

	@Override
	public AGameBucketInfo[] getGameBucketList() {
        // Returns the stored array without copying it.
        return gameBucketList;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(gameNo);
		sb.append(", \"gameBucketList\":").append(Arrays.toString(gameBucketList));
		sb.append('}');
		return sb.toString();
	}
}

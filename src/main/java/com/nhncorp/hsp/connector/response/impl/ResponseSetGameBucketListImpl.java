/*
 * Adapts an AnsSetGameBucketList answer. load reads the header under "SetGameBucketList", copies
 * gameNo, then wraps each raw GameBucketInfo in a new AGameBucketInfoImpl at the same index. The
 * getters return these fields directly.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSetGameBucketList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.GameBucketInfo;
import com.nhncorp.hsp.connector.response.AGameBucketInfo;
import com.nhncorp.hsp.connector.response.ResponseSetGameBucketList;

import java.util.Arrays;

public class ResponseSetGameBucketListImpl extends ResponseHeader
		implements
			ResponseSetGameBucketList {

	private int _gameNo;
	/**
	 * Null before load. A message with an empty list gives a zero-length array.
	 */
	private AGameBucketInfo[] _gameBucketList;
	
	public void load(IMessage message) {
		AnsSetGameBucketList m = (AnsSetGameBucketList)message;
		loadHeader(m.header, "SetGameBucketList");
		
		_gameNo = m.gameNo;
		int size_gameBucketList = m.gameBucketList.size();
		_gameBucketList = new AGameBucketInfo[size_gameBucketList];		
		for(int i=0; i<size_gameBucketList; ++i) {
			AGameBucketInfoImpl tmp_AGameBucketInfo = new AGameBucketInfoImpl();
			// Each element gets a fresh wrapper, so entries share no state. An element of another
			// class throws ClassCastException after the earlier slots are filled.
			tmp_AGameBucketInfo.load((GameBucketInfo)m.gameBucketList.get(i));
			_gameBucketList[i] = tmp_AGameBucketInfo;
		}
		
	}
	
	@Override
	public int getGameNo() {
		return _gameNo;
	}

	@Override
	public AGameBucketInfo[] getGameBucketList() {
		return _gameBucketList;
	}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(super.toString());
		sb.append(", \"gameNo\":").append(_gameNo);
		// Arrays.toString prints null while the array is unset and [] when it is empty.
		sb.append(", \"gameBucketList\":").append(Arrays.toString(_gameBucketList));
        sb.append("}");
        return sb.toString();
    }
}

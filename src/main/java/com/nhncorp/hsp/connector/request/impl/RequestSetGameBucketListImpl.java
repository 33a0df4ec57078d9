/*
 * Builds a ReqSetGameBucketList XDR message from a game number and an array of AGameBucketKeyValue
 * entries. toXdr fills the header through the inherited makeHeader, sets the game number, then
 * appends each entry's own XDR form in array order.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.GameBucketKeyValue;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSetGameBucketList;
import com.nhncorp.hsp.connector.request.AGameBucketKeyValue;
import com.nhncorp.hsp.connector.request.RequestSetGameBucketList;

import java.util.Arrays;

public class RequestSetGameBucketListImpl extends RequestHeader implements RequestSetGameBucketList {
	private int gameNo;
	private AGameBucketKeyValue[] gameBucketKeyValueList;
	
	@Override
	public IMessage toXdr() {
		ReqSetGameBucketList req = new ReqSetGameBucketList();
		makeHeader(req.header);
		
		req.gameNo = this.gameNo;
		
		// A null array throws NullPointerException here. An empty array sends no key/value
		// entries.
		for(AGameBucketKeyValue gameBucketKeyvalue : gameBucketKeyValueList ) {
			// Entries must be AGameBucketKeyValueImpl instances, or the cast throws
			// ClassCastException.
			req.gameBucketKeyValueList.add((GameBucketKeyValue)((AGameBucketKeyValueImpl)gameBucketKeyvalue).toXdr());
		}
		
		return req;
	}
	
	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setGameBucketKeyValueList(
			AGameBucketKeyValue[] gameBucketKeyValueList) {
		this.gameBucketKeyValueList = gameBucketKeyValueList;
		
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"gameBucketKeyValueList\":").append(Arrays.toString(this.gameBucketKeyValueList));
		sb.append('}');
		return sb.toString();
	}	
}

/*
 * Converts a game number and an array of bucket keys into a ReqGetGameBucketList message. toXdr
 * builds the header, then converts each key through its own toXdr and appends it in array order.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.GameBucketKey;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameBucketList;
import com.nhncorp.hsp.connector.request.AGameBucketKey;
import com.nhncorp.hsp.connector.request.RequestGetGameBucketList;

import java.util.Arrays;

public class RequestGetGameBucketListImpl extends RequestHeader implements
		RequestGetGameBucketList {

	private int gameNo;
	private AGameBucketKey[] gameBucketKeyList;

	@Override
	public IMessage toXdr() {
		ReqGetGameBucketList xdr = new ReqGetGameBucketList();
		makeHeader(xdr.header);

		xdr.gameNo = gameNo;
		// gameBucketKeyList must be set before toXdr, since iterating a null array throws
		// NullPointerException. Each element must be an AGameBucketKeyImpl, or the cast throws
		// ClassCastException.
		for (AGameBucketKey aGameBucketKey : gameBucketKeyList) {
			xdr.gameBucketKeyList
					.add((GameBucketKey) ((AGameBucketKeyImpl) aGameBucketKey)
							.toXdr());
		}
		return xdr;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setGameBucketKeyList(AGameBucketKey[] gameBucketKeyList) {
		this.gameBucketKeyList = gameBucketKeyList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		// Arrays.toString prints each key through its toString, or null if the list was never set.
		builder.append(", \"gameBucketKeyList\":").append(
				Arrays.toString(gameBucketKeyList));
		builder.append('}');
		return builder.toString();
	}
}

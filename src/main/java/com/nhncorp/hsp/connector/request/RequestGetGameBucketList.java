/*
 * Extends Request with setters for a game number and an array of AGameBucketKey values.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameBucketList extends Request {
	public void setGameNo(int gameNo);

	public void setGameBucketKeyList(AGameBucketKey[] keyList);
}

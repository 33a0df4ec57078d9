/*
 * Response contract giving an int game number and an array of AGameBucketInfo.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetGameBucketList extends Response {
    public int getGameNo();
    public AGameBucketInfo[] getGameBucketList();
}

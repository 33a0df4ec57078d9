/*
 * Setter-only Request contract taking an array of AGameBucketKeyValue entries for a game number,
 * with no member number.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestSetGameBucketList extends Request {
    void setGameBucketKeyValueList(AGameBucketKeyValue[] gameBucketKeyValueList);

    void setGameNo(int gameNo);
}

package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Removes several game bucket entries, by key, from one game.
 */
public interface RequestRemoveGameBucketList extends Request {
    /**
     * @description  5자리 숫자로 구성된 HSP 게임 구분 코드
     */
    public void setGameNo(int gameNo);

    /**
     * @description key
     */
    public void setGameBucketKeyList(AGameBucketKey[] gameBucketKeyList);
}

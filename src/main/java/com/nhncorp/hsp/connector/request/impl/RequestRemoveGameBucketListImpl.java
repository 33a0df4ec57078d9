/*
 * Removes entries from a game's bucket. The caller supplies the game number and an array of keys,
 * and toXdr converts each key to its wire form and appends it to a new ReqRemoveGameBucketList
 * behind the header.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.GameBucketKey;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqRemoveGameBucketList;
import com.nhncorp.hsp.connector.request.AGameBucketKey;
import com.nhncorp.hsp.connector.request.RequestRemoveGameBucketList;

import java.util.Arrays;

/**
 * 전체 Game Bucket에서 항목을 삭제 한다.
 */
public class RequestRemoveGameBucketListImpl extends RequestHeader implements
        RequestRemoveGameBucketList {

    private int gameNo;
    private AGameBucketKey[] gameBucketKeyList;

    @Override
    public IMessage toXdr() {
        ReqRemoveGameBucketList req = new ReqRemoveGameBucketList();
        makeHeader(req.header);
        req.gameNo = this.gameNo;
        // setGameBucketKeyList must have been given a non-null array, since the loop reads it
        // directly. An empty array sends no keys, and the order of the keys is kept.
        for (AGameBucketKey gbk : this.gameBucketKeyList) {
            // Every element must be an AGameBucketKeyImpl whose toXdr yields a GameBucketKey;
            // otherwise a ClassCastException is thrown here.
            req.gameBucketKeyList.add((GameBucketKey) ((AGameBucketKeyImpl) gbk)
                    .toXdr());
        }
        return req;
    }

    @Override
    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    @Override
    public void setGameBucketKeyList(AGameBucketKey[] gameBucketKeys) {
        this.gameBucketKeyList = gameBucketKeys;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{').append(super.toString());
        sb.append(", \"gameNo\":").append(this.gameNo);
        sb.append(", \"gameBucketKeyList\":").append(
                Arrays.toString(this.gameBucketKeyList));
        sb.append('}');
        return sb.toString();
    }
}

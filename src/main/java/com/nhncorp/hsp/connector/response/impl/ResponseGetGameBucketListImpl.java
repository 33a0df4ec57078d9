/*
 * Copies a GetGameBucketList answer: a game number and an array of game bucket entries. load casts
 * the message, passes its header to loadHeader, and copies gameNo. It then wraps each
 * GameBucketInfo in a new AGameBucketInfoImpl at the same index. The getters return those fields,
 * and toString prints them after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameBucketList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.GameBucketInfo;
import com.nhncorp.hsp.connector.response.AGameBucketInfo;
import com.nhncorp.hsp.connector.response.ResponseGetGameBucketList;

import java.util.Arrays;

/**
 * getGameBucketList 호출에 대한 응답을 포함하는 클래스입니다.
 */
public class ResponseGetGameBucketListImpl extends ResponseHeader implements ResponseGetGameBucketList
{
	/**
	 *@see RequestGetGameBucketList
	 */
	private int gameNo;
	/**
	 *@see GameBucketInfo
	 */
	private AGameBucketInfo[] gameBucketList;

	/**
	 * load
	 * @param msg 응답 메시지
	 */
	public void load(IMessage msg)
	{
		// Any other message type throws ClassCastException at this cast.
		AnsGetGameBucketList ansGetGameBucketList = (AnsGetGameBucketList) msg;
        loadHeader(ansGetGameBucketList.header, "GetGameBucketList");
		this.gameNo = ansGetGameBucketList.gameNo;
		// The array matches the size and order of the message list, so an empty list gives a
		// zero-length array.
		int tmpSAnsGetGameBucketList = ansGetGameBucketList.gameBucketList.size();
        this.gameBucketList = new AGameBucketInfo[tmpSAnsGetGameBucketList];
        for (int i = 0; i < tmpSAnsGetGameBucketList; i++) {
            // Each bucket gets its own wrapper, loaded before it is stored. The GameBucketInfo
            // cast throws if an element has another type.
            AGameBucketInfoImpl tmpAGameBucketInfo = new AGameBucketInfoImpl();
            tmpAGameBucketInfo.load((GameBucketInfo) ansGetGameBucketList.gameBucketList.get(i));
            this.gameBucketList[i] = tmpAGameBucketInfo;
        }

	}

    public int getGameNo()
    {
        return gameNo;
    }

    public AGameBucketInfo[] getGameBucketList()
    {
        return gameBucketList;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"gameNo\":").append(gameNo);
        // For gameNo 3 with two buckets, this prints , "gameNo":3, "gameBucketList":[b1, b2],
        // using each bucket's toString, or null before load.
        builder.append(", \"gameBucketList\":").append(Arrays.toString(gameBucketList));
        builder.append('}');
        return builder.toString();
    }
}

/*
 * Turns an AnsGetGameInfoListByGameNo message into two parts: a list of game numbers and a map
 * from game number to game info. The numbers are copied as they are. Each map value is rebuilt as
 * an AGameInfoImpl through its own load, under the same key. The getters return the stored array
 * and map themselves, not copies.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameInfoListByGameNo;
import com.ixrorio.hsp.xdr.nomad_1_3.response.GameInfo;
import com.nhncorp.hsp.connector.response.AGameInfo;
import com.nhncorp.hsp.connector.response.ResponseGetGameInfoListByGameNo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ResponseGetGameInfoListByGameNoImpl extends ResponseHeader implements ResponseGetGameInfoListByGameNo {

    private Integer[] gameNoList;
    /**
     * The map is created once with the object, and load only adds to it. A second load therefore
     * keeps keys from the first reply that the new one lacks, and overwrites keys both replies
     * share.
     */
    private Map<Integer, AGameInfo> gameInfoMap = new HashMap<Integer, AGameInfo>();

    @Override
    public void load(IMessage iMessage) {
        AnsGetGameInfoListByGameNo xdr = (AnsGetGameInfoListByGameNo)iMessage;
        loadHeader(xdr.header, "GetGameInfoListByGameNo");
        int sizeGameNoList = xdr.gameNoList.size();
        this.gameNoList = new Integer[sizeGameNoList];
        for(int i = 0; i < sizeGameNoList; i++) {
            // Elements are cast to Integer one by one, and a null element is stored as null.
            this.gameNoList[i] = (Integer)xdr.gameNoList.get(i);
        }
        // Entries are visited in the reply map's iteration order. This HashMap keeps no order tied
        // to gameNoList.
        for (Map.Entry<Integer, GameInfo> entry : (Set<Map.Entry<Integer, GameInfo>>)xdr.gameInfoMap.entrySet()) {
            AGameInfoImpl tmpAGameInfo = new AGameInfoImpl();
            tmpAGameInfo.load(entry.getValue());
            this.gameInfoMap.put(entry.getKey(), tmpAGameInfo);
        }
    }

    @Override
    public Integer[] getGameNoList() {
        return this.gameNoList;
    }

    @Override
    public Map<Integer, AGameInfo> getGameInfoMap() {
        return this.gameInfoMap;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"gameNoList\":").append(Arrays.toString(this.gameNoList));
        // The map prints through its own toString rather than as quoted keys. For example, key 7
        // appears as {7=<info text>}.
        builder.append(", \"gameInfoMap\":").append(this.gameInfoMap);
        builder.append('}');
        return builder.toString();
    }
}

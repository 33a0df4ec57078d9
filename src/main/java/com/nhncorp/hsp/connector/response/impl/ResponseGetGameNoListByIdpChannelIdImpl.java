/*
 * Reads an AnsGetGameNoListByIdpChannelId reply. It loads the header, then copies the reply's game
 * numbers one by one into an Integer array in the same order. The array is null until load runs.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameNoListByIdpChannelId;
import com.nhncorp.hsp.connector.response.ResponseGetGameNoListByIdpChannelId;

import java.util.Arrays;

public class ResponseGetGameNoListByIdpChannelIdImpl extends ResponseHeader implements ResponseGetGameNoListByIdpChannelId {

    private Integer[] gameNoList;

    @Override
    public void load(IMessage iMessage) {
        // Fails with ClassCastException for any other message type.
        AnsGetGameNoListByIdpChannelId xdr = (AnsGetGameNoListByIdpChannelId)iMessage;
        loadHeader(xdr.header, "GetGameNoListByIdpChannelId");
        int sizeGameNoList = xdr.gameNoList.size();
        this.gameNoList = new Integer[sizeGameNoList];
        for(int i = 0; i < sizeGameNoList; i++) {
            // The elements stay boxed Integers, so a null entry is kept as null.
            this.gameNoList[i] = (Integer)xdr.gameNoList.get(i);
        }
    }

    @Override
    public Integer[] getGameNoList() {
        // Returns the internal array itself.
        return this.gameNoList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // For game numbers 3 and 9 this prints "gameNoList":[3, 9].
        builder.append(", \"gameNoList\":").append(Arrays.toString(this.gameNoList));
        builder.append('}');
        return builder.toString();
    }
}

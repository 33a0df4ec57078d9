/*
 * Loads an AnsGetGameNoListByToastNo reply. It reads the header, then copies each game number from
 * the reply into a new Integer array, index for index. Until load runs the array is null.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameNoListByToastNo;
import com.nhncorp.hsp.connector.response.ResponseGetGameNoListByToastNo;

import java.util.Arrays;

public class ResponseGetGameNoListByToastNoImpl extends ResponseHeader implements ResponseGetGameNoListByToastNo {

    private Integer[] gameNoList;

    @Override
    public void load(IMessage iMessage) {
        // A message of another type throws ClassCastException here.
        AnsGetGameNoListByToastNo xdr = (AnsGetGameNoListByToastNo)iMessage;
        loadHeader(xdr.header, "GetGameNoListByToastNo");
        int sizeGameNoList = xdr.gameNoList.size();
        // A reply with no numbers yields a zero-length array, not null.
        this.gameNoList = new Integer[sizeGameNoList];
        for(int i = 0; i < sizeGameNoList; i++) {
            this.gameNoList[i] = (Integer)xdr.gameNoList.get(i);
        }
    }

    @Override
    public Integer[] getGameNoList() {
        // Callers get the stored array, not a copy.
        return this.gameNoList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // Before load, Arrays.toString gives "gameNoList":null.
        builder.append(", \"gameNoList\":").append(Arrays.toString(this.gameNoList));
        builder.append('}');
        return builder.toString();
    }
}

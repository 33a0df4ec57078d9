/*
 * Reads an AnsGetGameInfoList message after loading its header. It fills an array with one
 * AGameInfoImpl per reply entry, in reply order. The array stays null until load is called.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameInfoList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.GameInfo;
import com.nhncorp.hsp.connector.response.AGameInfo;
import com.nhncorp.hsp.connector.response.ResponseGetGameInfoList;

import java.util.Arrays;

public class ResponseGetGameInfoListImpl extends ResponseHeader implements ResponseGetGameInfoList {

    private AGameInfo[] gameInfoList;

    @Override
    public void load(IMessage iMessage) {
        // A message of another type fails here with ClassCastException.
        AnsGetGameInfoList xdr = (AnsGetGameInfoList)iMessage;
        loadHeader(xdr.header, "GetGameInfoList");
        int sizeGameInfoList = xdr.gameInfoList.size();
        // An empty reply list gives a zero-length array. Each load call replaces the old array.
        this.gameInfoList = new AGameInfo[sizeGameInfoList];
        for(int i = 0; i < sizeGameInfoList; i++) {
            AGameInfoImpl tmpAGameInfo = new AGameInfoImpl();
            tmpAGameInfo.load((GameInfo)xdr.gameInfoList.get(i));
            this.gameInfoList[i] = tmpAGameInfo;
        }
    }

    @Override
    public AGameInfo[] getGameInfoList() {
        return this.gameInfoList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // Arrays.toString brackets the entries using each one's own toString, for example [a, b]
        // for two games.
        builder.append(", \"gameInfoList\":").append(Arrays.toString(this.gameInfoList));
        builder.append('}');
        return builder.toString();
    }
}

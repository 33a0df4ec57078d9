/*
 * Turns an AnsGetGameClientVersion reply into this response object. It first loads the header,
 * then copies the game and OS numbers, then wraps each client-version entry in a new
 * AGameClientVersionImpl, keeping the reply's order. Call load before the getters or toString.
 * Until then both ints read 0 and the list is null.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameClientVersion;
import com.ixrorio.hsp.xdr.nomad_1_3.response.GameClientVersion;
import com.nhncorp.hsp.connector.response.AGameClientVersion;
import com.nhncorp.hsp.connector.response.ResponseGetGameClientVersion;

import java.util.Arrays;

public class ResponseGetGameClientVersionImpl extends ResponseHeader implements ResponseGetGameClientVersion {

    private int gameNo;
    private int osNo;
    private AGameClientVersion[] clientList;

    @Override
    public void load(IMessage iMessage) {
        // Passing a message of any other type makes this cast throw ClassCastException.
        AnsGetGameClientVersion xdr = (AnsGetGameClientVersion)iMessage;
        loadHeader(xdr.header, "GetGameClientVersion");
        gameNo = xdr.gameNo;
        osNo = xdr.osNo;
        int sizeClientList = xdr.clientList.size();
        // The array is sized from the reply list, so an empty list gives a zero-length array
        // rather than null. Each load call replaces the earlier array.
        this.clientList = new AGameClientVersion[sizeClientList];
        for(int i = 0; i < sizeClientList; i++) {
            AGameClientVersionImpl tmpAGameClientVersion = new AGameClientVersionImpl();
            // Each element is cast and handed to its wrapper's own load.
            tmpAGameClientVersion.load((GameClientVersion)xdr.clientList.get(i));
            this.clientList[i] = tmpAGameClientVersion;
        }
    }

    @Override
    public int getGameNo() {
        return this.gameNo;
    }
    @Override
    public int getOsNo() {
        return this.osNo;
    }
    @Override
    public AGameClientVersion[] getClientList() {
        // Returns the stored array itself, not a copy, so a caller's writes to it change this
        // object.
        return this.clientList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // Numbers are written unquoted. With gameNo 5 this gives "gameNo":5.
        builder.append(", \"gameNo\":").append(this.gameNo);
        builder.append(", \"osNo\":").append(this.osNo);
        builder.append(", \"clientList\":").append(Arrays.toString(this.clientList));
        builder.append('}');
        return builder.toString();
    }
}

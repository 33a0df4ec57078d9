/*
 * Builds a request that carries only a game number; toXdr fills a new
 * ReqDeleteItemDeliveryByGameServer header through the parent and sets that number, and toString
 * shows the header text followed by gameNo.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDeleteItemDeliveryByGameServer;
import com.nhncorp.hsp.connector.request.RequestDeleteItemDeliveryByGameServer;

public class RequestDeleteItemDeliveryByGameServerImpl extends RequestHeader implements RequestDeleteItemDeliveryByGameServer {

    /**
     * Stays 0 if setGameNo is never called.
     */
    private int      gameNo;

    public IMessage toXdr() {
        ReqDeleteItemDeliveryByGameServer m = new ReqDeleteItemDeliveryByGameServer();
        super.makeHeader(m.header);
        m.gameNo = gameNo;
        return m;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    @Override
    public String toString( ) {
        StringBuilder s = new StringBuilder( );
        s.append('{').append(super.toString());
        s.append(", \"gameNo\":").append(gameNo);
        s.append('}');
        return s.toString();
    }
}

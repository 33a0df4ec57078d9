/*
 * Carries the game number a connector registers with; toXdr wraps it together with the header in a
 * new ReqRegisterHspConnector.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqRegisterHspConnector;
import com.nhncorp.hsp.connector.request.RequestRegisterHspConnector;

/**
 * hspconnector의 정보를 설정한다.
 */
public class RequestRegisterHspConnectorImpl extends RequestHeader implements
        RequestRegisterHspConnector {

    private int gameNo;

    @Override
    public IMessage toXdr() {
        ReqRegisterHspConnector req = new ReqRegisterHspConnector();
        makeHeader(req.header);
        // If setGameNo was never called, the message goes out with game number 0.
        req.gameNo = this.gameNo;
        return req;
    }

    @Override
    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // This is a numeric field, so it is printed without quotes.
        sb.append('{').append(super.toString());
        sb.append(", \"gameNo\":").append(this.gameNo);
        sb.append('}');
        return sb.toString();
    }
}

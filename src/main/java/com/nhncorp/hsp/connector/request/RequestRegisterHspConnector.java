package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Registers this connector for one game, identified by gameNo.
 */
public interface RequestRegisterHspConnector extends Request {
    /**
     * @description 5자리 숫자로 구성된 HSP 구분 코드(ex. 10100)
     */
    public void setGameNo(int gameNo);
}

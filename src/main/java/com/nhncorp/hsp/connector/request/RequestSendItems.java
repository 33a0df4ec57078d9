/*
 * Setter-only Request contract holding a game number, a long member number, a remark and a request
 * IP string.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestSendItems extends Request {
    void setGameNo(int gameNo);

    void setMemberNo(long memberNo);

    void setRemark(String remark);

    void setRequestIp(String requestIp);
}

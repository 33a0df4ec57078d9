/*
 * Response contract that reports the received game mail count as an int.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetReceivedGameMailCount2 extends Response {
    public int getMailCount();
}

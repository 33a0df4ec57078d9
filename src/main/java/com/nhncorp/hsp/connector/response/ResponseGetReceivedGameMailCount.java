/*
 * Response contract exposing one int count of received game mail.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetReceivedGameMailCount extends Response {
    public int getMailCount();
}

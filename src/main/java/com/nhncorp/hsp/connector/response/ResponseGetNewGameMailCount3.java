/*
 * Response contract exposing the number of new game mails as one int.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetNewGameMailCount3 extends Response {
    public int getMailCount();
}

/*
 * Response contract returning how many new game mails exist as an int.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetNewGameMailCount4 extends Response {
    public int getMailCount();
}

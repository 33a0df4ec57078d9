/*
 * Response contract giving an AMail array and an int total mail count.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetGameMailList extends Response {
    public AMail[] getMailList();
    public int getTotalCount();
}

/*
 * Response contract returning the matching game numbers as an Integer array.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetGameNoListByToastNo extends Response {
    public Integer[] getGameNoList();
}

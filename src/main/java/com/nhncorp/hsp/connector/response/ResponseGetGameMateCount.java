/*
 * Response contract exposing one int count of game mates.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetGameMateCount extends Response {
    public int getCount();
}

/*
 * Response contract exposing the game mate limit as one int.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetGameMateLimitCount extends Response {
    public int getLimitCount();
}

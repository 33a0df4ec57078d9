/*
 * Response contract giving an ALineProfile friend array and an int total friend count.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetLineFriendList extends Response {
    public ALineProfile[] getFriendList();
    public int getTotalFriendCount();
}

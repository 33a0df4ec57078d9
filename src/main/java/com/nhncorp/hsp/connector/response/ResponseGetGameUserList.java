/*
 * Response contract returning game user profiles as an AProfile array.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetGameUserList extends Response {
    public AProfile[] getProfileList();
}

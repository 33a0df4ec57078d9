/*
 * Response contract returning follower profiles as an array of AProfile.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetFollowerList extends Response {
    public AProfile[] getProfileList();
}

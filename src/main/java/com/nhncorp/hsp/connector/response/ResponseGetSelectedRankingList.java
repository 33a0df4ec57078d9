/*
 * Response subtype that exposes an int total count and an ARankUserInfo array through two getters.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetSelectedRankingList extends Response
{
	public int getTotalCount();
	public ARankUserInfo[] getRankUserList();
}

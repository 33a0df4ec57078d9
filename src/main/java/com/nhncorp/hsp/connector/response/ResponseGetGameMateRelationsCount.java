/*
 * Response contract giving a String array of relation codes and an Integer array of counts.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetGameMateRelationsCount extends Response {
    public String[] getRelationCodeList();
    public Integer[] getCountList();
}

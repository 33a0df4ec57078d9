/*
 * Response contract giving an AProfile array and a String array of IdpId values.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetIdpIdOnWhiteList extends Response {
    public AProfile[] getProfileList();
    public String[] getIdpIdList();
}

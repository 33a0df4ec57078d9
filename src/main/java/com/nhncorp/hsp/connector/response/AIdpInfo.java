/*
 * Response giving an idp code and id, an expose flag and reserved text.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AIdpInfo extends Response {

	String getIdpCode();

	String getIdpId();

	boolean getExpose();

	String getReserved();

}

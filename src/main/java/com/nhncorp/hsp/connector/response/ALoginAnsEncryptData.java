/*
 * Login answer Response with boxed Byte arrays for the AES key and IV, a long session id and a
 * copy prevention tag.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ALoginAnsEncryptData extends Response {

	Byte[] getAesKey();

	Byte[] getAesIv();

	long getSessionID();

	int getCopyPreventionTag();

}

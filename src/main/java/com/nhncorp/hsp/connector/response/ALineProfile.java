/*
 * Profile Response with display name, mid, photo URL and member number.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ALineProfile extends Response {

	String getDisplayName();

	String getMid();

	String getPhotoUrl();

	long getMemberNo();

}

/*
 * Login member data like ALoginAnsMemberData but with a plain nickname getter and reserved text,
 * and no token or additional data map.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ANeoLoginAnsMemberData extends Response {

	long getMemberNo();

	String getBirth();

	String getOAuthProvider();

	String getOAuthUserID();

	String getNickname();

	String getPhotoURL();

	String getThumbnailURL();

	String getIdType();

	String getReserved();

}

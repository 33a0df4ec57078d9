/*
 * Login member data with the ANeoLoginAnsMemberData getters plus a display name; it extends
 * Response directly, not that interface.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AToastLoginAnsMemberData extends Response {

	long getMemberNo();

	String getBirth();

	String getOAuthProvider();

	String getOAuthUserID();

	String getDisplayName();

	String getNickname();

	String getPhotoURL();

	String getThumbnailURL();

	String getIdType();
	
	String getReserved();

}

/*
 * Login answer member data: member number, birth, OAuth provider, user id and nickname, photo and
 * thumbnail URLs, id type, token, and a string-to-string additional data map.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

import java.util.Map;

public interface ALoginAnsMemberData extends Response {

	long getMemberNo();

	String getBirth();

	String getOAuthProvider();

	String getOAuthUserID();

	String getOAuthUserNickName();

	String getPhotoURL();

	String getThumbnailURL();

	Map<String, String> getAdditionalData();

	String getIdType();

	String getToken();

}

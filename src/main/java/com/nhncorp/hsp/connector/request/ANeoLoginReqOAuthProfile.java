/*
 * Request type taking profile fields as Strings: nickname, profile image URL, user ID, hashed talk
 * user ID and a reserved value.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface ANeoLoginReqOAuthProfile extends Request {
	public void setNickname(String nickname);
	public void setProfileImageURL(String profileImageURL);
	public void setUserID(String userID);
	public void setHashedTalkUserID(String hashedTalkUserID);
	public void setReserved(String reserved);
}

/*
 * Exposes user data for a checked ticket: member number, profile and identity fields, OAuth
 * credentials and photo URLs.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 유저 정보 확인 응답 패킷
 *
 */
public interface ResponseCheckAuthTicket3 extends Response {

	public long getMemberNo();
	public String getNickname();
    public String getHId();
    public long getHNo();
    public String getBirthdate();
    public String getGender();
    /**
     * Age is an int, separate from the String birthdate.
     */
    public int getAge();
    public String getRealnameYN();
    public String getOauthProvider();
    public String getOauthId();
    public String getOauthAccessToken();
    public String getPhotoURL();
    public String getThumbnailURL();
}

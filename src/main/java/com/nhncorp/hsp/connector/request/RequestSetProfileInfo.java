package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Setter-only Request contract with fixed string fields for birth date, gender, nickname and photo
 * URL, plus member and game numbers.
 */
public interface RequestSetProfileInfo extends Request {
    void setBirthDate(String birthDate);

    void setGameNo(int gameNo);

    void setGender(String gender);

    void setMemberNo(long memberNo);

    void setNickname(String nickname);

    void setPhotoURL(String photoURL);
}

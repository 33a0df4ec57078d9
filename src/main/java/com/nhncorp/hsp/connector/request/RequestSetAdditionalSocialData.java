/*
 * Setter-only Request contract taking an array of AAdditionalSocialData entries for one member
 * number in one game.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestSetAdditionalSocialData extends Request {
    void setAdditionalSocialDataList(AAdditionalSocialData[] additionalSocialDataList);

    void setGameNo(int gameNo);

    void setMemberNo(long memberNo);
}

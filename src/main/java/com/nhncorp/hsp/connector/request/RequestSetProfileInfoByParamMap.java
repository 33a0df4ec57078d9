package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

import java.util.HashMap;

/**
 * Takes member and game numbers like RequestSetProfileInfo, but a String-to-String HashMap in
 * place of its four fixed string setters.
 */
public interface RequestSetProfileInfoByParamMap extends Request {
    void setGameNo(int gameNo);

    void setMemberNo(long memberNo);

    void setParamMap(HashMap<String, String> paramMap);
}

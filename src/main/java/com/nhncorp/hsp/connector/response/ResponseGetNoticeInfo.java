/*
 * Response contract giving notice title, contents and UseYn as strings, plus an int OS number.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetNoticeInfo extends Response {
    public String getTitle();
    public String getContents();
    public String getUseYn();
    public int getOsNo();
}

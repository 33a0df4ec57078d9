/*
 * Response contract exposing a maintenance type, a StateYn value, and begin and end Ymdt values,
 * all as strings.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetGameMaintenanceState extends Response {
    public String getType();
    public String getStateYn();
    public String getBeginYmdt();
    public String getEndYmdt();
}

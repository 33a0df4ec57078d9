/*
 * Response of four strings: market URL, OS type, device type and market type.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AGameClient3 extends Response {

	String getMarketUrl();

	String getOsType();

	String getDeviceType();

	String getMarketType();

}

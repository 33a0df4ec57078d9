/*
 * Response describing a market install link: OS and market type, market name, install URL and
 * install image URL.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AMarketInstallUrlInfo extends Response {

	String getOsType();

	String getMarketType();

	String getMarketName();

	String getInstallUrl();

	String getInstallImageUrl();

	String getReserved();

}

/*
 * Same getters as AGameClient plus a market URL; it extends Response directly, not AGameClient.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AGameClient2 extends Response {

	AGameInfo getInfo();

	int getOsNo();

	String getBundleId();

	String getCustomUrl();

	String getStatusCode();

	String getMarketUrl();

	String getReserved();

}

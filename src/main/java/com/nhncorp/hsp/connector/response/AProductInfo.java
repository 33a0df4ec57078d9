/*
 * One product as a Response: game, store and product ids, currency, delete flag string, double
 * price, name, description, information, long validity start and end, and an AItemInfo array.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AProductInfo extends Response {

	int getGameNo();

	String getStoreId();

	String getProductId();

	String getCurrency();

	String getDeleteYn();

	double getPrice();

	String getProductName();

	String getProductDescription();

	String getProductInformation();

	long getValidStartDate();

	long getValidEndDate();

	AItemInfo[] getItemInfoList();

}

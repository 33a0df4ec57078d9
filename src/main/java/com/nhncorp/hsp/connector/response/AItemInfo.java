/*
 * Item Response: id, type, everlasting type, name, description and information strings plus an int
 * quantity; AProductInfo returns an array of these.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AItemInfo extends Response {

	String getItemId();

	String getItemType();

	String getItemEverlastingType();

	String getItemName();

	String getItemDescription();

	String getItemInformation();

	int getItemQuantity();

}

/*
 * Payment outcome Response: status, long transaction id, product id, message, JSON info string and
 * return URL.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface APaymentResult extends Response {

	String getPaymentStatus();

	long getTxId();

	String getProductId();

	String getMessage();

	String getJsonInfos();

	String getReturnUrl();

}

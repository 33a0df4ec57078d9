/*
 * Response carrying one named bucket value for a member, with an int result code.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AGameBucketInfo extends Response {

	long getMemberNo();

	String getBucketName();

	String getValue();

	int getResultCode();

}

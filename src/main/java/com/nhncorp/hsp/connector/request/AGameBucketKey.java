/*
 * Request type taking a long memberNo and a String bucketName.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface AGameBucketKey extends Request {
	public void setMemberNo(long memberNo);
	public void setBucketName(String bucketName);
}

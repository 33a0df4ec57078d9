/*
 * Request type carrying OAuth fields through setters: an int version, a long tokenExpireTime, and
 * Strings for the verifier, consumer key and its secret, nonce, signature method, signature, token
 * and its secret, refresh token, timestamp and reserved. The timestamp is set as a String.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface AToastLoginReqOAuthData extends Request {
	public void setVersion(int version);
	public void setVerifier(String verifier);
	public void setConsumerKey(String consumerKey);
	public void setNonce(String nonce);
	public void setSignatureMethod(String signatureMethod);
	public void setSignature(String signature);
	public void setToken(String token);
	public void setTimestamp(String timestamp);
	public void setTokenSecret(String tokenSecret);
	public void setConsumerKeySecret(String consumerKeySecret);
	public void setRefreshToken(String refreshToken);
	public void setTokenExpireTime(long tokenExpireTime);
	public void setReserved(String reserved);
}

/*
 * Request type taking a long opponent and a String-to-String HashMap of data through setters.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

import java.util.HashMap;

public interface AAdditionalSocialData extends Request {
	public void setOpponent(long opponent);
	public void setData(HashMap<String, String> data);
}

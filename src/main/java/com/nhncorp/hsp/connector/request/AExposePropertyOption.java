/*
 * Request type taking a String exposeCode and a boolean expose flag.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface AExposePropertyOption extends Request {
	public void setExposeCode(String exposeCode);
	public void setExpose(boolean expose);
}

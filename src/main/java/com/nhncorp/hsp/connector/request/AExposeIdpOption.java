/*
 * Request type taking a String idpCode and a boolean expose flag.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface AExposeIdpOption extends Request {
	public void setIdpCode(String idpCode);
	public void setExpose(boolean expose);
}

/*
 * Response subtype that exposes five String getters and one int getter, getToastResultCode, each
 * read on its own with no ordering between calls.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetToastUserKey extends Response
{
	public String getTno();
	public String getCi();
	public String getDi();
	public int getToastResultCode();
	public String getToastResultMessage();
	public String getReserved();
}

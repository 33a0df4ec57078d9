/*
 * Response of three strings: idp code, idp id and idp auth ticket.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AIdpAuthTicketItem extends Response {

	String getIdpCode();

	String getIdpId();

	String getIdpAuthTicket();

}

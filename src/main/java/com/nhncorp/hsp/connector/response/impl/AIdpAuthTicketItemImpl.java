/*
 * Holds one identity provider ticket entry: the provider code, the provider id and the ticket
 * string. load copies all three from a decoded XDR IdpAuthTicketItem message.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.IdpAuthTicketItem;
import com.nhncorp.hsp.connector.response.AIdpAuthTicketItem;

public class AIdpAuthTicketItemImpl extends AResponseMember implements AIdpAuthTicketItem {
    private String idpCode;
    private String idpId;
    private String idpAuthTicket;

    public void load(IMessage message) {
        // The field reads come after the cast, so a message of the wrong type leaves all three
        // fields untouched.
        IdpAuthTicketItem xdrobj = (IdpAuthTicketItem)message;
        idpCode = xdrobj.idpCode;
        idpId = xdrobj.idpId;
        idpAuthTicket = xdrobj.idpAuthTicket;
    }

    public String getIdpCode() {
    	return idpCode;
    }  
    public String getIdpId() {
    	return idpId;
    }  
    public String getIdpAuthTicket() {
    	return idpAuthTicket;
    }  
    
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append('{');
    	sb.append(super.toString());
    	sb.append(", \"idpCode\":").append(idpCode).append('"');
    	sb.append(", \"idpId\":").append(idpId).append('"');
    	sb.append(", \"idpAuthTicket\":").append(idpAuthTicket).append('"');
    	sb.append('}');
    	return sb.toString();
    }
}

/*
 * Copies an identity provider entry from a decoded XDR IdpInfo message: its code, its id, an
 * expose flag and a reserved string. The AIdpInfo getters serve these fields.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.IdpInfo;
import com.nhncorp.hsp.connector.response.AIdpInfo;

public class AIdpInfoImpl extends AResponseMember implements AIdpInfo {
    private String idpCode;
    private String idpId;
    /**
     * Stays false until load copies the flag from the message.
     */
    private boolean expose;
    private String reserved;

    public void load(IMessage message) {
        // A message of another type throws at this cast before any of the four fields is written.
        IdpInfo xdrobj = (IdpInfo)message;
        idpCode = xdrobj.idpCode;
        idpId = xdrobj.idpId;
        expose = xdrobj.expose;
        reserved = xdrobj.reserved;
    }

    public String getIdpCode() {
    	return idpCode;
    }  
    public String getIdpId() {
    	return idpId;
    }  
    public boolean getExpose() {
    	return expose;
    }  
    public String getReserved() {
    	return reserved;
    }  
    
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append('{');
    	sb.append(super.toString());
    	sb.append(", \"idpCode\":").append(idpCode).append('"');
    	sb.append(", \"idpId\":").append(idpId).append('"');
    	// The boolean prints as true or false without quotes.
    	sb.append(", \"expose\":").append(expose);
    	sb.append(", \"reserved\":").append(reserved).append('"');
    	sb.append('}');
    	return sb.toString();
    }
}

/*
 * Wraps an AnsCheckShortTermTicket reply. load casts it, gives its header to loadHeader under
 * "CheckShortTermTicket", and keeps the single reserved string, which getReserved returns as
 * received.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsCheckShortTermTicket;
import com.nhncorp.hsp.connector.response.ResponseCheckShortTermTicket;

public class ResponseCheckShortTermTicketImpl extends ResponseHeader implements
        ResponseCheckShortTermTicket {

    /**
     * The field is null until load runs, and it stays null if the reply carries none.
     */
    private String reserved;
    
    @Override
    public void load(IMessage message) {
        AnsCheckShortTermTicket msg = (AnsCheckShortTermTicket) message;
        
        loadHeader(msg.header, "CheckShortTermTicket");
        reserved = msg.reserved;
    }
    
    /* (non-Javadoc)
     * @see com.nhncorp.hsp.connector.response.ResponseCheckShortTermTicket#getReserved()
     */
    @Override
    public String getReserved() {
        return reserved;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append(super.toString());
        // The value is written inside quotes with no escaping, so a null shows as "null".
        sb.append(", \"reserved\":\"").append(reserved).append('"');
        sb.append('}');
        
        return sb.toString();
    }

}

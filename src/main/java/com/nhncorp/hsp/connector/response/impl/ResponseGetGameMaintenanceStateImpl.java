/*
 * Holds the four text fields of an AnsGetGameMaintenanceState reply: type, stateYn, beginYmdt and
 * endYmdt. They are copied unchanged after the header is loaded. Nothing here parses, trims or
 * checks them, so any format the reply uses passes straight through. All four are null until load
 * runs.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameMaintenanceState;
import com.nhncorp.hsp.connector.response.ResponseGetGameMaintenanceState;

public class ResponseGetGameMaintenanceStateImpl extends ResponseHeader implements ResponseGetGameMaintenanceState {

    private String type;
    private String stateYn;
    private String beginYmdt;
    private String endYmdt;

    @Override
    public void load(IMessage iMessage) {
        // Passing any other message type throws ClassCastException at this cast.
        AnsGetGameMaintenanceState xdr = (AnsGetGameMaintenanceState)iMessage;
        loadHeader(xdr.header, "GetGameMaintenanceState");
        // Plain reference copies. A null from the reply stays null.
        this.type = xdr.type;
        this.stateYn = xdr.stateYn;
        this.beginYmdt = xdr.beginYmdt;
        this.endYmdt = xdr.endYmdt;
    }

    @Override
    public String getType() {
        return this.type;
    }
    @Override
    public String getStateYn() {
        return this.stateYn;
    }
    @Override
    public String getBeginYmdt() {
        return this.beginYmdt;
    }
    @Override
    public String getEndYmdt() {
        return this.endYmdt;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // Unlike the numeric fields in the other responses, these values are written inside double
        // quotes. A null field prints as the quoted text "null".
        builder.append(", \"type\":\"").append(this.type).append('"');
        builder.append(", \"stateYn\":\"").append(this.stateYn).append('"');
        builder.append(", \"beginYmdt\":\"").append(this.beginYmdt).append('"');
        builder.append(", \"endYmdt\":\"").append(this.endYmdt).append('"');
        builder.append('}');
        return builder.toString();
    }
}

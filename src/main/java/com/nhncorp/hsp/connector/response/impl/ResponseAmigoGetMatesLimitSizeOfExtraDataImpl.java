/*
 * Captures one limit value and the return message from a decoded
 * AnsAmigoGetMatesLimitSizeOfExtraData; load first passes the header with the label
 * "AmigoGetMatesLimitSizeOfExtraData" to the inherited loadHeader, then copies both fields for the
 * getters and the JSON-like toString.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoGetMatesLimitSizeOfExtraData;
import com.nhncorp.hsp.connector.response.ResponseAmigoGetMatesLimitSizeOfExtraData;

public class ResponseAmigoGetMatesLimitSizeOfExtraDataImpl extends ResponseHeader implements
        ResponseAmigoGetMatesLimitSizeOfExtraData {

    /**
     * Copied as given with no range or sign check, and it reads 0 before load.
     */
    private long limitSizeOfExtraData;
    private String returnMessage;

    @Override
    public void load(IMessage message)
    {
        AnsAmigoGetMatesLimitSizeOfExtraData response = (AnsAmigoGetMatesLimitSizeOfExtraData) message;
        loadHeader(response.header, "AmigoGetMatesLimitSizeOfExtraData");
        this.limitSizeOfExtraData = response.limitSizeOfExtraData;
        this.returnMessage = response.returnMessage;
    }

    @Override
    public long getLimitSizeOfExtraData()
    {
        return this.limitSizeOfExtraData;
    }

    @Override
    public String getReturnMessage()
    {
        return this.returnMessage;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // The number is written unquoted, so a limit of 256 yields , "limitSizeOfExtraData":256 in
        // the output.
        builder.append(", \"limitSizeOfExtraData\":").append(this.limitSizeOfExtraData);
        builder.append(", \"returnMessage\":\"").append(this.returnMessage).append('"');
        builder.append('}');
        return builder.toString();
    }

}

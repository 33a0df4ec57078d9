/*
 * Holds one game client entry decoded from an XDR GameClient2 message: the nested game info, an OS
 * number, a bundle id, two URLs, a status code and a reserved string. load copies every field in
 * one pass and the getters return them unchanged. The nested info is reached through getInfo as an
 * AGameInfo.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.GameClient2;
import com.nhncorp.hsp.connector.response.AGameClient2;
import com.nhncorp.hsp.connector.response.AGameInfo;

public class AGameClient2Impl extends AResponseMember implements AGameClient2 {
    /**
     * Created once with this object and refilled in place by each load, so a reference taken from
     * getInfo also sees later loads.
     */
    private AGameInfoImpl info = new AGameInfoImpl();
    private int osNo;
    private String bundleId;
    private String customUrl;
    private String statusCode;
    private String marketUrl;
    private String reserved;

    public void load(IMessage message) {
        GameClient2 xdrobj = (GameClient2)message;
        // Delegates to AGameInfoImpl.load with the nested message. If that message is null, the
        // call throws before osNo and the strings are copied, and those fields keep their old
        // values.
        info.load(xdrobj.info);
        osNo = xdrobj.osNo;
        bundleId = xdrobj.bundleId;
        customUrl = xdrobj.customUrl;
        statusCode = xdrobj.statusCode;
        marketUrl = xdrobj.marketUrl;
        reserved = xdrobj.reserved;
    }

    public AGameInfo getInfo() {
    	return info;
    }  
    public int getOsNo() {
    	return osNo;
    }  
    public String getBundleId() {
    	return bundleId;
    }  
    public String getCustomUrl() {
    	return customUrl;
    }  
    public String getStatusCode() {
    	return statusCode;
    }  
    public String getMarketUrl() {
    	return marketUrl;
    }  
    public String getReserved() {
    	return reserved;
    }  
    
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append('{');
    	sb.append(super.toString());
    	// The nested info is appended through its own toString, so it prints as an inner brace
    	// block.
    	sb.append(", \"info\":").append(info);
    	sb.append(", \"osNo\":").append(osNo);
    	sb.append(", \"bundleId\":").append(bundleId).append('"');
    	sb.append(", \"customUrl\":").append(customUrl).append('"');
    	sb.append(", \"statusCode\":").append(statusCode).append('"');
    	sb.append(", \"marketUrl\":").append(marketUrl).append('"');
    	sb.append(", \"reserved\":").append(reserved).append('"');
    	sb.append('}');
    	return sb.toString();
    }
}

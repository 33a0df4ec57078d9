/*
 * Copies the market URL, OS type, device type and market type of a decoded XDR GameClient3 message
 * into fields that the AGameClient3 getters read back. Until load runs, each getter returns null.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.GameClient3;
import com.nhncorp.hsp.connector.response.AGameClient3;

public class AGameClient3Impl extends AResponseMember implements AGameClient3 {
    private String marketUrl;
    private String osType;
    private String deviceType;
    private String marketType;

    public void load(IMessage message) {
        // All four fields are plain string copies, so a null in the message stays null here, and
        // toString prints it as the word null.
        GameClient3 xdrobj = (GameClient3)message;
        marketUrl = xdrobj.marketUrl;
        osType = xdrobj.osType;
        deviceType = xdrobj.deviceType;
        marketType = xdrobj.marketType;
    }

    public String getMarketUrl() {
    	return marketUrl;
    }  
    public String getOsType() {
    	return osType;
    }  
    public String getDeviceType() {
    	return deviceType;
    }  
    public String getMarketType() {
    	return marketType;
    }  
    
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append('{');
    	sb.append(super.toString());
    	sb.append(", \"marketUrl\":").append(marketUrl).append('"');
    	sb.append(", \"osType\":").append(osType).append('"');
    	sb.append(", \"deviceType\":").append(deviceType).append('"');
    	sb.append(", \"marketType\":").append(marketType).append('"');
    	sb.append('}');
    	return sb.toString();
    }
}

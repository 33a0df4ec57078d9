/*
 * Keeps the game version, platform version and reserved string from a decoded XDR
 * GameClientVersion message. Each load replaces all three fields, and the getters return whatever
 * the last load copied, or null if no load has run.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.GameClientVersion;
import com.nhncorp.hsp.connector.response.AGameClientVersion;

public class AGameClientVersionImpl extends AResponseMember implements AGameClientVersion {
    private String gameVer;
    private String platformVer;
    private String reserved;

    public void load(IMessage message) {
        // A message of another type fails at this cast before any field changes.
        GameClientVersion xdrobj = (GameClientVersion)message;
        gameVer = xdrobj.gameVer;
        platformVer = xdrobj.platformVer;
        reserved = xdrobj.reserved;
    }

    public String getGameVer() {
    	return gameVer;
    }  
    public String getPlatformVer() {
    	return platformVer;
    }  
    public String getReserved() {
    	return reserved;
    }  
    
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append('{');
    	sb.append(super.toString());
    	sb.append(", \"gameVer\":").append(gameVer).append('"');
    	sb.append(", \"platformVer\":").append(platformVer).append('"');
    	sb.append(", \"reserved\":").append(reserved).append('"');
    	sb.append('}');
    	return sb.toString();
    }
}

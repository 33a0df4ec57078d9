/*
 * Maps an XDR GameInfo message onto the AGameInfo view: game number, name and id, the admin member
 * number, a redirection URL, small and large icon strings, and a reserved string. Besides being
 * loaded on its own, it is embedded in AGameClientImpl and AGameClient2Impl, whose load methods
 * call this load with their nested info message.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.GameInfo;
import com.nhncorp.hsp.connector.response.AGameInfo;

public class AGameInfoImpl extends AResponseMember implements AGameInfo {
    private int gameNo;
    private String gameName;
    private String gameId;
    /**
     * Held as a long, like the member numbers in the other response classes, while gameNo is an
     * int.
     */
    private long adminMemberNo;
    private String redirectionUrl;
    private String gameIconS;
    private String gameIconL;
    private String reserved;

    public void load(IMessage message) {
        // Casting null succeeds in Java, so a null message shows up as a NullPointerException on
        // the first field read, not as a ClassCastException.
        GameInfo xdrobj = (GameInfo)message;
        gameNo = xdrobj.gameNo;
        gameName = xdrobj.gameName;
        gameId = xdrobj.gameId;
        adminMemberNo = xdrobj.adminMemberNo;
        redirectionUrl = xdrobj.redirectionUrl;
        gameIconS = xdrobj.gameIconS;
        gameIconL = xdrobj.gameIconL;
        reserved = xdrobj.reserved;
    }

    public int getGameNo() {
    	return gameNo;
    }  
    public String getGameName() {
    	return gameName;
    }  
    public String getGameId() {
    	return gameId;
    }  
    public long getAdminMemberNo() {
    	return adminMemberNo;
    }  
    public String getRedirectionUrl() {
    	return redirectionUrl;
    }  
    public String getGameIconS() {
    	return gameIconS;
    }  
    public String getGameIconL() {
    	return gameIconL;
    }  
    public String getReserved() {
    	return reserved;
    }  
    
    /**
     * Numeric fields are appended bare, while strings go through append, so a null string prints
     * as null.
     */
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append('{');
    	sb.append(super.toString());
    	sb.append(", \"gameNo\":").append(gameNo);
    	sb.append(", \"gameName\":").append(gameName).append('"');
    	sb.append(", \"gameId\":").append(gameId).append('"');
    	sb.append(", \"adminMemberNo\":").append(adminMemberNo);
    	sb.append(", \"redirectionUrl\":").append(redirectionUrl).append('"');
    	sb.append(", \"gameIconS\":").append(gameIconS).append('"');
    	sb.append(", \"gameIconL\":").append(gameIconL).append('"');
    	sb.append(", \"reserved\":").append(reserved).append('"');
    	sb.append('}');
    	return sb.toString();
    }
}

/*
 * Carries the client and device details sent with a login request and copies them into a
 * ToastLoginReqBiData message. Each setter only stores its value; nothing is checked or
 * normalised. toXdr builds a new message per call from whatever is set at that moment, so callers
 * set all the fields they need first. Strings that were never set reach the message as null, and
 * osNo as 0.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ToastLoginReqBiData;
import com.nhncorp.hsp.connector.request.AToastLoginReqBiData;

public class AToastLoginReqBiDataImpl extends ARequestMember implements AToastLoginReqBiData{
    private String gameClientVersion;
    private String marketCode;
    private String hspVersion;
    private String networkingType;
    private String deviceOS;
    private String deviceModel;
    private String telecom;
    private String clientIP;
    private String countryCode;
    /**
     * The only numeric field in this group; every other detail, including the versions and the
     * country code, is carried as free text.
     */
    private int osNo;
    private String protocolVersion;
    private String deviceIdentifier;
    private String gameUUID;
    private String reserved;
    
    /**
     * Copies all fourteen fields in declaration order. A field added to the class must also be
     * copied here, or the message silently keeps its default.
     */
    public IMessage toXdr() {
        ToastLoginReqBiData biData = new ToastLoginReqBiData();
        biData.gameClientVersion =  gameClientVersion;
        biData.marketCode =  marketCode;
        biData.hspVersion =  hspVersion;
        biData.networkingType =  networkingType;
        biData.deviceOS =  deviceOS;
        biData.deviceModel =  deviceModel;
        biData.telecom =  telecom;
        biData.clientIP =  clientIP;
        biData.countryCode =  countryCode;
        biData.osNo =  osNo;
        biData.protocolVersion =  protocolVersion;
        biData.deviceIdentifier =  deviceIdentifier;
        biData.gameUUID =  gameUUID;
        biData.reserved =  reserved;
        return biData;
    }
    
    public void setGameClientVersion(String gameClientVersion) {
        this.gameClientVersion = gameClientVersion;
    }
    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }
    public void setHspVersion(String hspVersion) {
        this.hspVersion = hspVersion;
    }
    public void setNetworkingType(String networkingType) {
        this.networkingType = networkingType;
    }
    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
    public void setTelecom(String telecom) {
        this.telecom = telecom;
    }
    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
    public void setOsNo(int osNo) {
        this.osNo = osNo;
    }
    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }
    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }
    public void setGameUUID(String gameUUID) {
        this.gameUUID = gameUUID;
    }
    /**
     * Stored and forwarded like every other field; this class never reads it.
     */
    public void setReserved(String reserved) {
        this.reserved = reserved;
    }
    
    /**
     * Prints every field after the base class's text. osNo is written bare, so an osNo of 2 adds ,
     * "osNo":2. The string fields, including clientIP and deviceIdentifier, are written as stored,
     * and a null prints as null.
     */
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("{");
    	sb.append(super.toString());
    	sb.append(", \"gameClientVersion\":").append(this.gameClientVersion).append('"');
    	sb.append(", \"marketCode\":").append(this.marketCode).append('"');
    	sb.append(", \"hspVersion\":").append(this.hspVersion).append('"');
    	sb.append(", \"networkingType\":").append(this.networkingType).append('"');
    	sb.append(", \"deviceOS\":").append(this.deviceOS).append('"');
    	sb.append(", \"deviceModel\":").append(this.deviceModel).append('"');
    	sb.append(", \"telecom\":").append(this.telecom).append('"');
    	sb.append(", \"clientIP\":").append(this.clientIP).append('"');
    	sb.append(", \"countryCode\":").append(this.countryCode).append('"');
    	sb.append(", \"osNo\":").append(this.osNo);
    	sb.append(", \"protocolVersion\":").append(this.protocolVersion).append('"');
    	sb.append(", \"deviceIdentifier\":").append(this.deviceIdentifier).append('"');
    	sb.append(", \"gameUUID\":").append(this.gameUUID).append('"');
    	sb.append(", \"reserved\":").append(this.reserved).append('"');
    	sb.append("}");
    	return sb.toString();
    }
    
    
}

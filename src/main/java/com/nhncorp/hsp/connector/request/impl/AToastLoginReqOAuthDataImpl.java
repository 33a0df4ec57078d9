/*
 * Holds the OAuth credentials and token details for a login request and copies them into a
 * ToastLoginReqOAuthData message. The setters only store values, and toXdr builds a new message
 * from them on each call. toString writes the same fields but replaces the secret-bearing ones
 * with a fixed mask, so the text never carries their values.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ToastLoginReqOAuthData;
import com.nhncorp.hsp.connector.request.AToastLoginReqOAuthData;

public class AToastLoginReqOAuthDataImpl extends ARequestMember implements AToastLoginReqOAuthData{
    /**
     * An int; an unset version goes out as 0.
     */
    private int version;
    private String verifier;
    private String consumerKey;
    private String nonce;
    private String signatureMethod;
    private String signature;
    
    private String token;
    private String timestamp;
    private String tokenSecret;
    private String consumerKeySecret;
    private String refreshToken;
    
    /**
     * A long, unlike timestamp, which is kept as a string. Both are forwarded unchanged, and no
     * conversion between them happens here.
     */
    private long tokenExpireTime;
    private String reserved;
    
    /**
     * A straight copy of all thirteen fields, secrets included, in clear form; the masking applies
     * only to toString.
     */
    public IMessage toXdr() {
        ToastLoginReqOAuthData oData = new ToastLoginReqOAuthData();
        oData.version =  version;
        oData.verifier =  verifier;
        oData.consumerKey =  consumerKey;
        oData.nonce =  nonce;
        oData.signatureMethod =  signatureMethod;
        oData.signature =  signature;
        oData.token =  token;
        oData.timestamp =  timestamp;
        oData.tokenSecret =  tokenSecret;
        oData.consumerKeySecret =  consumerKeySecret;
        oData.refreshToken =  refreshToken;
        oData.tokenExpireTime =  tokenExpireTime;
        oData.reserved =  reserved;
        return oData;
    }
    
    public void setVersion(int version) {
        this.version = version;
    }
    public void setVerifier(String verifier) {
        this.verifier = verifier;
    }
    public void setConsumerKey(String consumerKey) {
        this.consumerKey = consumerKey;
    }
    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
    public void setSignatureMethod(String signatureMethod) {
        this.signatureMethod = signatureMethod;
    }
    public void setSignature(String signature) {
        this.signature = signature;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
    public void setTokenSecret(String tokenSecret) {
        this.tokenSecret = tokenSecret;
    }
    public void setConsumerKeySecret(String consumerKeySecret) {
        this.consumerKeySecret = consumerKeySecret;
    }
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
    public void setTokenExpireTime(long tokenExpireTime) {
        this.tokenExpireTime = tokenExpireTime;
    }
    public void setReserved(String reserved) {
        this.reserved = reserved;
    }
    
    
    
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("{");
    	sb.append(super.toString());
    	sb.append(", \"version\":").append(this.version);
    	sb.append(", \"verifier\":").append(this.verifier).append('"');
    	sb.append(", \"consumerKey\":").append(this.consumerKey).append('"');
    	sb.append(", \"nonce\":").append(this.nonce).append('"');
    	sb.append(", \"signatureMethod\":").append(this.signatureMethod).append('"');
    	// The conditional has type String, so a null signature appends the text null, and any
    	// non-null value, even an empty one, appends ****. The three masked lines below follow the
    	// same rule.
    	sb.append(", \"signature\":").append(this.signature == null ? null : "****").append('"');
    	sb.append(", \"token\":").append(this.token).append('"');
    	sb.append(", \"timestamp\":").append(this.timestamp).append('"');
    	sb.append(", \"tokenSecret\":").append(this.tokenSecret == null ? null : "****").append('"');
    	sb.append(", \"consumerKeySecret\":").append((this.consumerKeySecret == null ? null : "****") ).append('"');
    	sb.append(", \"refreshToken\":").append(this.refreshToken == null ? null : "****").append('"');
    	// Printed as the raw long, with no date formatting.
    	sb.append(", \"tokenExpireTime\":").append(this.tokenExpireTime);
    	sb.append(", \"reserved\":").append(this.reserved).append('"');
    	sb.append("}");
    	return sb.toString();
    }
    
}

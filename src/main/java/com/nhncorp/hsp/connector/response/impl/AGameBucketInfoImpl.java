/*
 * Copies a bucket lookup result out of a decoded XDR GameBucketInfo message into plain fields,
 * which the AGameBucketInfo getters return. load must run first; before it, the getters return
 * Java defaults: zero for memberNo and resultCode, and null for the strings.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.GameBucketInfo;
import com.nhncorp.hsp.connector.response.AGameBucketInfo;

public class AGameBucketInfoImpl extends AResponseMember implements AGameBucketInfo {
    private long memberNo;
    private String bucketName;
    private String value;
    private int resultCode;

    public void load(IMessage message) {
        // The cast comes before any field is written, so a message of another type throws
        // ClassCastException and leaves the previous values in place.
        GameBucketInfo xdrobj = (GameBucketInfo)message;
        memberNo = xdrobj.memberNo;
        bucketName = xdrobj.bucketName;
        value = xdrobj.value;
        resultCode = xdrobj.resultCode;
    }

    public long getMemberNo() {
    	return memberNo;
    }  
    public String getBucketName() {
    	return bucketName;
    }  
    public String getValue() {
    	return value;
    }  
    public int getResultCode() {
    	return resultCode;
    }  
    
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append('{');
    	// The parent's text is printed first inside the braces, so this output nests whatever
    	// AResponseMember prints.
    	sb.append(super.toString());
    	sb.append(", \"memberNo\":").append(memberNo);
    	sb.append(", \"bucketName\":").append(bucketName).append('"');
    	sb.append(", \"value\":").append(value).append('"');
    	sb.append(", \"resultCode\":").append(resultCode);
    	sb.append('}');
    	return sb.toString();
    }
}

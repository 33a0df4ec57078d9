/*
 * Holds an array of member numbers for a bulk OAuth-id lookup. toXdr copies the array into a new
 * ReqGetOAuthIdListByMemberNoList after makeHeader fills its header.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetOAuthIdListByMemberNoList;
import com.nhncorp.hsp.connector.request.RequestGetOAuthIdListByMemberNoList;

import java.util.Arrays;

public class RequestGetOAuthIdListByMemberNoListImpl extends RequestHeader implements RequestGetOAuthIdListByMemberNoList {
	/**
	 * Kept by reference, so changes the caller makes to the array before toXdr show up in the
	 * message.
	 */
	private Long[] memberNoList;
    
    @Override
    public IMessage toXdr() {
    	ReqGetOAuthIdListByMemberNoList xdr = new ReqGetOAuthIdListByMemberNoList();
    	makeHeader(xdr.header);
    	// setMemberNoList must have been given a non-null array first, because Arrays.asList on a
    	// null array throws NullPointerException. Because each call uses a new message, repeated
    	// calls never double the entries.
    	xdr.memberNoList.addAll(Arrays.asList(memberNoList));
    	return xdr;
    }
	
	@Override
	public void setMemberNoList(Long[] memberNoList) {
		this.memberNoList = memberNoList;
	}
	
	@Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"memberNoList\":").append(Arrays.toString(memberNoList));
        builder.append('}');
        
        return builder.toString();
    }
}

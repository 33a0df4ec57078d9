/*
 * Carries an array of member numbers for a photo-URL lookup. toXdr copies the numbers into a new
 * ReqGetPhotoUrlList after makeHeader fills the header. toString prints the same data as JSON-like
 * text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetPhotoUrlList;
import com.nhncorp.hsp.connector.request.RequestGetPhotoUrlList;

import java.util.Arrays;

public class RequestGetPhotoUrlListImpl extends RequestHeader implements RequestGetPhotoUrlList {
    private Long[] memberNoList;
    
    @Override
    public IMessage toXdr() {
        ReqGetPhotoUrlList xdr = new ReqGetPhotoUrlList();
        makeHeader(xdr.header);
        // Needs a prior setMemberNoList with a non-null array, since Arrays.asList(null) throws
        // NullPointerException.
        xdr.memberNoList.addAll(Arrays.asList(this.memberNoList));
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
        // Arrays.toString yields "null" when no array was set, and "[1, 2]" for two members.
        builder.append(", \"memberNoList\":").append(Arrays.toString(memberNoList));
        builder.append('}');

        return builder.toString();
    }

}

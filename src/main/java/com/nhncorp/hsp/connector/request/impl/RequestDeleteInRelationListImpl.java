/*
 * Builds a request that removes a list of members from one member's relation list of a given type;
 * toXdr copies the owner, the type and the list into a new ReqDeleteInRelationList message behind
 * the header.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDeleteInRelationList;
import com.nhncorp.hsp.connector.request.RequestDeleteInRelationList;

import java.util.Arrays;

public class RequestDeleteInRelationListImpl extends RequestHeader implements RequestDeleteInRelationList {

    private long     memberNo;
    private byte     relationType;
    private Long[]   memberNoList;

    public IMessage toXdr() {
        ReqDeleteInRelationList m = new ReqDeleteInRelationList();
        super.makeHeader(m.header);
        m.memberNo = memberNo;
        m.relationType = relationType;
        // memberNoList must be non-null here; an empty array yields an empty list in the message.
        m.memberNoList.addAll(Arrays.asList(memberNoList));
        return m;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setRelationType(byte relationType) {
        this.relationType = relationType;
    }

    public void setMemberNoList(Long[] memberNoList) {
        this.memberNoList = memberNoList;
    }

    @Override
    public String toString( ) {
        StringBuilder s = new StringBuilder( );
        s.append('{').append(super.toString());
        s.append(", \"memberNo\":").append(memberNo);
        // A byte has no StringBuilder overload of its own, so it is widened to int and printed as
        // a signed decimal, for example -1 rather than 255.
        s.append(", \"relationType\":").append(relationType);
        s.append(", \"memberNoList\":").append(Arrays.toString(memberNoList));
        s.append('}');
        return s.toString();
    }
}

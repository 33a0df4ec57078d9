/*
 * Builds the request that carries a member's item delivery sequences for confirmation. Callers
 * fill the fields through setters, then toXdr copies the header and every field into a new
 * ReqConfirmItems message. toString renders the same values as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqConfirmItems;
import com.nhncorp.hsp.connector.request.RequestConfirmItems;

import java.util.Arrays;

public class RequestConfirmItemsImpl extends RequestHeader implements RequestConfirmItems {

    private long     memberNo;
    private int      gameNo;
    /**
     * Held by reference, so changes to the array after the setter call appear in the next toXdr;
     * it must be non-null by the time toXdr runs.
     */
    private Long[]   itemGiveDetailSequences;
    private String   remark;
    private String   requestIp;

    public IMessage toXdr() {
        ReqConfirmItems m = new ReqConfirmItems();
        super.makeHeader(m.header);
        m.memberNo = memberNo;
        m.gameNo = gameNo;
        // Arrays.asList throws NullPointerException if the array was never set; an empty array
        // adds nothing, and null elements are passed through as they are.
        m.itemGiveDetailSequences.addAll(Arrays.asList(itemGiveDetailSequences));
        m.remark = remark;
        m.requestIp = requestIp;
        return m;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    public void setItemGiveDetailSequences(Long[] itemGiveDetailSequences) {
        this.itemGiveDetailSequences = itemGiveDetailSequences;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }

    @Override
    public String toString( ) {
        StringBuilder s = new StringBuilder( );
        s.append('{').append(super.toString());
        s.append(", \"memberNo\":").append(memberNo);
        s.append(", \"gameNo\":").append(gameNo);
        s.append(", \"itemGiveDetailSequences\":").append(Arrays.toString(itemGiveDetailSequences));
        s.append(", \"remark\":\"").append(remark).append('"');
        s.append(", \"requestIp\":\"").append(requestIp).append('"');
        s.append('}');
        return s.toString();
    }
}

/*
 * Puts a receiver member number, a beginMessageNo and a count into a new ReqGetReceivedMsgs, after
 * the inherited makeHeader has been given the message header. The two long values and the int
 * count are copied as plain primitives, so each built message keeps the values current at the time
 * of the call.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetReceivedMsgs;
import com.nhncorp.hsp.connector.request.RequestGetReceivedMsgs;

public class RequestGetReceivedMsgsImpl extends RequestHeader implements RequestGetReceivedMsgs {

    /**
     * All three stay 0 when their setters are not called.
     */
    private long receiverMemberNo;
    private long beginMessageNo;
    private int count;

    public IMessage toXdr() {
        ReqGetReceivedMsgs reqMsg = new ReqGetReceivedMsgs();
        makeHeader(reqMsg.header);
        reqMsg.receiverMemberNo = this.receiverMemberNo;
        reqMsg.beginMessageNo = this.beginMessageNo;
        reqMsg.count = this.count;
        return reqMsg;
    }

    public void setReceiverMemberNo(long receiverMemberNo) {
        this.receiverMemberNo = receiverMemberNo;
    }

    public void setBeginMessageNo(long beginMessageNo) {
        this.beginMessageNo = beginMessageNo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        // Long values also print unquoted, e.g. {<inherited text>, "receiverMemberNo":9,
        // "beginMessageNo":0, "count":20}.
        buf.append('{').append(super.toString());
        buf.append(", \"receiverMemberNo\":").append(this.receiverMemberNo);
        buf.append(", \"beginMessageNo\":").append(this.beginMessageNo);
        buf.append(", \"count\":").append(this.count);
        buf.append('}');
        return buf.toString();
    }

}

/*
 * Links a device id to a member number. The two setters store the values, and toXdr places them
 * after the header in a new ReqRegisterPushDevice.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqRegisterPushDevice;
import com.nhncorp.hsp.connector.request.RequestRegisterPushDevice;

public class RequestRegisterPushDeviceImpl extends RequestHeader implements RequestRegisterPushDevice {

    private long memberNo;
    private String deviceId;

    @Override
    public IMessage toXdr() {
        ReqRegisterPushDevice req = new ReqRegisterPushDevice();
        makeHeader(req.header);
        // The fields are read without "this.", but no local variable shadows them, so these are
        // the instance values.
        req.memberNo = memberNo;
        req.deviceId = deviceId;
        return req;
    }

    @Override
    public void setMemberNo(final long memberNo) {
        this.memberNo = memberNo;
    }

    @Override
    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append('{').append(super.toString());
        sb.append(", \"memberNo\":").append(this.memberNo);
        // A null deviceId prints as "null" between quotes.
        sb.append(", \"deviceId\":\"").append(this.deviceId).append('"');
        sb.append('}');
        return sb.toString();
    }
}

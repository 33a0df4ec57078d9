/*
 * Builds a ReqSendCertNoSms XDR message from a member number, phone number, carrier, mail address
 * and OS details. The setters store the values, and requestHandle replaces the phone number with
 * its masked form. If requestHandle runs before toXdr, both the message and toString carry the
 * masked number instead of the raw one.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.util.EncryptUtil;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendCertNoSms;
import com.nhncorp.hsp.connector.request.RequestSendCertNoSms;

public class RequestSendCertNoSmsImpl extends RequestHeader implements RequestSendCertNoSms {

	// Request Members
	private long memberNo;
	private String phoneNo;
	private String telecom;
	private String cmail;
	private int osNo;
	private String osVer;

	public IMessage toXdr() {
		ReqSendCertNoSms req = new ReqSendCertNoSms();
		this.makeHeader(req.header);
		req.memberNo = memberNo;
		req.phoneNo = phoneNo;
		req.telecom = telecom;
		req.cmail = cmail;
		req.osNo = osNo;
		req.osVer = osVer;

		return req;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	@Override
	public void requestHandle() {
		// Null or empty numbers are left as they are, so masking is never tried on them.
		if (phoneNo != null && phoneNo.length() > 0) {
			// 전화번호 암호화
			try {
				// The masked result overwrites the field in place, so a second call to
				// requestHandle masks the already masked value again.
				phoneNo = String.valueOf(EncryptUtil.maskPhoneNumber(phoneNo));
			} catch (Exception e) {
				// On failure the stack trace is printed and phoneNo keeps its raw value, which
				// toXdr will then send.
				e.printStackTrace();
			}
		}
	}

	public void setTelecom(String telecom) {
		this.telecom = telecom;
	}

	public void setCmail(String cmail) {
		this.cmail = cmail;
	}

	public void setOsNo(int osNo) {
		this.osNo = osNo;
	}

	public void setOsVer(String osVer) {
		this.osVer = osVer;
	}

	public String toString() {
		StringBuilder strBuf = new StringBuilder();
		strBuf.append('{').append(super.toString());
		strBuf.append(", \"memberNo\":").append(this.memberNo);
		strBuf.append(", \"phoneNo\":").append(this.phoneNo).append('"');
		strBuf.append(", \"telecom\":").append(this.telecom).append('"');
		strBuf.append(", \"cmail\":").append(this.cmail).append('"');
		strBuf.append(", \"osNo\":").append(this.osNo);
		strBuf.append(", \"osVer\":").append(this.osVer).append('"');
		strBuf.append('}');

		return strBuf.toString();
	}
}

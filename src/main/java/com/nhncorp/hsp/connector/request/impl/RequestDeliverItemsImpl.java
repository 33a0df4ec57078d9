/*
 * Turns a multi-item delivery request into a ReqDeliverItems message. After the inherited header
 * is written, scalar fields are copied directly and the four item arrays are appended element by
 * element to the message's lists. Setters only hold values until toXdr runs, and toString prints
 * the same values with arrays rendered through Arrays.toString.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDeliverItems;
import com.nhncorp.hsp.connector.request.RequestDeliverItems;

import java.util.Arrays;

public class RequestDeliverItemsImpl extends RequestHeader implements RequestDeliverItems {
	private long memberNo;
	private long sentMemberNo;
	private int gameNo;
	/**
	 * Ids, names, quantities and duplicate-use codes travel as separate arrays; no length check is
	 * made between them, so any index-based pairing has to be kept by the caller.
	 */
	private String[] itemIds;
	private String[] itemNames;
	private Integer[] quantities;
	private String[] duplicateUseCodes;
	private String requestKey;
	private String requestReasonCode;
	private String requestReasonDetail;
	private String requestIp;
	private String managerEmployeeNumber;

	@Override
	public IMessage toXdr() {
    	ReqDeliverItems msg = new ReqDeliverItems();
    	makeHeader(msg.header);

    	msg.memberNo = memberNo;
    	msg.sentMemberNo = sentMemberNo;
    	msg.gameNo = gameNo;
    	// Each array must be set before toXdr, because Arrays.asList on a null array throws
    	// NullPointerException; an empty array adds nothing. Order is kept, so {"a","b"} becomes a
    	// and then b in the list.
    	msg.itemIds.addAll(Arrays.asList(itemIds));
    	msg.itemNames.addAll(Arrays.asList(itemNames));
    	msg.quantities.addAll(Arrays.asList(quantities));
    	msg.duplicateUseCodes.addAll(Arrays.asList(duplicateUseCodes));
    	msg.requestKey = requestKey;
    	msg.requestReasonCode = requestReasonCode;
    	msg.requestReasonDetail = requestReasonDetail;
    	msg.requestIp = requestIp;
    	msg.managerEmployeeNumber = managerEmployeeNumber;

    	return msg;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setSentMemberNo(long sentMemberNo) {
		this.sentMemberNo = sentMemberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	/**
	 * Keeps the reference, not a copy: edits to the caller's array after this call but before
	 * toXdr are what gets copied.
	 */
	public void setItemIds(String[] itemIds) {
		this.itemIds = itemIds;
	}

	public void setItemNames(String[] itemNames) {
		this.itemNames = itemNames;
	}

	public void setQuantities(Integer[] quantities) {
		this.quantities = quantities;
	}

	public void setDuplicateUseCodes(String[] duplicateUseCodes) {
		this.duplicateUseCodes = duplicateUseCodes;
	}

	public void setRequestKey(String requestKey) {
		this.requestKey = requestKey;
	}

	public void setRequestReasonCode(String requestReasonCode) {
		this.requestReasonCode = requestReasonCode;
	}

	public void setRequestReasonDetail(String requestReasonDetail) {
		this.requestReasonDetail = requestReasonDetail;
	}

	public void setRequestIp(String requestIp) {
		this.requestIp = requestIp;
	}

	public void setManagerEmployeeNumber(String managerEmployeeNumber) {
		this.managerEmployeeNumber = managerEmployeeNumber;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"memberNo\":").append(memberNo);
		sb.append(", \"sentMemberNo\":").append(sentMemberNo);
		sb.append(", \"gameNo\":").append(gameNo);
		// A null array prints as null, and {"a","b"} prints as [a, b].
		sb.append(", \"itemIds\":").append(Arrays.toString(itemIds));
		sb.append(", \"itemNames\":").append(Arrays.toString(itemNames));
		sb.append(", \"quantities\":").append(Arrays.toString(quantities));
		sb.append(", \"duplicateUseCodes\":").append(Arrays.toString(duplicateUseCodes));
		sb.append(", \"requestKey\":").append(requestKey).append('"');
		sb.append(", \"requestReasonCode\":").append(requestReasonCode).append('"');
		sb.append(", \"requestReasonDetail\":").append(requestReasonDetail).append('"');
		sb.append(", \"requestIp\":").append(requestIp).append('"');
		sb.append(", \"managerEmployeeNumber\":").append(managerEmployeeNumber).append('"');
		sb.append('}');
		return sb.toString();
	}
}

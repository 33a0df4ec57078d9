/*
 * Copies an AnsServerPushItemDelivery answer into plain fields. load reads the header under
 * "ServerPushItemDelivery", then copies eight values one for one, and the getters return them
 * unchanged. toString writes them in declaration order after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsServerPushItemDelivery;
import com.nhncorp.hsp.connector.response.ResponseServerPushItemDelivery;

public class ResponseServerPushItemDeliveryImpl extends ResponseHeader
		implements
			ResponseServerPushItemDelivery {

	/**
	 * Numeric fields default to zero before load, so a zero cannot by itself tell an unloaded
	 * object from a loaded zero.
	 */
	private int _gameNo;
	private long _senderMemberNo;
	private long _receiverMemberNo;
	private long _itemGiveDetailSequence;
	/**
	 * Both string fields stay null before load and afterwards take whatever reference the message
	 * holds.
	 */
	private String _itemId;
	private int _quantity;
	private int _requestReasonCode;
	private String _remark;
	
	public void load(IMessage message) {
		AnsServerPushItemDelivery m = (AnsServerPushItemDelivery)message;
		loadHeader(m.header, "ServerPushItemDelivery");
		
		// Plain assignments with no checks, so any quantity or reason code is passed on unchanged.
		_gameNo = m.gameNo;
		_senderMemberNo = m.senderMemberNo;
		_receiverMemberNo = m.receiverMemberNo;
		_itemGiveDetailSequence = m.itemGiveDetailSequence;
		_itemId = m.itemId;
		_quantity = m.quantity;
		_requestReasonCode = m.requestReasonCode;
		_remark = m.remark;
	}
	
	@Override
	public int getGameNo() {
		return _gameNo;
	}

	@Override
	public long getSenderMemberNo() {
		return _senderMemberNo;
	}

	@Override
	public long getReceiverMemberNo() {
		return _receiverMemberNo;
	}

	@Override
	public long getItemGiveDetailSequence() {
		return _itemGiveDetailSequence;
	}

	@Override
	public String getItemId() {
		return _itemId;
	}

	@Override
	public int getQuantity() {
		return _quantity;
	}

	@Override
	public int getRequestReasonCode() {
		return _requestReasonCode;
	}

	@Override
	public String getRemark() {
		return _remark;
	}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(super.toString());
		sb.append(", \"gameNo\":").append(_gameNo);
		sb.append(", \"senderMemberNo\":").append(_senderMemberNo);
		sb.append(", \"receiverMemberNo\":").append(_receiverMemberNo);
		sb.append(", \"itemGiveDetailSequence\":").append(_itemGiveDetailSequence);
		// String fields are wrapped in quotes without escaping, while numeric fields are written
		// bare.
		sb.append(", \"itemId\":\"").append(_itemId).append("\"");
		sb.append(", \"quantity\":").append(_quantity);
		sb.append(", \"requestReasonCode\":").append(_requestReasonCode);
		sb.append(", \"remark\":\"").append(_remark).append("\"");
        sb.append("}");
        return sb.toString();
    }
}

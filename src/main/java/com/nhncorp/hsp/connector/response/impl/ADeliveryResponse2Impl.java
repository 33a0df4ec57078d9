/*
 * Carries the result of a delivery transaction decoded from a DeliveryResponse2 XDR message:
 * scalar status fields, a receipt string, a compact JSON result and several parallel item lists.
 * load copies the scalars and turns each XDR list into a typed array of the same length and order,
 * and the getters hand those arrays out directly. It differs from ADeliveryResponseImpl only by
 * the extra itemGiveInfos array, which is filled last.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.DeliveryResponse2;
import com.nhncorp.hsp.connector.response.ADeliveryResponse2;

import java.util.Arrays;

public class ADeliveryResponse2Impl extends AResponseMember implements ADeliveryResponse2{

	private long deliveryTxId;
	private long memberNo;
	private int gameNo;
	private String requester;
	private int eventNo;
	private String deliveryStatus;
	private int code;
	private long currentTime;
	private String message;
	/**
	 * The item arrays are null until load runs; afterwards each is non-null with the length of its
	 * source list, so an empty list yields a zero-length array.
	 */
	private Long[] itemDeliverySequences;
	private String[] itemIds;
	private Integer[] itemQuantities;
	private String[] itemGiveReasonCodes;
	private String[] itemGiveReasonKeys;
	private String deliveryReceipt;
	private String compactJsonResult;
	private String[] itemGiveInfos;

	
	/**
	 * Requires a DeliveryResponse2 message, otherwise the cast throws ClassCastException, and each
	 * list in it must be non-null because size is called on it. Each element is cast to the
	 * array's element type, so a list holding an Integer where a Long is expected throws
	 * ClassCastException partway through, with earlier fields already overwritten.
	 */
	@Override
	public void load(IMessage iMessage) {
		DeliveryResponse2 xdr = (DeliveryResponse2) iMessage;
		deliveryTxId = xdr.deliveryTxId;
		memberNo = xdr.memberNo;
		gameNo = xdr.gameNo;
		requester = xdr.requester;
		eventNo = xdr.eventNo;
		deliveryStatus = xdr.deliveryStatus;
		code = xdr.code;
		currentTime = xdr.currentTime;
		message = xdr.message;

		// Example: a list holding two sequence numbers produces a Long array of length 2 with the
		// values in the same positions.
		int sizeItemDeliverySequences = xdr.itemDeliverySequences.size();
		itemDeliverySequences = new Long[sizeItemDeliverySequences];
		for(int n = 0; n < sizeItemDeliverySequences; n++)
		{
			itemDeliverySequences[n] = (Long)xdr.itemDeliverySequences.get(n);
		}

		// Each item list is copied on its own; nothing compares the lengths of the lists with each
		// other.
		int sizeItemIds = xdr.itemIds.size();
		itemIds = new String[sizeItemIds];
		for(int n = 0; n < sizeItemIds; n++)
		{
			itemIds[n] = (String)xdr.itemIds.get(n);
		}

		int sizeItemQuantities = xdr.itemQuantities.size();
		itemQuantities = new Integer[sizeItemQuantities];
		for(int n = 0; n < sizeItemQuantities; n++)
		{
			itemQuantities[n] = (Integer)xdr.itemQuantities.get(n);
		}

		int sizeItemGiveReasonCodes = xdr.itemGiveReasonCodes.size();
		itemGiveReasonCodes = new String[sizeItemGiveReasonCodes];
		for(int n = 0; n < sizeItemGiveReasonCodes; n++)
		{
			itemGiveReasonCodes[n] = (String)xdr.itemGiveReasonCodes.get(n);
		}

		int sizeItemGiveReasonKeys = xdr.itemGiveReasonKeys.size();
		itemGiveReasonKeys = new String[sizeItemGiveReasonKeys];
		for(int n = 0; n < sizeItemGiveReasonKeys; n++)
		{
			itemGiveReasonKeys[n] = (String)xdr.itemGiveReasonKeys.get(n);
		}
		
		deliveryReceipt = xdr.deliveryReceipt;
		compactJsonResult = xdr.compactJsonResult;
		
		// Filled after deliveryReceipt and compactJsonResult; the order has no effect because no
		// step reads a field set earlier.
		int sizeItemGiveInfos = xdr.itemGiveInfos.size();
		itemGiveInfos = new String[sizeItemGiveInfos];
		for(int n = 0; n < sizeItemGiveInfos; n++)
		{
			itemGiveInfos[n] = (String)xdr.itemGiveInfos.get(n);
		}
	}

	public long getDeliveryTxId() {
		return deliveryTxId;
	}
	
	public long getMemberNo() {
		return memberNo;
	}
	
	public int getGameNo() {
		return gameNo;
	}

	public String getRequester() {
		return requester;
	}

	public int getEventNo() {
		return eventNo;
	}

	public String getDeliveryStatus() {
		return deliveryStatus;
	}

	public int getCode() {
		return code;
	}

	public long getCurrentTime() {
		return currentTime;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Returns the internal array, not a copy, so changing an element changes what later calls and
	 * toString see.
	 */
	public Long[] getItemDeliverySequences() {
		return itemDeliverySequences;
	}

	public String[] getItemIds() {
		return itemIds;
	}

	public Integer[] getItemQuantities() {
		return itemQuantities;
	}

	public String[] getItemGiveReasonCodes() {
		return itemGiveReasonCodes;
	}

	public String[] getItemGiveReasonKeys() {
		return itemGiveReasonKeys;
	}

	public String getDeliveryReceipt() {
		return deliveryReceipt;
	}

	public String getCompactJsonResult() {
		return compactJsonResult;
	}
	
	public String[] getItemGiveInfos()
	{
		return itemGiveInfos;
	}

	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append('{');
		buf.append(super.toString());
		buf.append(", \"deliveryTxId\":").append(deliveryTxId);
		buf.append(", \"memberNo\":").append(memberNo);
		buf.append(", \"gameNo\":").append(gameNo);
		buf.append(", \"requester\":").append(requester).append('"');
		buf.append(", \"eventNo\":").append(eventNo);
		buf.append(", \"deliveryStatus\":").append(deliveryStatus).append('"');
		buf.append(", \"code\":").append(code);
		buf.append(", \"currentTime\":").append(currentTime);
		buf.append(", \"message\":").append(message).append('"');
		buf.append(", \"itemDeliverySequences\":");
		// Arrays.toString prints the elements between square brackets, or null if load has not run
		// yet.
		buf.append(Arrays.toString(itemDeliverySequences));
		buf.append(", \"itemIds\":");
		buf.append(Arrays.toString(itemIds));
		buf.append(", \"itemQuantities\":");
		buf.append(Arrays.toString(itemQuantities));
		buf.append(", \"itemGiveReasonCodes\":");
		buf.append(Arrays.toString(itemGiveReasonCodes));
		buf.append(", \"itemGiveReasonKeys\":");
		buf.append(Arrays.toString(itemGiveReasonKeys));
		buf.append(", \"deliveryReceipt\":").append(deliveryReceipt).append('"');
		buf.append(", \"compactJsonResult\":").append(compactJsonResult).append('"');
		buf.append(", \"itemGiveInfos\":");
		buf.append(Arrays.toString(itemGiveInfos));
		buf.append('}');
		return buf.toString();
	}
}

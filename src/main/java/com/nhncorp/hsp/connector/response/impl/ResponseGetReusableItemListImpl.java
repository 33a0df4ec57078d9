package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetReusableItemList;
import com.nhncorp.hsp.connector.response.AItemGiveDetailResult;
import com.nhncorp.hsp.connector.response.ResponseGetReusableItemList;

/**
 * Wraps a single AItemGiveDetailResult taken from a reusable-item answer.
 */
public class ResponseGetReusableItemListImpl extends ResponseHeader implements
		ResponseGetReusableItemList {
	
	/**
	 * Created with the object, so the getter never returns null, even before load; each load
	 * passes the answer into this same instance.
	 */
	private AItemGiveDetailResultImpl itemGiveDetailResult = new AItemGiveDetailResultImpl();
	
	@Override
	public void load(IMessage ansMsg) {
		// Any other message type throws ClassCastException here.
		AnsGetReusableItemList ans = (AnsGetReusableItemList)ansMsg;
		
		super.loadHeader(ans.header, "GetReusableItemList");
		
		itemGiveDetailResult.load(ans.itemGiveDetailResult);
	}
	
	
	/**
	 * <br>Returns the AItemGiveDetailResult of this response.</br>
	 *
	 * @return itemGiveDetailResult
	 * @see com.nhncorp.hsp.connector.response.AItemGiveDetailResult
	 * @see com.nhncorp.hsp.connector.response.ResponseGetReusableItemList
	 */	
	@Override
	public AItemGiveDetailResult getItemGiveDetailResult() {
		// Returns the held instance itself, not a copy.
		return itemGiveDetailResult;
	}

	/**
	 * <p>This response represents an items list which a user can use at a game.</p>
	 * 	 	
	 * <p>
	 * <b>[return value]</b>
	 * </p>
	 * <ul>
	 * <li>An item give detail result of an user.</li>
	 * </ul>
	 *
	 * @see com.nhncorp.hsp.connector.response.ResponseGetReusableItemList
	 */	
	public ResponseGetReusableItemListImpl() {
		
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"itemGiveDetailResult\":").append(this.itemGiveDetailResult);
		sb.append('}');
		return sb.toString();
	}
	
}

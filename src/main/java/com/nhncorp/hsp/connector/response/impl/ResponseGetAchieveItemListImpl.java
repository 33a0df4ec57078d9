/*
 * Reads a GetAchieveItemList answer into an array of achieve-item objects. load hands the header
 * to the inherited loadHeader, then builds one item per list element in list order.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AchieveItem;
import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetAchieveItemList;
import com.nhncorp.hsp.connector.response.AAchieveItem;
import com.nhncorp.hsp.connector.response.ResponseGetAchieveItemList;

import java.util.Arrays;

public class ResponseGetAchieveItemListImpl extends ResponseHeader implements ResponseGetAchieveItemList {
	/**
	 * Null until load runs. Each load replaces it with a fresh array.
	 */
	private AAchieveItem[] achieveItemList;

	@Override
    public void load(IMessage message) {
    	AnsGetAchieveItemList xdrRes = (AnsGetAchieveItemList)message;
    	loadHeader(xdrRes.header, "GetAchieveItemList");

    	// The array length equals the list size. For example, three elements give slots 0 to 2,
    	// and an empty list gives a zero-length array.
    	int sizeAchieveItemList = xdrRes.achieveItemList.size();
    	this.achieveItemList = new AAchieveItem[sizeAchieveItemList];
	    for (int idx = 0; idx < sizeAchieveItemList; ++idx) {
	    	AAchieveItemImpl tmpAAchieveItem = new AAchieveItemImpl();
	    	// Each element must be an AchieveItem, or this cast throws ClassCastException.
	    	tmpAAchieveItem.load((AchieveItem)xdrRes.achieveItemList.get(idx));
			this.achieveItemList[idx] = tmpAAchieveItem;
	    }
    }

	@Override
	public AAchieveItem[] getAchieveItemList() {
		// Returns the stored array itself, so writes into it by a caller show up in this object.
		return achieveItemList;
	}

	@Override
    public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append('{');
	    sb.append(super.toString());
	    // Arrays.toString prints "[]" for an empty array and "null" before load.
	    sb.append(", \"achieveItemList\":").append(Arrays.toString(achieveItemList));
	    sb.append('}');
	    return sb.toString();
    }
}

/*
 * Reads a GetAchieveTotalList answer into an array of achieved-total objects. load hands the
 * header to the inherited loadHeader, then converts each list element, keeping list order.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AchievedTotal;
import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetAchieveTotalList;
import com.nhncorp.hsp.connector.response.AAchievedTotal;
import com.nhncorp.hsp.connector.response.ResponseGetAchieveTotalList;

import java.util.Arrays;

public class ResponseGetAchieveTotalListImpl extends ResponseHeader implements ResponseGetAchieveTotalList {
	/**
	 * Null until load runs. Each load replaces it with a new array.
	 */
	private AAchievedTotal[] achieveTotalList;

	@Override
    public void load(IMessage message) {
    	AnsGetAchieveTotalList xdrRes = (AnsGetAchieveTotalList)message;
    	loadHeader(xdrRes.header, "GetAchieveTotalList");

    	// The array is sized from the list. For example, two elements give slots 0 and 1, and an
    	// empty list gives a zero-length array.
    	int sizeAchieveTotalList = xdrRes.achieveTotalList.size();
		this.achieveTotalList = new AAchievedTotal[sizeAchieveTotalList];
	    for (int idx = 0; idx < sizeAchieveTotalList; ++idx) {
	    	AAchievedTotalImpl tmpAAchievedTotal = new AAchievedTotalImpl();
	    	// Each element must be an AchievedTotal, or this cast throws ClassCastException.
	    	tmpAAchievedTotal.load((AchievedTotal)xdrRes.achieveTotalList.get(idx));
			this.achieveTotalList[idx] = tmpAAchievedTotal;
	    }
    }

	@Override
	public AAchievedTotal[] getAchieveTotalList() {
		// Returns the stored array itself, not a copy.
		return achieveTotalList;
	}

	@Override
    public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append('{');
	    sb.append(super.toString());
	    sb.append(", \"achieveTotalList\":").append(Arrays.toString(achieveTotalList));
	    sb.append('}');
	    return sb.toString();
    }
}

/*
 * Reads a GetAchievedList answer. load hands the header to the inherited loadHeader, copies the
 * achieve ids into an array in list order, then copies an id-to-flag map. The getters return the
 * stored array and map directly.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetAchievedList;
import com.nhncorp.hsp.connector.response.ResponseGetAchievedList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ResponseGetAchievedListImpl extends ResponseHeader implements ResponseGetAchievedList {

	private String[] achieveIdList;
	/**
	 * Created once per object and never cleared, so a second load adds to the entries of the
	 * first. A shared key takes the later flag.
	 */
	private Map<String, Boolean> achievedMap = new HashMap<String, Boolean>();

	@Override
    public void load(IMessage message) {
    	AnsGetAchievedList xdrRes = (AnsGetAchievedList)message;
    	loadHeader(xdrRes.header, "GetAchievedList");

    	// The array is rebuilt on each load. An empty list gives a zero-length array.
    	int sizeAchieveIdList = xdrRes.achieveIdList.size();
		this.achieveIdList = new String[sizeAchieveIdList];
		for (int idx = 0; idx < sizeAchieveIdList; ++idx) {
			// Each element must be a String, or this cast throws ClassCastException.
			this.achieveIdList[idx] = (String)xdrRes.achieveIdList.get(idx);
		}

		// The copy goes into a HashMap, so the order of the source entries is not kept in
		// iteration or toString.
		Iterator<Map.Entry<String, Boolean>> iterAchievedMap = xdrRes.achievedMap.entrySet().iterator();
		while (iterAchievedMap.hasNext()) {
			Map.Entry<String, Boolean> entry = iterAchievedMap.next();
			this.achievedMap.put(entry.getKey(), entry.getValue());
		}
    }

	@Override
	public String[] getAchieveIdList() {
		return achieveIdList;
	}

	@Override
	public Map<String, Boolean> getAchievedMap() {
		// Returns the live map, not a copy.
		return achievedMap;
	}

	@Override
    public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append('{');
	    sb.append(super.toString());
	    sb.append(", \"achieveIdList\":").append(Arrays.toString(achieveIdList));
	    sb.append(", \"achievedMap\":").append(achievedMap);
	    sb.append('}');
	    return sb.toString();
    }
}

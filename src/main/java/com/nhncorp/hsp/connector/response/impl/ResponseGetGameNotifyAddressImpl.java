/*
 * Reads an AnsGetGameNotifyAddress reply into a list of game numbers plus a map from game number
 * to a text value. Both parts are copied without change, but in different ways. The array is
 * rebuilt on each load, while the map is created with the object and only added to. The getters
 * return both structures themselves.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameNotifyAddress;
import com.nhncorp.hsp.connector.response.ResponseGetGameNotifyAddress;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ResponseGetGameNotifyAddressImpl extends ResponseHeader implements ResponseGetGameNotifyAddress {

    private Integer[] gameNoList;
    /**
     * Since load only puts entries, a second load keeps keys that are absent from the newer reply
     * and overwrites shared keys.
     */
    private Map<Integer, String> gameNotifyAddressMap = new HashMap<Integer, String>();

    @Override
    public void load(IMessage iMessage) {
        AnsGetGameNotifyAddress xdr = (AnsGetGameNotifyAddress)iMessage;
        loadHeader(xdr.header, "GetGameNotifyAddress");
        int sizeGameNoList = xdr.gameNoList.size();
        this.gameNoList = new Integer[sizeGameNoList];
        for(int i = 0; i < sizeGameNoList; i++) {
            // Elements are cast to Integer. Nothing here checks them against the map's keys.
            this.gameNoList[i] = (Integer)xdr.gameNoList.get(i);
        }
        // The cast gives typed access to the reply map's entries, which are copied one at a time
        // in that map's iteration order.
        for (Map.Entry<Integer, String> entry : (Set<Map.Entry<Integer, String>>)xdr.gameNotifyAddressMap.entrySet()) {
            this.gameNotifyAddressMap.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Integer[] getGameNoList() {
        return this.gameNoList;
    }
    @Override
    public Map<Integer, String> getGameNotifyAddressMap() {
        return this.gameNotifyAddressMap;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"gameNoList\":").append(Arrays.toString(this.gameNoList));
        // Printed through the map's toString, for example {4=value}, with values not quoted.
        builder.append(", \"gameNotifyAddressMap\":").append(this.gameNotifyAddressMap);
        builder.append('}');
        return builder.toString();
    }
}

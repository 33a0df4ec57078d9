/*
 * Turns a decoded XDR ItemDeliveryResult2 message into the AItemDeliveryResult2 view of an item
 * delivery outcome. That view holds a result code, member and game numbers, per-item sequence
 * numbers and ids, an error key and message, success and remaining counts, a give method, a reason
 * code, request keys and give info strings. load copies the scalars directly and turns each of the
 * four XDR lists into a fresh array, and the getters return those arrays themselves. It carries
 * the same fields as AItemDeliveryResultImpl plus itemGiveInfoList.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.ItemDeliveryResult2;
import com.nhncorp.hsp.connector.response.AItemDeliveryResult2;

import java.util.Arrays;

public class AItemDeliveryResult2Impl extends AResponseMember implements AItemDeliveryResult2 {
    private int result;
    private long memberNo;
    private int gameNo;
    /**
     * Boxed Long rather than long, so each element is taken from the list by a cast with no
     * unboxing, and a null element stays null.
     */
    private Long itemGiveDetailSequences[];
    private String itemIdList[];
    private String errorKey;
    private String errorMessage;
    private int successItemCount;
    private int restItemCount;
    private String itemGiveMethod;
    private String requestReasonCode;
    private String requestKeyList[];
    /**
     * The one field not present in AItemDeliveryResultImpl; load fills it last.
     */
    private String itemGiveInfoList[];

    public void load(IMessage message) {
        ItemDeliveryResult2 xdrobj = (ItemDeliveryResult2)message;
        result = xdrobj.result;
        memberNo = xdrobj.memberNo;
        gameNo = xdrobj.gameNo;
        // The list size sets the array length, so an empty list gives a zero-length array, not
        // null. A null list throws NullPointerException here, before any of the later fields is
        // copied.
        int itemGiveDetailSequencesSize = xdrobj.itemGiveDetailSequences.size();
        itemGiveDetailSequences = new Long[itemGiveDetailSequencesSize];
        // Each element is cast to Long. An element of another type throws ClassCastException and
        // stops the load, with the field already pointing at a partly filled array.
        for (int i = 0; i < itemGiveDetailSequencesSize; i++)
            itemGiveDetailSequences[i] = (Long)xdrobj.itemGiveDetailSequences.get(i);

        int itemIdListSize = xdrobj.itemIdList.size();
        itemIdList = new String[itemIdListSize];
        // Copies in list order: a list holding two ids becomes a two-element array, with index 0
        // and index 1 matching get(0) and get(1).
        for (int i = 0; i < itemIdListSize; i++)
            itemIdList[i] = (String)xdrobj.itemIdList.get(i);

        errorKey = xdrobj.errorKey;
        errorMessage = xdrobj.errorMessage;
        successItemCount = xdrobj.successItemCount;
        restItemCount = xdrobj.restItemCount;
        itemGiveMethod = xdrobj.itemGiveMethod;
        requestReasonCode = xdrobj.requestReasonCode;
        // Converted after the error fields, counts, give method and reason code, using the same
        // size-then-copy steps as the lists above.
        int requestKeyListSize = xdrobj.requestKeyList.size();
        requestKeyList = new String[requestKeyListSize];
        for (int i = 0; i < requestKeyListSize; i++)
            requestKeyList[i] = (String)xdrobj.requestKeyList.get(i);

        int itemGiveInfoListSize = xdrobj.itemGiveInfoList.size();
        // Each load allocates a new array, so an array handed out by an earlier getter call keeps
        // the old contents.
        itemGiveInfoList = new String[itemGiveInfoListSize];
        for (int i = 0; i < itemGiveInfoListSize; i++)
            itemGiveInfoList[i] = (String)xdrobj.itemGiveInfoList.get(i);

    }

    public int getResult() {
    	return result;
    }  
    public long getMemberNo() {
    	return memberNo;
    }  
    public int getGameNo() {
    	return gameNo;
    }  
    /**
     * Returns the internal array, not a copy, so a caller that writes into it changes what later
     * getters and toString see.
     */
    public Long[] getItemGiveDetailSequences() {
    	return itemGiveDetailSequences;
    }  
    public String[] getItemIdList() {
    	return itemIdList;
    }  
    public String getErrorKey() {
    	return errorKey;
    }  
    public String getErrorMessage() {
    	return errorMessage;
    }  
    public int getSuccessItemCount() {
    	return successItemCount;
    }  
    public int getRestItemCount() {
    	return restItemCount;
    }  
    public String getItemGiveMethod() {
    	return itemGiveMethod;
    }  
    public String getRequestReasonCode() {
    	return requestReasonCode;
    }  
    public String[] getRequestKeyList() {
    	return requestKeyList;
    }  
    public String[] getItemGiveInfoList() {
    	return itemGiveInfoList;
    }  
    
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append('{');
    	sb.append(super.toString());
    	sb.append(", \"result\":").append(result);
    	sb.append(", \"memberNo\":").append(memberNo);
    	sb.append(", \"gameNo\":").append(gameNo);
    	// Arrays.toString prints the elements in brackets separated by commas, or the word null if
    	// load has never run.
    	sb.append(", \"itemGiveDetailSequences\":").append(Arrays.toString(itemGiveDetailSequences));
    	sb.append(", \"itemIdList\":").append(Arrays.toString(itemIdList));
    	sb.append(", \"errorKey\":").append(errorKey).append('"');
    	sb.append(", \"errorMessage\":").append(errorMessage).append('"');
    	sb.append(", \"successItemCount\":").append(successItemCount);
    	sb.append(", \"restItemCount\":").append(restItemCount);
    	sb.append(", \"itemGiveMethod\":").append(itemGiveMethod).append('"');
    	sb.append(", \"requestReasonCode\":").append(requestReasonCode).append('"');
    	sb.append(", \"requestKeyList\":").append(Arrays.toString(requestKeyList));
    	sb.append(", \"itemGiveInfoList\":").append(Arrays.toString(itemGiveInfoList));
    	sb.append('}');
    	return sb.toString();
    }
}

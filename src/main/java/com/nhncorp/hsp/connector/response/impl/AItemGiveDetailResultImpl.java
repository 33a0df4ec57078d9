/*
 * Turns an ItemGiveDetailResult message into a result code, an error key and message, and an array
 * of item-give records. load copies the three scalar fields, then wraps each list entry in a new
 * AItemGiveDetailForRBImpl whose own load copies that entry. The array keeps the list's order, and
 * toString delegates each record's text to that record.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.ItemGiveDetailForRB;
import com.ixrorio.hsp.xdr.nomad_1_3.response.ItemGiveDetailResult;
import com.nhncorp.hsp.connector.response.AItemGiveDetailForRB;
import com.nhncorp.hsp.connector.response.AItemGiveDetailResult;

import java.util.Arrays;
import java.util.List;

public class AItemGiveDetailResultImpl extends AResponseMember implements AItemGiveDetailResult {

    private int result;

    private String errorKey;

    private String errorMessage;

    /**
     * Replaced by a new array of the list's size on every load.
     */
    private AItemGiveDetailForRB[] itemGiveDetailForRBList;

    @SuppressWarnings("unchecked")
    public void load(IMessage response) {
        ItemGiveDetailResult itemGiveDetailResult = (ItemGiveDetailResult) response;
        this.result = itemGiveDetailResult.result;
        this.errorKey = itemGiveDetailResult.errorKey;
        this.errorMessage = itemGiveDetailResult.errorMessage;

        // A null list throws NullPointerException at size(). An empty list gives a zero-length
        // array, not null. Each entry must be an ItemGiveDetailForRB, because the wrapper's load
        // casts it. For example, a three-entry list fills slots 0, 1 and 2 in that order.
        List<ItemGiveDetailForRB> itemGiveDetailForRBList = itemGiveDetailResult.itemGiveDetailForRBList;
        int itemGiveDetailForRBSize = itemGiveDetailForRBList.size();
        this.itemGiveDetailForRBList = new AItemGiveDetailForRB[itemGiveDetailForRBSize];
        for(int i = 0; i < itemGiveDetailForRBSize; i++) {
            AItemGiveDetailForRBImpl tmpAItemGiveDetailForRB = new AItemGiveDetailForRBImpl();
            tmpAItemGiveDetailForRB.load(itemGiveDetailForRBList.get(i));
            this.itemGiveDetailForRBList[i] = tmpAItemGiveDetailForRB;
        }
    }

    /*--------------------------------------------------------------------
    * Getter
    --------------------------------------------------------------------*/
    public int getResult() {
        return this.result;
    }

    public String getErrorKey() {
        return this.errorKey;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Returns the stored array itself, so a caller's changes to its slots are seen by this object.
     */
    public AItemGiveDetailForRB[] getItemGiveDetailForRBList() {
        return this.itemGiveDetailForRBList;
    }

    @Override
    public String toString() {
        StringBuilder json = new StringBuilder();
        json.append('{');
        json.append(super.toString());
        
        json.append(", \"result\":").append(result);
        json.append(", \"errorKey\":").append(errorKey).append('"');
        json.append(", \"errorMessage\":").append(errorMessage).append('"');
        // Arrays.toString joins each record's toString with commas inside square brackets, or
        // prints null if load never ran.
        json.append(", \"itemGiveDetailForRBList\":").append(Arrays.toString(itemGiveDetailForRBList));
        
        json.append('}');
        
        return json.toString();
    }
}

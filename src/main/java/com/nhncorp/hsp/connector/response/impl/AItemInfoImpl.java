/*
 * Copies seven item fields from an ItemInfo message in load, returns them unchanged through the
 * getters, and renders them in toString as key/value text after the superclass's text. Only
 * itemQuantity is numeric; the other six are strings kept exactly as received.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.ItemInfo;
import com.nhncorp.hsp.connector.response.AItemInfo;

public class AItemInfoImpl extends AResponseMember implements AItemInfo {

    private String itemId;

    private String itemType;

    private String itemEverlastingType;

    private String itemName;

    private String itemDescription;

    private String itemInformation;

    /**
     * Because this field is an int, toString prints it bare, while each other field gets a
     * trailing quote.
     */
    private int itemQuantity;

    /**
     * A message that is not an ItemInfo makes the cast throw ClassCastException. A null one passes
     * the cast and then throws NullPointerException at the first field read. Each call reassigns
     * all seven fields.
     */
    public void load(IMessage response) {
        ItemInfo itemInfo = (ItemInfo) response;
        this.itemId = itemInfo.itemId;
        this.itemType = itemInfo.itemType;
        this.itemEverlastingType = itemInfo.itemEverlastingType;
        this.itemName = itemInfo.itemName;
        this.itemDescription = itemInfo.itemDescription;
        this.itemInformation = itemInfo.itemInformation;
        this.itemQuantity = itemInfo.itemQuantity;
    }

    /*--------------------------------------------------------------------
    * Getter
    --------------------------------------------------------------------*/
    public String getItemId() {
        return this.itemId;
    }

    public String getItemType() {
        return this.itemType;
    }

    public String getItemEverlastingType() {
        return this.itemEverlastingType;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getItemDescription() {
        return this.itemDescription;
    }

    public String getItemInformation() {
        return this.itemInformation;
    }

    public int getItemQuantity() {
        return this.itemQuantity;
    }

    @Override
    public String toString() {
        // Fields are written in declaration order. A string field that was null in the message is
        // written as the four letters null, not as an empty value.
        StringBuilder json = new StringBuilder();
        json.append('{');
        json.append(super.toString());
        
        json.append(", \"itemId\":").append(itemId).append('"');
        json.append(", \"itemType\":").append(itemType).append('"');
        json.append(", \"itemEverlastingType\":").append(itemEverlastingType).append('"');
        json.append(", \"itemName\":").append(itemName).append('"');
        json.append(", \"itemDescription\":").append(itemDescription).append('"');
        json.append(", \"itemInformation\":").append(itemInformation).append('"');
        json.append(", \"itemQuantity\":").append(itemQuantity);
        
        json.append('}');
        
        return json.toString();
    }
}

/*
 * Holds one item-give record taken from an ItemGiveDetailForRB message. load casts the message and
 * copies thirteen of its fields into this object, the getters return those copies, and toString
 * renders them as brace-wrapped key/value text after the superclass's own text. No field is
 * checked or converted, so callers see exactly what the message carried. AItemGiveDetailResultImpl
 * creates one of these for each entry in its list.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.ItemGiveDetailForRB;
import com.nhncorp.hsp.connector.response.AItemGiveDetailForRB;

public class AItemGiveDetailForRBImpl extends AResponseMember implements AItemGiveDetailForRB {

    /**
     * Every field keeps its Java default (0 or null) until load runs, because no constructor fills
     * them.
     */
    private long memberNo;
    
    private int gameNo;

    private String itemId;

    private String itemName;

    private String itemStatusCode;

    private long sentMemberNo;

    private int giveQuantity;

    private int restQuantity;

    private String duplicateUseCode;

    /**
     * The three date-time values are kept as the strings the message sent and are never parsed, so
     * their format is whatever the sender used.
     */
    private String validYmdt;

    private String modifiedYmdt;

    private String registeredYmdt;
    
    private long itemGiveRequestSequence;

    /**
     * The message must really be an ItemGiveDetailForRB: any other IMessage makes the cast throw
     * ClassCastException, and a null message throws NullPointerException at the first field read.
     * A second call overwrites all thirteen fields.
     */
    public void load(IMessage response) {
        ItemGiveDetailForRB itemGiveDetailForRB = (ItemGiveDetailForRB) response;
        this.memberNo = itemGiveDetailForRB.memberNo;
        this.gameNo = itemGiveDetailForRB.gameNo;
        this.itemId = itemGiveDetailForRB.itemId;
        this.itemName = itemGiveDetailForRB.itemName;
        this.itemStatusCode = itemGiveDetailForRB.itemStatusCode;
        this.sentMemberNo = itemGiveDetailForRB.sentMemberNo;
        this.giveQuantity = itemGiveDetailForRB.giveQuantity;
        this.restQuantity = itemGiveDetailForRB.restQuantity;
        this.duplicateUseCode = itemGiveDetailForRB.duplicateUseCode;
        this.validYmdt = itemGiveDetailForRB.validYmdt;
        this.modifiedYmdt = itemGiveDetailForRB.modifiedYmdt;
        this.registeredYmdt = itemGiveDetailForRB.registeredYmdt;
        this.itemGiveRequestSequence = itemGiveDetailForRB.itemGiveRequestSequence;
    }

    /*--------------------------------------------------------------------
    * Getter
    --------------------------------------------------------------------*/
    public long getMemberNo() {
        return this.memberNo;
    }
    
    public int getGameNo() {
        return this.gameNo;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getItemStatusCode() {
        return this.itemStatusCode;
    }

    public long getSentMemberNo() {
        return this.sentMemberNo;
    }

    public int getGiveQuantity() {
        return this.giveQuantity;
    }

    public int getRestQuantity() {
        return this.restQuantity;
    }

    public String getDuplicateUseCode() {
        return this.duplicateUseCode;
    }

    public String getValidYmdt() {
        return this.validYmdt;
    }

    public String getModifiedYmdt() {
        return this.modifiedYmdt;
    }

    public String getRegisteredYmdt() {
        return this.registeredYmdt;
    }

    public long getItemGiveRequestSequence() {
    	return this.itemGiveRequestSequence;
    }
    
    @Override
    public String toString() {
        // Numeric fields are appended bare and each string field is followed by a quote character.
        // A null string field is written as the text null, which is how StringBuilder.append
        // treats null.
        StringBuilder json = new StringBuilder();
        json.append('{');
        // The superclass's string comes first inside the braces, and each field after it starts
        // with a comma and a space.
        json.append(super.toString());
        
        json.append(", \"memberNo\":").append(memberNo);
        json.append(", \"gameNo\":").append(gameNo);
        json.append(", \"itemId\":").append(itemId).append('"');
        json.append(", \"itemName\":").append(itemName).append('"');
        json.append(", \"itemStatusCode\":").append(itemStatusCode).append('"');
        json.append(", \"sentMemberNo\":").append(sentMemberNo);
        json.append(", \"giveQuantity\":").append(giveQuantity);
        json.append(", \"restQuantity\":").append(restQuantity);
        json.append(", \"duplicateUseCode\":").append(duplicateUseCode).append('"');
        json.append(", \"validYmdt\":").append(validYmdt).append('"');
        json.append(", \"modifiedYmdt\":").append(modifiedYmdt).append('"');
        json.append(", \"registeredYmdt\":").append(registeredYmdt).append('"');
        json.append(", \"itemGiveRequestSequence\":").append(itemGiveRequestSequence);
        
        json.append('}');
        
        return json.toString();
    }
}

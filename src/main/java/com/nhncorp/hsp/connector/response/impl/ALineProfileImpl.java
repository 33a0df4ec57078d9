/*
 * Copies a LineProfile message's display name, mid, photo URL and member number in load, returns
 * them through the getters, and renders them in toString as key/value text. Nothing is validated,
 * so the name and URL are the exact strings received.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.LineProfile;
import com.nhncorp.hsp.connector.response.ALineProfile;

public class ALineProfileImpl extends AResponseMember implements ALineProfile {

    private String displayName;

    /**
     * Copied and returned unchanged; nothing here reads its contents.
     */
    private String mid;

    private String photoUrl;
    
      private long memberNo;

    /**
     * Needs a LineProfile instance; any other message type fails the cast with ClassCastException.
     */
    public void load(IMessage response) {
        LineProfile lineProfile = (LineProfile) response;
        this.displayName = lineProfile.displayName;
        this.mid = lineProfile.mid;
        this.photoUrl = lineProfile.photoUrl;
        this.memberNo = lineProfile.memberNo;
    }

    /*--------------------------------------------------------------------
    * Getter
    --------------------------------------------------------------------*/
    public String getDisplayName() {
        return this.displayName;
    }

    public String getMid() {
        return this.mid;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public long getMemberNo() {
        return this.memberNo;
    }

    @Override
    public String toString() {
        StringBuilder json = new StringBuilder();
        json.append('{');
        json.append(super.toString());
        
        json.append(", \"displayName\":").append(displayName).append('"');
        json.append(", \"mid\":").append(mid).append('"');
        json.append(", \"photoUrl\":").append(photoUrl).append('"');
        // memberNo is a long and is appended with no quote, unlike the three string fields above
        // it.
        json.append(", \"memberNo\":").append(memberNo);
        
        json.append('}');
        
        return json.toString();
    }
}

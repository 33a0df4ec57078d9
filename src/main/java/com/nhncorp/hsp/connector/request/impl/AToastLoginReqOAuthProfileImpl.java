/*
 * Holds the display profile supplied at login (nickname, image URL, user ID, hashed user ID and a
 * reserved string) and copies it into a ToastLoginReqOAuthProfile message. toXdr builds a new
 * message per call from the current values, and anything unset stays null.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ToastLoginReqOAuthProfile;
import com.nhncorp.hsp.connector.request.AToastLoginReqOAuthProfile;

public class AToastLoginReqOAuthProfileImpl extends ARequestMember implements AToastLoginReqOAuthProfile{
    private String nickname;
    private String profileImageURL;
    private String userID;
    private String hashedTalkUserID;
    private String reserved;
    
    /**
     * Field-by-field copy with no checks. An empty string and null remain distinct in the message
     * because nothing here converts one into the other.
     */
    public IMessage toXdr() {
        ToastLoginReqOAuthProfile profile = new ToastLoginReqOAuthProfile();
        profile.nickname =  nickname;
        profile.profileImageURL =  profileImageURL;
        profile.userID =  userID;
        profile.hashedTalkUserID =  hashedTalkUserID;
        profile.reserved =  reserved;
        return profile;
    }
    
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public void setProfileImageURL(String profileImageURL) {
        this.profileImageURL = profileImageURL;
    }
    public void setUserID(String userID) {
        this.userID = userID;
    }
    public void setHashedTalkUserID(String hashedTalkUserID) {
        this.hashedTalkUserID = hashedTalkUserID;
    }
    public void setReserved(String reserved) {
        this.reserved = reserved;
    }
    
    
    /**
     * Writes all five profile fields unmasked after the base class's text; a null value prints as
     * null.
     */
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("{");
    	sb.append(super.toString());
    	sb.append(", \"nickname\":").append(this.nickname).append('"');
    	sb.append(", \"profileImageURL\":").append(this.profileImageURL).append('"');
    	sb.append(", \"userID\":").append(this.userID).append('"');
    	sb.append(", \"hashedTalkUserID\":").append(this.hashedTalkUserID).append('"');
    	sb.append(", \"reserved\":").append(this.reserved).append('"');
    	sb.append("}");
    	return sb.toString();
    }
    
}

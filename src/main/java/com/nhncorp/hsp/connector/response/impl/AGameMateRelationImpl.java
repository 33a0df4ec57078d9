/*
 * Describes one relation between the member and an opponent, decoded from an XDR GameMateRelation
 * message: the opponent's profile, a relation code, a social point count, extra data and a
 * registration value. load fills the nested AProfileImpl in place and copies the rest. The getters
 * return the stored values, and the profile is handed out through its AProfile interface.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.GameMateRelation;
import com.nhncorp.hsp.connector.response.AGameMateRelation;
import com.nhncorp.hsp.connector.response.AProfile;

public class AGameMateRelationImpl extends AResponseMember implements AGameMateRelation {
    /**
     * Allocated together with this object and never reassigned, so getOpponentProfile does not
     * return null, even before load.
     */
    private AProfileImpl opponentProfile = new AProfileImpl();
    private String relationCode;
    private int socialPoint;
    private String extraData;
    private long regDate;

    public void load(IMessage message) {
        GameMateRelation xdrobj = (GameMateRelation)message;
        // The profile loads first; if it throws, the relation code, points, extra data and regDate
        // keep their previous values.
        opponentProfile.load(xdrobj.opponentProfile);
        relationCode = xdrobj.relationCode;
        socialPoint = xdrobj.socialPoint;
        extraData = xdrobj.extraData;
        // regDate is kept as the raw long from the message, with no conversion.
        regDate = xdrobj.regDate;
    }

    public AProfile getOpponentProfile() {
    	return opponentProfile;
    }  
    public String getRelationCode() {
    	return relationCode;
    }  
    public int getSocialPoint() {
    	return socialPoint;
    }  
    public String getExtraData() {
    	return extraData;
    }  
    public long getRegDate() {
    	return regDate;
    }  
    
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append('{');
    	sb.append(super.toString());
    	sb.append(", \"opponentProfile\":").append(opponentProfile);
    	sb.append(", \"relationCode\":").append(relationCode).append('"');
    	sb.append(", \"socialPoint\":").append(socialPoint);
    	sb.append(", \"extraData\":").append(extraData).append('"');
    	sb.append(", \"regDate\":").append(regDate);
    	sb.append('}');
    	return sb.toString();
    }
}

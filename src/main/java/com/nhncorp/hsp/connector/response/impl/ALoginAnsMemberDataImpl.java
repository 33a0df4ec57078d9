/*
 * Copies a login member record from a LoginAnsMemberData message. Nine scalar fields are assigned
 * directly, and the additionalData entries are copied one by one into a HashMap this object owns.
 * The getters return the stored values, the map being the live instance, and toString prints each
 * field, the map through its own toString.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.LoginAnsMemberData;
import com.nhncorp.hsp.connector.response.ALoginAnsMemberData;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ALoginAnsMemberDataImpl extends AResponseMember implements ALoginAnsMemberData {

    private long memberNo;

    private String birth;

    private String oAuthProvider;

    private String oAuthUserID;

    private String oAuthUserNickName;

    private String photoURL;

    private String thumbnailURL;

    /**
     * Created once with the object and never replaced; load only adds to it. A second load
     * therefore keeps keys from the first unless the new map repeats them, in which case the new
     * value wins.
     */
    private Map<String, String> additionalData = new HashMap<String, String>();

    private String idType;

    private String token;

    /**
     * The cast needs a LoginAnsMemberData. If the message's additionalData map is null, entrySet()
     * throws NullPointerException after the first seven fields are already assigned, and idType
     * and token are left as they were.
     */
    public void load(IMessage response) {
        LoginAnsMemberData loginAnsMemberData = (LoginAnsMemberData) response;
        this.memberNo = loginAnsMemberData.memberNo;
        this.birth = loginAnsMemberData.birth;
        this.oAuthProvider = loginAnsMemberData.oAuthProvider;
        this.oAuthUserID = loginAnsMemberData.oAuthUserID;
        this.oAuthUserNickName = loginAnsMemberData.oAuthUserNickName;
        this.photoURL = loginAnsMemberData.photoURL;
        this.thumbnailURL = loginAnsMemberData.thumbnailURL;
        // Because entries are copied into this object's own map, later changes to the message's
        // map do not reach it. HashMap accepts null keys and values, so those pass through
        // unchanged.
        Set<Map.Entry<String, String>> additionalData = loginAnsMemberData.additionalData.entrySet();
        for(Map.Entry<String, String> entry : additionalData) {
            this.additionalData.put(entry.getKey(), entry.getValue());
        }
        this.idType = loginAnsMemberData.idType;
        this.token = loginAnsMemberData.token;
    }

    /*--------------------------------------------------------------------
    * Getter
    --------------------------------------------------------------------*/
    public long getMemberNo() {
        return this.memberNo;
    }

    public String getBirth() {
        return this.birth;
    }

    public String getOAuthProvider() {
        return this.oAuthProvider;
    }

    public String getOAuthUserID() {
        return this.oAuthUserID;
    }

    public String getOAuthUserNickName() {
        return this.oAuthUserNickName;
    }

    public String getPhotoURL() {
        return this.photoURL;
    }

    public String getThumbnailURL() {
        return this.thumbnailURL;
    }

    /**
     * Returns the internal map itself, so a caller's put or remove changes this object's data.
     */
    public Map<String, String> getAdditionalData() {
        return this.additionalData;
    }

    public String getIdType() {
        return this.idType;
    }

    public String getToken() {
        return this.token;
    }

    @Override
    public String toString() {
        StringBuilder json = new StringBuilder();
        json.append('{');
        json.append(super.toString());
        
        json.append(", \"memberNo\":").append(memberNo);
        json.append(", \"birth\":").append(birth).append('"');
        json.append(", \"oAuthProvider\":").append(oAuthProvider).append('"');
        json.append(", \"oAuthUserID\":").append(oAuthUserID).append('"');
        json.append(", \"oAuthUserNickName\":").append(oAuthUserNickName).append('"');
        json.append(", \"photoURL\":").append(photoURL).append('"');
        json.append(", \"thumbnailURL\":").append(thumbnailURL).append('"');
        // HashMap's toString writes entries as key=value pairs in braces, in hash order rather
        // than insertion order.
        json.append(", \"additionalData\":").append(additionalData);
        json.append(", \"idType\":").append(idType).append('"');
        json.append(", \"token\":").append(token).append('"');
        
        json.append('}');
        
        return json.toString();
    }
}

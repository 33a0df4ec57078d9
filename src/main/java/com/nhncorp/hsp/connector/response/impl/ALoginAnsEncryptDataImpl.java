/*
 * Takes a LoginAnsEncryptData message and copies its aesKey and aesIv byte lists into Byte arrays,
 * along with the sessionID and copyPreventionTag numbers. The getters return the stored arrays and
 * values. toString prints every field and lists each array element.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.LoginAnsEncryptData;
import com.nhncorp.hsp.connector.response.ALoginAnsEncryptData;

import java.util.Arrays;
import java.util.List;

public class ALoginAnsEncryptDataImpl extends AResponseMember implements ALoginAnsEncryptData {

    /**
     * Holds boxed Byte elements taken by reference from the message list, so a null list entry
     * stays null here.
     */
    private Byte[] aesKey;

    private Byte[] aesIv;

    private long sessionID;

    private int copyPreventionTag;

    @SuppressWarnings("unchecked")
    public void load(IMessage response) {
        LoginAnsEncryptData loginAnsEncryptData = (LoginAnsEncryptData) response;
        // Copied element by element into a new array of the same length; for example, a
        // three-entry list fills indexes 0 to 2. An empty list gives a zero-length array, and a
        // null list throws NullPointerException at size().
        List<Byte> aesKey = loginAnsEncryptData.aesKey;
        int aesKeySize = aesKey.size();
        this.aesKey = new Byte[aesKeySize];
        for(int i = 0; i < aesKeySize; i++) {
            this.aesKey[i] = aesKey.get(i);
        }

        // Sized from its own list, so its length does not depend on the key's.
        List<Byte> aesIv = loginAnsEncryptData.aesIv;
        int aesIvSize = aesIv.size();
        this.aesIv = new Byte[aesIvSize];
        for(int i = 0; i < aesIvSize; i++) {
            this.aesIv[i] = aesIv.get(i);
        }

        this.sessionID = loginAnsEncryptData.sessionID;
        this.copyPreventionTag = loginAnsEncryptData.copyPreventionTag;
    }

    /*--------------------------------------------------------------------
    * Getter
    --------------------------------------------------------------------*/
    public Byte[] getAesKey() {
        // Returns the stored array, not a copy, so writes to it change this object's key.
        return this.aesKey;
    }

    public Byte[] getAesIv() {
        return this.aesIv;
    }

    public long getSessionID() {
        return this.sessionID;
    }

    public int getCopyPreventionTag() {
        return this.copyPreventionTag;
    }

    @Override
    public String toString() {
        StringBuilder json = new StringBuilder();
        json.append('{');
        json.append(super.toString());
        
        // Arrays.toString writes the elements separated by commas inside square brackets, or null
        // if load never ran.
        json.append(", \"aesKey\":").append(Arrays.toString(aesKey));
        json.append(", \"aesIv\":").append(Arrays.toString(aesIv));
        json.append(", \"sessionID\":").append(sessionID);
        json.append(", \"copyPreventionTag\":").append(copyPreventionTag);
        
        json.append('}');
        
        return json.toString();
    }
}

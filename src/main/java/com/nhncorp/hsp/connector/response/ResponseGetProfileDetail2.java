/*
 * Response contract describing one member's detail: an AProfile, nickname-changed flag, today
 * word, gender and age with their expose flags, admin game number, phone number, AIdpInfo and
 * APunishInfo arrays, played game numbers and game user data.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetProfileDetail2 extends Response {
    public AProfile getProfile();
    public boolean getNicknameChanged();
    public String getTodayWord();    
    public boolean getExposeGender();
    public String getGender();
    public boolean getExposeAge();
    /**
     * Age is returned as a Java byte, so it can only hold values from -128 to 127.
     */
    public byte getAge();
    public int getAdminGameNo();
    public String getPhoneNo();
    public AIdpInfo[] getIdpInfoList();
    public APunishInfo[] getPunishInfoList();
    public Integer[] getPlayedGameNoList();
    public String getGameUserData();
}

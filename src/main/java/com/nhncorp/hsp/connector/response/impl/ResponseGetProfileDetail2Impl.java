/*
 * Converts a GetProfileDetail2 answer into a detailed profile response: load copies the header, a
 * nested profile, scalar flags and strings, and three lists that become arrays, wrapping each
 * IdpInfo and PunishInfo in its own new implementation object. responseHandle is a separate step
 * that rewrites phoneNo in place from the value load stored, so it has effect only after load, and
 * each further call runs the unmasking again on the already rewritten text. The getters return the
 * stored fields and arrays directly.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.util.EncryptUtil;
import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetProfileDetail2;
import com.ixrorio.hsp.xdr.nomad_1_3.response.IdpInfo;
import com.ixrorio.hsp.xdr.nomad_1_3.response.PunishInfo;
import com.nhncorp.hsp.connector.response.AIdpInfo;
import com.nhncorp.hsp.connector.response.AProfile;
import com.nhncorp.hsp.connector.response.APunishInfo;
import com.nhncorp.hsp.connector.response.ResponseGetProfileDetail2;

import java.util.Arrays;

/**
 * <p/>
 * <b>Class name</b><br/>
 * ResponseGetProfileDetail2Impl
 * </p>
 */

public class ResponseGetProfileDetail2Impl extends ResponseHeader implements ResponseGetProfileDetail2 {

	/**
	 * Created once with the object and filled by load through AProfileImpl.load, so getProfile
	 * never returns null but holds unfilled values before load.
	 */
	private AProfileImpl profile = new AProfileImpl();

	private boolean nicknameChanged;

	private String todayWord;

	private boolean exposeGender;

	private String gender;

	private boolean exposeAge;

	private byte age;

	private int adminGameNo;

	private String phoneNo;

	private AIdpInfo[] idpInfoList;

	private APunishInfo[] punishInfoList;

	private Integer[] playedGameNoList;

	private String gameUserData;

	@Override
	public void load(IMessage message) {
		AnsGetProfileDetail2 ansGetProfileDetail2 = (AnsGetProfileDetail2) message;
		loadHeader(ansGetProfileDetail2.header, "GetProfileDetail2");
		// The nested profile is filled in place; a second load calls load on this same instance
		// again rather than creating a new one.
		profile.load(ansGetProfileDetail2.profile);
		this.nicknameChanged = ansGetProfileDetail2.nicknameChanged;
		this.todayWord = ansGetProfileDetail2.todayWord;
		this.exposeGender = ansGetProfileDetail2.exposeGender;
		this.gender = ansGetProfileDetail2.gender;
		this.exposeAge = ansGetProfileDetail2.exposeAge;
		this.age = ansGetProfileDetail2.age;
		this.adminGameNo = ansGetProfileDetail2.adminGameNo;
		this.phoneNo = ansGetProfileDetail2.phoneNo;
        
        // Each IdpInfo element is cast and loaded into a new AIdpInfoImpl, so the array holds
        // wrappers in message order; an element of the wrong type throws ClassCastException
        // partway through load.
        int sizeIdpInfoList = ansGetProfileDetail2.idpInfoList.size();
        idpInfoList = new AIdpInfo[sizeIdpInfoList];
        for (int index = 0; index < sizeIdpInfoList; index++) {
            AIdpInfoImpl tmpAIdpInfo = new AIdpInfoImpl();
            tmpAIdpInfo.load((IdpInfo) ansGetProfileDetail2.idpInfoList.get(index));

            idpInfoList[index] = tmpAIdpInfo;
        }

        // Punish entries follow the same pattern into new APunishInfoImpl objects; an empty list
        // yields a zero-length array.
        int sizePunishInfoList = ansGetProfileDetail2.punishInfoList.size();
        punishInfoList = new APunishInfo[sizePunishInfoList];
        for (int index = 0; index < sizePunishInfoList; index++) {
            APunishInfoImpl tmpAPunishInfo = new APunishInfoImpl();
            tmpAPunishInfo.load((PunishInfo) ansGetProfileDetail2.punishInfoList.get(index));

            punishInfoList[index] = tmpAPunishInfo;
        }

		int sizePlayedGameNoList = ansGetProfileDetail2.playedGameNoList.size();
		playedGameNoList = new Integer[sizePlayedGameNoList];
		for (int index = 0; index < sizePlayedGameNoList; index++) {
			playedGameNoList[index] = (Integer) ansGetProfileDetail2.playedGameNoList.get(index);
		}

		this.gameUserData = ansGetProfileDetail2.gameUserData;
	}

	@Override
	public AProfile getProfile() {
		return profile;
	}

	@Override
	public boolean getNicknameChanged() {
		return nicknameChanged;
	}

	@Override
	public String getTodayWord() {
		return todayWord;
	}

	@Override
	public boolean getExposeGender() {
		return exposeGender;
	}

	@Override
	public String getGender() {
		return gender;
	}

	@Override
	public boolean getExposeAge() {
		return exposeAge;
	}

	@Override
	public byte getAge() {
		return age;
	}

	@Override
	public int getAdminGameNo() {
		return adminGameNo;
	}

	@Override
	public String getPhoneNo() {
		return phoneNo;
	}
	
	/**
	 * Rewrites phoneNo from its numeric form by parsing it as an int and passing it to
	 * EncryptUtil.unmaskPhoneNumber; nothing happens when phoneNo is null or empty, which includes
	 * any call before load.
	 */
	@Override
	public void responseHandle() {
	    if(phoneNo != null && phoneNo.length() > 0) {
	        // Integer.parseInt throws for non-digit text or values past 2147483647, for example
	        // "3000000000"; any exception here is printed and phoneNo keeps its previous value.
	        try {
	            phoneNo = EncryptUtil.unmaskPhoneNumber(Integer.parseInt(phoneNo));
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }
	}

    @Override
    public AIdpInfo[] getIdpInfoList() {
        return idpInfoList;
    }

    @Override
    public APunishInfo[] getPunishInfoList() {
        return punishInfoList;
    }

	@Override
	public Integer[] getPlayedGameNoList() {
		return playedGameNoList;
	}

	@Override
	public String getGameUserData() {
		return gameUserData;
	}

	// ////////////////////////////////////////////////////////////////////////
	// Object method
	// ////////////////////////////////////////////////////////////////////////
	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder();

		strBuilder.append('{');
		strBuilder.append(super.toString());
		strBuilder.append(", \"profile\":").append(profile);
		strBuilder.append(", \"nicknameChanged\":").append(nicknameChanged);
        strBuilder.append(", \"todayWord\":\"").append(todayWord).append('\"');
        strBuilder.append(", \"exposeGender\":").append(exposeGender);
		strBuilder.append(", \"gender\":\"").append(gender).append('\"');
        strBuilder.append(", \"exposeAge\":").append(exposeAge);
        strBuilder.append(", \"age\":").append(age);
        strBuilder.append(", \"adminGameNo\":").append(adminGameNo);
		// phoneNo is printed in whatever form it holds at the time, the stored value before
		// responseHandle and the rewritten one after it; it is quoted without escaping.
		strBuilder.append(", \"phoneNo\":\"").append(phoneNo).append('\"');
        strBuilder.append(", \"idpInfoList\":").append(Arrays.toString(idpInfoList));
        strBuilder.append(", \"punishInfoList\":").append(Arrays.toString(punishInfoList));
		strBuilder.append(", \"playedGameNoList\":").append(Arrays.toString(playedGameNoList));
		strBuilder.append(", \"gameUserData\":\"").append(gameUserData).append('\"');
		strBuilder.append('}');

		return strBuilder.toString();
	}
}

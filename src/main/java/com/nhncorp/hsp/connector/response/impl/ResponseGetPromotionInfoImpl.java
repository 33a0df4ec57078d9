/*
 * Copies an AnsGetPromotionInfo message into plain fields. load casts the message, records the
 * header under "GetPromotionInfo", and copies the result code, the three check flags and the two
 * type codes. Each of the three APromotionImpl holders then loads its matching nested section of
 * the message. The getters expose those holders through the APromotion interface, and toString
 * lists every field after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetPromotionInfo;
import com.nhncorp.hsp.connector.response.APromotion;
import com.nhncorp.hsp.connector.response.ResponseGetPromotionInfo;

public class ResponseGetPromotionInfoImpl extends ResponseHeader implements ResponseGetPromotionInfo {
	private int result;
	private boolean rewardCheckByInstall;
	private boolean rewardCheck;
	private boolean promoCheck;
	private int eventType;
	private int promotionType;
	/**
	 * The three holders exist from construction, so their getters never return null, even before
	 * load. load reuses these same objects instead of creating new ones, so a reference a caller
	 * took earlier reflects the latest load.
	 */
	private APromotionImpl promoInfo = new APromotionImpl();
	private APromotionImpl rewardInfoByInstall = new APromotionImpl();
	private APromotionImpl rewardInfo = new APromotionImpl();

	public void load(IMessage message) {
		AnsGetPromotionInfo xdr = (AnsGetPromotionInfo)message;
		loadHeader(xdr.header, "GetPromotionInfo");

		// The result value is stored unchanged. No code here reads or checks it.
		result = xdr.result;
		rewardCheckByInstall = xdr.rewardCheckByInstall;
		rewardCheck = xdr.rewardCheck;
		promoCheck = xdr.promoCheck;
		eventType = xdr.eventType;
		promotionType = xdr.promotionType;
		// Each holder must be given its own section of the message: promoInfo, then
		// rewardInfoByInstall, then rewardInfo. Passing the wrong section would put one block's
		// data behind another getter.
		promoInfo.load(xdr.promoInfo);
		rewardInfoByInstall.load(xdr.rewardInfoByInstall);
		rewardInfo.load(xdr.rewardInfo);
	}

	public int getResult() {
		return result;
	}

	public boolean getRewardCheckByInstall() {
		return rewardCheckByInstall;
	}

	public boolean getRewardCheck() {
		return rewardCheck;
	}

	public boolean getPromoCheck() {
		return promoCheck;
	}

	public int getEventType() {
		return eventType;
	}

	public int getPromotionType() {
		return promotionType;
	}

	public APromotion getPromoInfo() {
		return promoInfo;
	}

	public APromotion getRewardInfoByInstall() {
		return rewardInfoByInstall;
	}

	public APromotion getRewardInfo() {
		return rewardInfo;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();

		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"result\":").append(result);
		builder.append(", \"rewardCheckByInstall\":").append(rewardCheckByInstall);
		builder.append(", \"rewardCheck\":").append(rewardCheck);
		builder.append(", \"promoCheck\":").append(promoCheck);
		builder.append(", \"eventType\":").append(eventType);
		builder.append(", \"promotionType\":").append(promotionType);
		// The nested holders print through their own toString.
		builder.append(", \"promoInfo\":").append(promoInfo);
		builder.append(", \"rewardInfoByInstall\":").append(rewardInfoByInstall);
		builder.append(", \"rewardInfo\":").append(rewardInfo);
		builder.append('}');

		return builder.toString();
	}
}

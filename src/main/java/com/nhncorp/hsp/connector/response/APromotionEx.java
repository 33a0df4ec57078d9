/*
 * Promotion Response sharing no type with APromotion: number and name, service type,
 * installed-user flag, ad host game and platform, target and reward games, impression type, reward
 * type, code and value, store URL, app id, button and image URLs, bubble text, promotion type,
 * progress status.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface APromotionEx extends Response {

	int getPromotionNo();

	String getPromotionName();

	int getServiceType();

	boolean getAllowAlreadyInstalledUser();

	int getAdhostGameNo();

	String getAdhostGamePlatform();

	int getTargetGameNo();

	String getImpressionType();

	int getRewardGameNo();

	String getRewardType();

	String getRewardCode();

	int getRewardValue();

	String getStoreUrl();

	String getAppId();

	String getButtonUrl();

	String getBubbleText();

	String getImageLandUrl();

	String getImagePortUrl();

	String getImagePageUrl();

	int getPromotionType();

	int getProgressStatus();

	String getReserved();

}

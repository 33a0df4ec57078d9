/*
 * One promotion as a Response: id and name, reward game, code and value, store and custom game
 * URLs, ad host game and platform, type code, button and banner URLs, bubble text, package name,
 * reward-before flag, promo page and game.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface APromotion extends Response {

	int getPromotionId();

	String getName();

	int getRewardGameNo();

	String getGameAndroidstoreUrl();

	String getGameAppstoreUrl();

	String getGameCustomUrl();

	int getAdhostGameNo();

	String getAdhostGamePlatform();

	int getTypeCode();

	String getButtonUrl();

	String getBubbleText();

	String getPackageName();

	String getBannerLandUrl();

	String getBannerPortUrl();

	boolean getRewardBeforePromotion();

	String getRewardCode();

	int getRewardValue();

	String getPromoPageUrl();

	int getPromoGameNo();

}

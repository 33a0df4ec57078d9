/*
 * Holds one promotion record decoded from a Promotion message and exposes it through the
 * APromotion getters. Unlike APromotionExImpl, it carries a promotionId and separate Android
 * store, App Store and custom game URLs. Call load before reading the getters; before that,
 * numbers are 0, rewardBeforePromotion is false and strings are null.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.Promotion;
import com.nhncorp.hsp.connector.response.APromotion;

public class APromotionImpl extends AResponseMember implements APromotion {

  private int promotionId;
  private String name;
  private int rewardGameNo;
  private String gameAndroidstoreUrl;
  private String gameAppstoreUrl;
  private String gameCustomUrl;
  private int adhostGameNo;
  private String adhostGamePlatform;
  private int typeCode;
  private String buttonUrl;
  private String bubbleText;
  private String packageName;
  private String bannerLandUrl;
  private String bannerPortUrl;
  private boolean rewardBeforePromotion;
  private String rewardCode;
  private int rewardValue;
  private String promoPageUrl;
  private int promoGameNo;

  /**
   * The cast requires a Promotion instance: another IMessage type raises ClassCastException, and
   * null raises NullPointerException on the first field read. Each call overwrites all nineteen
   * fields, so a reused object keeps no values from an earlier message.
   */
  public void load(IMessage o) {
    Promotion res = (Promotion) o;
    promotionId = res.promotionId;
	name = res.name;
	rewardGameNo = res.rewardGameNo;
	gameAndroidstoreUrl = res.gameAndroidstoreUrl;
	gameAppstoreUrl = res.gameAppstoreUrl;
	gameCustomUrl = res.gameCustomUrl;
	adhostGameNo = res.adhostGameNo;
	adhostGamePlatform = res.adhostGamePlatform;
	typeCode = res.typeCode;
	buttonUrl = res.buttonUrl;
	bubbleText = res.bubbleText;
	packageName = res.packageName;
	bannerLandUrl = res.bannerLandUrl;
	bannerPortUrl = res.bannerPortUrl;
	rewardBeforePromotion = res.rewardBeforePromotion;
	rewardCode = res.rewardCode;
	rewardValue = res.rewardValue;
	promoPageUrl = res.promoPageUrl;
	promoGameNo = res.promoGameNo;
  }

  /**
   * Returns 0 until load has run.
   */
  public int getPromotionId(){
	return promotionId;
  }

  public String getName(){
	return name;
  }

  public int getRewardGameNo(){
	return rewardGameNo;
  }

  public String getGameAndroidstoreUrl(){
	return gameAndroidstoreUrl;
  }

  public String getGameAppstoreUrl(){
	return gameAppstoreUrl;
  }

  public String getGameCustomUrl(){
	return gameCustomUrl;
  }

  public int getAdhostGameNo(){
	return adhostGameNo;
  }

  public String getAdhostGamePlatform(){
	return adhostGamePlatform;
  }

  public int getTypeCode(){
	return typeCode;
  }

  public String getButtonUrl(){
	return buttonUrl;
  }

  public String getBubbleText(){
	return bubbleText;
  }

  public String getPackageName(){
	return packageName;
  }

  public String getBannerLandUrl(){
	return bannerLandUrl;
  }

  public String getBannerPortUrl(){
	return bannerPortUrl;
  }

  /**
   * Returns false when load has not run yet, which cannot be told apart from a loaded false value.
   */
  public boolean getRewardBeforePromotion(){
	return rewardBeforePromotion;
  }

  public String getRewardCode(){
	return rewardCode;
  }

  public int getRewardValue(){
	return rewardValue;
  }

  public String getPromoPageUrl(){
	return promoPageUrl;
  }

  public int getPromoGameNo(){
	return promoGameNo;
  }

  /**
   * Log dump that starts from super.toString(), which AResponseMember does not override, so it
   * yields Object's class-name@hash text. It then lists the fields in declaration order. Ints and
   * the boolean are written bare, so typeCode 3 gives "typeCode":3, while a null string prints as
   * null.
   */
  public String toString(){
    StringBuilder sb = new StringBuilder();
    sb.append('{');
    sb.append(super.toString());
    sb.append(", \"promotionId\":").append(promotionId);
    sb.append(", \"name\":").append(name).append('"');
    sb.append(", \"rewardGameNo\":").append(rewardGameNo);
    sb.append(", \"gameAndroidstoreUrl\":").append(gameAndroidstoreUrl).append('"');
    sb.append(", \"gameAppstoreUrl\":").append(gameAppstoreUrl).append('"');
    sb.append(", \"gameCustomUrl\":").append(gameCustomUrl).append('"');
    sb.append(", \"adhostGameNo\":").append(adhostGameNo);
    sb.append(", \"adhostGamePlatform\":").append(adhostGamePlatform).append('"');
    sb.append(", \"typeCode\":").append(typeCode);
    sb.append(", \"buttonUrl\":").append(buttonUrl).append('"');
    sb.append(", \"bubbleText\":").append(bubbleText).append('"');
    sb.append(", \"packageName\":").append(packageName).append('"');
    sb.append(", \"bannerLandUrl\":").append(bannerLandUrl).append('"');
    sb.append(", \"bannerPortUrl\":").append(bannerPortUrl).append('"');
    sb.append(", \"rewardBeforePromotion\":").append(rewardBeforePromotion);
    sb.append(", \"rewardCode\":").append(rewardCode).append('"');
    sb.append(", \"rewardValue\":").append(rewardValue);
    sb.append(", \"promoPageUrl\":").append(promoPageUrl).append('"');
    sb.append(", \"promoGameNo\":").append(promoGameNo);
    sb.append('}');
    return sb.toString();
  }

}

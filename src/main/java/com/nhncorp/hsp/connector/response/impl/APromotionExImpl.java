/*
 * Holds one promotion record taken from a PromotionEx wire message and exposes it read-only
 * through the APromotionEx getters. A caller creates the object, calls load with the decoded
 * message, then reads the getters. Until load runs, every numeric field is 0, the flag is false
 * and every string is null. Transaction id, status and context come from AResponseMember and are
 * set separately through its setters, not by load.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.PromotionEx;
import com.nhncorp.hsp.connector.response.APromotionEx;

public class APromotionExImpl extends AResponseMember implements APromotionEx {

  private int promotionNo;
  private String promotionName;
  private int serviceType;
  private boolean allowAlreadyInstalledUser;
  private int adhostGameNo;
  private String adhostGamePlatform;
  private int targetGameNo;
  private String impressionType;
  private int rewardGameNo;
  private String rewardType;
  private String rewardCode;
  private int rewardValue;
  private String storeUrl;
  private String appId;
  private String buttonUrl;
  private String bubbleText;
  private String imageLandUrl;
  private String imagePortUrl;
  private String imagePageUrl;
  private int promotionType;
  private int progressStatus;
  private String reserved;

  /**
   * Casts the message to PromotionEx, so any other IMessage type throws ClassCastException, and a
   * null message throws NullPointerException at the first field read. Every field is overwritten
   * on each call, so calling load again with a new message fully replaces the earlier record.
   */
  public void load(IMessage o) {
    PromotionEx res = (PromotionEx) o;
    // Values are copied once, at load time. Reassigning a field on the message afterwards does not
    // change this object, while the string fields share the same immutable String instances.
    promotionNo = res.promotionNo;
	promotionName = res.promotionName;
	serviceType = res.serviceType;
	allowAlreadyInstalledUser = res.allowAlreadyInstalledUser;
	adhostGameNo = res.adhostGameNo;
	adhostGamePlatform = res.adhostGamePlatform;
	targetGameNo = res.targetGameNo;
	impressionType = res.impressionType;
	rewardGameNo = res.rewardGameNo;
	rewardType = res.rewardType;
	rewardCode = res.rewardCode;
	rewardValue = res.rewardValue;
	storeUrl = res.storeUrl;
	appId = res.appId;
	buttonUrl = res.buttonUrl;
	bubbleText = res.bubbleText;
	imageLandUrl = res.imageLandUrl;
	imagePortUrl = res.imagePortUrl;
	imagePageUrl = res.imagePageUrl;
	promotionType = res.promotionType;
	progressStatus = res.progressStatus;
	reserved = res.reserved;
  }

  public int getPromotionNo(){
	return promotionNo;
  }

  public String getPromotionName(){
	return promotionName;
  }

  public int getServiceType(){
	return serviceType;
  }

  public boolean getAllowAlreadyInstalledUser(){
	return allowAlreadyInstalledUser;
  }

  public int getAdhostGameNo(){
	return adhostGameNo;
  }

  public String getAdhostGamePlatform(){
	return adhostGamePlatform;
  }

  public int getTargetGameNo(){
	return targetGameNo;
  }

  public String getImpressionType(){
	return impressionType;
  }

  public int getRewardGameNo(){
	return rewardGameNo;
  }

  public String getRewardType(){
	return rewardType;
  }

  public String getRewardCode(){
	return rewardCode;
  }

  public int getRewardValue(){
	return rewardValue;
  }

  public String getStoreUrl(){
	return storeUrl;
  }

  public String getAppId(){
	return appId;
  }

  public String getButtonUrl(){
	return buttonUrl;
  }

  public String getBubbleText(){
	return bubbleText;
  }

  public String getImageLandUrl(){
	return imageLandUrl;
  }

  public String getImagePortUrl(){
	return imagePortUrl;
  }

  public String getImagePageUrl(){
	return imagePageUrl;
  }

  public int getPromotionType(){
	return promotionType;
  }

  public int getProgressStatus(){
	return progressStatus;
  }

  public String getReserved(){
	return reserved;
  }

  /**
   * Builds a one-line, JSON-like dump for logging. It opens with super.toString(), which
   * AResponseMember does not override, so it yields Object's class-name@hash text. It then lists
   * every field in declaration order. Numbers and the boolean are written bare, so promotionNo 7
   * gives "promotionNo":7. A null string field is written as the text null by StringBuilder.
   */
  public String toString(){
    StringBuilder sb = new StringBuilder();
    sb.append('{');
    sb.append(super.toString());
    sb.append(", \"promotionNo\":").append(promotionNo);
    sb.append(", \"promotionName\":").append(promotionName).append('"');
    sb.append(", \"serviceType\":").append(serviceType);
    sb.append(", \"allowAlreadyInstalledUser\":").append(allowAlreadyInstalledUser);
    sb.append(", \"adhostGameNo\":").append(adhostGameNo);
    sb.append(", \"adhostGamePlatform\":").append(adhostGamePlatform).append('"');
    sb.append(", \"targetGameNo\":").append(targetGameNo);
    sb.append(", \"impressionType\":").append(impressionType).append('"');
    sb.append(", \"rewardGameNo\":").append(rewardGameNo);
    sb.append(", \"rewardType\":").append(rewardType).append('"');
    sb.append(", \"rewardCode\":").append(rewardCode).append('"');
    sb.append(", \"rewardValue\":").append(rewardValue);
    sb.append(", \"storeUrl\":").append(storeUrl).append('"');
    sb.append(", \"appId\":").append(appId).append('"');
    sb.append(", \"buttonUrl\":").append(buttonUrl).append('"');
    sb.append(", \"bubbleText\":").append(bubbleText).append('"');
    sb.append(", \"imageLandUrl\":").append(imageLandUrl).append('"');
    sb.append(", \"imagePortUrl\":").append(imagePortUrl).append('"');
    sb.append(", \"imagePageUrl\":").append(imagePageUrl).append('"');
    sb.append(", \"promotionType\":").append(promotionType);
    sb.append(", \"progressStatus\":").append(progressStatus);
    sb.append(", \"reserved\":").append(reserved).append('"');
    sb.append('}');
    return sb.toString();
  }

}

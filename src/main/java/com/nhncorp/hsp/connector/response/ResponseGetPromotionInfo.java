/*
 * Response contract for a promotion lookup: an int result, int event and promotion types, three
 * boolean check flags, and three APromotion details for the promotion, the reward and the install
 * reward.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetPromotionInfo extends Response {
    public int getResult();
    public boolean getRewardCheckByInstall();
    public boolean getRewardCheck();
    public boolean getPromoCheck();
    public int getEventType();
    public int getPromotionType();
    public APromotion getPromoInfo();
    public APromotion getRewardInfoByInstall();
    public APromotion getRewardInfo();
}

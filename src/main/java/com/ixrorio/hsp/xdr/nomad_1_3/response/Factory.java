/*
 * Maps an integer message identifier to a newly built object of the matching class in this
 * package, returned through the IMessage interface. The single static method holds no state. It
 * compares the identifier against each class's nMsgID constant in one switch and calls that
 * class's no-argument constructor. An identifier that matches no case ends in an XDRException
 * whose text includes the identifier, so callers must handle that checked exception. A new message
 * class is rejected until a case for it is added here.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.response;

import XDR.IMessage;
import XDR.XDRException;

/**
 * Makes the message of this package that a received message identifier names.
 */
public class Factory
{
    /**
     * The identifier is not range-checked. Zero, negative or very large values are compared like
     * any other and succeed only if some class's nMsgID equals them. Each call builds a fresh
     * object with new, so two calls with the same identifier never return the same instance, and
     * the caller owns what it gets back. Nothing is cached or recorded between calls.
     */
    public static IMessage makeXdr(int messageId)
        throws XDRException
    {
        // The whole mapping is fixed when this class compiles, with no table filled in at run
        // time. The cases are listed by class name, but their order has no effect on which one
        // matches, since every label is a distinct constant.
        switch(messageId)
        {
            // Java accepts a case label only if it is a constant expression. So each nMsgID named
            // here must be a static final int set from a constant, and visible to this package,
            // not private. If two listed classes ever held the same value, this file would stop
            // compiling with a duplicate case label, so identifiers stay unique across all classes
            // listed.
            case AchieveItem.nMsgID:
                // Each case returns directly, so control never falls through into the next case. A
                // case left without its return would build the following class instead.
                return new AchieveItem();
            // Java copies the value of a compile-time constant into every class that uses it. If a
            // class's nMsgID value changes, this factory must be recompiled too, or it keeps
            // matching the old number.
            case AchievedTotal.nMsgID:
                return new AchievedTotal();
            // Besides the listed types, each class built here must implement IMessage, directly or
            // through a superclass, and have an accessible no-argument constructor. Otherwise its
            // return line would not compile.
            case AddCoinHistory.nMsgID:
                return new AddCoinHistory();
            case AnsAcceptGameMate.nMsgID:
                return new AnsAcceptGameMate();
            case AnsAddCoin.nMsgID:
                return new AnsAddCoin();
            case AnsAddInRelationList.nMsgID:
                return new AnsAddInRelationList();
            case AnsAddSocialPoint.nMsgID:
                return new AnsAddSocialPoint();
            case AnsAmigoAcceptMates.nMsgID:
                return new AnsAmigoAcceptMates();
            case AnsAmigoAutoAddMates.nMsgID:
                return new AnsAmigoAutoAddMates();
            case AnsAmigoBlockMateCount.nMsgID:
                return new AnsAmigoBlockMateCount();
            case AnsAmigoBlockMateList.nMsgID:
                return new AnsAmigoBlockMateList();
            case AnsAmigoBlockMates.nMsgID:
                return new AnsAmigoBlockMates();
            case AnsAmigoBlockProposalMates.nMsgID:
                return new AnsAmigoBlockProposalMates();
            case AnsAmigoCancelBlock.nMsgID:
                return new AnsAmigoCancelBlock();
            // Count and List classes with the same stem are separate types with separate
            // identifiers. Receiving one never yields the other, and each must keep its own case
            // here.
            case AnsAmigoCustomMateCount.nMsgID:
                return new AnsAmigoCustomMateCount();
            case AnsAmigoCustomMateList.nMsgID:
                return new AnsAmigoCustomMateList();
            case AnsAmigoDeleteProposals.nMsgID:
                return new AnsAmigoDeleteProposals();
            case AnsAmigoDismissFollowers.nMsgID:
                return new AnsAmigoDismissFollowers();
            case AnsAmigoDismissMates.nMsgID:
                return new AnsAmigoDismissMates();
            case AnsAmigoFolloweesCount.nMsgID:
                return new AnsAmigoFolloweesCount();
            case AnsAmigoFolloweesList.nMsgID:
                return new AnsAmigoFolloweesList();
            case AnsAmigoFollowersCount.nMsgID:
                return new AnsAmigoFollowersCount();
            case AnsAmigoFollowersList.nMsgID:
                return new AnsAmigoFollowersList();
            case AnsAmigoGetExtraData.nMsgID:
                return new AnsAmigoGetExtraData();
            case AnsAmigoGetExtraDataForFollower.nMsgID:
                return new AnsAmigoGetExtraDataForFollower();
            case AnsAmigoGetFollowRelationsAll.nMsgID:
                return new AnsAmigoGetFollowRelationsAll();
            case AnsAmigoGetMatesLimitCount.nMsgID:
                return new AnsAmigoGetMatesLimitCount();
            case AnsAmigoGetMatesLimitSizeOfExtraData.nMsgID:
                return new AnsAmigoGetMatesLimitSizeOfExtraData();
            case AnsAmigoGetRelations.nMsgID:
                return new AnsAmigoGetRelations();
            case AnsAmigoGetRelationsAll.nMsgID:
                return new AnsAmigoGetRelationsAll();
            case AnsAmigoGetSocialPoint.nMsgID:
                return new AnsAmigoGetSocialPoint();
            case AnsAmigoGetSocialPointForFollower.nMsgID:
                return new AnsAmigoGetSocialPointForFollower();
            case AnsAmigoMateProposedFromCount.nMsgID:
                return new AnsAmigoMateProposedFromCount();
            case AnsAmigoMateProposedFromList.nMsgID:
                return new AnsAmigoMateProposedFromList();
            case AnsAmigoMateProposedToCount.nMsgID:
                return new AnsAmigoMateProposedToCount();
            case AnsAmigoMateProposedToList.nMsgID:
                return new AnsAmigoMateProposedToList();
            case AnsAmigoMatesCount.nMsgID:
                return new AnsAmigoMatesCount();
            case AnsAmigoMatesList.nMsgID:
                return new AnsAmigoMatesList();
            case AnsAmigoMutualFollowersCount.nMsgID:
                return new AnsAmigoMutualFollowersCount();
            case AnsAmigoMutualFollowersList.nMsgID:
                return new AnsAmigoMutualFollowersList();
            case AnsAmigoProposeMates.nMsgID:
                return new AnsAmigoProposeMates();
            case AnsAmigoRejectMates.nMsgID:
                return new AnsAmigoRejectMates();
            case AnsAmigoSetCustomMates.nMsgID:
                return new AnsAmigoSetCustomMates();
            case AnsAmigoSetExtraData.nMsgID:
                return new AnsAmigoSetExtraData();
            case AnsAmigoSetExtraDataForFollower.nMsgID:
                return new AnsAmigoSetExtraDataForFollower();
            case AnsAmigoSetFollowers.nMsgID:
                return new AnsAmigoSetFollowers();
            case AnsAmigoSetSocialPoint.nMsgID:
                return new AnsAmigoSetSocialPoint();
            case AnsAmigoSetSocialPointForFollower.nMsgID:
                return new AnsAmigoSetSocialPointForFollower();
            case AnsAmigoUnsetCustomMates.nMsgID:
                return new AnsAmigoUnsetCustomMates();
            case AnsApproveLineMissionStickerDownload.nMsgID:
                return new AnsApproveLineMissionStickerDownload();
            case AnsCancelItems.nMsgID:
                return new AnsCancelItems();
            case AnsCancelOneItem.nMsgID:
                return new AnsCancelOneItem();
            case AnsCheckAuthTicket.nMsgID:
                return new AnsCheckAuthTicket();
            // Numbered variants like this one are distinct classes with their own identifiers. An
            // identifier never falls back to a plain or lower-numbered sibling. A variant with no
            // case here is rejected by the default branch even when its sibling is listed.
            case AnsCheckAuthTicket3.nMsgID:
                return new AnsCheckAuthTicket3();
            case AnsCheckHealth.nMsgID:
                return new AnsCheckHealth();
            case AnsCheckItems.nMsgID:
                return new AnsCheckItems();
            case AnsCheckItemsBySender.nMsgID:
                return new AnsCheckItemsBySender();
            case AnsCheckPromotion.nMsgID:
                return new AnsCheckPromotion();
            case AnsCheckPromotion2.nMsgID:
                return new AnsCheckPromotion2();
            case AnsCheckShortTermTicket.nMsgID:
                return new AnsCheckShortTermTicket();
            case AnsConfirmItems.nMsgID:
                return new AnsConfirmItems();
            case AnsConfirmOneItem.nMsgID:
                return new AnsConfirmOneItem();
            case AnsDeleteAllGameMails.nMsgID:
                return new AnsDeleteAllGameMails();
            case AnsDeleteGameMail.nMsgID:
                return new AnsDeleteGameMail();
            case AnsDeleteGameMail2.nMsgID:
                return new AnsDeleteGameMail2();
            case AnsDeleteGameMateProposals.nMsgID:
                return new AnsDeleteGameMateProposals();
            case AnsDeleteInRelationList.nMsgID:
                return new AnsDeleteInRelationList();
            case AnsDeleteItemDeliveryByGameServer.nMsgID:
                return new AnsDeleteItemDeliveryByGameServer();
            case AnsDeletePromotionRecord.nMsgID:
                return new AnsDeletePromotionRecord();
            case AnsDeleteRankingMultiList.nMsgID:
                return new AnsDeleteRankingMultiList();
            case AnsDeliverItem.nMsgID:
                return new AnsDeliverItem();
            case AnsDeliverItem2.nMsgID:
                return new AnsDeliverItem2();
            case AnsDeliverItems.nMsgID:
                return new AnsDeliverItems();
            case AnsDeliverItems2.nMsgID:
                return new AnsDeliverItems2();
            case AnsDeliverStandAloneItems.nMsgID:
                return new AnsDeliverStandAloneItems();
            case AnsDismissGameFollower.nMsgID:
                return new AnsDismissGameFollower();
            case AnsDismissGameFollowers.nMsgID:
                return new AnsDismissGameFollowers();
            case AnsDismissGameMate.nMsgID:
                return new AnsDismissGameMate();
            case AnsFinishItemDelivery.nMsgID:
                return new AnsFinishItemDelivery();
            case AnsFinishItemDelivery2.nMsgID:
                return new AnsFinishItemDelivery2();
            case AnsGetAccessTokenByMemberNo.nMsgID:
                return new AnsGetAccessTokenByMemberNo();
            case AnsGetAchieveItemList.nMsgID:
                return new AnsGetAchieveItemList();
            case AnsGetAchieveTotal.nMsgID:
                return new AnsGetAchieveTotal();
            case AnsGetAchieveTotalList.nMsgID:
                return new AnsGetAchieveTotalList();
            case AnsGetAchieveTotalListOfAllGame.nMsgID:
                return new AnsGetAchieveTotalListOfAllGame();
            case AnsGetAchieveTotalOfAllGame.nMsgID:
                return new AnsGetAchieveTotalOfAllGame();
            case AnsGetAchievedList.nMsgID:
                return new AnsGetAchievedList();
            case AnsGetAddCoinHistory.nMsgID:
                return new AnsGetAddCoinHistory();
            case AnsGetAddCoinHistoryWithDuration.nMsgID:
                return new AnsGetAddCoinHistoryWithDuration();
            case AnsGetBothRelation.nMsgID:
                return new AnsGetBothRelation();
            case AnsGetBothRelationList.nMsgID:
                return new AnsGetBothRelationList();
            // Classes with near-identical names still share no case or constant. When renaming,
            // splitting or merging classes, keep each class's constant and its case here in step.
            case AnsGetCachedCoinBalance.nMsgID:
                return new AnsGetCachedCoinBalance();
            case AnsGetCoinBalance.nMsgID:
                return new AnsGetCoinBalance();
            case AnsGetCoinBalance2.nMsgID:
                return new AnsGetCoinBalance2();
            case AnsGetConditionalGameMateRelations.nMsgID:
                return new AnsGetConditionalGameMateRelations();
            case AnsGetCurrentGameNo.nMsgID:
                return new AnsGetCurrentGameNo();
            case AnsGetCustNoAndHIdList.nMsgID:
                return new AnsGetCustNoAndHIdList();
            case AnsGetExtendedProfileList.nMsgID:
                return new AnsGetExtendedProfileList();
            case AnsGetFollowerList.nMsgID:
                return new AnsGetFollowerList();
            case AnsGetFriendRankingListByRankingKey.nMsgID:
                return new AnsGetFriendRankingListByRankingKey();
            case AnsGetFriendRankingListByRankingKey2.nMsgID:
                return new AnsGetFriendRankingListByRankingKey2();
            case AnsGetGameBucketList.nMsgID:
                return new AnsGetGameBucketList();
            case AnsGetGameClientVersion.nMsgID:
                return new AnsGetGameClientVersion();
            case AnsGetGameFollowees.nMsgID:
                return new AnsGetGameFollowees();
            case AnsGetGameFolloweesCount.nMsgID:
                return new AnsGetGameFolloweesCount();
            case AnsGetGameFollowers.nMsgID:
                return new AnsGetGameFollowers();
            case AnsGetGameFollowersCount.nMsgID:
                return new AnsGetGameFollowersCount();
            case AnsGetGameIdpAuthTicket.nMsgID:
                return new AnsGetGameIdpAuthTicket();
            case AnsGetGameInfoList.nMsgID:
                return new AnsGetGameInfoList();
            case AnsGetGameInfoListByGameNo.nMsgID:
                return new AnsGetGameInfoListByGameNo();
            case AnsGetGameMailList.nMsgID:
                return new AnsGetGameMailList();
            case AnsGetGameMaintenanceState.nMsgID:
                return new AnsGetGameMaintenanceState();
            case AnsGetGameMateCount.nMsgID:
                return new AnsGetGameMateCount();
            case AnsGetGameMateLimitCount.nMsgID:
                return new AnsGetGameMateLimitCount();
            case AnsGetGameMateRelationsByMemberNoList.nMsgID:
                return new AnsGetGameMateRelationsByMemberNoList();
            case AnsGetGameMateRelationsCount.nMsgID:
                return new AnsGetGameMateRelationsCount();
            case AnsGetGameMates.nMsgID:
                return new AnsGetGameMates();
            case AnsGetGameNoListByIdpChannelId.nMsgID:
                return new AnsGetGameNoListByIdpChannelId();
            case AnsGetGameNoListByToastNo.nMsgID:
                return new AnsGetGameNoListByToastNo();
            case AnsGetGameNotifyAddress.nMsgID:
                return new AnsGetGameNotifyAddress();
            case AnsGetGameRelation.nMsgID:
                return new AnsGetGameRelation();
            case AnsGetGameUserDataList.nMsgID:
                return new AnsGetGameUserDataList();
            case AnsGetGameUserList.nMsgID:
                return new AnsGetGameUserList();
            case AnsGetIdpIdOnWhiteList.nMsgID:
                return new AnsGetIdpIdOnWhiteList();
            case AnsGetLastLoginDeviceKeyList.nMsgID:
                return new AnsGetLastLoginDeviceKeyList();
            case AnsGetLineFriendList.nMsgID:
                return new AnsGetLineFriendList();
            case AnsGetMarketInstallUrl.nMsgID:
                return new AnsGetMarketInstallUrl();
            case AnsGetMemberNoListByGameIdpIdList.nMsgID:
                return new AnsGetMemberNoListByGameIdpIdList();
            case AnsGetMemberNoListByHidList.nMsgID:
                return new AnsGetMemberNoListByHidList();
            case AnsGetMemberNoListByIdpIdList.nMsgID:
                return new AnsGetMemberNoListByIdpIdList();
            case AnsGetMemberNoListByOauthIdList.nMsgID:
                return new AnsGetMemberNoListByOauthIdList();
            case AnsGetMemberPhoneNoList.nMsgID:
                return new AnsGetMemberPhoneNoList();
            case AnsGetMutualFollowers.nMsgID:
                return new AnsGetMutualFollowers();
            case AnsGetMyProfile.nMsgID:
                return new AnsGetMyProfile();
            case AnsGetNewGameMailCount.nMsgID:
                return new AnsGetNewGameMailCount();
            case AnsGetNewGameMailCount2.nMsgID:
                return new AnsGetNewGameMailCount2();
            case AnsGetNewGameMailCount3.nMsgID:
                return new AnsGetNewGameMailCount3();
            case AnsGetNewGameMailCount4.nMsgID:
                return new AnsGetNewGameMailCount4();
            case AnsGetNewMsg.nMsgID:
                return new AnsGetNewMsg();
            case AnsGetNoticeInfo.nMsgID:
                return new AnsGetNoticeInfo();
            case AnsGetOAuthIdByMemberNo.nMsgID:
                return new AnsGetOAuthIdByMemberNo();
            case AnsGetOAuthIdListByMemberNoList.nMsgID:
                return new AnsGetOAuthIdListByMemberNoList();
            case AnsGetPhotoUrlList.nMsgID:
                return new AnsGetPhotoUrlList();
            case AnsGetPlayedGameLog.nMsgID:
                return new AnsGetPlayedGameLog();
            case AnsGetProfileDetail2.nMsgID:
                return new AnsGetProfileDetail2();
            case AnsGetProfileList.nMsgID:
                return new AnsGetProfileList();
            case AnsGetProfileList2.nMsgID:
                return new AnsGetProfileList2();
            case AnsGetProfileListByHidList.nMsgID:
                return new AnsGetProfileListByHidList();
            case AnsGetProfileOnline2List.nMsgID:
                return new AnsGetProfileOnline2List();
            case AnsGetProfileOnlineList.nMsgID:
                return new AnsGetProfileOnlineList();
            case AnsGetPromotionInfo.nMsgID:
                return new AnsGetPromotionInfo();
            case AnsGetPromotionList.nMsgID:
                return new AnsGetPromotionList();
            case AnsGetPushAgreementInfo.nMsgID:
                return new AnsGetPushAgreementInfo();
            case AnsGetRankingInfoList.nMsgID:
                return new AnsGetRankingInfoList();
            case AnsGetRankingItemByMember.nMsgID:
                return new AnsGetRankingItemByMember();
            case AnsGetRankingItemByMemberForFriendsPop.nMsgID:
                return new AnsGetRankingItemByMemberForFriendsPop();
            case AnsGetRankingList.nMsgID:
                return new AnsGetRankingList();
            case AnsGetRankingListByMember.nMsgID:
                return new AnsGetRankingListByMember();
            case AnsGetRankingListByMember2.nMsgID:
                return new AnsGetRankingListByMember2();
            case AnsGetRankingListByMemberNoList.nMsgID:
                return new AnsGetRankingListByMemberNoList();
            case AnsGetRankingListByMemberNoList2.nMsgID:
                return new AnsGetRankingListByMemberNoList2();
            case AnsGetRankingListByMemberNoListForFriendsPop.nMsgID:
                return new AnsGetRankingListByMemberNoListForFriendsPop();
            case AnsGetRankingListByRankingKey.nMsgID:
                return new AnsGetRankingListByRankingKey();
            case AnsGetRankingListByRankingKey2.nMsgID:
                return new AnsGetRankingListByRankingKey2();
            case AnsGetRankingListByRankingKeyForFriendsPop.nMsgID:
                return new AnsGetRankingListByRankingKeyForFriendsPop();
            case AnsGetRankingListNearMember.nMsgID:
                return new AnsGetRankingListNearMember();
            case AnsGetRankingListNearMember2.nMsgID:
                return new AnsGetRankingListNearMember2();
            case AnsGetReceivedGameMail.nMsgID:
                return new AnsGetReceivedGameMail();
            case AnsGetReceivedGameMailCount.nMsgID:
                return new AnsGetReceivedGameMailCount();
            case AnsGetReceivedGameMailCount2.nMsgID:
                return new AnsGetReceivedGameMailCount2();
            case AnsGetReceivedGameMailCount3.nMsgID:
                return new AnsGetReceivedGameMailCount3();
            case AnsGetReceivedGameMails.nMsgID:
                return new AnsGetReceivedGameMails();
            case AnsGetReceivedGameMails2.nMsgID:
                return new AnsGetReceivedGameMails2();
            case AnsGetReceivedGameMails3.nMsgID:
                return new AnsGetReceivedGameMails3();
            case AnsGetReceivedGameMails4.nMsgID:
                return new AnsGetReceivedGameMails4();
            case AnsGetReceivedGameMails5.nMsgID:
                return new AnsGetReceivedGameMails5();
            case AnsGetReceivedGameMails6.nMsgID:
                return new AnsGetReceivedGameMails6();
            case AnsGetReceivedGameMateProposals.nMsgID:
                return new AnsGetReceivedGameMateProposals();
            case AnsGetReceivedMsgs.nMsgID:
                return new AnsGetReceivedMsgs();
            case AnsGetRelationCount.nMsgID:
                return new AnsGetRelationCount();
            case AnsGetRelationList.nMsgID:
                return new AnsGetRelationList();
            case AnsGetReleasedGameClient2ByGameNo.nMsgID:
                return new AnsGetReleasedGameClient2ByGameNo();
            case AnsGetReleasedGameClient2List.nMsgID:
                return new AnsGetReleasedGameClient2List();
            case AnsGetReleasedGameClient3ByGameNo.nMsgID:
                return new AnsGetReleasedGameClient3ByGameNo();
            case AnsGetReleasedGameClientByGameNo.nMsgID:
                return new AnsGetReleasedGameClientByGameNo();
            case AnsGetReleasedGameClientList.nMsgID:
                return new AnsGetReleasedGameClientList();
            case AnsGetReusableItemList.nMsgID:
                return new AnsGetReusableItemList();
            case AnsGetSelectedRankingList.nMsgID:
                return new AnsGetSelectedRankingList();
            case AnsGetSentGameMails.nMsgID:
                return new AnsGetSentGameMails();
            case AnsGetSentGameMails2.nMsgID:
                return new AnsGetSentGameMails2();
            case AnsGetSentGameMails3.nMsgID:
                return new AnsGetSentGameMails3();
            case AnsGetSentGameMateProposals.nMsgID:
                return new AnsGetSentGameMateProposals();
            case AnsGetServerGMTTime.nMsgID:
                return new AnsGetServerGMTTime();
            case AnsGetShortTermTicket.nMsgID:
                return new AnsGetShortTermTicket();
            case AnsGetSocialExtraData.nMsgID:
                return new AnsGetSocialExtraData();
            case AnsGetSocialPoint.nMsgID:
                return new AnsGetSocialPoint();
            case AnsGetSuggestedWhiteList.nMsgID:
                return new AnsGetSuggestedWhiteList();
            case AnsGetSvcGameClient2List.nMsgID:
                return new AnsGetSvcGameClient2List();
            case AnsGetSvcGameClientList.nMsgID:
                return new AnsGetSvcGameClientList();
            case AnsGetToastUserKey.nMsgID:
                return new AnsGetToastUserKey();
            case AnsGetTransferKey.nMsgID:
                return new AnsGetTransferKey();
            case AnsGetWhiteListInGame.nMsgID:
                return new AnsGetWhiteListInGame();
            case AnsGoogleCancelSubscription.nMsgID:
                return new AnsGoogleCancelSubscription();
            case AnsGoogleVerifySubscription.nMsgID:
                return new AnsGoogleVerifySubscription();
            case AnsGuestLogin.nMsgID:
                return new AnsGuestLogin();
            // The header class is found exactly like every other type. The factory draws no line
            // between headers and bodies; it only matches the number.
            case AnsHeader.nMsgID:
                return new AnsHeader();
            case AnsModifyGameMail.nMsgID:
                return new AnsModifyGameMail();
            case AnsModifyGameMail2.nMsgID:
                return new AnsModifyGameMail2();
            case AnsModifyGameMailReceivedTime.nMsgID:
                return new AnsModifyGameMailReceivedTime();
            case AnsModifyGameMailReceivedTime2.nMsgID:
                return new AnsModifyGameMailReceivedTime2();
            case AnsModifyGameRelation.nMsgID:
                return new AnsModifyGameRelation();
            case AnsPaymentProductByTierAmt.nMsgID:
                return new AnsPaymentProductByTierAmt();
            case AnsPaymentProductInfo.nMsgID:
                return new AnsPaymentProductInfo();
            case AnsPaymentWriteLog.nMsgID:
                return new AnsPaymentWriteLog();
            case AnsPing.nMsgID:
                return new AnsPing();
            case AnsPreparePayment.nMsgID:
                return new AnsPreparePayment();
            case AnsPromotionStart.nMsgID:
                return new AnsPromotionStart();
            case AnsPromotionStart2.nMsgID:
                return new AnsPromotionStart2();
            case AnsProposeGameMate.nMsgID:
                return new AnsProposeGameMate();
            case AnsRedemption.nMsgID:
                return new AnsRedemption();
            case AnsRegisterHspConnector.nMsgID:
                return new AnsRegisterHspConnector();
            case AnsRegisterLineTimelineActivity.nMsgID:
                return new AnsRegisterLineTimelineActivity();
            case AnsRegisterPushClient.nMsgID:
                return new AnsRegisterPushClient();
            case AnsRegisterPushClientByCountry.nMsgID:
                return new AnsRegisterPushClientByCountry();
            case AnsRegisterPushClientV2.nMsgID:
                return new AnsRegisterPushClientV2();
            case AnsRegisterPushDevice.nMsgID:
                return new AnsRegisterPushDevice();
            case AnsRejectGameMate.nMsgID:
                return new AnsRejectGameMate();
            case AnsRemoveGameBucketList.nMsgID:
                return new AnsRemoveGameBucketList();
            case AnsReplaceMemberNoForGuestLogin.nMsgID:
                return new AnsReplaceMemberNoForGuestLogin();
            case AnsReportPromotionBI.nMsgID:
                return new AnsReportPromotionBI();
            case AnsReportPromotionScalableBI.nMsgID:
                return new AnsReportPromotionScalableBI();
            case AnsRequestItemDelivery.nMsgID:
                return new AnsRequestItemDelivery();
            case AnsRequestItemDelivery2.nMsgID:
                return new AnsRequestItemDelivery2();
            case AnsSearchNickname.nMsgID:
                return new AnsSearchNickname();
            case AnsSendCertNoSms.nMsgID:
                return new AnsSendCertNoSms();
            case AnsSendGameMail.nMsgID:
                return new AnsSendGameMail();
            case AnsSendGameMails.nMsgID:
                return new AnsSendGameMails();
            case AnsSendGameMateEvent.nMsgID:
                return new AnsSendGameMateEvent();
            case AnsSendGroupPushMsg.nMsgID:
                return new AnsSendGroupPushMsg();
            case AnsSendItems.nMsgID:
                return new AnsSendItems();
            case AnsSendLineAppLinkMessageByMemberNo.nMsgID:
                return new AnsSendLineAppLinkMessageByMemberNo();
            case AnsSendLineAppLinkMessageByMid.nMsgID:
                return new AnsSendLineAppLinkMessageByMid();
            case AnsSendMassivePushMsg.nMsgID:
                return new AnsSendMassivePushMsg();
            case AnsSendMsg.nMsgID:
                return new AnsSendMsg();
            case AnsSendOneItem.nMsgID:
                return new AnsSendOneItem();
            case AnsSendPacket.nMsgID:
                return new AnsSendPacket();
            case AnsSendPushMsg.nMsgID:
                return new AnsSendPushMsg();
            case AnsSendRecommendEmail.nMsgID:
                return new AnsSendRecommendEmail();
            case AnsSendRecommendSms.nMsgID:
                return new AnsSendRecommendSms();
            case AnsSendServerPushItemDelivery.nMsgID:
                return new AnsSendServerPushItemDelivery();
            case AnsServerPushItemDelivery.nMsgID:
                return new AnsServerPushItemDelivery();
            case AnsSetAchieved.nMsgID:
                return new AnsSetAchieved();
            case AnsSetAdditionalSocialData.nMsgID:
                return new AnsSetAdditionalSocialData();
            case AnsSetGameBucketList.nMsgID:
                return new AnsSetGameBucketList();
            case AnsSetGameFollower.nMsgID:
                return new AnsSetGameFollower();
            case AnsSetGameFollowers.nMsgID:
                return new AnsSetGameFollowers();
            case AnsSetGameIdpAuthTicket.nMsgID:
                return new AnsSetGameIdpAuthTicket();
            case AnsSetGameUserData.nMsgID:
                return new AnsSetGameUserData();
            case AnsSetGender.nMsgID:
                return new AnsSetGender();
            case AnsSetIdpAuthTicket.nMsgID:
                return new AnsSetIdpAuthTicket();
            case AnsSetIdpId.nMsgID:
                return new AnsSetIdpId();
            case AnsSetNickname.nMsgID:
                return new AnsSetNickname();
            case AnsSetOffline.nMsgID:
                return new AnsSetOffline();
            case AnsSetOnline.nMsgID:
                return new AnsSetOnline();
            case AnsSetOnline2.nMsgID:
                return new AnsSetOnline2();
            case AnsSetOnline3.nMsgID:
                return new AnsSetOnline3();
            case AnsSetOnline4.nMsgID:
                return new AnsSetOnline4();
            case AnsSetPhoneNo.nMsgID:
                return new AnsSetPhoneNo();
            case AnsSetProfileInfo.nMsgID:
                return new AnsSetProfileInfo();
            case AnsSetProfileInfoByParamMap.nMsgID:
                return new AnsSetProfileInfoByParamMap();
            case AnsSetPushAgreementInfo.nMsgID:
                return new AnsSetPushAgreementInfo();
            case AnsSetRankingScore.nMsgID:
                return new AnsSetRankingScore();
            case AnsSetRankingScoreForFriendsPop.nMsgID:
                return new AnsSetRankingScoreForFriendsPop();
            case AnsSetRankingScoreList.nMsgID:
                return new AnsSetRankingScoreList();
            case AnsSetSocialExtraData.nMsgID:
                return new AnsSetSocialExtraData();
            case AnsSetSocialPoint.nMsgID:
                return new AnsSetSocialPoint();
            case AnsSetTodayWord.nMsgID:
                return new AnsSetTodayWord();
            case AnsSetWhiteListWithPhoneNo.nMsgID:
                return new AnsSetWhiteListWithPhoneNo();
            case AnsSingleGameRewardCompleted.nMsgID:
                return new AnsSingleGameRewardCompleted();
            case AnsSingleGameRewardCompletedByInstall.nMsgID:
                return new AnsSingleGameRewardCompletedByInstall();
            case AnsSingleGameSendCustomData.nMsgID:
                return new AnsSingleGameSendCustomData();
            case AnsToastAutoLogin.nMsgID:
                return new AnsToastAutoLogin();
            case AnsToastAutoLoginByToastToken.nMsgID:
                return new AnsToastAutoLoginByToastToken();
            case AnsUndeleteGameMail.nMsgID:
                return new AnsUndeleteGameMail();
            case AnsUnregisterPushClient.nMsgID:
                return new AnsUnregisterPushClient();
            case AnsUnregisterPushDevice.nMsgID:
                return new AnsUnregisterPushDevice();
            case AnsVerifyDeliveryReceipt.nMsgID:
                return new AnsVerifyDeliveryReceipt();
            // From here the cases build types without the Ans prefix. They are reached by
            // identifier the same way as the answers above, and the same rules on unique constants
            // and no-argument constructors apply.
            case DeliveryResponse.nMsgID:
                return new DeliveryResponse();
            case DeliveryResponse2.nMsgID:
                return new DeliveryResponse2();
            case ExtendedProfile.nMsgID:
                return new ExtendedProfile();
            case GameBucketInfo.nMsgID:
                return new GameBucketInfo();
            case GameClient.nMsgID:
                return new GameClient();
            case GameClient2.nMsgID:
                return new GameClient2();
            case GameClient3.nMsgID:
                return new GameClient3();
            case GameClientVersion.nMsgID:
                return new GameClientVersion();
            case GameInfo.nMsgID:
                return new GameInfo();
            case GameMateRelation.nMsgID:
                return new GameMateRelation();
            case IdpAuthTicketItem.nMsgID:
                return new IdpAuthTicketItem();
            case IdpInfo.nMsgID:
                return new IdpInfo();
            case ItemDeliveryResult.nMsgID:
                return new ItemDeliveryResult();
            case ItemDeliveryResult2.nMsgID:
                return new ItemDeliveryResult2();
            case ItemGiveDetailForRB.nMsgID:
                return new ItemGiveDetailForRB();
            case ItemGiveDetailResult.nMsgID:
                return new ItemGiveDetailResult();
            case ItemInfo.nMsgID:
                return new ItemInfo();
            case LineProfile.nMsgID:
                return new LineProfile();
            case LoginAnsEncryptData.nMsgID:
                return new LoginAnsEncryptData();
            case LoginAnsMemberData.nMsgID:
                return new LoginAnsMemberData();
            case Mail.nMsgID:
                return new Mail();
            case Mail2.nMsgID:
                return new Mail2();
            case MarketInstallUrlInfo.nMsgID:
                return new MarketInstallUrlInfo();
            case MsgInfo.nMsgID:
                return new MsgInfo();
            case NeoLoginAnsMemberData.nMsgID:
                return new NeoLoginAnsMemberData();
            case PaymentResult.nMsgID:
                return new PaymentResult();
            case PlayedGameLog.nMsgID:
                return new PlayedGameLog();
            case ProductInfo.nMsgID:
                return new ProductInfo();
            case ProductInfoResult.nMsgID:
                return new ProductInfoResult();
            case Profile.nMsgID:
                return new Profile();
            case ProfileOnline.nMsgID:
                return new ProfileOnline();
            case ProfileOnline2.nMsgID:
                return new ProfileOnline2();
            case Promotion.nMsgID:
                return new Promotion();
            case PromotionEx.nMsgID:
                return new PromotionEx();
            case PunishInfo.nMsgID:
                return new PunishInfo();
            case RankUserInfo.nMsgID:
                return new RankUserInfo();
            case RankingInfo.nMsgID:
                return new RankingInfo();
            case RankingItem.nMsgID:
                return new RankingItem();
            case RelationInfo.nMsgID:
                return new RelationInfo();
            case RelationResult.nMsgID:
                return new RelationResult();
            case ToastLoginAnsMemberData.nMsgID:
                return new ToastLoginAnsMemberData();
            // Reached for any identifier that equals none of the listed constants. No constructor
            // has run at this point, so nothing is built before the exception leaves the method.
            // Every case returns and this branch throws, so the method can never reach its end
            // without a result, which is why no return follows the switch.
            default:
                // The text is built by string concatenation. If, say, 9999 matches no case, the
                // message reads "Factory.makeXdr() - Unknown message identifier 9999", and a
                // negative identifier keeps its minus sign.
                throw new XDRException("Factory.makeXdr() - Unknown message identifier " + messageId);
        }
    }
}

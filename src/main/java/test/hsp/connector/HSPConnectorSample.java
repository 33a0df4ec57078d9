/*
 * Runs a fixed sequence of sample calls against the connector: first a series of blocking syncCall
 * requests, then two asyncCall requests whose results come back through
 * SampleAsyncResponseHandler. Every request follows one pattern: ask the connector for a request
 * object by name, cast it to the matching interface, fill it with setters, and cast the returned
 * response to the paired response type. A nonzero status on several of the responses ends main at
 * once, so every later call in the sequence is skipped. The single connector built at the start
 * carries the handler and is shared by all calls.
 */
package test.hsp.connector;

import com.nhncorp.hsp.connector.AsyncResponseHandler;
import com.nhncorp.hsp.connector.Connector;
import com.nhncorp.hsp.connector.request.ADeliveryHeader;
import com.nhncorp.hsp.connector.request.ARankingKey;
import com.nhncorp.hsp.connector.request.RequestCheckAuthTicket;
import com.nhncorp.hsp.connector.request.RequestCheckAuthTicket3;
import com.nhncorp.hsp.connector.request.RequestGetExtendedProfileList;
import com.nhncorp.hsp.connector.request.RequestGetProfileList;
import com.nhncorp.hsp.connector.request.RequestGetRankingListByMember;
import com.nhncorp.hsp.connector.request.RequestGetRankingListByRankingKey;
import com.nhncorp.hsp.connector.request.RequestGetReceivedGameMailCount3;
import com.nhncorp.hsp.connector.request.RequestGetReceivedMsgs;
import com.nhncorp.hsp.connector.request.RequestRegisterLineTimelineActivity;
import com.nhncorp.hsp.connector.request.RequestSetProfileInfo;
import com.nhncorp.hsp.connector.request.RequestVerifyDeliveryReceipt;
import com.nhncorp.hsp.connector.request.impl.ADeliveryHeaderImpl;
import com.nhncorp.hsp.connector.response.AExtendedProfile;
import com.nhncorp.hsp.connector.response.ResponseCheckAuthTicket;
import com.nhncorp.hsp.connector.response.ResponseCheckAuthTicket3;
import com.nhncorp.hsp.connector.response.ResponseGetExtendedProfileList;
import com.nhncorp.hsp.connector.response.ResponseGetProfileList;
import com.nhncorp.hsp.connector.response.ResponseGetRankingListByRankingKey;
import com.nhncorp.hsp.connector.response.ResponseGetReceivedGameMailCount3;
import com.nhncorp.hsp.connector.response.ResponseGetReceivedMsgs;
import com.nhncorp.hsp.connector.response.ResponseRegisterLineTimelineActivity;
import com.nhncorp.hsp.connector.response.ResponseSetProfileInfo;
import com.nhncorp.hsp.connector.response.ResponseVerifyDeliveryReceipt;

import java.util.HashMap;
import java.util.Map;

public class HSPConnectorSample {

  public static void main(String[] args) {

    AsyncResponseHandler rspHandler = new SampleAsyncResponseHandler();

    // The handler is handed over at construction, so any asyncCall made later on this connector
    // reports back to it; 10193 is the same number later used as the game number in the delivery
    // header and in the profile update.
    Connector connector = Connector.makeInstance(10193, rspHandler, "KR_QA");

    System.out.println("SyncCall Test:");

    // GetExtendedProfileList Api
    RequestGetExtendedProfileList reqGetProfileInfo = 
      (RequestGetExtendedProfileList) connector.makeRequest("RequestGetExtendedProfileList");
    reqGetProfileInfo.setGameNo(101);
    // Three member numbers go out in one request; the response reports them back both as a member
    // list and as a map keyed by member number.
    reqGetProfileInfo.setMemberNoList(new Long[]{88899626759572381l,88899626759578496l,88899626759572384l});
    reqGetProfileInfo.setRealTime(true);
    ResponseGetExtendedProfileList rspGetProfileInfo = 
      (ResponseGetExtendedProfileList) connector.syncCall(reqGetProfileInfo);

    // Status 0 is treated as success; any other value ends main here, so the auth ticket,
    // delivery, profile, mail, ranking and async calls below never run.
    if (rspGetProfileInfo.getStatus() != 0) {
      
      /* we got exception on HSP or connector*/
      rspGetProfileInfo.getStatus();
      rspGetProfileInfo.getTransactionId();
      return;
    }

    // The response carries its own member list, printed separately from the profile map walked
    // below.
    for (Long memberNo : rspGetProfileInfo.getMemberNoList()) {
      System.out.println("memberNo: " + memberNo);
    }

    Map<Long, AExtendedProfile> map = rspGetProfileInfo.getProfileMap(); 
    // Each lookup uses a key taken from the same map's key set, so map.get finds an entry for
    // every key; profile can only be null if the map stores null values.
    for (Long key : map.keySet() ) {

      System.out.println("memberNo: " + key);
      AExtendedProfile profile = map.get(key);

      System.out.println("ExtendedProfile.memberNo: " + profile.getMemberNo());
      System.out.println("ExtendedProfile.nickname: " + profile.getNickname());
      System.out.println("ExtendedProfile.validCode: " + profile.getValidCode());
      System.out.println("ExtendedProfile.recentlyPlayedGameNo: " + profile.getRecentlyPlayedGameNo());
      System.out.println("ExtendedProfile.exposeOnline: " + profile.getExposeOnline());
      System.out.println("ExtendedProfile.lastLoginTime: " + profile.getLastLoginTime());
      System.out.println("ExtendedProfile.photoUrl: " + profile.getPhotoUrl());
      System.out.println("ExtendedProfile.thumbnailUrl: " + profile.getThumbnailUrl());
      System.out.println("ExtendedProfile.countryCode: " + profile.getCountryCode());
      System.out.println("ExtendedProfile.guestLogin: " + profile.getGuestLogin());
      System.out.println("ExtendedProfile.reserved: " + profile.getReserved());
      
    }
    
    // ResponseCheckAuthTicket3 test
    RequestCheckAuthTicket3 reqCheckAuthTicket = ( RequestCheckAuthTicket3 )connector.makeRequest("RequestCheckAuthTicket3"); 
    // Sends the same member number and ticket string as the plain RequestCheckAuthTicket call
    // below.
    reqCheckAuthTicket.setMemberNo(88899626759572381l);
    reqCheckAuthTicket.setAuthTicket("testAuthTicket");

    ResponseCheckAuthTicket3 rspCheckAuthTicket  = ( ResponseCheckAuthTicket3 )connector.syncCall(reqCheckAuthTicket);

    // A nonzero status returns from main, skipping every remaining call.
    if (rspCheckAuthTicket.getStatus() != 0) {
      /* we got exception on HSP or connector*/
      rspCheckAuthTicket.getStatus();
      rspCheckAuthTicket.getTransactionId();
      return;
    } else {
      // The results of these getters are not kept; the full response is printed after the branch
      // instead.
      rspCheckAuthTicket.getMemberNo();
      rspCheckAuthTicket.getNickname();
      rspCheckAuthTicket.getHId();
      rspCheckAuthTicket.getHNo();
      rspCheckAuthTicket.getBirthdate();
      rspCheckAuthTicket.getGender();
      rspCheckAuthTicket.getAge();
      rspCheckAuthTicket.getRealnameYN();
      rspCheckAuthTicket.getOauthProvider();
      rspCheckAuthTicket.getOauthId();
      rspCheckAuthTicket.getOauthAccessToken();
      rspCheckAuthTicket.getPhotoURL();
      rspCheckAuthTicket.getThumbnailURL();
    }

    System.out.println("RequestCheckAuthTicket3");
    System.out.println(rspCheckAuthTicket);
    
    // ResponseCheckAuthTicket test
    RequestCheckAuthTicket reqCheckAuthTicket2 = ( RequestCheckAuthTicket )connector.makeRequest("RequestCheckAuthTicket"); 
    reqCheckAuthTicket2.setMemberNo(88899626759572381l);
    reqCheckAuthTicket2.setAuthTicket("testAuthTicket");

    ResponseCheckAuthTicket rspCheckAuthTicket2  = ( ResponseCheckAuthTicket )connector.syncCall(reqCheckAuthTicket2);

  // As with the version-3 check, failure here ends main before the delivery receipt call.
  if (rspCheckAuthTicket2.getStatus() != 0) {
    /* we got exception on HSP or connector*/
    rspCheckAuthTicket2.getStatus();
    rspCheckAuthTicket2.getTransactionId();
    return;
  } else {
    System.out.println(rspCheckAuthTicket2);
  }    
  
  // ResponseVerifyDeliveryReceipt test
  RequestVerifyDeliveryReceipt reqVerifyDeliveryReceipt = ( RequestVerifyDeliveryReceipt )connector.makeRequest("RequestVerifyDeliveryReceipt"); 
  // Unlike ARankingKey further down, the delivery header is created directly from its
  // implementation class rather than through makeRequest, then attached to the request.
  ADeliveryHeader deliveryHeader = new ADeliveryHeaderImpl();
  deliveryHeader.setDeliveryTxId(123456789l);
  deliveryHeader.setMemberNo(4505000095780478l);
  deliveryHeader.setGameNo(10193);
  reqVerifyDeliveryReceipt.setDeliveryHeader(deliveryHeader);
  // Two item delivery sequence numbers are sent together with one receipt string in a single call.
  reqVerifyDeliveryReceipt.setItemDeliverySequences(new Long[]{4105000000000451l,4105000000000896l});
  reqVerifyDeliveryReceipt.setDeliveryReceipt("22388186");

  // No status check follows this call or the next several; their responses are printed whatever
  // their status.
  ResponseVerifyDeliveryReceipt rspVerifyDeliveryReceipt  = ( ResponseVerifyDeliveryReceipt )connector.syncCall(reqVerifyDeliveryReceipt);

  System.out.println("ResponseVerifyDeliveryReceipt");
  System.out.println(rspVerifyDeliveryReceipt);
  
  // ResponseSetProfileInfo test
  RequestSetProfileInfo reqSetProfileInfo = ( RequestSetProfileInfo )connector.makeRequest("RequestSetProfileInfo"); 
  reqSetProfileInfo.setMemberNo(4505000095780478l);
  reqSetProfileInfo.setGameNo(10193);
  reqSetProfileInfo.setNickname("popopo");
  // The birth date is passed as an eight-digit string rather than a date object.
  reqSetProfileInfo.setBirthDate("19990909");
  reqSetProfileInfo.setGender("M");
  reqSetProfileInfo.setPhotoURL("http://http.com");

  ResponseSetProfileInfo rspSetProfileInfo  = ( ResponseSetProfileInfo )connector.syncCall(reqSetProfileInfo);

  System.out.println("RequestSetProfileInfo");
  System.out.println(rspSetProfileInfo);  
 
	// Asks for a count over the content type range 1 to 100 with deleted mail included; the basis
	// time is left as an empty string.
	RequestGetReceivedGameMailCount3 reqGameMailCount3 = (RequestGetReceivedGameMailCount3) connector
		.makeRequest("RequestGetReceivedGameMailCount3");
	reqGameMailCount3.setGameNo(101);
	reqGameMailCount3.setMemberNo(4105000000042899L);
	reqGameMailCount3.setBeginContentType(1);
	reqGameMailCount3.setEndContentType(100);
	reqGameMailCount3.setBasisYmdt("");
	reqGameMailCount3.setIncludeDeleted(true);

	ResponseGetReceivedGameMailCount3 rspGameMailCount3 = (ResponseGetReceivedGameMailCount3) connector
		.syncCall(reqGameMailCount3);

	System.out.println(rspGameMailCount3);
	
	
	RequestRegisterLineTimelineActivity reqRegisterLineTimelineActivity = (RequestRegisterLineTimelineActivity) connector
        .makeRequest("RequestRegisterLineTimelineActivity");
    reqRegisterLineTimelineActivity.setTargetMemberNo(1234L);
    reqRegisterLineTimelineActivity.setTemplateId(1234L);
    // The object id list is an empty array rather than null, and dynamicObj supplies a single
    // key-value entry.
    reqRegisterLineTimelineActivity.setObjId(new Long[]{});
    
    HashMap<String, String> dynamicObj = new HashMap<String, String>();
    dynamicObj.put("object", "1234");
    
    reqRegisterLineTimelineActivity.setDynamicObj(dynamicObj);
    reqRegisterLineTimelineActivity.setTitle("test");
    reqRegisterLineTimelineActivity.setText1("test");
    reqRegisterLineTimelineActivity.setText2("test");
    reqRegisterLineTimelineActivity.setAppSn(1234L);
    // Device, region and reserved are set to empty strings rather than left unset.
    reqRegisterLineTimelineActivity.setFromDevice("");
    reqRegisterLineTimelineActivity.setRegion("");
    reqRegisterLineTimelineActivity.setReserved("");

    ResponseRegisterLineTimelineActivity rspRegisterLineTimelineActivity = (ResponseRegisterLineTimelineActivity) connector
        .syncCall(reqRegisterLineTimelineActivity);

    System.out.println(rspRegisterLineTimelineActivity);
	
	// GetProfileList test
	RequestGetProfileList reqGUS = (RequestGetProfileList) connector
			.makeRequest("RequestGetProfileList");

	reqGUS.setMemberNoList(new Long[] { 4105000000000451l, 4105000000000896l });
	reqGUS.setRequesterMemberNo(0L);
	reqGUS.setContext("My context");
	// Extra header data travels as a JSON string; here it carries a timezone offset, and the
	// received messages request below sends a different offset the same way.
	reqGUS.setRequestHeaderReserved("{\"timezone\":\"UTC+05:00\"}");

	ResponseGetProfileList rspGUS = (ResponseGetProfileList) connector
			.syncCall(reqGUS);

	// Only this response and the received messages response are checked for null before their
	// status is read; a null result returns from main without printing anything.
	if (rspGUS == null)
		return;
	// On failure only the transaction id is printed before main returns, so the ranking and async
	// calls are skipped.
	if (rspGUS.getStatus() != 0) {
		/* we got exception on HSP or connector */
		System.out.println(rspGUS.getTransactionId());
		return;
	}

	System.out.println(rspGUS.getMemberNoList());
	System.out.println(rspGUS.getProfileMap());

	// GetReceivedMsgs test
	RequestGetReceivedMsgs reqGetMailListBox = (RequestGetReceivedMsgs) connector
		.makeRequest("RequestGetReceivedMsgs");

	reqGetMailListBox.setReceiverMemberNo(4105000000063966l);
	reqGetMailListBox.setBeginMessageNo(0l);
	reqGetMailListBox.setBeginMessageNo(Long.MAX_VALUE);
	reqGetMailListBox.setCount(26);
	reqGetMailListBox.setRequestHeaderReserved("{\"timezone\":\"UTC+09:00\"}");

	ResponseGetReceivedMsgs rspGetMailListBox = (ResponseGetReceivedMsgs) connector
		.syncCall(reqGetMailListBox);

	if (rspGetMailListBox == null)
		return;
	// This response is only checked for success; its messages are never printed.
	if (rspGetMailListBox.getStatus() != 0) {
		/* we got exception on HSP or connector */
		System.out.println(rspGetMailListBox.getTransactionId());
		return;
	}
   
    // GetRankingListByRankingKey
    
	RequestGetRankingListByRankingKey reqGRPK = (RequestGetRankingListByRankingKey) connector
			.makeRequest("RequestGetRankingListByRankingKey");
	reqGRPK.setRequesterMemberNo(0L);
	reqGRPK.setGameNo(10004);

	// The ranking key is a value object, yet it is still created through makeRequest by name and
	// cast, then filled and attached to the request before syncCall.
	ARankingKey rkey = (ARankingKey) connector.makeRequest("ARankingKey");
	rkey.setRankingFactor(1);
	// The period parameter takes a byte, so the int literal needs an explicit cast.
	rkey.setRankingPeriod((byte) 87);
	
	reqGRPK.setRankingKey(rkey);
	reqGRPK.setOffset(1);
	reqGRPK.setCount(100);

	ResponseGetRankingListByRankingKey rspGRPK = (ResponseGetRankingListByRankingKey) connector
			.syncCall(reqGRPK);
    
	System.out.println(rspGRPK);

    System.out.println("AsyncCall Test:");

    // AsyncCall test
    RequestGetProfileList reqGetProfileList = (RequestGetProfileList)connector.makeRequest("RequestGetProfileList");
    reqGetProfileList.setMemberNoList(new Long[]{4105000000000451l,4105000000000896l});
    reqGetProfileList.setContext("My context");
    // asyncCall returns a sequence id rather than a response; the result arrives through the
    // handler given to makeInstance, which prints details only for successful
    // GetRankingListByMember responses.
    long seqId = connector.asyncCall(reqGetProfileList);
    System.out.println(seqId + " was sent.");
    
    RequestGetRankingListByMember reqMemberRanking = (RequestGetRankingListByMember)connector.makeRequest("RequestGetRankingListByMember");
    reqMemberRanking.setGameNo(10004);
    reqMemberRanking.setMemberNo(4105000000000451l);
    // The by-member request takes an array of ranking keys, here holding one key built the same
    // way as rkey above.
    ARankingKey[] rankingArray = new ARankingKey[1];
    rankingArray[0] = (ARankingKey) connector.makeRequest("ARankingKey");
    rankingArray[0].setRankingFactor(1);
    rankingArray[0].setRankingPeriod((byte) 84);
    reqMemberRanking.setRankingKeyList(rankingArray);
    reqMemberRanking.setContext("My context");
    // seqId is reused for the second call, and main ends right after, without waiting for either
    // asynchronous result.
    seqId = connector.asyncCall(reqMemberRanking);
    System.out.println(seqId + " was sent.");
    
  }
  
  

}

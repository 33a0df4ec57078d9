/*
 * Receives asynchronous connector results: onHSPReceived gets each finished response and prints
 * details only for successful GetRankingListByMember responses, while onHSPError gets a
 * transaction id and an error code and prints them.
 */
package test.hsp.connector;

import com.nhncorp.hsp.connector.AsyncResponseHandler;
import com.nhncorp.hsp.connector.Response;
import com.nhncorp.hsp.connector.response.ResponseGetRankingListByMember;

public class SampleAsyncResponseHandler implements AsyncResponseHandler {
  
  @Override
  public void onHSPReceived(Response response) {

    /* we got asynchronous response from HSP */
    if (response.getStatus() != 0) {
      /* we got exception on HSP or connector*/
      System.out.println(response.getTransactionId());
      return;
    } else {

      // The API name check guards the cast, since every response type reaches this one method;
      // other successful responses are ignored.
      if (response.getApiName().equals("GetRankingListByMember")) {
        ResponseGetRankingListByMember rankingListByMember = (ResponseGetRankingListByMember)response;

        System.out.println(rankingListByMember.getGameNo());
        System.out.println(rankingListByMember.getRankingList());
        System.out.println(rankingListByMember.getContext());
      }
    }
  }

  @Override
  public void onHSPError(long transactionId, int errCode) {

    System.out.println("onHSPError : transactionId=" + transactionId + ", errorCode=" + errCode);
  }
}

/*
 * Runs three blocking calls through one connector, in the order main fixes: request the member's
 * pending item deliveries, verify a delivery receipt, then finish the delivery. Each step asks the
 * connector's makeRequest factory for objects by type name and casts them. It fills a delivery
 * header with the same fixed game, member, transaction and requester values and sends the request
 * with syncCall. A zero status prints the response's scalar fields and then each element of its
 * five item lists, and any other status prints nothing.
 */
package test.hsp.connector.itemDelivery;

import com.nhncorp.hsp.connector.AsyncResponseHandler;
import com.nhncorp.hsp.connector.Connector;
import com.nhncorp.hsp.connector.request.ADeliveryHeader;
import com.nhncorp.hsp.connector.request.RequestFinishItemDelivery;
import com.nhncorp.hsp.connector.request.RequestRequestItemDelivery;
import com.nhncorp.hsp.connector.request.RequestVerifyDeliveryReceipt;
import com.nhncorp.hsp.connector.response.ResponseFinishItemDelivery;
import com.nhncorp.hsp.connector.response.ResponseRequestItemDelivery;
import com.nhncorp.hsp.connector.response.ResponseVerifyDeliveryReceipt;

import test.hsp.connector.SampleAsyncResponseHandler;

public class HSPConnectorItemDelivery {
	/**
	 * Set only by the constructor and shared by all three steps, each of which dereferences it
	 * without a null check.
	 */
	private Connector connector = null;
	
	/**
	 * Builds the connector with a sample async handler, passing the fixed arguments 101 and
	 * "KR_QA" as given.
	 */
	public HSPConnectorItemDelivery() {
		AsyncResponseHandler asyncResponseHandler = new SampleAsyncResponseHandler();
		connector = Connector.makeInstance(101, asyncResponseHandler, "KR_QA");
	}
	
	/**
	 * Fetches the member's pending deliveries and prints them; the type name given to makeRequest
	 * must pair with the cast, or the cast throws ClassCastException at runtime.
	 */
	private void requestItemDelivery() {
		RequestRequestItemDelivery requestRequestItemDelivery = (RequestRequestItemDelivery) connector.makeRequest("RequestRequestItemDelivery");
		// The other two steps build an identical header, so a change to any of these values must
		// be repeated in all three to keep the calls on the same transaction.
		ADeliveryHeader deliveryHeader = (ADeliveryHeader) connector.makeRequest("ADeliveryHeader");			
		deliveryHeader.setGameNo(9001);
		// The L suffix is required because 4105000000137716 is far above the int limit of
		// 2147483647, so the literal would not compile as an int.
		deliveryHeader.setMemberNo(4105000000137716L);		
		deliveryHeader.setDeliveryTxId(1234L);		
		deliveryHeader.setRequester("127.0.0.1");
		requestRequestItemDelivery.setDeliveryHeader(deliveryHeader);
		requestRequestItemDelivery.setDeliveryMaxCount(0);
		
		// syncCall blocks until a reply arrives and returns a general type, so the result is cast
		// to the response class that pairs with this request.
		ResponseRequestItemDelivery responseRequestItemDelivery = (ResponseRequestItemDelivery) connector.syncCall(requestRequestItemDelivery);

		// Only status 0 leads to reading getDeliveryResponse; any other status takes this branch,
		// which reads the status and transaction id without using them, so no output is produced.
		if (responseRequestItemDelivery.getStatus() != 0) {
			responseRequestItemDelivery.getStatus();
			responseRequestItemDelivery.getTransactionId();
		} else {
			// Each print line calls getDeliveryResponse afresh rather than holding it in a local.
			System.out.println("code: " + responseRequestItemDelivery.getDeliveryResponse().getCode());
			System.out.println("deliveryTxId: " + responseRequestItemDelivery.getDeliveryResponse().getDeliveryTxId());
			System.out.println("memberNo: " + responseRequestItemDelivery.getDeliveryResponse().getMemberNo());
			System.out.println("gameNo: " + responseRequestItemDelivery.getDeliveryResponse().getGameNo());
			System.out.println("requester: " + responseRequestItemDelivery.getDeliveryResponse().getRequester());
			System.out.println("deliveryStatus: " + responseRequestItemDelivery.getDeliveryResponse().getDeliveryStatus());
			System.out.println("currentTime: " + responseRequestItemDelivery.getDeliveryResponse().getCurrentTime());
			System.out.println("message: " + responseRequestItemDelivery.getDeliveryResponse().getMessage());			
			System.out.println("deliveryReceipt: " + responseRequestItemDelivery.getDeliveryResponse().getDeliveryReceipt());
			System.out.println("compactJsonResult: " + responseRequestItemDelivery.getDeliveryResponse().getCompactJsonResult());
			System.out.println("eventNo: " + responseRequestItemDelivery.getDeliveryResponse().getEventNo());			
			// Lists print one element per line with the field name as prefix; an empty list prints
			// nothing, while a null list would throw NullPointerException from the enhanced for
			// loop.
			for (Long s : responseRequestItemDelivery.getDeliveryResponse().getItemDeliverySequences())					System.out.println("itemDeliverySequences: " + s);
			for (String s : responseRequestItemDelivery.getDeliveryResponse().getItemIds())										System.out.println("itemIds: " + s);
			for (Integer s : responseRequestItemDelivery.getDeliveryResponse().getItemQuantities())						System.out.println("itemQuantities: " + s);
			for (String s : responseRequestItemDelivery.getDeliveryResponse().getItemGiveReasonCodes())					System.out.println("itemGiveReasonCodes: " + s);
			for (String s : responseRequestItemDelivery.getDeliveryResponse().getItemGiveReasonKeys())						System.out.println("itemGiveReasonKeys: " + s);
		}
	}
	
	/**
	 * Checks a receipt against the listed delivery sequences, using the same header values as the
	 * request step.
	 */
	private void verifyDeliveryReceipt() {
		RequestVerifyDeliveryReceipt requestVerifyDeliveryReceipt = (RequestVerifyDeliveryReceipt) connector.makeRequest("RequestVerifyDeliveryReceipt");
		ADeliveryHeader deliveryHeader = (ADeliveryHeader) connector.makeRequest("ADeliveryHeader");			
		deliveryHeader.setGameNo(9001);
		deliveryHeader.setMemberNo(4105000000137716L);		
		deliveryHeader.setDeliveryTxId(1234L);		
		deliveryHeader.setRequester("127.0.0.1");
		requestVerifyDeliveryReceipt.setDeliveryHeader(deliveryHeader);
		// The array holds one sequence, 340, parsed from a string; Long.parseLong returns a
		// primitive that is autoboxed into the Long slot, and a non-numeric string would throw
		// NumberFormatException.
		Long[] itemDeliverySequences = new Long[1];
		itemDeliverySequences[0] = Long.parseLong("340");
		requestVerifyDeliveryReceipt.setItemDeliverySequences(itemDeliverySequences);
		// The receipt is a fixed string sent unchanged together with the sequence array set just
		// above.
		requestVerifyDeliveryReceipt.setDeliveryReceipt("319749a0d9ae391522cb1bf3f4e6e70a");		
	
		// Same blocking call and cast pairing as in the request step, here with the verify
		// response class.
		ResponseVerifyDeliveryReceipt responseVerifyDeliveryReceipt = (ResponseVerifyDeliveryReceipt) connector.syncCall(requestVerifyDeliveryReceipt);

		// Same status rule as the request step: only status 0 prints the delivery response.
		if (responseVerifyDeliveryReceipt.getStatus() != 0) {
			responseVerifyDeliveryReceipt.getStatus();
			responseVerifyDeliveryReceipt.getTransactionId();
		} else {
			System.out.println("code: " + responseVerifyDeliveryReceipt.getDeliveryResponse().getCode());
			System.out.println("deliveryTxId: " + responseVerifyDeliveryReceipt.getDeliveryResponse().getDeliveryTxId());
			System.out.println("memberNo: " + responseVerifyDeliveryReceipt.getDeliveryResponse().getMemberNo());
			System.out.println("gameNo: " + responseVerifyDeliveryReceipt.getDeliveryResponse().getGameNo());
			System.out.println("requester: " + responseVerifyDeliveryReceipt.getDeliveryResponse().getRequester());
			System.out.println("deliveryStatus: " + responseVerifyDeliveryReceipt.getDeliveryResponse().getDeliveryStatus());
			System.out.println("currentTime: " + responseVerifyDeliveryReceipt.getDeliveryResponse().getCurrentTime());
			System.out.println("message: " + responseVerifyDeliveryReceipt.getDeliveryResponse().getMessage());			
			System.out.println("deliveryReceipt: " + responseVerifyDeliveryReceipt.getDeliveryResponse().getDeliveryReceipt());
			System.out.println("compactJsonResult: " + responseVerifyDeliveryReceipt.getDeliveryResponse().getCompactJsonResult());
			System.out.println("eventNo: " + responseVerifyDeliveryReceipt.getDeliveryResponse().getEventNo());			
			// Same per-element list printing as the request step, so the same empty and null
			// behaviour applies.
			for (Long s : responseVerifyDeliveryReceipt.getDeliveryResponse().getItemDeliverySequences())					System.out.println("itemDeliverySequences: " + s);
			for (String s : responseVerifyDeliveryReceipt.getDeliveryResponse().getItemIds())										System.out.println("itemIds: " + s);
			for (Integer s : responseVerifyDeliveryReceipt.getDeliveryResponse().getItemQuantities())						System.out.println("itemQuantities: " + s);
			for (String s : responseVerifyDeliveryReceipt.getDeliveryResponse().getItemGiveReasonCodes())					System.out.println("itemGiveReasonCodes: " + s);
			for (String s : responseVerifyDeliveryReceipt.getDeliveryResponse().getItemGiveReasonKeys())						System.out.println("itemGiveReasonKeys: " + s);
		}
	}
	
	/**
	 * Finishes delivery for sequence 340 with the same header; unlike the verify step, no receipt
	 * is set, only the header and sequences.
	 */
	private void finishItemDelivery() {
		RequestFinishItemDelivery requestFinishItemDelivery = (RequestFinishItemDelivery) connector.makeRequest("RequestFinishItemDelivery");
		ADeliveryHeader deliveryHeader = (ADeliveryHeader) connector.makeRequest("ADeliveryHeader");			
		deliveryHeader.setGameNo(9001);
		deliveryHeader.setMemberNo(4105000000137716L);		
		deliveryHeader.setDeliveryTxId(1234L);		
		deliveryHeader.setRequester("127.0.0.1");
		requestFinishItemDelivery.setDeliveryHeader(deliveryHeader);
		// Builds the same one-element sequence array as the verify step, so both calls refer to
		// sequence 340.
		Long[] itemDeliverySequences = new Long[1];
		itemDeliverySequences[0] = Long.parseLong("340");
		requestFinishItemDelivery.setItemDeliverySequences(itemDeliverySequences);
	
		// Blocks for the reply and casts it to the finish response class that pairs with this
		// request.
		ResponseFinishItemDelivery responseFinishItemDelivery = (ResponseFinishItemDelivery) connector.syncCall(requestFinishItemDelivery);

		// Same status rule: a nonzero status leaves the step silent.
		if (responseFinishItemDelivery.getStatus() != 0) {
			responseFinishItemDelivery.getStatus();
			responseFinishItemDelivery.getTransactionId();
		} else {
			System.out.println("code: " + responseFinishItemDelivery.getDeliveryResponse().getCode());
			System.out.println("deliveryTxId: " + responseFinishItemDelivery.getDeliveryResponse().getDeliveryTxId());
			System.out.println("memberNo: " + responseFinishItemDelivery.getDeliveryResponse().getMemberNo());
			System.out.println("gameNo: " + responseFinishItemDelivery.getDeliveryResponse().getGameNo());
			System.out.println("requester: " + responseFinishItemDelivery.getDeliveryResponse().getRequester());
			System.out.println("deliveryStatus: " + responseFinishItemDelivery.getDeliveryResponse().getDeliveryStatus());
			System.out.println("currentTime: " + responseFinishItemDelivery.getDeliveryResponse().getCurrentTime());
			System.out.println("message: " + responseFinishItemDelivery.getDeliveryResponse().getMessage());			
			System.out.println("deliveryReceipt: " + responseFinishItemDelivery.getDeliveryResponse().getDeliveryReceipt());
			System.out.println("compactJsonResult: " + responseFinishItemDelivery.getDeliveryResponse().getCompactJsonResult());
			System.out.println("eventNo: " + responseFinishItemDelivery.getDeliveryResponse().getEventNo());			
			// Same per-element list printing, with the same empty and null behaviour.
			for (Long s : responseFinishItemDelivery.getDeliveryResponse().getItemDeliverySequences())					System.out.println("itemDeliverySequences: " + s);
			for (String s : responseFinishItemDelivery.getDeliveryResponse().getItemIds())										System.out.println("itemIds: " + s);
			for (Integer s : responseFinishItemDelivery.getDeliveryResponse().getItemQuantities())						System.out.println("itemQuantities: " + s);
			for (String s : responseFinishItemDelivery.getDeliveryResponse().getItemGiveReasonCodes())					System.out.println("itemGiveReasonCodes: " + s);
			for (String s : responseFinishItemDelivery.getDeliveryResponse().getItemGiveReasonKeys())						System.out.println("itemGiveReasonKeys: " + s);
		}
	}
	
	/**
	 * Runs the steps on one instance so they share one connector; a step that gets a nonzero
	 * status just prints nothing and the next one still runs, but an exception thrown in a step
	 * ends main before the later steps.
	 */
	public static void main(String[] args) {
		HSPConnectorItemDelivery itemDelivery = new HSPConnectorItemDelivery();
		itemDelivery.requestItemDelivery();
		itemDelivery.verifyDeliveryReceipt();
		// Runs last, after the request and verify steps have each completed their blocking calls.
		itemDelivery.finishItemDelivery();
	}
	
}

/*
 * Response subtype that exposes eight independent getters: two member numbers and a detail
 * sequence as long, an item id and a remark as String, and a game number, a quantity and a reason
 * code as int.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseServerPushItemDelivery extends Response
{
	public int getGameNo();
	public long getSenderMemberNo();
	public long getReceiverMemberNo();
	public long getItemGiveDetailSequence();
	public String getItemId();
	public int getQuantity();
	public int getRequestReasonCode();
	public String getRemark();
}

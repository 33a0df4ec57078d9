/*
 * One coin history record as a Response: sequence and checksum, game, target and sender profiles,
 * type codes, amount, total balance, reason, memo, refund sequence and time.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AAddCoinHistory extends Response {

	long getSeq();

	String getChecksum();

	int getGameNo();

	AProfile getTargetMember();

	String getCoinTypeCode();

	String getItemTypeCode();

	long getAmount();

	long getTotalCoinBalance();

	AProfile getSender();

	String getCountryCode();

	int getReasonTypeCode();

	String getMemo();

	long getRefundSeq();

	long getRegisterTime();

	String getReserved();

}

/*
 * Holds one coin history record taken from an AddCoinHistory XDR message. load copies the scalar
 * fields directly and hands the two nested profile messages to AProfileImpl objects that this
 * instance creates once and reuses. As a result getTargetMember and getSender return those same
 * objects after every load. toString embeds the two profiles through their own toString output.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AddCoinHistory;
import com.nhncorp.hsp.connector.response.AAddCoinHistory;
import com.nhncorp.hsp.connector.response.AProfile;

public class AAddCoinHistoryImpl extends AResponseMember implements AAddCoinHistory {

	private long seq;
	private String checksum;
	private int gameNo;
	/**
	 * Created at construction so getTargetMember never returns null, even before load; each load
	 * refills it in place rather than replacing it.
	 */
	private AProfileImpl targetMember = new AProfileImpl();
	private String coinTypeCode;
	private String itemTypeCode;
	private long amount;
	private long totalCoinBalance;
	private AProfileImpl sender = new AProfileImpl();
	private String countryCode;
	private int reasonTypeCode;
	private String memo;
	private long refundSeq;
	private long registerTime;
	private String reserved;

	/**
	 * The message must be an AddCoinHistory or the cast throws ClassCastException. The target
	 * member and sender are loaded into the existing profile objects, so a caller that kept a
	 * reference from an earlier call sees the newly loaded values.
	 */
	public void load(IMessage message) {
		AddCoinHistory xdr = (AddCoinHistory) message;
		seq = xdr.seq;
		checksum = xdr.checksum;
		gameNo = xdr.gameNo;
		targetMember.load(xdr.targetMember);
		coinTypeCode = xdr.coinTypeCode;
		itemTypeCode = xdr.itemTypeCode;
		amount = xdr.amount;
		totalCoinBalance = xdr.totalCoinBalance;
		sender.load(xdr.sender);
		countryCode = xdr.countryCode;
		reasonTypeCode = xdr.reasonTypeCode;
		memo = xdr.memo;
		refundSeq = xdr.refundSeq;
		registerTime = xdr.registerTime;
		reserved = xdr.reserved;
	}

	public long getSeq() {
		return seq;
	}
	
	public String getChecksum() {
		return checksum;
	}

	public int getGameNo() {
		return gameNo;
	}

	/**
	 * Returns the internal profile object itself, typed as AProfile; no copy is made.
	 */
	public AProfile getTargetMember() {
		return targetMember;
	}

	public String getCoinTypeCode() {
		return coinTypeCode;
	}

	public String getItemTypeCode() {
		return itemTypeCode;
	}

	public long getAmount() {
		return amount;
	}

	public long getTotalCoinBalance() {
		return totalCoinBalance;
	}
	
	public AProfile getSender() {
		return sender;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public int getReasonTypeCode() {
		return reasonTypeCode;
	}

	public String getMemo() {
		return memo;
	}

	public long getRefundSeq() {
		return refundSeq;
	}

	public long getRegisterTime() {
		return registerTime;
	}

	public String getReserved() {
		return reserved;
	}

	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append('{');
		buf.append(super.toString());
		buf.append(", \"seq\":").append(seq);
		buf.append(", \"checksum\":").append(checksum).append('"');
		buf.append(", \"gameNo\":").append(gameNo);
		// The profile is appended through its own toString, so the nested text takes whatever form
		// AProfileImpl produces.
		buf.append(", \"targetMember\":").append(targetMember);
		buf.append(", \"coinTypeCode\":").append(coinTypeCode).append('"');
		buf.append(", \"itemTypeCode\":").append(itemTypeCode).append('"');
		buf.append(", \"amount\":").append(amount);
		buf.append(", \"totalCoinBalance\":").append(totalCoinBalance);
		buf.append(", \"sender\":").append(sender);
		buf.append(", \"countryCode\":").append(countryCode).append('"');
		buf.append(", \"reasonTypeCode\":").append(reasonTypeCode);
		buf.append(", \"memo\":").append(memo).append('"');
		buf.append(", \"refundSeq\":").append(refundSeq);
		buf.append(", \"registerTime\":").append(registerTime);
		buf.append(", \"reserved\":").append(reserved).append('"');
		buf.append('}');
		return buf.toString();
	}
}

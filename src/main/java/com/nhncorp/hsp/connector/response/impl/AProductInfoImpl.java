/*
 * Holds one store product read from an XDR ProductInfo, together with the items it contains. load
 * copies the product's scalar and string fields. It then turns the XDR item list into an array of
 * AItemInfoImpl, each loaded from the matching XDR ItemInfo, so the array keeps the XDR order.
 * AProductInfoResultImpl builds one of these per product, which makes this the middle level of a
 * result, product and item tree. getItemInfoList returns the stored array itself, not a copy.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.ItemInfo;
import com.ixrorio.hsp.xdr.nomad_1_3.response.ProductInfo;
import com.nhncorp.hsp.connector.response.AItemInfo;
import com.nhncorp.hsp.connector.response.AProductInfo;

import java.util.Arrays;

public class AProductInfoImpl extends AResponseMember implements AProductInfo {

	/**
	 * 게임 번호
	 */
	private int gameNo;
	/**
	 * 스토어 식별 아이디
	 */
	private String storeId;
	/**
	 * 상품 식별 아이디
	 */
	private String productId;
	/**
	 * 통화
	 */
	private String currency;
	/**
	 * 삭제 여부 (Y/N)
	 */
	private String deleteYn;
	/**
	 * 가격
	 */
	private double price;
	/**
	 * 상품 명칭
	 */
	private String productName;
	/**
	 * 상품 설명
	 */
	private String productDescription;
	/**
	 * 상품 규격화 JSON 문자열 데이터
	 */
	private String productInformation;
	/**
	 * 유효 시작 일시
	 */
	private long validStartDate;
	/**
	 * 유효 종료 일시
	 */
	private long validEndDate;
	/**
	 * 현재 상품에 포함되는 아이템 리스트
	 */
	private AItemInfo[] itemInfoList;

	@Override
	public void load(IMessage msg) {
		ProductInfo xdr = (ProductInfo)msg;
		this.gameNo = xdr.gameNo;
		this.storeId = xdr.storeId;
		this.productId = xdr.productId;
		this.currency = xdr.currency;
		this.deleteYn = xdr.deleteYn;
		this.price = xdr.price;
		this.productName = xdr.productName;
		this.productDescription = xdr.productDescription;
		this.productInformation = xdr.productInformation;
		this.validStartDate = xdr.validStartDate;
		this.validEndDate = xdr.validEndDate;
		// The size is read once and used both for the array length and the loop bound. An empty
		// XDR list gives a zero-length array. A null one throws NullPointerException after the
		// scalar fields above have already been overwritten.
		int sizeItemInfoList = xdr.itemInfoList.size();
		this.itemInfoList = new AItemInfo[sizeItemInfoList];
		for(int i = 0; i < sizeItemInfoList; i++) {
			// A fresh AItemInfoImpl per entry means a reload replaces the whole array instead of
			// refilling old items. For example, three XDR entries give a new array of length three
			// holding three new objects.
			AItemInfoImpl tmpAItemInfo = new AItemInfoImpl();
			// Each entry must be an ItemInfo, or the cast throws ClassCastException. In that case
			// this.itemInfoList is left holding a partly filled array with null slots.
			tmpAItemInfo.load((ItemInfo)xdr.itemInfoList.get(i));
			this.itemInfoList[i] = tmpAItemInfo;
		}
	}

	@Override
	public int getGameNo() {
		return this.gameNo;
	}

	@Override
	public String getStoreId() {
		return this.storeId;
	}

	@Override
	public String getProductId() {
		return this.productId;
	}

	@Override
	public String getCurrency() {
		return this.currency;
	}

	@Override
	public String getDeleteYn() {
		return this.deleteYn;
	}

	@Override
	public double getPrice() {
		return this.price;
	}

	@Override
	public String getProductName() {
		return this.productName;
	}

	@Override
	public String getProductDescription() {
		return this.productDescription;
	}

	@Override
	public String getProductInformation() {
		return this.productInformation;
	}

	@Override
	public long getValidStartDate() {
		return this.validStartDate;
	}

	@Override
	public long getValidEndDate() {
		return this.validEndDate;
	}

	@Override
	public AItemInfo[] getItemInfoList() {
		return this.itemInfoList;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{').append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"storeId\":").append(this.storeId).append('\"');
		sb.append(", \"productId\":").append(this.productId).append('\"');
		sb.append(", \"currency\":").append(this.currency).append('\"');
		sb.append(", \"deleteYn\":").append(this.deleteYn).append('\"');
		sb.append(", \"price\":").append(this.price);
		sb.append(", \"productName\":").append(this.productName).append('\"');
		sb.append(", \"productDescription\":").append(this.productDescription).append('\"');
		sb.append(", \"productInformation\":").append(this.productInformation).append('\"');
		sb.append(", \"validStartDate\":").append(this.validStartDate);
		sb.append(", \"validEndDate\":").append(this.validEndDate);
		// Arrays.toString prints each item through its own toString, or the word null if load
		// never ran.
		sb.append(", \"itemInfoList\":").append(Arrays.toString(this.itemInfoList));
		sb.append('}');
		return sb.toString();
	}

}

/*
 * Holds a list of products read from an XDR ProductInfoResult. load wraps each XDR ProductInfo in
 * a new AProductInfoImpl, whose own load also builds that product's item array, so one call fills
 * the whole tree.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.ProductInfo;
import com.ixrorio.hsp.xdr.nomad_1_3.response.ProductInfoResult;
import com.nhncorp.hsp.connector.response.AProductInfo;
import com.nhncorp.hsp.connector.response.AProductInfoResult;

import java.util.Arrays;

public class AProductInfoResultImpl extends AResponseMember implements AProductInfoResult {

	/**
	 * 상품 정보 리스트
	 */
	private AProductInfo[] productInfoList;

	@Override
	public void load(IMessage msg) {
		ProductInfoResult xdr = (ProductInfoResult)msg;
		// An empty XDR list gives a zero-length array. Before any load the getter returns null,
		// and the array it hands out is the stored one, not a copy.
		int sizeProductInfoList = xdr.productInfoList.size();
		this.productInfoList = new AProductInfo[sizeProductInfoList];
		for(int i = 0; i < sizeProductInfoList; i++) {
			AProductInfoImpl tmpAProductInfo = new AProductInfoImpl();
			tmpAProductInfo.load((ProductInfo)xdr.productInfoList.get(i));
			this.productInfoList[i] = tmpAProductInfo;
		}
	}

	@Override
	public AProductInfo[] getProductInfoList() {
		return this.productInfoList;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{').append(super.toString());
		sb.append(", \"productInfoList\":").append(Arrays.toString(this.productInfoList));
		sb.append('}');
		return sb.toString();
	}

}

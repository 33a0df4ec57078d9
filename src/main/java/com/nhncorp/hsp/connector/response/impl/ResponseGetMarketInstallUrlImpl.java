/*
 * Loads a GetMarketInstallUrl answer into an array of AMarketInstallUrlInfoImpl, one per decoded
 * MarketInstallUrlInfo in message order, plus a reserved string, after the shared header. toString
 * renders the array through each element's own toString and quotes the reserved value.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetMarketInstallUrl;
import com.ixrorio.hsp.xdr.nomad_1_3.response.MarketInstallUrlInfo;
import com.nhncorp.hsp.connector.response.AMarketInstallUrlInfo;
import com.nhncorp.hsp.connector.response.ResponseGetMarketInstallUrl;

import java.util.Arrays;

public class ResponseGetMarketInstallUrlImpl extends ResponseHeader implements ResponseGetMarketInstallUrl{

	private AMarketInstallUrlInfo[] marketInstallUrlList;
	private String reserved;

	public void load(IMessage msg){
		AnsGetMarketInstallUrl xdr = (AnsGetMarketInstallUrl) msg;

		// load response header
		loadHeader(xdr.header, "GetMarketInstallUrl");

		int sizeMarketInstallUrlList = xdr.marketInstallUrlList.size();
		// Sized from the message list, so an empty list yields a zero-length array and toString
		// prints [].
		marketInstallUrlList = new AMarketInstallUrlInfo[sizeMarketInstallUrlList];
		for( int i = 0 ; i < sizeMarketInstallUrlList; i++)
		{
			AMarketInstallUrlInfoImpl tmpAMarketInstallUrlInfo = new AMarketInstallUrlInfoImpl();
			// Each element must be a MarketInstallUrlInfo; any other type throws
			// ClassCastException before its slot is filled.
			tmpAMarketInstallUrlInfo.load((MarketInstallUrlInfo) xdr.marketInstallUrlList.get(i));
			marketInstallUrlList[i] = tmpAMarketInstallUrlInfo;
		}
		this.reserved = xdr.reserved;
	}
	public AMarketInstallUrlInfo[] getMarketInstallUrlList(){
		return marketInstallUrlList;
	}
	public String getReserved(){
		return reserved;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb
		.append(", \"").append("marketInstallUrlList").append("\":")
		.append(Arrays.toString(marketInstallUrlList));
		// A null reserved value prints as "null" within the quotes.
		sb
		.append(", \"").append("reserved").append("\":\"")
		.append(reserved).append('"');;
		sb.append('}');
		return sb.toString();
	}

}

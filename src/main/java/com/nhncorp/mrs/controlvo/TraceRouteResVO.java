/*
 * Builds the forwarded TRACEROUTE message from a parsed request. It copies the source address and
 * both address lists, advances the next-hop index by one, appends the current next address to the
 * routed list, and appends the current time as a new timestamp. The bytes are built once, in the
 * constructor.
 */
package com.nhncorp.mrs.controlvo;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.List;

public class TraceRouteResVO extends BaseControlVO {
	private final byte[] xdrBytes;
	
	public TraceRouteResVO(TraceRouteReqVO reqVo) {
		List<byte[]> needToRoute = reqVo.getBinformOfAddressesNeedToRoute();
		List<byte[]> routedAddr = reqVo.getBinformOfAddressesRouted();
		int[] timestamps = reqVo.getTimeEachRouted();
		
		// The 56 fixed bytes are the id, the source, the index, three counts, the appended 16-byte
		// address and the appended 4-byte timestamp. For example, 3 addresses to route, 1 routed
		// and 1 timestamp give 56 + 64 + 4 = 124 bytes.
		int msgSize = 56 + (16 * (needToRoute.size() + routedAddr.size())) + (4 * timestamps.length);
		
		xdrBytes = new byte[msgSize];
		
		ByteBuffer msgBuf = ByteBuffer.wrap(xdrBytes);
		
		msgBuf.putInt(TRACEROUTE_MSGID);
		msgBuf.put(reqVo.getSourceAddress().toBytes());
		msgBuf.putInt(reqVo.getNextAddressIndex() + 1);
		msgBuf.putInt(needToRoute.size());
		
		for (byte[] binFormAddr : needToRoute) {
			msgBuf.put(binFormAddr);
		}
		
		msgBuf.putInt(routedAddr.size() + 1);
		
		for(byte[] binFormAddr : routedAddr) {
			msgBuf.put(binFormAddr);
		}
		
		msgBuf.put(reqVo.getNextAddress().toBytes());
		
		msgBuf.putInt(timestamps.length + 1);
		
		for(int tm : timestamps) {
			msgBuf.putInt(tm);
		}
		
		// The timestamp is seconds since the epoch, narrowed to an int.
		msgBuf.putInt((int)(new Date().getTime() / 1000));
	}

	@Override
	public byte[] getBytesAsXDRFormat() {
		
		return xdrBytes;
	}
}

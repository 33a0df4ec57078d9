/*
 * Parses an incoming TRACEROUTE control message from its XDR bytes into read-only fields, and
 * keeps the original bytes so they can be re-sent. The constructor reads the buffer in a fixed
 * order: message id, 16-byte source address, next-hop index, the addresses still to route, the
 * addresses already routed, and the per-hop timestamps. TraceRouteResVO reads these getters to
 * build the forwarded message.
 */
package com.nhncorp.mrs.controlvo;

import com.nhncorp.mrs.IllegalMRSObjectException;
import com.nhncorp.mrs.address.Address;
import com.nhncorp.mrs.address.AddressUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TraceRouteReqVO extends BaseControlVO {
	private final Address nextAddress;
	private final Address sourceAddress;
	private final List<byte[]> binformOfAddressesNeedToRoute;
	private final List<byte[]> binformOfAddressesRouted;
	private final int nextAddressIndex;
	private int[] timeEachRouted;
	private final byte[] xdrBytes;
	
	public TraceRouteReqVO(byte[] xdrFormBytes) throws IllegalMRSObjectException {
		int msgLen = xdrFormBytes.length;
		
		// 36 bytes is the size when all three lists are empty: 4 (id) + 16 (source) + 4 (index) +
		// three 4-byte counts. A longer message whose counts exceed the remaining bytes fails
		// later inside ByteBuffer with a BufferUnderflowException, not with this exception.
		if (msgLen < 36) {
			throw new IllegalMRSObjectException("specified XDR bytearray is not TRACEROUTE message. invalid message size");
		}
		
		ByteBuffer msgBuf = ByteBuffer.wrap(xdrFormBytes);
		
		int msgIdentify = msgBuf.getInt();
		
		if (msgIdentify != TRACEROUTE_MSGID) {
			throw new IllegalMRSObjectException("specified XDR bytearray is not TRACEROUTE message. invalid message id");
		}
		
		// Every address on the wire is 16 bytes, both for the source field and for each list
		// entry.
		byte[] byteFormOfAddress = new byte[16];
		
		msgBuf.get(byteFormOfAddress);
		
		sourceAddress = AddressUtil.createAddress(byteFormOfAddress);
		
		nextAddressIndex = msgBuf.getInt();
		
		int targetToRouteAddrSize = msgBuf.getInt();
		
		// Keeps the lookup of nextAddress below in range. For example, with 3 addresses to route,
		// index 3 is rejected and index 2 is the last hop.
		if (nextAddressIndex >= targetToRouteAddrSize) {
			throw new IllegalMRSObjectException("next address index is bigger than whole number of records while processing TRACEROUTE");
		}
		
		List<byte[]> needToRoute = new ArrayList<byte[]>(targetToRouteAddrSize);
		
		for (int i = 0; i < targetToRouteAddrSize; i++) {
			byte[] binFormAddr = new byte[16];
			msgBuf.get(binFormAddr);
			needToRoute.add(binFormAddr);
		}
		
		// The list is read-only, but the byte arrays inside it are the same objects the getter
		// hands out.
		binformOfAddressesNeedToRoute = Collections.unmodifiableList(needToRoute);
		
		int numberofRouted = msgBuf.getInt();
		
		List<byte[]> routedList = new ArrayList<byte[]>(numberofRouted);
		
		for (int i = 0; i < numberofRouted; i++) {
			byte[] binFormAddr = new byte[16];
			msgBuf.get(binFormAddr);
			routedList.add(binFormAddr);
		}
		
		binformOfAddressesRouted = Collections.unmodifiableList(routedList);
		
		int allTimeStaps = msgBuf.getInt();
		
		
		int[] timestamps = new int[allTimeStaps];
		
		for (int i = 0; i < allTimeStaps ;i++) {
			int tstamps = msgBuf.getInt();
			timestamps[i] = tstamps;
		}
		
		// Unlike the address lists, the timestamp array is stored as a plain array; its getter
		// returns this same array.
		timeEachRouted = timestamps.clone();
		
		// The next hop is resolved from the raw 16 bytes at nextAddressIndex, which was
		// range-checked above.
		nextAddress = AddressUtil.createAddress(binformOfAddressesNeedToRoute.get(nextAddressIndex));
		
		// The caller's array is stored without copying, and getBytesAsXDRFormat returns it
		// unchanged.
		xdrBytes = xdrFormBytes;
	}

	public Address getNextAddress() {
		return nextAddress;
	}
	
	public Address getSourceAddress() {
		return sourceAddress;
	}
	
	@Override
	public byte[] getBytesAsXDRFormat() {
		return xdrBytes;
	}
	
	public List<byte[]> getBinformOfAddressesNeedToRoute() {
		return binformOfAddressesNeedToRoute;
	}
	
	public List<byte[]> getBinformOfAddressesRouted() {
		return binformOfAddressesRouted;
	}
	
	public int[] getTimeEachRouted() {
		return timeEachRouted;
	}
	
	public int getNextAddressIndex() { 
		return nextAddressIndex;
	}
}

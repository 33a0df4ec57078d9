/*
 * Represents a data message that carries a 32-byte source and destination address section between
 * its header and body. Messages come from createInstance, which builds the header and the section
 * from two Address objects, or from the package-private constructor, which parses the section back
 * into addresses. The IDC setters change those stored Address objects in place.
 */
package com.nhncorp.mrs.message;

import com.nhncorp.mrs.IllegalMRSObjectException;
import com.nhncorp.mrs.address.Address;
import com.nhncorp.mrs.address.AddressUtil;

import java.nio.ByteBuffer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataMessage extends MRSMessage {
	private static final Log log = LogFactory.getLog(DataMessage.class);

	private static final long serialVersionUID = 2854746444045998430L;

	private final Address sourceAddress;
	private final Address destinationAddress;



	/**
	 * Expects address to hold at least 32 bytes, with the source in the first 16 and the
	 * destination in the next 16, as messageFactory supplies them.
	 */
	DataMessage(byte[] header, byte[] address, byte[] body) throws IllegalMRSObjectException {
		super(header, address, body);
		byte[] src = new byte[16];
		byte[] dst = new byte[16];

		System.arraycopy(address, 0, src, 0, 16);
		System.arraycopy(address, 16, dst, 0, 16);

		this.sourceAddress = AddressUtil.createAddress(src);
		this.destinationAddress = AddressUtil.createAddress(dst);

	}



	private DataMessage(Address srcAddress, Address dstAddress,
								byte[] header, byte[] address, byte[] body)
								throws IllegalMRSObjectException {
		super(header, address, body);
		this.sourceAddress = srcAddress;
		this.destinationAddress = dstAddress;
	}

	public static DataMessage createInstance(Address srcAddress,
													Address dstAddress, byte[] body) {
		byte[] header = createHeader(DATAMESSAGE, srcAddress, dstAddress, body);

		if (header == null) {
			if (log.isErrorEnabled()) {
				log.error("MRSHeader is null. returns null DataMessage");
			}
			return null;
		}

		// Packs the source and then the destination into one 32-byte section, the same layout the
		// other constructor reads back.
		ByteBuffer bb = ByteBuffer.allocate(32);
		bb.put(srcAddress.toBytes());
		bb.put(dstAddress.toBytes());

		byte[] address = bb.array();

		try {
			DataMessage msg = new DataMessage(srcAddress, dstAddress, header, address, body);
			return msg;
		} catch (IllegalMRSObjectException e) {
			if (log.isErrorEnabled()) {
				log.error("cannot create DataMessage");
			}
			return null;
		}
	}

	/**
	 * source address를 반환한다.
	 */
	public Address getSourceAddress() {
		return sourceAddress;
	}

	/**
	 * destination address를 반환한다.
	 */
	public Address getDestinationAddress() {
		return destinationAddress;
	}

	/**
	 * source address의 IDC ID값을 설정한다.
	 */
	public void setSourceAddressIdcID(int idcID) {
		// Mutates the stored Address object, and the header bytes, including the TTL chosen from
		// the IDC ids at creation, are not rebuilt.
		sourceAddress.setIDCid(idcID);
	}

	/**
	 * destination address의 IDC ID값을 설정한다.
	 */
	public void setDestinationAddressIdcID(int idcID) {
		destinationAddress.setIDCid(idcID);
	}
}

/*
 * Encodes a register or unregister report for a list of addresses into XDR bytes. The array is
 * built lazily on the first request and the same array is returned afterwards.
 */
package com.nhncorp.mrs.controlvo;

import com.nhncorp.mrs.address.Address;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

//UPDATE
//int 		: 0x46e318a
//byte		: 1 for register, 2 for unregister
//int		: number of addresses to report
//list<address>
public class UpdateVO extends BaseControlVO {

	/**
	 * Each constant's number is written as the single operation byte that follows the message id.
	 */
	public static enum UPDATEOPERATION {
		REGISTER(1), UNREGISTER(2);

		private final int operationNumber;

		private UPDATEOPERATION(int operationNumber) {
			this.operationNumber = operationNumber;
		}

		int getOperationNumber() {
			return operationNumber;
		}
	}

	private final UPDATEOPERATION operation;

	private final List<Address> addressesToReport;

	private byte[] xdrBytes = null;

	public UpdateVO(UPDATEOPERATION operation, List<Address> addressList) {
		this.operation = operation;
		// The list is copied, so later changes to the caller's list do not alter the message.
		this.addressesToReport = new ArrayList<Address>(addressList);
	}

	@Override
	public byte[] getBytesAsXDRFormat() {
		// The unsynchronized check skips locking once the bytes exist; makeBytes checks again
		// under the lock, so concurrent first calls build the array only once.
		if (xdrBytes == null) {
			makeBytes();
		}

		return xdrBytes;
	}

	private synchronized void makeBytes() {
		if (xdrBytes != null) {
			return;
		}

		int listSize = addressesToReport.size();

		// The size is a 4-byte id, 1 operation byte and a 4-byte count, then 16 bytes per address.
		// For example, 2 addresses give 9 + 32 = 41 bytes.
		int msgLength = (1 + 4 * 2) + (listSize * 16);

		ByteBuffer msgBuf = ByteBuffer.allocate(msgLength);

		msgBuf.putInt(UPDATE_MSGID);
		msgBuf.put((byte) operation.getOperationNumber());
		msgBuf.putInt(listSize);

		for (Address address : addressesToReport) {
			msgBuf.put(address.toBytes());
		}

		xdrBytes = msgBuf.array();
	}
}

/*
 * Encodes and decodes a request made of a header, an int `gameNo`, a list of long member numbers
 * and a boolean. The list goes on the wire as an int item count followed by that many longs. Both
 * length methods walk the list the same way. `Save()` allocates from `GetMaxLength` and trims to
 * the bytes written. Both `Load` variants rebuild the list from the count they read.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.request;

import XDR.IMessage;
import XDR.Translator.Serializer;
import XDR.XDRException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Vector;

public class ReqGetExtendedProfileList implements IMessage {

	public static final int nMsgID = 79316634;
	private boolean bSubMessageFlag = false;

	public com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader header = new com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader();
	public int gameNo;
	/**
	 * A raw `Vector` that must hold only `Long` elements. Every length and save method checks each
	 * element and throws `XDRException` on any other type.
	 */
	public Vector memberNoList = new Vector();
	public boolean realTime;

	public int GetID() {
		return nMsgID;
	}

	public String GetName() {
		return "ReqGetExtendedProfileList";
	}

	public int GetLength() throws XDRException {
		int nLength = 0;

		if (!bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetIntLength(gameNo);
		// item count prefix
		nLength += 4;
		for (int nIndex = 0; nIndex < memberNoList.size(); nIndex++)
		{
			Object objItem = memberNoList.elementAt(nIndex);
			// A `null` element also fails this `instanceof` test and throws.
			if (!(objItem instanceof Long))
			{
				throw new XDRException("ReqGetExtendedProfileList.GetLength() - Invalid element type. Element type must be Long.");
			}
			nLength +=  Serializer.GetLongLength(((Long) objItem).longValue());
		}
		nLength += Serializer.GetBooleanLength(realTime);

		return nLength;
	}

	public int GetMaxLength() throws XDRException {
		int nLength = 0;

		if (!bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetIntLength(gameNo);
		// item count prefix
		nLength += 4;
		for (int nIndex = 0; nIndex < memberNoList.size(); nIndex++)
		{
			Object objItem = memberNoList.elementAt(nIndex);
			if (!(objItem instanceof Long))
			{
				throw new XDRException("ReqGetExtendedProfileList.GetLength() - Invalid element type. Element type must be Long.");
			}
			nLength +=  Serializer.GetLongLength(((Long) objItem).longValue());
		}
		nLength += Serializer.GetBooleanLength(realTime);

		return nLength;
	}

	public void Save(OutputStream os) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(os);

		if (!bSubMessageFlag)
			SaveStream.writeInt(nMsgID);
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNo);
		// The count is written before the elements because `Load` reads it first to know how many
		// longs follow.
		Serializer.SaveInt(SaveStream, memberNoList.size());
		for (int nIndex = 0; nIndex < memberNoList.size(); nIndex++)
		{
			Object objItem = memberNoList.elementAt(nIndex);
			// If an element fails this check, the message ID, header, `gameNo`, count and earlier
			// elements have already been written to `os`.
			if (!(objItem instanceof Long))
			{
				throw new XDRException("ReqGetExtendedProfileList.GetLength() - Invalid element type. Element type must be Long.");
			}
			Serializer.SaveLong(SaveStream, ((Long) objItem).longValue());
		}
		Serializer.SaveBoolean(SaveStream, realTime);

	}

	public byte[] Save() throws IOException, XDRException {

		byte[] arg = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(arg);
		if (!bSubMessageFlag)
			SaveStream.putInt(nMsgID);
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveInt(SaveStream, memberNoList.size());
		for (int nIndex = 0; nIndex < memberNoList.size(); nIndex++)
		{
			Object objItem = memberNoList.elementAt(nIndex);
			if (!(objItem instanceof Long))
			{
				throw new XDRException("ReqGetExtendedProfileList.GetLength() - Invalid element type. Element type must be Long.");
			}
			Serializer.SaveLong(SaveStream, ((Long) objItem).longValue());
		}
		Serializer.SaveBoolean(SaveStream, realTime);

		// For example, 80 bytes allocated and 72 written returns a 72-byte copy. An exact fit
		// returns `arg` itself.
		if (SaveStream.position() != arg.length) {
			byte[] temp = new byte[SaveStream.position()];

			System.arraycopy(arg, 0, temp, 0, SaveStream.position());

			return temp;
		}
		return arg;

	}

	public void Load(InputStream is) throws IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(is);
		int nTempMsgID;

		if (!bSubMessageFlag) {
			nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException(
						"ReqGetExtendedProfileList.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, header);
		gameNo = Serializer.LoadInt(LoadStream);
		// Cleared first so that loading into a reused object replaces the previous members instead
		// of appending to them.
		memberNoList.clear();
		// A count of zero or below skips the loop, leaving the list empty. A count larger than the
		// remaining data ends in a read failure inside `LoadLong`.
		int memberNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int index = 0; index < memberNoList_ItemCount; index++) {
			Long Item = new Long(Serializer.LoadLong(LoadStream));
			memberNoList.addElement(Item);
		}
		realTime = Serializer.LoadBoolean(LoadStream);

	}

	public int Load(byte[] buffer, int buffOffset) throws IOException,
			XDRException {
		// Only the start offset is checked. A buffer too short for the fields fails later in the
		// reads.
		if (buffOffset >= buffer.length || buffOffset < 0)
			throw new XDRException(
					"ReqGetExtendedProfileList.Load() - Invalid value of offset");
		ByteBuffer LoadStream = ByteBuffer.wrap(buffer);
		LoadStream.position(buffOffset);
		int nTempMsgID;

		if (!bSubMessageFlag) {
			nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException(
						"ReqGetExtendedProfileList.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, header);
		gameNo = Serializer.LoadInt(LoadStream);
		memberNoList.clear();
		int memberNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int index = 0; index < memberNoList_ItemCount; index++) {
			Long Item = new Long(Serializer.LoadLong(LoadStream));
			memberNoList.addElement(Item);
		}
		realTime = Serializer.LoadBoolean(LoadStream);

		// Returns the bytes consumed. For example, a start at 0 that ends at position 72 returns
		// 72.
		return LoadStream.position() - buffOffset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}
}

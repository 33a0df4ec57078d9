/*
 * Encodes and decodes one request message made of a header and a single string field (`hId`), as
 * bytes on a stream or in a byte array. The length methods size the encoding, and `Save()` uses
 * `GetMaxLength` to allocate its buffer. The `Save` and `Load` pairs must write and read the
 * fields in the same order: message ID unless the sub-message flag is set, then header, then
 * `hId`.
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

public class ReqGetCustNoAndHIdList implements IMessage {

	public static final int nMsgID = 80055082;
	/**
	 * When true, every length, save and load method skips the leading message ID int, so both
	 * sides must agree on this flag.
	 */
	private boolean bSubMessageFlag = false;

	public com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader header = new com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader();
	public String hId;

	public int GetID() {
		return nMsgID;
	}

	public String GetName() {
		return "ReqGetCustNoAndHIdList";
	}

	public int GetLength() throws XDRException {
		int nLength = 0;

		if (!bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetStringLength(hId, "");

		return nLength;
	}

	/**
	 * Differs from `GetLength` only by asking for the string's maximum length, so the result can
	 * exceed the bytes actually written.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;

		if (!bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetStringMaxLength(hId, "");

		return nLength;
	}

	public void Save(OutputStream os) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(os);

		if (!bSubMessageFlag)
			SaveStream.writeInt(nMsgID);
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveString(SaveStream, hId, "");

	}

	public byte[] Save() throws IOException, XDRException {

		byte[] arg = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(arg);
		if (!bSubMessageFlag)
			SaveStream.putInt(nMsgID);
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveString(SaveStream, hId, "");

		// The buffer was sized for the maximum, so it is trimmed to the bytes written. For
		// example, 64 allocated and 40 written returns a 40-byte copy. An exact fit returns `arg`
		// itself.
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
						"ReqGetCustNoAndHIdList.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, header);
		hId = Serializer.LoadString(LoadStream, "");

	}

	public int Load(byte[] buffer, int buffOffset) throws IOException,
			XDRException {
		// An offset equal to the length is rejected, so an empty buffer always throws here.
		if (buffOffset >= buffer.length || buffOffset < 0)
			throw new XDRException(
					"ReqGetCustNoAndHIdList.Load() - Invalid value of offset");
		ByteBuffer LoadStream = ByteBuffer.wrap(buffer);
		LoadStream.position(buffOffset);
		int nTempMsgID;

		if (!bSubMessageFlag) {
			nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException(
						"ReqGetCustNoAndHIdList.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, header);
		hId = Serializer.LoadString(LoadStream, "");

		// Bytes consumed from `buffOffset`. For example, a start at 10 that ends at position 50
		// returns 40.
		return LoadStream.position() - buffOffset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}
}

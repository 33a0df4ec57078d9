/*
 * Encodes and decodes a response of an AnsHeader followed by five strings and one int in fixed
 * order: tno, ci, di, toastResultCode, toastResultMessage, reserved. Writing goes to a stream or
 * into a byte array, and reading comes from either source, with the message ID first unless the
 * sub-message flag is set. GetLength measures strings with GetStringLength, while GetMaxLength
 * uses GetStringMaxLength, and Save() sizes its buffer from that second figure before trimming.
 * Each field passes the same "" argument to Serializer in every length, save and load call. The
 * field order must stay the same across the length, Save and Load methods.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.response;

import XDR.IMessage;
import XDR.Translator.Serializer;
import XDR.XDRException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class AnsGetToastUserKey implements IMessage{

	/**
	 * Written as the first int of a standalone encoding and checked on load; any other value
	 * raises XDRException.
	 */
	public final static int nMsgID = 66472586;
	/* structure of a message */
	public AnsHeader header;
	/**
	 * Only the header is created by the constructor, so this and the other string fields start as
	 * null until assigned or loaded.
	 */
	public String tno;
	public String ci;
	public String di;
	public int toastResultCode;
	public String toastResultMessage;
	public String reserved;
	
	/**
	 * True drops the ID prefix from length, save and load, so both ends must agree on it.
	 */
	private boolean bSubMessageFlag;

	public AnsGetToastUserKey() {
		header = new AnsHeader();
		bSubMessageFlag = false;
	}

	public int GetID() {
		return nMsgID;
	}

	public String GetName() {
		return "AnsGetToastUserKey";
	}

	/**
	 * Adds the optional ID, the header and each field's current encoded length in wire order.
	 */
	public int GetLength() throws XDRException {
		int nLength;

		nLength = 0;
		if (false == bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetMessageLength(header);

		nLength += Serializer.GetStringLength(tno, "");

		nLength += Serializer.GetStringLength(ci, "");

		nLength += Serializer.GetStringLength(di, "");

		nLength += Serializer.GetIntLength(toastResultCode);

		nLength += Serializer.GetStringLength(toastResultMessage, "");

		nLength += Serializer.GetStringLength(reserved, "");

		return nLength;
	}

	/**
	 * Differs from GetLength only in using GetStringMaxLength for the string fields; Save()
	 * allocates this many bytes.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength;

		nLength = 0;
		if (false == bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetMessageLength(header);

		nLength += Serializer.GetStringMaxLength(tno, "");

		nLength += Serializer.GetStringMaxLength(ci, "");

		nLength += Serializer.GetStringMaxLength(di, "");

		nLength += Serializer.GetIntLength(toastResultCode);

		nLength += Serializer.GetStringMaxLength(toastResultMessage, "");

		nLength += Serializer.GetStringMaxLength(reserved, "");

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		// Big-endian writeInt, matching readInt and getInt in the Load methods.
		if (false == bSubMessageFlag)
			SaveStream.writeInt(nMsgID);

		Serializer.SaveMessage(SaveStream, header);

		Serializer.SaveString(SaveStream, tno, "");

		Serializer.SaveString(SaveStream, ci, "");

		Serializer.SaveString(SaveStream, di, "");

		// The int sits between di and toastResultMessage, and both Load methods read it back at
		// that point.
		Serializer.SaveInt(SaveStream, toastResultCode);

		Serializer.SaveString(SaveStream, toastResultMessage, "");

		Serializer.SaveString(SaveStream, reserved, "");

	}

	public byte[] Save() throws IOException, XDRException {
		byte Stream[];

		// The buffer comes from GetMaxLength, so the written bytes must not exceed that figure.
		Stream = new byte[GetMaxLength()];

		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if (false == bSubMessageFlag)
			SaveStream.putInt(nMsgID);

		Serializer.SaveMessage(SaveStream, header);

		Serializer.SaveString(SaveStream, tno, "");

		Serializer.SaveString(SaveStream, ci, "");

		Serializer.SaveString(SaveStream, di, "");

		Serializer.SaveInt(SaveStream, toastResultCode);

		Serializer.SaveString(SaveStream, toastResultMessage, "");

		Serializer.SaveString(SaveStream, reserved, "");

		// When fewer bytes were written than allocated, a copy of just that prefix is returned;
		// otherwise the buffer itself.
		if (SaveStream.position() != Stream.length) {
			byte[] temp = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, temp, 0, SaveStream.position());
			return temp;
		} else
			return Stream;

	}

	public void Load(InputStream Stream) throws IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(Stream);

		int nTempMsgID;
		// With the flag clear, the leading int must equal nMsgID before any field is read.
		if (false == bSubMessageFlag) {
			nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException(
						"AnsGetToastUserKey.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);

		// Each field is overwritten in order, so a failure partway leaves earlier fields updated
		// and later ones unchanged.
		tno = Serializer.LoadString(LoadStream, "");
		ci = Serializer.LoadString(LoadStream, "");
		di = Serializer.LoadString(LoadStream, "");
		toastResultCode = Serializer.LoadInt(LoadStream);
		toastResultMessage = Serializer.LoadString(LoadStream, "");
		reserved = Serializer.LoadString(LoadStream, "");
	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
		// Offsets below zero or at or past the array length are refused before reading.
		if (offset >= Stream.length || offset < 0)
			throw new XDRException("AnsGetToastUserKey.Load() - Invalid value of offset");

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		int nTempMsgID;
		if (false == bSubMessageFlag) {
			nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException(
						"AnsGetToastUserKey.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);

		tno = Serializer.LoadString(LoadStream, "");
		ci = Serializer.LoadString(LoadStream, "");
		di = Serializer.LoadString(LoadStream, "");
		toastResultCode = Serializer.LoadInt(LoadStream);
		toastResultMessage = Serializer.LoadString(LoadStream, "");
		reserved = Serializer.LoadString(LoadStream, "");
		// Returns the bytes read from offset, for example 90 when reading starts at 0 and ends at
		// position 90.
		return LoadStream.position() - offset;
	}

	/**
	 * Set this before measuring, saving or loading, since each of those methods checks it.
	 */
	public void SetSubMessageFlag(boolean flag) {
		bSubMessageFlag = flag;
	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}

}

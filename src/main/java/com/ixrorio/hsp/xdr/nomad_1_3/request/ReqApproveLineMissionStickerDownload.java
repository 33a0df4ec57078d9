/*
 * Encodes and decodes one request made of a header, a long memberNo and a string packageId, in
 * that fixed order after an optional message ID. GetLength, GetMaxLength, both Save methods and
 * both Load methods follow that same order, so adding or moving a field means changing all six.
 * bSubMessageFlag is read by each of them to decide whether the leading 4-byte ID is included, and
 * the sender and receiver must set it the same way.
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

public class ReqApproveLineMissionStickerDownload implements IMessage
{
	/**
	 * The methods repeat this value as a literal, so changing the ID means editing each
	 * occurrence, not just this constant.
	 */
	public static final int nMsgID = 146332842;
	/**
	 * True when the message is nested in another, where the ID int is neither counted, written nor
	 * read.
	 */
	private boolean bSubMessageFlag;
	public ReqHeader header = new ReqHeader();
	public long memberNo;
	public String packageId;

	public ReqApproveLineMissionStickerDownload()
	{
		this.bSubMessageFlag = false;
	}

	public int GetID()
	{
		return 146332842;
	}

	public String GetName()
	{
		return "ReqApproveLineMissionStickerDownload";
	}

	public int GetLength()
		throws XDRException
	{
		int nLength = 0;
		if (!this.bSubMessageFlag)
			nLength += Serializer.GetIntLength(146332842);
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetLongLength(this.memberNo);
		nLength += Serializer.GetStringLength(this.packageId, "");


		return nLength;
	}

	/**
	 * Differs from GetLength only in the packageId term, which uses the maximum string size, so
	 * the result can serve as Save()'s buffer size.
	 */
	public int GetMaxLength()
		throws XDRException
	{
		int nLength = 0;
		if (!this.bSubMessageFlag)
			nLength += Serializer.GetIntLength(146332842);
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetLongLength(this.memberNo);
		nLength += Serializer.GetStringMaxLength(this.packageId, "");


		return nLength;
	}

	public void Save(OutputStream Stream)
		throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		// DataOutputStream writes the ID as 4 big-endian bytes, which is the same layout that
		// ByteBuffer.getInt reads in the array-based Load.
		if (!this.bSubMessageFlag)
			SaveStream.writeInt(146332842);
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveString(SaveStream, this.packageId, "");

	}

	public byte[] Save()
		throws IOException, XDRException
	{

		// The buffer is sized for the worst case and trimmed below to the bytes actually written.
		byte[] Stream = new byte[this.GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if (!this.bSubMessageFlag)
			SaveStream.putInt(146332842);
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveString(SaveStream, this.packageId, "");


		// When packageId encodes shorter than its maximum, the position ends before the array end,
		// and only that prefix is returned.
		if (SaveStream.position() != Stream.length) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			Stream = result;
		}

		return Stream;
	}

	public void Load(InputStream Stream)
		throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);
		// The ID is verified before any field is assigned, so a wrong ID leaves memberNo and
		// packageId untouched.
		if (!this.bSubMessageFlag) {
			int nTempMsgID = LoadStream.readInt();
			if (146332842 != nTempMsgID)
				throw new XDRException("ReqApproveLineMissionStickerDownload.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, this.header);
		this.memberNo = Serializer.LoadLong(LoadStream);
		this.packageId = Serializer.LoadString(LoadStream, "");

	}

	/**
	 * Returns the bytes consumed from offset. With the flag false, that count includes the 4-byte
	 * ID. An offset below 0 or at or past Stream.length throws before anything is read.
	 */
	public int Load(byte[] Stream, int offset)
		throws IOException, XDRException
	{
		if (offset >= Stream.length || offset < 0)
			throw new XDRException("ReqApproveLineMissionStickerDownload.Load() - Invalid value of offset");

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if (!this.bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt();
			if (146332842 != nTempMsgID)
				throw new XDRException("ReqApproveLineMissionStickerDownload.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, this.header);
		this.memberNo = Serializer.LoadLong(LoadStream);
		this.packageId = Serializer.LoadString(LoadStream, "");

		return LoadStream.position() - offset;

	}

	/**
	 * Must be set before the other methods are called, because they all read this flag.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
	    this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
	    return this.bSubMessageFlag;
	}

}

/*
 * Carries a request that names a single item-give detail sequence as one long, placed after the
 * header, member number and game number and before the remark and request IP strings. It is the
 * one-element counterpart of ReqConfirmItems, with no count prefix and no element type checks.
 * Every sizing, writing and reading method uses this same field order and the shared sub-message
 * flag, so a change must be made in all of them together.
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

public class ReqConfirmOneItem implements IMessage
{
	public static final int nMsgID = 0x0CB8BD8A;
	/**
	 * Set through SetSubMessageFlag; when true, no ID is counted, written or checked, so this
	 * object reads correctly only bytes written with the flag also set.
	 */
	private boolean bSubMessageFlag;

	public ReqHeader header;
	public long memberNo;
	public int gameNo;
	public long itemGiveDetailSequence;
	public String remark;
	public String requestIp;

	public ReqConfirmOneItem()
	{
		this.header = new ReqHeader();
		this.memberNo = 0;
		this.gameNo = 0;
		// Starts at zero; remark and requestIp are left null until they are assigned or loaded.
		this.itemGiveDetailSequence = 0;

		this.bSubMessageFlag = false;
	}

	public int GetID() { return 0x0CB8BD8A; }
	public String GetName() { return "ReqConfirmOneItem"; }

	public int GetLength() throws XDRException
	{
		int nLength = 0;
		if (!bSubMessageFlag)	nLength += Serializer.GetIntLength(0x0CB8BD8A);
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetLongLength(this.memberNo);
		nLength += Serializer.GetIntLength(this.gameNo);
		nLength += Serializer.GetLongLength(this.itemGiveDetailSequence);
		nLength += Serializer.GetStringLength(this.remark, "");
		nLength += Serializer.GetStringLength(this.requestIp, "");
		return nLength;
	}

	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		if (!bSubMessageFlag)	nLength += Serializer.GetIntLength(0x0CB8BD8A);
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetLongLength(this.memberNo);
		nLength += Serializer.GetIntLength(this.gameNo);
		nLength += Serializer.GetLongLength(this.itemGiveDetailSequence);
		nLength += Serializer.GetStringMaxLength(this.remark, "");
		nLength += Serializer.GetStringMaxLength(this.requestIp, "");
		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if (!bSubMessageFlag)	SaveStream.writeInt(0x0CB8BD8A);
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveInt(SaveStream, this.gameNo);
		Serializer.SaveLong(SaveStream, this.itemGiveDetailSequence);
		Serializer.SaveString(SaveStream, this.remark, "");
		Serializer.SaveString(SaveStream, this.requestIp, "");
	}

	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = null;
		// Sized with GetMaxLength; the remark and request IP are the only fields it counts
		// differently from GetLength, through GetStringMaxLength.
		Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if (!bSubMessageFlag)	SaveStream.putInt(0x0CB8BD8A);
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveInt(SaveStream, this.gameNo);
		Serializer.SaveLong(SaveStream, this.itemGiveDetailSequence);
		Serializer.SaveString(SaveStream, this.remark, "");
		Serializer.SaveString(SaveStream, this.requestIp, "");

		// For example, a 64-byte buffer left at position 50 returns a fresh 50-byte array, and the
		// unused tail of the larger buffer is dropped.
		if (SaveStream.position() != Stream.length)
		{
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		else		return Stream;
	}

	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);
		if (!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.readInt();
			// A mismatched ID stops the load before the header is read, leaving every field as it
			// was.
			if (0x0CB8BD8A != nTempMsgID)	throw new XDRException("ReqConfirmOneItem.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, this.header);
		this.memberNo = Serializer.LoadLong(LoadStream);
		this.gameNo = Serializer.LoadInt(LoadStream);
		this.itemGiveDetailSequence = Serializer.LoadLong(LoadStream);
		this.remark = Serializer.LoadString(LoadStream, "");
		this.requestIp = Serializer.LoadString(LoadStream, "");
	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		// An offset equal to the array length is refused because no byte remains to read there.
		if (offset >= Stream.length || offset < 0)	throw new XDRException("ReqConfirmOneItem.Load() - Invalid value of offset");

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		if (!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if (0x0CB8BD8A != nTempMsgID)	throw new XDRException("ReqConfirmOneItem.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, this.header);
		this.memberNo = Serializer.LoadLong(LoadStream);
		this.gameNo = Serializer.LoadInt(LoadStream);
		this.itemGiveDetailSequence = Serializer.LoadLong(LoadStream);
		this.remark = Serializer.LoadString(LoadStream, "");
		this.requestIp = Serializer.LoadString(LoadStream, "");
		// The difference from offset is the message's size in bytes, which lets a caller parse
		// consecutive messages in one array.
		return LoadStream.position() - offset;
	}

	/**
	 * Must match the flag used when the bytes were written; flipping it between Save and Load of
	 * the same bytes makes the reader skip or expect an ID that is not there.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag) { this.bSubMessageFlag = bSubMessageFlag; }
	public boolean GetSubMessageFlag() { return this.bSubMessageFlag; }
}

/*
 * Carries a request made of a game number, member number, ticket and reserved string after the
 * shared request header, and writes or reads them as one binary record. Unlike ReqCheckPromotion2,
 * the game number comes before the member number here, and every sizing, writing and reading
 * method follows that same order, so they must be edited together. Save() builds a byte array
 * sized by GetMaxLength and trims it to what was written. Load(byte[], int) reports how many bytes
 * it consumed.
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

public class ReqCheckShortTermTicket implements IMessage
{
	public static final int nMsgID = 0x0CB265AA;
	/**
	 * Shared by every length, save and load method: when true, the ID is neither counted, written
	 * nor read, so the writer and the reader must agree on it.
	 */
	private boolean bSubMessageFlag;

	public ReqHeader header;
	public int gameNo;
	public long memberNo;
	public String ticket;
	public String reserved;

	public ReqCheckShortTermTicket()
	{
		// Created here so the save and length paths have a header to pass on; Load hands this same
		// instance to Serializer rather than assigning a new one.
		this.header = new ReqHeader();
		this.gameNo = 0;
		// ticket and reserved are not set here and start as null until they are assigned or
		// loaded.
		this.memberNo = 0;

		this.bSubMessageFlag = false;
	}

	public int GetID() { return 0x0CB265AA; }
	public String GetName() { return "ReqCheckShortTermTicket"; }

	public int GetLength() throws XDRException
	{
		int nLength = 0;
		if (!bSubMessageFlag)	nLength += Serializer.GetIntLength(0x0CB265AA);
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetIntLength(this.gameNo);
		nLength += Serializer.GetLongLength(this.memberNo);
		nLength += Serializer.GetStringLength(this.ticket, "");
		nLength += Serializer.GetStringLength(this.reserved, "");
		return nLength;
	}

	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		if (!bSubMessageFlag)	nLength += Serializer.GetIntLength(0x0CB265AA);
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetIntLength(this.gameNo);
		nLength += Serializer.GetLongLength(this.memberNo);
		nLength += Serializer.GetStringMaxLength(this.ticket, "");
		nLength += Serializer.GetStringMaxLength(this.reserved, "");
		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if (!bSubMessageFlag)	SaveStream.writeInt(0x0CB265AA);
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveInt(SaveStream, this.gameNo);
		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveString(SaveStream, this.ticket, "");
		Serializer.SaveString(SaveStream, this.reserved, "");
	}

	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = null;
		Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		// putInt writes big-endian by default, matching DataOutputStream.writeInt in the stream
		// overload, so both Save forms lay out the ID bytes alike.
		if (!bSubMessageFlag)	SaveStream.putInt(0x0CB265AA);
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveInt(SaveStream, this.gameNo);
		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveString(SaveStream, this.ticket, "");
		Serializer.SaveString(SaveStream, this.reserved, "");

		// Trims the result to the bytes actually written; when the position equals the buffer
		// length, the array is returned uncopied.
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
			// readInt has already consumed four bytes when this throws, and a stream that ends
			// early raises EOFException from readInt instead.
			if (0x0CB265AA != nTempMsgID)	throw new XDRException("ReqCheckShortTermTicket.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, this.header);
		this.gameNo = Serializer.LoadInt(LoadStream);
		this.memberNo = Serializer.LoadLong(LoadStream);
		this.ticket = Serializer.LoadString(LoadStream, "");
		this.reserved = Serializer.LoadString(LoadStream, "");
	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		// Rejects a negative start or one at or beyond the end; it does not check that the
		// remaining bytes hold the whole message.
		if (offset >= Stream.length || offset < 0)	throw new XDRException("ReqCheckShortTermTicket.Load() - Invalid value of offset");

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		if (!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if (0x0CB265AA != nTempMsgID)	throw new XDRException("ReqCheckShortTermTicket.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, this.header);
		this.gameNo = Serializer.LoadInt(LoadStream);
		this.memberNo = Serializer.LoadLong(LoadStream);
		this.ticket = Serializer.LoadString(LoadStream, "");
		this.reserved = Serializer.LoadString(LoadStream, "");
		// Returns the length read: starting at offset 0 and ending at position 37, it returns 37.
		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) { this.bSubMessageFlag = bSubMessageFlag; }
	public boolean GetSubMessageFlag() { return this.bSubMessageFlag; }
}

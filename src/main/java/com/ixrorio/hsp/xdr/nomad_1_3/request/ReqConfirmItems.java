/*
 * Carries a request that lists any number of item-give detail sequence numbers, packed as a count
 * followed by one long per element, between the game number and two trailing strings. The list is
 * a raw Vector, so each method that sizes or writes it checks at run time that every element is a
 * Long and throws XDRException at the first one that is not. GetLength, GetMaxLength, both Save
 * overloads and both Load overloads walk the fields in the same order. The sub-message flag they
 * share decides whether the leading ID is present, and loading replaces the list's contents in
 * place.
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

public class ReqConfirmItems implements IMessage
{
	public static final int nMsgID = 0x049DA31A;
	private boolean bSubMessageFlag;

	public ReqHeader header;
	public long memberNo;
	public int gameNo;
	/**
	 * Must hold only Long values; any other element makes sizing and saving fail with
	 * XDRException, and Load fills it with boxed Long objects.
	 */
	public Vector itemGiveDetailSequences;
	public String remark;
	public String requestIp;

	public ReqConfirmItems()
	{
		this.header = new ReqHeader();
		this.memberNo = 0;
		this.gameNo = 0;
		// Starts empty rather than null, so the size calls and loops in every method work before
		// anything is added; Load clears and refills this same Vector.
		this.itemGiveDetailSequences = new Vector();

		this.bSubMessageFlag = false;
	}

	public int GetID() { return 0x049DA31A; }
	public String GetName() { return "ReqConfirmItems"; }

	public int GetLength() throws XDRException
	{
		int nLength = 0;
		if (!bSubMessageFlag)	nLength += Serializer.GetIntLength(0x049DA31A);
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetLongLength(this.memberNo);
		nLength += Serializer.GetIntLength(this.gameNo);
		// Four bytes are counted for the element count that Save writes ahead of the list, added
		// as a literal rather than through GetIntLength; the elements are summed one by one below.
		nLength += 4;
		for(int i=0; i<itemGiveDetailSequences.size(); i++)
		{
			Object obj = itemGiveDetailSequences.elementAt(i);
			// The type is checked before the cast, so a stray element yields XDRException instead
			// of ClassCastException; with three Long elements the loop adds three long lengths.
			if (obj instanceof Long == false)	throw new XDRException("ReqConfirmItems.GetLength() - Invalid element type. Element type must be Long.");
			nLength += Serializer.GetLongLength(((Long) obj).longValue());
		}
		nLength += Serializer.GetStringLength(this.remark, "");
		nLength += Serializer.GetStringLength(this.requestIp, "");
		return nLength;
	}

	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		if (!bSubMessageFlag)	nLength += Serializer.GetIntLength(0x049DA31A);
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetLongLength(this.memberNo);
		nLength += Serializer.GetIntLength(this.gameNo);
		nLength += 4;
		for(int i=0; i<itemGiveDetailSequences.size(); i++)
		{
			Object obj = itemGiveDetailSequences.elementAt(i);
			if (obj instanceof Long == false)	throw new XDRException("ReqConfirmItems.GetLength() - Invalid element type. Element type must be Long.");
			nLength += Serializer.GetLongLength(((Long) obj).longValue());
		}
		nLength += Serializer.GetStringMaxLength(this.remark, "");
		nLength += Serializer.GetStringMaxLength(this.requestIp, "");
		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if (!bSubMessageFlag)	SaveStream.writeInt(0x049DA31A);
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveInt(SaveStream, this.gameNo);
		// The count goes first so the reader knows how many longs follow; for a list of 2, this
		// writes the count 2 and then two longs.
		Serializer.SaveInt(SaveStream, itemGiveDetailSequences.size());
		for(int i=0; i<itemGiveDetailSequences.size(); i++)
		{
			Object obj = itemGiveDetailSequences.elementAt(i);
			// The size has already been written, so an invalid element fails after part of the
			// message has gone to the stream.
			if (obj instanceof Long == false)	throw new XDRException("ReqConfirmItems.GetLength() - Invalid element type. Element type must be Long.");
			Serializer.SaveLong(SaveStream, ((Long) obj).longValue());
		}
		Serializer.SaveString(SaveStream, this.remark, "");
		Serializer.SaveString(SaveStream, this.requestIp, "");
	}

	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = null;
		// GetMaxLength also rejects non-Long elements, so that failure happens here before any
		// byte is put into this buffer.
		Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if (!bSubMessageFlag)	SaveStream.putInt(0x049DA31A);
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveInt(SaveStream, this.gameNo);
		Serializer.SaveInt(SaveStream, itemGiveDetailSequences.size());
		for(int i=0; i<itemGiveDetailSequences.size(); i++)
		{
			Object obj = itemGiveDetailSequences.elementAt(i);
			if (obj instanceof Long == false)	throw new XDRException("ReqConfirmItems.GetLength() - Invalid element type. Element type must be Long.");
			Serializer.SaveLong(SaveStream, ((Long) obj).longValue());
		}
		Serializer.SaveString(SaveStream, this.remark, "");
		Serializer.SaveString(SaveStream, this.requestIp, "");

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
			if (0x049DA31A != nTempMsgID)	throw new XDRException("ReqConfirmItems.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, this.header);
		this.memberNo = Serializer.LoadLong(LoadStream);
		this.gameNo = Serializer.LoadInt(LoadStream);
		// Clearing first keeps repeated Load calls on one object from appending to earlier
		// results.
		this.itemGiveDetailSequences.clear();
		// Read as a signed int; a count of zero or a negative count runs the loop no times and
		// leaves the list empty.
		int itemGiveDetailSequences_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i=0; i<itemGiveDetailSequences_ItemCount; i++)
		{
			Long Item = null;
			Item = new Long(Serializer.LoadLong(LoadStream));
			itemGiveDetailSequences.addElement(Item);
		}
		this.remark = Serializer.LoadString(LoadStream, "");
		this.requestIp = Serializer.LoadString(LoadStream, "");
	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if (offset >= Stream.length || offset < 0)	throw new XDRException("ReqConfirmItems.Load() - Invalid value of offset");

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		if (!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if (0x049DA31A != nTempMsgID)	throw new XDRException("ReqConfirmItems.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, this.header);
		this.memberNo = Serializer.LoadLong(LoadStream);
		this.gameNo = Serializer.LoadInt(LoadStream);
		this.itemGiveDetailSequences.clear();
		int itemGiveDetailSequences_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i=0; i<itemGiveDetailSequences_ItemCount; i++)
		{
			Long Item = null;
			Item = new Long(Serializer.LoadLong(LoadStream));
			itemGiveDetailSequences.addElement(Item);
		}
		this.remark = Serializer.LoadString(LoadStream, "");
		this.requestIp = Serializer.LoadString(LoadStream, "");
		// Returns the bytes consumed from offset, which grows by one long for each element read
		// above.
		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) { this.bSubMessageFlag = bSubMessageFlag; }
	public boolean GetSubMessageFlag() { return this.bSubMessageFlag; }
}

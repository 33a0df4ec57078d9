/*
 * Encodes and decodes a fixed-shape response message: an optional message ID, a header and one
 * nested result sub-message, always in that order. Sizing adds the lengths of these parts, the
 * Save forms write them, and the Load forms read them into the existing field objects rather than
 * replacing those objects. The sub-message flag controls whether the ID is present in every path.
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

public class AnsGetReusableItemList implements IMessage
{
	/**
	 * When true, the ID is skipped in sizing, saving and loading alike.
	 */
	private boolean bSubMessageFlag;

	public static final int nMsgID = 5769402;
	public int GetID() { return 5769402; }
	public String GetName() { return "AnsGetReusableItemList"; }

	public AnsHeader header = new AnsHeader();
	/**
	 * Loaded in place, so any reference already held to this object sees the loaded values.
	 */
	public ItemGiveDetailResult itemGiveDetailResult = new ItemGiveDetailResult();

	public AnsGetReusableItemList()
	{
		bSubMessageFlag = false;
	}

	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if (!bSubMessageFlag) nLength += Serializer.GetIntLength (5769402);

		nLength += Serializer.GetMessageLength (header);

		nLength += Serializer.GetMessageLength (itemGiveDetailResult);

		return nLength;
	}

	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if (!bSubMessageFlag) nLength += Serializer.GetIntLength (5769402);

		nLength += Serializer.GetMessageLength (header);

		nLength += Serializer.GetMessageLength (itemGiveDetailResult);

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream (Stream);

		if (!bSubMessageFlag) SaveStream.writeInt (5769402);

		Serializer.SaveMessage (SaveStream, header);

		Serializer.SaveMessage (SaveStream, itemGiveDetailResult);
	}

	public byte[] Save() throws IOException, XDRException
	{
		// With no collections, the size depends only on the header, the nested result and the
		// flag; the trim below runs only when fewer bytes are written than GetMaxLength reported.
		byte[] Stream = new byte[GetMaxLength ()];
		ByteBuffer SaveStream = ByteBuffer.wrap (Stream);

		if (!bSubMessageFlag) SaveStream.putInt (5769402);

		Serializer.SaveMessage (SaveStream, header);

		Serializer.SaveMessage (SaveStream, itemGiveDetailResult);

		if (SaveStream.position () != Stream.length)
		{
			byte[] result = new byte[SaveStream.position ()];
			System.arraycopy (Stream, 0, result, 0, SaveStream.position ());
			return result;
		}

		return Stream;
	}

	public void Load(InputStream Stream) throws IOException, XDRException
	{
		int nTempMsgID = 0;

		DataInputStream LoadStream = new DataInputStream (Stream);

		if (!bSubMessageFlag)
		{
			nTempMsgID = LoadStream.readInt ();
			// A wrong ID throws before either field is touched.
			if (5769402 != nTempMsgID)
			{
				throw new XDRException ("AnsGetReusableItemList.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage (LoadStream, header);

		Serializer.LoadMessage (LoadStream, itemGiveDetailResult);
	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		// Negative offsets and offsets at or beyond the array end are rejected before any read.
		if (offset >= Stream.length || offset < 0)
		{
			throw new XDRException ("AnsGetReusableItemList.Load() - Invalid value of offset");
		}

		int nTempMsgID = 0;

		ByteBuffer LoadStream = ByteBuffer.wrap (Stream);
		LoadStream.position (offset);

		if (!bSubMessageFlag)
		{
			nTempMsgID = LoadStream.getInt ();
			if (5769402 != nTempMsgID)
			{
				throw new XDRException ("AnsGetReusableItemList.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage (LoadStream, header);

		Serializer.LoadMessage (LoadStream, itemGiveDetailResult);

		// Returns the bytes consumed; with the flag clear, this includes the four ID bytes.
		return LoadStream.position () - offset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}
}

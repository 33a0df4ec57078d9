/*
 * Encodes and decodes a response message made of a header followed by a count-prefixed list of
 * game-client sub-messages. Sizing, both Save forms and both Load forms walk the same sequence: an
 * optional message ID, the header, the element count, then each element in index order. The list
 * is untyped, so each element is checked to be an IMessage when sizing or saving, while Load
 * always fills it with new GameClient objects. The sub-message flag decides whether the leading ID
 * appears in every one of these paths.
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
import java.util.Vector;

public class AnsGetReleasedGameClientList implements IMessage
{
	/**
	 * When true, no ID is counted, written or expected; the writer and the reader must use the
	 * same setting.
	 */
	private boolean bSubMessageFlag;

	public static final int nMsgID = 255174074;
	public int GetID() { return 255174074; }
	public String GetName() { return "AnsGetReleasedGameClientList"; }

	public AnsHeader header = new AnsHeader();
	/**
	 * Any IMessage is accepted for saving; after Load, every element is a GameClient.
	 */
	public Vector gameClientList = new Vector ();

	public AnsGetReleasedGameClientList()
	{
		bSubMessageFlag = false;
	}

	public int GetLength() throws XDRException
	{
		int nIndex = 0;
		int nLength = 0;

		if (!bSubMessageFlag) nLength += Serializer.GetIntLength (255174074);

		nLength += Serializer.GetMessageLength (header);

		// Four bytes for the count written ahead of the elements, so an empty list still costs
		// these four bytes.
		nLength += 4;
		for (nIndex = 0; nIndex < gameClientList.size (); nIndex++)
		{
			Object obj = gameClientList.elementAt (nIndex);
			// A null element fails this check too and aborts sizing with an XDRException.
			if (obj instanceof IMessage == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}

			nLength += Serializer.GetMessageLength ((IMessage)obj);
		}

		return nLength;
	}

	/**
	 * Must cover everything Save() writes, because Save() allocates exactly this many bytes before
	 * writing.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nIndex = 0;
		int nLength = 0;

		if (!bSubMessageFlag) nLength += Serializer.GetIntLength (255174074);

		nLength += Serializer.GetMessageLength (header);

		nLength += 4;
		for (nIndex = 0; nIndex < gameClientList.size (); nIndex++)
		{
			Object obj = gameClientList.elementAt (nIndex);
			if (obj instanceof IMessage == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}

			nLength += Serializer.GetMessageLength ((IMessage)obj);
		}

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		int nIndex = 0;

		DataOutputStream SaveStream = new DataOutputStream (Stream);

		if (!bSubMessageFlag) SaveStream.writeInt (255174074);

		Serializer.SaveMessage (SaveStream, header);

		// Elements are written in Vector index order, and Load appends them in that same order.
		Serializer.SaveInt (SaveStream, gameClientList.size ());
		for (nIndex = 0; nIndex < gameClientList.size (); nIndex++)
		{
			Object obj = gameClientList.elementAt (nIndex);
			if (obj instanceof IMessage == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}

			Serializer.SaveMessage (SaveStream, (IMessage)obj);
		}
	}

	public byte[] Save() throws IOException, XDRException
	{
		int nIndex = 0;

		// If fewer bytes are written than were allocated, the written prefix is copied out below;
		// otherwise this array is returned unchanged.
		byte[] Stream = new byte[GetMaxLength ()];
		ByteBuffer SaveStream = ByteBuffer.wrap (Stream);

		if (!bSubMessageFlag) SaveStream.putInt (255174074);

		Serializer.SaveMessage (SaveStream, header);

		Serializer.SaveInt (SaveStream, gameClientList.size ());
		for (nIndex = 0; nIndex < gameClientList.size (); nIndex++)
		{
			Object obj = gameClientList.elementAt (nIndex);
			if (obj instanceof IMessage == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}

			Serializer.SaveMessage (SaveStream, (IMessage)obj);
		}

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
		int nIndex = 0;
		int nTempMsgID = 0;

		DataInputStream LoadStream = new DataInputStream (Stream);

		if (!bSubMessageFlag)
		{
			nTempMsgID = LoadStream.readInt ();
			if (255174074 != nTempMsgID)
			{
				throw new XDRException ("AnsGetReleasedGameClientList.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage (LoadStream, header);

		// Cleared before reading so old elements never mix with loaded ones; a failure partway
		// leaves only the elements read so far.
		gameClientList.clear ();

		int gameClientList_ItemCount = Serializer.LoadInt (LoadStream);
		for (nIndex = 0; nIndex < gameClientList_ItemCount; nIndex++)
		{
			GameClient Item = new GameClient ();

			Serializer.LoadMessage (LoadStream, Item);

			gameClientList.addElement (Item);
		}
	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		// The offset must point inside the array; for example, offset 5 on a 5-byte array is
		// rejected.
		if (offset >= Stream.length || offset < 0)
		{
			throw new XDRException ("AnsGetReleasedGameClientList.Load() - Invalid value of offset");
		}

		int nIndex = 0;
		int nTempMsgID = 0;

		ByteBuffer LoadStream = ByteBuffer.wrap (Stream);
		LoadStream.position (offset);

		if (!bSubMessageFlag)
		{
			nTempMsgID = LoadStream.getInt ();
			if (255174074 != nTempMsgID)
			{
				throw new XDRException ("AnsGetReleasedGameClientList.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage (LoadStream, header);

		gameClientList.clear ();

		int gameClientList_ItemCount = Serializer.LoadInt (LoadStream);
		for (nIndex = 0; nIndex < gameClientList_ItemCount; nIndex++)
		{
			GameClient Item = new GameClient ();

			Serializer.LoadMessage (LoadStream, Item);

			gameClientList.addElement (Item);
		}

		// The number of bytes consumed from the offset, not the end position.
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

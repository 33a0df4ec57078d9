/*
 * Encodes and decodes one response message made of a header, a list of integer game numbers and a
 * map from integer keys to game-client sub-messages. GetLength and GetMaxLength add up the encoded
 * size, the two Save forms write the fields in one fixed order, and the two Load forms read them
 * back in that order into the existing field objects. Each path starts with the message ID unless
 * the sub-message flag is set, and each collection is preceded by its element count. The public
 * collections are untyped, so element types are checked while sizing and writing, and a mismatch
 * becomes an XDRException.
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
import java.util.HashMap;
import java.util.Vector;

public class AnsGetReleasedGameClientByGameNo implements IMessage
{
	/**
	 * When true, the leading message ID is left out of every size, save and load path, so writer
	 * and reader must agree on it; set it through SetSubMessageFlag before calling any of them.
	 */
	private boolean bSubMessageFlag;

	/**
	 * Written as the first int of a standalone message and compared on load; GetID, the Save forms
	 * and the Load forms repeat the same literal, so all of them must stay equal.
	 */
	public static final int nMsgID = 246832858;
	public int GetID() { return 246832858; }
	public String GetName() { return "AnsGetReleasedGameClientByGameNo"; }

	public AnsHeader header = new AnsHeader();
	/**
	 * Holds Integer elements only; any other element, null included, makes sizing or saving throw.
	 */
	public Vector gameNoList = new Vector ();
	/**
	 * Keys must be Integer and values IMessage for sizing and saving; Load fills the values with
	 * new GameClient instances.
	 */
	public HashMap gameClientMap = new HashMap ();

	public AnsGetReleasedGameClientByGameNo()
	{
		bSubMessageFlag = false;
	}

	public int GetLength() throws XDRException
	{
		int nIndex = 0;
		int nLength = 0;

		if (!bSubMessageFlag) nLength += Serializer.GetIntLength (246832858);

		nLength += Serializer.GetMessageLength (header);

		// Four bytes for the element count that Save writes ahead of the list; for example, three
		// game numbers add 4 plus three GetIntLength values.
		nLength += 4;
		for (nIndex = 0; nIndex < gameNoList.size (); nIndex++)
		{
			Object obj = gameNoList.elementAt (nIndex);
			if (obj instanceof Integer == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientByGameNo.GetLength() - Invalid element type. Element type must be Integer.");
			}

			nLength += Serializer.GetIntLength (((Integer)obj).intValue ());
		}

		nLength += 4;

		// Keys are copied into a Vector so they can be walked by index; the order is whatever the
		// HashMap key set yields, and Save walks the map the same way.
		Vector vecKeys_gameClientMap = new Vector (gameClientMap.keySet ());
		for (nIndex = 0; nIndex < vecKeys_gameClientMap.size (); nIndex++)
		{
			Object objKey = vecKeys_gameClientMap.elementAt (nIndex);
			Object objValue = gameClientMap.get (objKey);

			if (objKey instanceof Integer == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientByGameNo.GetLength() - Invalid key type. Key must be Integer.");
			}

			nLength += Serializer.GetIntLength (((Integer)objKey).intValue ());
			// A null value also fails here, because instanceof is false for null.
			if (objValue instanceof IMessage == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientByGameNo.GetLength() - Invalid value type. Value must be IMessage.");
			}

			nLength += Serializer.GetMessageLength ((IMessage)objValue);
		}

		return nLength;
	}

	/**
	 * Sums the same parts as GetLength; Save() allocates exactly this many bytes, so it must never
	 * be smaller than what Save() writes.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nIndex = 0;
		int nLength = 0;

		if (!bSubMessageFlag) nLength += Serializer.GetIntLength (246832858);

		nLength += Serializer.GetMessageLength (header);

		nLength += 4;
		for (nIndex = 0; nIndex < gameNoList.size (); nIndex++)
		{
			Object obj = gameNoList.elementAt (nIndex);
			if (obj instanceof Integer == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientByGameNo.GetLength() - Invalid element type. Element type must be Integer.");
			}

			nLength += Serializer.GetIntLength (((Integer)obj).intValue ());
		}

		nLength += 4;

		Vector vecKeys_gameClientMap = new Vector (gameClientMap.keySet ());
		for (nIndex = 0; nIndex < vecKeys_gameClientMap.size (); nIndex++)
		{
			Object objKey = vecKeys_gameClientMap.elementAt (nIndex);
			Object objValue = gameClientMap.get (objKey);

			if (objKey instanceof Integer == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientByGameNo.GetLength() - Invalid key type. Key must be Integer.");
			}

			nLength += Serializer.GetIntLength (((Integer)objKey).intValue ());
			if (objValue instanceof IMessage == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientByGameNo.GetLength() - Invalid value type. Value must be IMessage.");
			}

			nLength += Serializer.GetMessageLength ((IMessage)objValue);
		}

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		int nIndex = 0;

		// The ID is written here with writeInt, which is big-endian, the same as ByteBuffer's
		// default order in the array form of Save.
		DataOutputStream SaveStream = new DataOutputStream (Stream);

		if (!bSubMessageFlag) SaveStream.writeInt (246832858);

		Serializer.SaveMessage (SaveStream, header);

		// The count goes first so Load knows how many ints follow; if a later element fails its
		// type check, the bytes already written stay on the stream.
		Serializer.SaveInt (SaveStream, gameNoList.size ());
		for (nIndex = 0; nIndex < gameNoList.size (); nIndex++)
		{
			Object obj = gameNoList.elementAt (nIndex);
			if (obj instanceof Integer == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientByGameNo.GetLength() - Invalid element type. Element type must be Integer.");
			}

			Serializer.SaveInt (SaveStream, ((Integer)obj).intValue ());
		}

		Vector vecKeys_gameClientMap = new Vector (gameClientMap.keySet ());
		// The count comes from the key copy, so it matches the number of entries the loop below
		// writes.
		Serializer.SaveInt (SaveStream, vecKeys_gameClientMap.size ());
		for (nIndex = 0; nIndex < vecKeys_gameClientMap.size (); nIndex++)
		{
			Object objKey = vecKeys_gameClientMap.elementAt (nIndex);
			Object objValue = gameClientMap.get (objKey);

			if (objKey instanceof Integer == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientByGameNo.Save() - Invalid key type. Key must be Integer.");
			}

			Serializer.SaveInt (SaveStream, ((Integer)objKey).intValue ());

			if (objValue instanceof IMessage == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientByGameNo.Save() - Invalid value type. Value must be IMessage.");
			}

			Serializer.SaveMessage (SaveStream, (IMessage)objValue);
		}
	}

	public byte[] Save() throws IOException, XDRException
	{
		int nIndex = 0;

		// For example, a 100-byte buffer whose final position is 92 is trimmed to a new 92-byte
		// array, while an exact fit returns this buffer itself.
		byte[] Stream = new byte[GetMaxLength ()];
		ByteBuffer SaveStream = ByteBuffer.wrap (Stream);

		if (!bSubMessageFlag) SaveStream.putInt (246832858);

		Serializer.SaveMessage (SaveStream, header);

		Serializer.SaveInt (SaveStream, gameNoList.size ());
		for (nIndex = 0; nIndex < gameNoList.size (); nIndex++)
		{
			Object obj = gameNoList.elementAt (nIndex);
			if (obj instanceof Integer == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientByGameNo.GetLength() - Invalid element type. Element type must be Integer.");
			}

			Serializer.SaveInt (SaveStream, ((Integer)obj).intValue ());
		}

		Vector vecKeys_gameClientMap = new Vector (gameClientMap.keySet ());
		Serializer.SaveInt (SaveStream, vecKeys_gameClientMap.size ());
		for (nIndex = 0; nIndex < vecKeys_gameClientMap.size (); nIndex++)
		{
			Object objKey = vecKeys_gameClientMap.elementAt (nIndex);
			Object objValue = gameClientMap.get (objKey);

			if (objKey instanceof Integer == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientByGameNo.Save() - Invalid key type. Key must be Integer.");
			}

			Serializer.SaveInt (SaveStream, ((Integer)objKey).intValue ());

			if (objValue instanceof IMessage == false)
			{
				throw new XDRException ("AnsGetReleasedGameClientByGameNo.Save() - Invalid value type. Value must be IMessage.");
			}

			Serializer.SaveMessage (SaveStream, (IMessage)objValue);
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
			// readInt consumes four big-endian bytes and throws EOFException if the stream ends
			// first; a mismatched ID stops loading before any field is changed.
			nTempMsgID = LoadStream.readInt ();
			if (246832858 != nTempMsgID)
			{
				throw new XDRException ("AnsGetReleasedGameClientByGameNo.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage (LoadStream, header);

		// Clearing first makes Load replace the list rather than append to it; if reading fails
		// partway, the list keeps only the elements read so far.
		gameNoList.clear ();

		int gameNoList_ItemCount = Serializer.LoadInt (LoadStream);
		for (nIndex = 0; nIndex < gameNoList_ItemCount; nIndex++)
		{
			Integer Item = new Integer (Serializer.LoadInt (LoadStream));

			gameNoList.addElement (Item);
		}

		gameClientMap.clear ();

		int gameClientMap_ItemCount = Serializer.LoadInt (LoadStream);
		for (nIndex = 0; nIndex < gameClientMap_ItemCount; nIndex++)
		{
			// If a key repeats in the data, the later entry replaces the earlier one, so the map
			// can end up with fewer entries than the count.
			Integer KeyItem = new Integer (Serializer.LoadInt (LoadStream));
			GameClient ValueItem = new GameClient ();

			Serializer.LoadMessage (LoadStream, ValueItem);

			gameClientMap.put (KeyItem, ValueItem);
		}
	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		// Rejects a negative offset or one at or past the end, so an empty array is always
		// rejected.
		if (offset >= Stream.length || offset < 0)
		{
			throw new XDRException ("AnsGetReleasedGameClientByGameNo.Load() - Invalid value of offset");
		}

		int nIndex = 0;
		int nTempMsgID = 0;

		ByteBuffer LoadStream = ByteBuffer.wrap (Stream);
		LoadStream.position (offset);

		if (!bSubMessageFlag)
		{
			nTempMsgID = LoadStream.getInt ();
			if (246832858 != nTempMsgID)
			{
				throw new XDRException ("AnsGetReleasedGameClientByGameNo.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage (LoadStream, header);

		gameNoList.clear ();

		int gameNoList_ItemCount = Serializer.LoadInt (LoadStream);
		for (nIndex = 0; nIndex < gameNoList_ItemCount; nIndex++)
		{
			Integer Item = new Integer (Serializer.LoadInt (LoadStream));

			gameNoList.addElement (Item);
		}

		gameClientMap.clear ();

		int gameClientMap_ItemCount = Serializer.LoadInt (LoadStream);
		for (nIndex = 0; nIndex < gameClientMap_ItemCount; nIndex++)
		{
			Integer KeyItem = new Integer (Serializer.LoadInt (LoadStream));
			GameClient ValueItem = new GameClient ();

			Serializer.LoadMessage (LoadStream, ValueItem);

			gameClientMap.put (KeyItem, ValueItem);
		}

		// Returns the bytes consumed rather than the end position; for example, offset 8 with a
		// final position of 60 returns 52.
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

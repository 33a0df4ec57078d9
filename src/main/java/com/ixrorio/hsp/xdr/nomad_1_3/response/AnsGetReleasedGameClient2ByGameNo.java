/*
 * Holds an answer made of a header, a list of integer game numbers and a map from integer keys to
 * GameClient2 messages, and converts it to and from a binary form. GetLength and GetMaxLength add
 * up the encoded size. Both Save methods write the fields in one fixed order: the optional message
 * identifier, the header, the list count and items, then the map count and its key/value pairs.
 * Both Load methods read them back in that same order into the existing collections. The
 * sub-message flag is shared by all of these methods and decides whether the leading identifier is
 * present, so the writing and reading sides must set it the same way.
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

public class AnsGetReleasedGameClient2ByGameNo implements IMessage
{
	/**
	 * Written first on the wire and checked on load; if the value read differs, Load throws.
	 */
	public static final int nMsgID = 142175082;

	/**
	 * When true, the identifier is not counted, written or expected; the constructor starts it as
	 * false.
	 */
	private boolean bSubMessageFlag;

	public AnsHeader header;
	/**
	 * Raw Vector whose elements must all be Integer, or the length and save methods throw; a null
	 * element fails the same type check.
	 */
	public Vector gameNoList;
	/**
	 * Raw HashMap in which keys must be Integer and values IMessage when saving; Load always fills
	 * the values with GameClient2 instances.
	 */
	public HashMap gameClientMap;

	public AnsGetReleasedGameClient2ByGameNo()
	{
		header = new AnsHeader();
		gameNoList = new Vector();
		gameClientMap = new HashMap();
		bSubMessageFlag = false;
	}

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "AnsGetReleasedGameClient2ByGameNo";
	}

	/**
	 * Adds up sizes in the same order Save writes them: identifier, header, 4 for the list count
	 * plus each item, then 4 for the map count plus each key and value.
	 */
	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if ( bSubMessageFlag == false ) {
			nLength += Serializer.GetIntLength(AnsGetReleasedGameClient2ByGameNo.nMsgID);
		}

		nLength += Serializer.GetMessageLength(header);

		nLength += 4;
		for (int i = 0; i < gameNoList.size(); i++) {
			Object obj = gameNoList.elementAt(i);
			if (obj instanceof Integer == false) {
				throw new XDRException("AnsGetReleasedGameClient2ByGameNo.GetLength() - Invalid element type. Element type must be Integer.");
			}
			nLength += Serializer.GetIntLength((Integer) obj);
		}

		nLength += 4;
		// Keys are copied into a Vector so they can be walked by index, in the HashMap's iteration
		// order, which is the same order Save uses.
		Vector vecKeys_gameClientMap = new Vector(gameClientMap.keySet());
		for (int i = 0; i < vecKeys_gameClientMap.size(); i++) {
			Object objKey = vecKeys_gameClientMap.elementAt(i);
			Object objValue = gameClientMap.get(objKey);

			if (objKey instanceof Integer == false) {
				throw new XDRException("AnsGetReleasedGameClient2ByGameNo.GetLength() - Invalid key type. Key must be Integer.");
			}
			nLength += Serializer.GetIntLength((Integer) objKey);

			if (objValue instanceof IMessage == false) {
				throw new XDRException("AnsGetReleasedGameClient2ByGameNo.GetLength() - Invalid value type. Value must be IMessage.");
			}
			nLength += Serializer.GetMessageLength((IMessage) objValue);

		}

		return nLength;
	}

	/**
	 * Adds up exactly the same parts as GetLength; Save() uses this total to size its buffer, so
	 * it must not be smaller than what Save writes.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if ( bSubMessageFlag == false ) {
			nLength += Serializer.GetIntLength(AnsGetReleasedGameClient2ByGameNo.nMsgID);
		}

		nLength += Serializer.GetMessageLength(header);

		nLength += 4;
		for (int i = 0; i < gameNoList.size(); i++) {
			Object obj = gameNoList.elementAt(i);
			if (obj instanceof Integer == false) {
				throw new XDRException("AnsGetReleasedGameClient2ByGameNo.GetLength() - Invalid element type. Element type must be Integer.");
			}
			nLength += Serializer.GetIntLength((Integer) obj);
		}

		nLength += 4;
		Vector vecKeys_gameClientMap = new Vector(gameClientMap.keySet());
		for (int i = 0; i < vecKeys_gameClientMap.size(); i++) {
			Object objKey = vecKeys_gameClientMap.elementAt(i);
			Object objValue = gameClientMap.get(objKey);

			if (objKey instanceof Integer == false) {
				throw new XDRException("AnsGetReleasedGameClient2ByGameNo.GetLength() - Invalid key type. Key must be Integer.");
			}
			nLength += Serializer.GetIntLength((Integer) objKey);

			if (objValue instanceof IMessage == false) {
				throw new XDRException("AnsGetReleasedGameClient2ByGameNo.GetLength() - Invalid value type. Value must be IMessage.");
			}
			nLength += Serializer.GetMessageLength((IMessage) objValue);

		}

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if ( bSubMessageFlag == false ) {
			SaveStream.writeInt(AnsGetReleasedGameClient2ByGameNo.nMsgID);
		}

		Serializer.SaveMessage(SaveStream, header);

		Serializer.SaveInt(SaveStream, gameNoList.size());
		for (int i = 0; i < gameNoList.size(); i++) {
			Object obj = gameNoList.elementAt(i);
			if (obj instanceof Integer == false) {
				throw new XDRException("AnsGetReleasedGameClient2ByGameNo.GetLength() - Invalid element type. Element type must be Integer.");
			}
			Serializer.SaveInt(SaveStream, (Integer) obj);
		}

		// Entries are written in key-set order rather than insertion order, but each key is always
		// followed directly by its value.
		Vector vecKeys_gameClientMap = new Vector(gameClientMap.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_gameClientMap.size());
		for (int i = 0; i < vecKeys_gameClientMap.size(); i++) {
			Object objKey = vecKeys_gameClientMap.elementAt(i);
			Object objValue = gameClientMap.get(objKey);

			if (objKey instanceof Integer == false) {
				throw new XDRException("AnsGetReleasedGameClient2ByGameNo.Save() - Invalid key type. Key must be Integer.");
			}
			Serializer.SaveInt(SaveStream, (Integer) objKey);

			if (objValue instanceof IMessage == false) {
				throw new XDRException("AnsGetReleasedGameClient2ByGameNo.Save() - Invalid value type. Value must be IMessage.");
			}
			Serializer.SaveMessage(SaveStream, (IMessage) objValue);

		}
	}

	/**
	 * Encodes into an array sized by GetMaxLength, then returns a trimmed copy if fewer bytes were
	 * written; for example, a 60-byte buffer that ends at position 52 yields a new 52-byte array.
	 */
	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if ( bSubMessageFlag == false ) {
			SaveStream.putInt(AnsGetReleasedGameClient2ByGameNo.nMsgID);
		}

		Serializer.SaveMessage(SaveStream, header);

		Serializer.SaveInt(SaveStream, gameNoList.size());
		for (int i = 0; i < gameNoList.size(); i++) {
			Object obj = gameNoList.elementAt(i);
			if (obj instanceof Integer == false) {
				throw new XDRException("AnsGetReleasedGameClient2ByGameNo.GetLength() - Invalid element type. Element type must be Integer.");
			}
			Serializer.SaveInt(SaveStream, (Integer) obj);
		}

		Vector vecKeys_gameClientMap = new Vector(gameClientMap.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_gameClientMap.size());
		for (int i = 0; i < vecKeys_gameClientMap.size(); i++) {
			Object objKey = vecKeys_gameClientMap.elementAt(i);
			Object objValue = gameClientMap.get(objKey);

			if (objKey instanceof Integer == false) {
				throw new XDRException("AnsGetReleasedGameClient2ByGameNo.Save() - Invalid key type. Key must be Integer.");
			}
			Serializer.SaveInt(SaveStream, (Integer) objKey);

			if (objValue instanceof IMessage == false) {
				throw new XDRException("AnsGetReleasedGameClient2ByGameNo.Save() - Invalid value type. Value must be IMessage.");
			}
			Serializer.SaveMessage(SaveStream, (IMessage) objValue);

		}

		if (SaveStream.position() != Stream.length) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		else {
			return Stream;
		}
	}

	/**
	 * Reads the fields in Save's order; the identifier is checked before the header or collections
	 * are touched, so a wrong message leaves them unchanged.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		if ( bSubMessageFlag == false ) {
			int nTempMsgID = LoadStream.readInt();
			if (AnsGetReleasedGameClient2ByGameNo.nMsgID != nTempMsgID)
			{
				throw new XDRException("AnsGetReleasedGameClient2ByGameNo.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);

		// Clearing first makes a reused instance hold only what was read; if reading fails
		// partway, the entries read so far remain.
		gameNoList.clear();
		int gameNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < gameNoList_ItemCount; i++) {
			Integer Item;
			Item = Serializer.LoadInt(LoadStream);
			gameNoList.addElement(Item);
		}

		gameClientMap.clear();
		int gameClientMap_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < gameClientMap_ItemCount; i++) {
			Integer KeyItem;
			KeyItem = Serializer.LoadInt(LoadStream);
			// Each value is decoded into a fresh GameClient2; a repeated key overwrites the
			// earlier value, so the map can end up with fewer entries than the count read.
			GameClient2 ValueItem = new GameClient2();
			Serializer.LoadMessage(LoadStream, ValueItem);
			gameClientMap.put(KeyItem, ValueItem);
		}
	}

	/**
	 * Rejects a negative offset or one at or past the end of the array, so an empty array always
	 * throws; returns the bytes consumed, for example 40 when starting at offset 10 and ending at
	 * position 50.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if (offset >= Stream.length || offset < 0) {
			throw new XDRException("AnsGetReleasedGameClient2ByGameNo.Load() - Invalid value of offset");
		}
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if ( bSubMessageFlag == false ) {
			int nTempMsgID = LoadStream.getInt();
			if (AnsGetReleasedGameClient2ByGameNo.nMsgID != nTempMsgID)
			{
				throw new XDRException("AnsGetReleasedGameClient2ByGameNo.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);

		gameNoList.clear();
		int gameNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < gameNoList_ItemCount; i++) {
			Integer Item;
			Item = Serializer.LoadInt(LoadStream);
			gameNoList.addElement(Item);
		}

		gameClientMap.clear();
		int gameClientMap_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < gameClientMap_ItemCount; i++) {
			Integer KeyItem;
			KeyItem = Serializer.LoadInt(LoadStream);
			GameClient2 ValueItem = new GameClient2();
			Serializer.LoadMessage(LoadStream, ValueItem);
			gameClientMap.put(KeyItem, ValueItem);
		}

		return (LoadStream.position() - offset);
	}

	/**
	 * Changes the byte layout, so it must match between the side that saves and the side that
	 * loads.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() 
	{
		return this.bSubMessageFlag;
	}
}

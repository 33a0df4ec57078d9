/*
 * Turns a response into bytes and back: it holds a header, a list of integer game numbers and a
 * map from integer keys to game records. Each Save overload and each Load overload handles the
 * same layout: an optional message ID, the header, a count and the integers of the list, then a
 * count and the key-value pairs of the map. GetLength and GetMaxLength add up the same parts, and
 * the byte-array Save sizes its buffer from GetMaxLength. The sub-message flag is state shared by
 * all of them and decides whether the ID is written and expected. The list and the map are written
 * one after the other, and nothing in this code ties their contents to each other.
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

public class AnsGetGameInfoListByGameNo implements XDR.IMessage {

	/**
	 * Written first unless the sub-message flag is set; Load throws if the value it reads differs.
	 */
	public static final int nMsgID = 56810474;

	public AnsHeader header = new AnsHeader();

	/**
	 * Every element must be an Integer, or the length methods and Save throw XDRException.
	 */
	public Vector gameNoList = new Vector(); // java.lang.Integer

	/**
	 * Keys must be Integer and values IMessage on output; Load always rebuilds the values as
	 * GameInfo.
	 */
	public HashMap gameInfoMap = new HashMap(); // (java.lang.Integer) -> GameInfo

	/**
	 * When true, the ID is left out of every length, write and read.
	 */
	private boolean bSubMessageFlag = false;

	public int GetID() {
		return nMsgID;
	}

	public String GetName() {
		return "AnsGetGameInfoListByGameNo";
	}

	/**
	 * Adds the ID length, the header, 4 for the list count, each list integer, 4 for the map
	 * count, then each key length plus each value length.
	 */
	public int GetLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) {
			nLength += Serializer.GetIntLength(nMsgID); // message identifier
		}

		nLength += Serializer.GetMessageLength(header);
		nLength += 4; // vector

		for (int i = 0; i < gameNoList.size(); ++i) {
			Object obj = (Object) gameNoList.elementAt(i);
			if (!(obj instanceof Integer)) {
				throw new XDRException("AnsGetGameInfoListByGameNo.GetLength() - Invalid element type. Element type must be Integer.");
			}
			nLength += Serializer.GetIntLength(((Integer) obj).intValue());
		}

		// Room for the pair count that Save writes before the map entries.
		nLength += 4; // HashMap      // map

		// The keys are copied so they can be walked by index; HashMap gives no set order, so pairs
		// may come out in any order.
		Vector vecKeys_gameInfoMap = new Vector(gameInfoMap.keySet());

		for (int i = 0; i < vecKeys_gameInfoMap.size(); ++i) {

			Object objKey = vecKeys_gameInfoMap.elementAt(i);
			// Read before the key check, but only used once the key has passed it.
			Object objValue = (Object) gameInfoMap.get(objKey);

			if (!(objKey instanceof Integer)) {
				throw new XDRException("AnsGetGameInfoListByGameNo.GetLength() - Invalid key type. Key must be Integer.");
			}

			nLength += Serializer.GetIntLength(((Integer) objKey).intValue());

			if (!(objValue instanceof IMessage)) {
				throw new XDRException("AnsGetGameInfoListByGameNo.GetLength() - Invalid value type. Value must be IMessage.");
			}

			nLength += Serializer.GetMessageLength((IMessage) objValue);

		}

		return nLength;
	}

	/**
	 * Repeats GetLength exactly; the byte-array Save relies on it for the buffer size.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) {
			nLength += Serializer.GetIntLength(nMsgID); // message identifier
		}

		nLength += Serializer.GetMessageLength(header);
		nLength += 4; // vector

		for (int i = 0; i < gameNoList.size(); ++i) {
			Object obj = (Object) gameNoList.elementAt(i);
			if (!(obj instanceof Integer)) {
				throw new XDRException("AnsGetGameInfoListByGameNo.GetLength() - Invalid element type. Element type must be Integer.");
			}
			nLength += Serializer.GetIntLength(((Integer) obj).intValue());
		}

		// Room for the map's pair count, as in GetLength.
		nLength += 4; // HashMap // map

		Vector vecKeys_gameInfoMap = new Vector(gameInfoMap.keySet());

		for (int i = 0; i < vecKeys_gameInfoMap.size(); ++i) {

			Object objKey = vecKeys_gameInfoMap.elementAt(i);
			Object objValue = (Object) gameInfoMap.get(objKey);

			if (!(objKey instanceof Integer)) {
				throw new XDRException("AnsGetGameInfoListByGameNo.GetLength() - Invalid key type. Key must be Integer.");
			}

			nLength += Serializer.GetIntLength(((Integer) objKey).intValue());

			if (!(objValue instanceof IMessage)) {
				throw new XDRException("AnsGetGameInfoListByGameNo.GetLength() - Invalid value type. Value must be IMessage.");
			}

			nLength += Serializer.GetMessageLength((IMessage) objValue);

		}

		return nLength;
	}

	/**
	 * Writes the list block and then the map block to the stream; an element of the wrong type
	 * throws after the earlier bytes are already out.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if (!bSubMessageFlag) {
			SaveStream.writeInt(nMsgID); 	// message identifier
		}

		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNoList.size()); 	// vector

		for (int i = 0; i < gameNoList.size(); ++i) {
			Object obj = (Object) gameNoList.elementAt(i);
			if (!(obj instanceof Integer)) {
				throw new XDRException("AnsGetGameInfoListByGameNo.GetLength() - Invalid element type. Element type must be Integer.");
			}
			Serializer.SaveInt(SaveStream, ((Integer) obj).intValue());
		}

		Vector vecKeys_gameInfoMap = new Vector(gameInfoMap.keySet());
		// The count is taken from the copied key set, which matches the number of pairs written
		// below.
		Serializer.SaveInt(SaveStream, vecKeys_gameInfoMap.size());     	// HashMap

		for (int i = 0; i < vecKeys_gameInfoMap.size(); ++i) {

			Object objKey = vecKeys_gameInfoMap.elementAt(i);
			Object objValue = (Object) gameInfoMap.get(objKey);

			if (!(objKey instanceof Integer)) {
				throw new XDRException("AnsGetGameInfoListByGameNo.Save() - Invalid key type. Key must be Integer.");
			}

			// Each pair is written as its key followed at once by its value, which is the order
			// Load reads them back in.
			Serializer.SaveInt(SaveStream, ((Integer) objKey).intValue());

			if (!(objValue instanceof IMessage)) {
				throw new XDRException("AnsGetGameInfoListByGameNo.Save() - Invalid value type. Value must be IMessage.");
			}

			Serializer.SaveMessage(SaveStream, (IMessage) objValue);

		}
	}

	/**
	 * Builds the same layout in an array of GetMaxLength bytes, then returns a trimmed copy if
	 * fewer bytes were used.
	 */
	public byte[] Save() throws IOException, XDRException {
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if (!bSubMessageFlag) {
			SaveStream.putInt(nMsgID); 	// message identifier
		}

		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNoList.size()); 	// vector

		for (int i = 0; i < gameNoList.size(); ++i) {
			Object obj = (Object) gameNoList.elementAt(i);
			if (!(obj instanceof Integer)) {
				throw new XDRException("AnsGetGameInfoListByGameNo.GetLength() - Invalid element type. Element type must be Integer.");
			}
			Serializer.SaveInt(SaveStream, ((Integer) obj).intValue());
		}

		// Keys are taken again from the map here, in whatever order the HashMap gives.
		Vector vecKeys_gameInfoMap = new Vector(gameInfoMap.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_gameInfoMap.size());   	// HashMap

		for (int i = 0; i < vecKeys_gameInfoMap.size(); ++i) {

			Object objKey = vecKeys_gameInfoMap.elementAt(i);
			Object objValue = (Object) gameInfoMap.get(objKey);

			if (!(objKey instanceof Integer)) {
				throw new XDRException("AnsGetGameInfoListByGameNo.Save() - Invalid key type. Key must be Integer.");
			}

			Serializer.SaveInt(SaveStream, ((Integer) objKey).intValue());

			if (!(objValue instanceof IMessage)) {
				throw new XDRException("AnsGetGameInfoListByGameNo.Save() - Invalid value type. Value must be IMessage.");
			}

			Serializer.SaveMessage(SaveStream, (IMessage) objValue);

		}

		// Leaves out unused bytes at the end so the array length equals the serialized size.
		if (SaveStream.position() != Stream.length) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}

		return Stream;
	}

	/**
	 * Reads the list block and then the map block in the order Save writes them.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException {

		DataInputStream LoadStream = new DataInputStream(Stream);

		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.readInt(); // message identifier
			if (nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetGameInfoListByGameNo.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);
		// Both collections are cleared before refilling, so a repeated Load does not mix old and
		// new entries.
		gameNoList.clear();
		int gameNoList_ItemCount = Serializer.LoadInt(LoadStream); 	// vector

		for (int i = 0; i < gameNoList_ItemCount; ++i) {
			Integer Item = new Integer(Serializer.LoadInt(LoadStream));
			gameNoList.addElement(Item);
		}

		gameInfoMap.clear();
		// The count of pairs that follow; zero leaves the map empty.
		int gameInfoMap_ItemCount = Serializer.LoadInt(LoadStream);     	// HashMap

		for (int i = 0; i < gameInfoMap_ItemCount; ++i) {

			Integer KeyItem = new Integer(Serializer.LoadInt(LoadStream));
			GameInfo ValueItem = new GameInfo();
			Serializer.LoadMessage(LoadStream, ValueItem);

			// A key that appears twice in the input replaces the earlier value, so the map can end
			// up smaller than the count read.
			gameInfoMap.put(KeyItem, ValueItem);

		}
	}

	/**
	 * Returns how many bytes were read from offset onward, so a caller can find where the next
	 * data starts.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException {

		// Only offsets from 0 up to one less than the array length get past this check.
		if ((offset >= Stream.length) || (offset < 0)) {
			throw new XDRException("AnsGetGameInfoListByGameNo.Load() - Invalid value of offset");
		}

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt(); // message identifier
			if (nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetGameInfoListByGameNo.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);
		gameNoList.clear();
		int gameNoList_ItemCount = Serializer.LoadInt(LoadStream); 	// vector

		for (int i = 0; i < gameNoList_ItemCount; ++i) {
			Integer Item = new Integer(Serializer.LoadInt(LoadStream));
			gameNoList.addElement(Item);
		}

		gameInfoMap.clear();
		int gameInfoMap_ItemCount = Serializer.LoadInt(LoadStream);     	// HashMap

		for (int i = 0; i < gameInfoMap_ItemCount; ++i) {

			Integer KeyItem = new Integer(Serializer.LoadInt(LoadStream));
			GameInfo ValueItem = new GameInfo();
			Serializer.LoadMessage(LoadStream, ValueItem);

			gameInfoMap.put(KeyItem, ValueItem);

		}

		// For example, starting at offset 8 and ending at position 120 gives 112.
		return (LoadStream.position() - offset);
	}

	/**
	 * Set this the same way on the writing side and on the reading side, or the header is read
	 * from the wrong position.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}
}

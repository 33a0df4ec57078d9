/*
 * Encodes and decodes a response that holds a header, a count-prefixed list of integer game
 * numbers, and a count-prefixed map from Integer keys to String values. Standalone encodings start
 * with the message ID; the sub-message flag omits it on both the writing and reading side.
 * GetLength and GetMaxLength size the encoding and differ only in how the string values are
 * measured. Save() allocates GetMaxLength bytes and trims the result, while Save(OutputStream)
 * writes directly. Both Load forms read the ID, the header, the list and the map in that same
 * order, replacing the previous contents of both collections.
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

public class AnsGetGameNotifyAddress implements IMessage {

	/**
	 * First int of every standalone encoding; both Load methods throw XDRException if the int they
	 * read differs.
	 */
	public final static int nMsgID = 172181594 ;
	public int GetID() {
		return nMsgID;
	}
	public String GetName() {
		return "AnsGetGameNotifyAddress";
	}
	/**
	 * Starts false; when set, the four ID bytes are neither counted, written nor expected.
	 */
	private boolean bSubMessageFlag;
	public AnsGetGameNotifyAddress() {
		bSubMessageFlag = false;
	}
	public void SetSubMessageFlag(boolean bValue) {
		bSubMessageFlag = bValue;
	}
	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}
	/**
	 * Sums the optional ID, the header, 4 for the list count plus each list element, then 4 for
	 * the map count plus each key and value; a wrong element, key or value type makes it throw.
	 */
	public int GetLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) {
			nLength += Serializer.GetIntLength(AnsGetGameNotifyAddress.nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += 4;
		for (int i = 0 ; i < gameNoList.size() ; i++) {
			Object obj = gameNoList.elementAt(i);
			if (!(obj instanceof Integer)) {
				throw new XDRException("AnsGetGameNotifyAddress.GetLength() - Invalid element type. Element type must be Integer.");
			}
			nLength += Serializer.GetIntLength(((Integer)obj).intValue());
		}
		// Fixed 4 bytes for the map's entry count, which Save writes before the pairs.
		nLength += 4;
		// Copying the key set into a Vector lets the loop index the keys; entries are visited in
		// the HashMap's key-set order.
		Vector vecKeys_gameNotifyAddressMap = new Vector(gameNotifyAddressMap.keySet());
		for (int i = 0 ; i < vecKeys_gameNotifyAddressMap.size() ; i++) {
			Object objKey = vecKeys_gameNotifyAddressMap.elementAt(i);
			Object objValue = gameNotifyAddressMap.get(objKey);
			if (!(objKey instanceof Integer)) {
				throw new XDRException("AnsGetGameNotifyAddress.GetLength() - Invalid key type. Key must be Integer.");
			}
			nLength += Serializer.GetIntLength(((Integer)objKey).intValue());
			// A key mapped to null also fails here, since null is never an instance of String.
			if (!(objValue instanceof String)) {
				throw new XDRException("AnsGetGameNotifyAddress.GetLength() - Invalid value type. Value must be String.");
			}
			// Measures the exact string; GetMaxLength calls GetStringMaxLength at this point
			// instead.
			nLength += Serializer.GetStringLength((String)objValue, "");
		}
		return nLength;
	}
	/**
	 * Same walk as GetLength except that values are sized with GetStringMaxLength; Save() uses
	 * this total as its buffer size and trims the unused tail afterward.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) {
			nLength += Serializer.GetIntLength(AnsGetGameNotifyAddress.nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += 4;
		for (int i = 0 ; i < gameNoList.size() ; i++) {
			Object obj = gameNoList.elementAt(i);
			if (!(obj instanceof Integer)) {
				throw new XDRException("AnsGetGameNotifyAddress.GetLength() - Invalid element type. Element type must be Integer.");
			}
			nLength += Serializer.GetIntLength(((Integer)obj).intValue());
		}
		nLength += 4;
		Vector vecKeys_gameNotifyAddressMap = new Vector(gameNotifyAddressMap.keySet());
		for (int i = 0 ; i < vecKeys_gameNotifyAddressMap.size() ; i++) {
			Object objKey = vecKeys_gameNotifyAddressMap.elementAt(i);
			Object objValue = gameNotifyAddressMap.get(objKey);
			if (!(objKey instanceof Integer)) {
				throw new XDRException("AnsGetGameNotifyAddress.GetLength() - Invalid key type. Key must be Integer.");
			}
			nLength += Serializer.GetIntLength(((Integer)objKey).intValue());
			if (!(objValue instanceof String)) {
				throw new XDRException("AnsGetGameNotifyAddress.GetLength() - Invalid value type. Value must be String.");
			}
			nLength += Serializer.GetStringMaxLength((String)objValue, "");
		}
		return nLength;
	}
    /**
     * Writes directly to the stream; each count is written before its items are type-checked, so a
     * bad item throws after part of the message has already been sent.
     */
    public void Save(OutputStream Stream) throws IOException, XDRException
    {
    	DataOutputStream SaveStream = new DataOutputStream(Stream);
		if (!bSubMessageFlag) {
			SaveStream.writeInt(AnsGetGameNotifyAddress.nMsgID);
		}
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNoList.size());
		for (int i = 0 ; i < gameNoList.size() ; i++) {
			Object obj = gameNoList.elementAt(i);
			if (!(obj instanceof Integer)) {
				throw new XDRException("AnsGetGameNotifyAddress.GetLength() - Invalid element type. Element type must be Integer.");
			}
			Serializer.SaveInt(SaveStream, ((Integer)obj).intValue());
		}
		// The entry count comes from the key snapshot, and each pair is written key first, then
		// value, which is the order both Load methods read them in.
		Vector vecKeys_gameNotifyAddressMap = new Vector(gameNotifyAddressMap.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_gameNotifyAddressMap.size());
		for (int i = 0 ; i < vecKeys_gameNotifyAddressMap.size() ; i++) {
			Object objKey = vecKeys_gameNotifyAddressMap.elementAt(i);
			Object objValue = gameNotifyAddressMap.get(objKey);
			if (!(objKey instanceof Integer)) {
				throw new XDRException("AnsGetGameNotifyAddress.Save() - Invalid key type. Key must be Integer.");
			}
			Serializer.SaveInt(SaveStream, ((Integer)objKey).intValue());
			if (!(objValue instanceof String)) {
				throw new XDRException("AnsGetGameNotifyAddress.Save() - Invalid value type. Value must be String.");
			}
			Serializer.SaveString(SaveStream, (String)objValue, "");
		}
    }
    
    public byte [] Save() throws IOException, XDRException
    {
    	// The buffer may be larger than the exact encoding because values are sized by their
    	// maximum; the trim below removes the excess.
    	byte [] Stream = new byte[GetMaxLength()];
    	ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if (!bSubMessageFlag) {
			SaveStream.putInt(AnsGetGameNotifyAddress.nMsgID);
		}
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNoList.size());
		for (int i = 0 ; i < gameNoList.size() ; i++) {
			Object obj = gameNoList.elementAt(i);
			if (!(obj instanceof Integer)) {
				throw new XDRException("AnsGetGameNotifyAddress.GetLength() - Invalid element type. Element type must be Integer.");
			}
			Serializer.SaveInt(SaveStream, ((Integer)obj).intValue());
		}
		Vector vecKeys_gameNotifyAddressMap = new Vector(gameNotifyAddressMap.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_gameNotifyAddressMap.size());
		for (int i = 0 ; i < vecKeys_gameNotifyAddressMap.size() ; i++) {
			Object objKey = vecKeys_gameNotifyAddressMap.elementAt(i);
			Object objValue = gameNotifyAddressMap.get(objKey);
			if (!(objKey instanceof Integer)) {
				throw new XDRException("AnsGetGameNotifyAddress.Save() - Invalid key type. Key must be Integer.");
			}
			Serializer.SaveInt(SaveStream, ((Integer)objKey).intValue());
			if (!(objValue instanceof String)) {
				throw new XDRException("AnsGetGameNotifyAddress.Save() - Invalid value type. Value must be String.");
			}
			Serializer.SaveString(SaveStream, (String)objValue, "");
		}
		// For example, if GetMaxLength gave 64 but writing stopped at 50, a new 50-byte array is
		// returned; otherwise the full buffer is returned.
		if (SaveStream.position() != Stream.length) {
			byte [] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		return Stream;
	
    
    }

	public void Load(InputStream Stream) throws IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(Stream);
		if (!bSubMessageFlag) {
			// readInt throws EOFException if the stream ends before four bytes.
			int nTempMsgID = LoadStream.readInt();
			if (AnsGetGameNotifyAddress.nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetGameNotifyAddress.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		// Both collections are cleared before reading, so a reused object holds only the newly
		// loaded data; counts of zero or less leave them empty.
		gameNoList.clear();
		int gameNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0 ; i < gameNoList_ItemCount ; i ++) {
			Integer Item = new Integer(Serializer.LoadInt(LoadStream));
			gameNoList.addElement(Item);
		}
		// Pairs are put into the HashMap as they are read, so a repeated key keeps only its last
		// value: a count of 2 with key 5 twice leaves one entry holding the second string.
		gameNotifyAddressMap.clear();
		int gameNotifyAddressMap_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0 ; i < gameNotifyAddressMap_ItemCount ; i ++) {
			Integer KeyItem = new Integer(Serializer.LoadInt(LoadStream));
			String ValueItem = (String)Serializer.LoadString(LoadStream, "");
			gameNotifyAddressMap.put(KeyItem, ValueItem);
		}
	}
	public int Load(byte [] Stream, int offset) throws IOException, XDRException {
		// Negative offsets and offsets at or past the end are rejected, which also rejects any
		// empty array.
		if (offset >= Stream.length || offset<0) {
			throw new XDRException("AnsGetGameNotifyAddress.Load() - Invalid value of offset");
		}
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		if (!bSubMessageFlag) {
			// getInt throws BufferUnderflowException if fewer than four bytes follow the offset.
			int nTempMsgID = LoadStream.getInt();
			if (AnsGetGameNotifyAddress.nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetGameNotifyAddress.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		gameNoList.clear();
		int gameNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0 ; i < gameNoList_ItemCount ; i ++) {
			Integer Item = new Integer(Serializer.LoadInt(LoadStream));
			gameNoList.addElement(Item);
		}
		gameNotifyAddressMap.clear();
		int gameNotifyAddressMap_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0 ; i < gameNotifyAddressMap_ItemCount ; i ++) {
			Integer KeyItem = new Integer(Serializer.LoadInt(LoadStream));
			String ValueItem = (String)Serializer.LoadString(LoadStream, "");
			gameNotifyAddressMap.put(KeyItem, ValueItem);
		}
		// Bytes consumed from the offset; for example, starting at 12 and finishing at 70 returns
		// 58.
		return LoadStream.position() - offset;
	}
	public AnsHeader header = new AnsHeader();
	/**
	 * Only Integer elements are accepted by the size and save methods.
	 */
	public Vector gameNoList = new Vector();
	/**
	 * Raw HashMap whose keys must be Integer and whose values must be non-null String; any other
	 * key or value makes the size and save methods throw XDRException.
	 */
	public HashMap gameNotifyAddressMap = new HashMap();
}

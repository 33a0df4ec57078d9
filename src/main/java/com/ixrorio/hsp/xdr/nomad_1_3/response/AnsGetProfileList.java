/*
 * Encodes and decodes a response message made of a header, a list of Long member numbers and a map
 * from Long keys to nested messages. Save writes the fields in this order: an optional 4-byte
 * message identifier, the header, a count followed by each list element, and a count followed by
 * each key/value pair. Both Load methods read that same layout back and rebuild every map value as
 * a Profile. GetLength and GetMaxLength walk the same fields to size the output, and the
 * byte-array Save uses GetMaxLength to allocate its buffer. The sub-message flag is read by every
 * one of these methods and decides whether the identifier is written and expected.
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

public class AnsGetProfileList implements IMessage {
	/**
	 * Written first and checked on load whenever the object is not marked as a sub-message.
	 */
	public final static int nMsgID = 0x0d4acd1a;
	public int GetID() { return nMsgID; }
	public String GetName() { return "AnsGetProfileList"; }

	/**
	 * When true, the identifier is left out of the size, the output and the expected input, so the
	 * writing and reading sides must set it the same way.
	 */
	private boolean bSubMessageFlag;
	public AnsHeader header = new AnsHeader();
	/**
	 * Must hold only Long elements; any other element makes sizing and saving throw XDRException.
	 */
	public Vector memberNoList = new Vector();
	/**
	 * Sizing and saving require Long keys and IMessage values, while Load fills it with Profile
	 * values only.
	 */
	public HashMap profileMap = new HashMap();

	public AnsGetProfileList() {
		bSubMessageFlag = false;
	}

	public int GetLength() throws XDRException {
		int nLength = 0;

		/** message identifier */
		if (!bSubMessageFlag) {
			nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		// Room for the element count that Save writes ahead of the list, counted as 4 bytes.
		nLength += 4;
		for (int i = 0; i < memberNoList.size(); i++) {
			Object obj = memberNoList.elementAt(i);
			if (obj instanceof Long){
				nLength += Serializer.GetLongLength(((Long)obj).longValue());
			} else {
				throw new XDRException("AnsGetProfileList.GetLength() - Invalid element type. Element type must be Long.");
			}
		}
		// Room for the entry count written ahead of the key/value pairs.
		nLength += 4;
		Vector vecKeys_profileMap = new Vector(profileMap.keySet());
		for (int i = 0; i < vecKeys_profileMap.size(); i++) {
			Object objKey = vecKeys_profileMap.elementAt(i);
			Object objValue = profileMap.get(objKey);
			// A null value fails the instanceof test, so a key mapped to null throws here rather
			// than being skipped.
			if (objKey instanceof Long && objValue instanceof IMessage){
				nLength += Serializer.GetLongLength(((Long)objKey).longValue());
				nLength += Serializer.GetMessageLength((IMessage)objValue);
			} else {
				if (objKey instanceof Long) {
					throw new XDRException("AnsGetProfileList.GetLength() - Invalid value type. Value must be IMessage.");
				} else {
				throw new XDRException("AnsGetProfileList.GetLength() - Invalid key type. Key must be Long.");
			}
		}
		}

		return nLength;
	}

	/**
	 * Adds up exactly the same terms as GetLength; the byte-array Save uses the result as its
	 * buffer size.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;

		/** message identifier */
		if (!bSubMessageFlag) {
			nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += 4;
		for (int i = 0; i < memberNoList.size(); i++) {
			Object obj = memberNoList.elementAt(i);
			if (obj instanceof Long){
				nLength += Serializer.GetLongLength(((Long)obj).longValue());
			} else {
				throw new XDRException("AnsGetProfileList.GetLength() - Invalid element type. Element type must be Long.");
			}
		}
		nLength += 4;
		Vector vecKeys_profileMap = new Vector(profileMap.keySet());
		for (int i = 0; i < vecKeys_profileMap.size(); i++) {
			Object objKey = vecKeys_profileMap.elementAt(i);
			Object objValue = profileMap.get(objKey);
			if (objKey instanceof Long && objValue instanceof IMessage){
				nLength += Serializer.GetLongLength(((Long)objKey).longValue());
				nLength += Serializer.GetMessageLength((IMessage)objValue);
			} else {
				if (objKey instanceof Long) {
					throw new XDRException("AnsGetProfileList.GetLength() - Invalid value type. Value must be IMessage.");
				} else {
				throw new XDRException("AnsGetProfileList.GetLength() - Invalid key type. Key must be Long.");
			}
		}
		}

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException  {
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		/** message identifier */
		if (!bSubMessageFlag) {
			SaveStream.writeInt(nMsgID);
		}
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, memberNoList.size());
		for (int i = 0; i < memberNoList.size(); i++) {
			Object obj = memberNoList.elementAt(i);
			if (obj instanceof Long){
				Serializer.SaveLong(SaveStream, ((Long)obj).longValue());
			} else {
				throw new XDRException("AnsGetProfileList.GetLength() - Invalid element type. Element type must be Long.");
			}
		}
		// Keys are copied once so the written count and the pair loop use the same snapshot;
		// HashMap gives no fixed key order, so the order of pairs on the wire is not defined.
		Vector vecKeys_profileMap = new Vector(profileMap.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_profileMap.size());
		for (int i = 0; i < vecKeys_profileMap.size(); i++) {
			Object objKey = vecKeys_profileMap.elementAt(i);
			Object objValue = profileMap.get(objKey);
			// Key and value are checked one after the other, so a valid key is already on the
			// stream when a bad value throws, leaving partial output behind.
			if (objKey instanceof Long){
				Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());
			} else {
				throw new XDRException("AnsGetProfileList.Save() - Invalid key type. Key must be Long.");
			}
			if (objValue instanceof IMessage){
				Serializer.SaveMessage(SaveStream, (IMessage)objValue);
			} else {
				throw new XDRException("AnsGetProfileList.Save() - Invalid value type. Value must be IMessage.");
			}
		}
	}

	public byte[] Save() throws IOException, XDRException {
		// Sizing runs before anything is written, so a wrongly typed element or entry in the
		// current fields throws here first.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		/** message identifier */
		if (!bSubMessageFlag) {
			SaveStream.putInt(nMsgID);
		}
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, memberNoList.size());
		for (int i = 0; i < memberNoList.size(); i++) {
			Object obj = memberNoList.elementAt(i);
			if (obj instanceof Long){
				Serializer.SaveLong(SaveStream, ((Long)obj).longValue());
			} else {
				throw new XDRException("AnsGetProfileList.GetLength() - Invalid element type. Element type must be Long.");
			}
		}
		Vector vecKeys_profileMap = new Vector(profileMap.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_profileMap.size());
		for (int i = 0; i < vecKeys_profileMap.size(); i++) {
			Object objKey = vecKeys_profileMap.elementAt(i);
			Object objValue = profileMap.get(objKey);
			if (objKey instanceof Long && objValue instanceof IMessage){
				Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());
				Serializer.SaveMessage(SaveStream, (IMessage)objValue);
			} else {
				if (objKey instanceof Long) {
					throw new XDRException("AnsGetProfileList.Save() - Invalid value type. Value must be IMessage.");
				} else {
				throw new XDRException("AnsGetProfileList.Save() - Invalid key type. Key must be Long.");
			}
		}
		}

		/** trim the buffer to the bytes actually written */
		if (SaveStream.position() != Stream.length){
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}

		return Stream;
	}

	public void Load(InputStream Stream) throws IOException, XDRException  {
		DataInputStream LoadStream = new DataInputStream(Stream);

		/** message identifier */
		if (!bSubMessageFlag) {
			// Reads 4 bytes and rejects the input if they are not this message's identifier.
			int nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetProfileList.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		// The header has already been overwritten at this point and the list is emptied next, so a
		// failure part-way leaves a mix of old and new state.
		memberNoList.clear();
		int memberNoList_ItemCount = Serializer.LoadInt(LoadStream);
		// A zero or negative count reads no elements.
		for (int i = 0; i < memberNoList_ItemCount; i++) {
			Long Item = new Long(Serializer.LoadLong(LoadStream));
			memberNoList.addElement(Item);
		}
		profileMap.clear();
		int profileMap_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < profileMap_ItemCount; i++) {
			Long KeyItem = new Long(Serializer.LoadLong(LoadStream));
			// Every value comes back as a new Profile, whatever IMessage type was saved.
			Profile ValueItem = new Profile();
			Serializer.LoadMessage(LoadStream, ValueItem);
			// A repeated key replaces the earlier entry, so the map can end up with fewer entries
			// than the count that was read.
			profileMap.put(KeyItem, ValueItem);
		}
	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException  {
		// Rejects any offset outside the array, so an empty array always throws.
		if (offset >= Stream.length || offset < 0){
			throw new XDRException("AnsGetProfileList.Load() - Invalid value of offset");
		}
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		// Decoding starts at offset, which lets a message be read from inside a larger buffer.
		LoadStream.position(offset);

		/** message identifier */
		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetProfileList.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		memberNoList.clear();
		int memberNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < memberNoList_ItemCount; i++) {
			Long Item = new Long(Serializer.LoadLong(LoadStream));
			memberNoList.addElement(Item);
		}
		profileMap.clear();
		int profileMap_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < profileMap_ItemCount; i++) {
			Long KeyItem = new Long(Serializer.LoadLong(LoadStream));
			Profile ValueItem = new Profile();
			Serializer.LoadMessage(LoadStream, ValueItem);
			profileMap.put(KeyItem, ValueItem);
		}

		// Gives the number of bytes this message used. For example, offset 10 with a final
		// position of 58 returns 48, and adding that to offset gives where the next data starts.
		return LoadStream.position() - offset;
	}

	/**
	 * Set this before sizing, saving or loading, since each of those methods reads the flag at its
	 * start.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}

}

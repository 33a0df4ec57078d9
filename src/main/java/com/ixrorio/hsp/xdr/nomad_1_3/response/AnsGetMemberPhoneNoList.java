/*
 * Encodes and decodes one response message to and from either a stream or a byte array. The
 * message holds an answer header, a list of Long member numbers and a map from Long keys to String
 * values. GetLength and GetMaxLength walk the fields in the same order Save and Load use: optional
 * message id, then header, then each collection as a count followed by its items. Save(byte[])
 * sizes its buffer from GetMaxLength, so these methods must change together. The private
 * sub-message flag, read by all of them, decides whether the leading id is written and checked, so
 * writer and reader must set it alike.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.response;

import XDR.IMessage;
import XDR.XDRException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Vector;

public class AnsGetMemberPhoneNoList implements IMessage {
	/**
	 * Written first and checked first on load unless the sub-message flag is set; both Load
	 * overloads throw XDRException when the value read differs.
	 */
	public final static int nMsgID = 135063610;

	public AnsHeader	header;
	/**
	 * Raw Vector whose elements must all be Long; this is checked only when sizing or saving, not
	 * when items are added.
	 */
	public Vector	memberNoList;
	/**
	 * Raw HashMap whose keys must be Long and whose values must be non-null String, or GetLength,
	 * GetMaxLength and both Save overloads throw XDRException.
	 */
	public HashMap	phoneNoMap;

	public AnsGetMemberPhoneNoList() {
		header	=	new	AnsHeader();
		memberNoList	=	new	Vector();
		phoneNoMap	=	new	HashMap();

		// Starts as a standalone message, so the id is part of the encoding until
		// SetSubMessageFlag(true) is called.
		bSubMessageFlag = false;
	}

	/**
	 * Retrieve message id.
	 */
	public int GetID() {
		return nMsgID;
	}

	/**
	 * Retrieve message name.
	 */
	public String GetName() {
		return "AnsGetMemberPhoneNoList";
	}

	/**
	 * Retrieve length for save method.
	 */
	public int GetLength() throws XDRException {
		int	nLength = 0;
		// The id counts only when the flag is clear, matching what Save writes and Load expects.
		if(!bSubMessageFlag)
			nLength += XDR.Translator.Serializer.GetIntLength(nMsgID);

		// Serialize header
		nLength += XDR.Translator.Serializer.GetMessageLength(header);
		// Serialize memberNoList
		nLength += 4;
		// The 4 added above stands for the item count that Save writes before the items; an empty
		// list still costs those bytes and nothing more.
		for(int i = 0; i < memberNoList.size(); i++) {
			Object	objItem = memberNoList.elementAt(i);
			// Invalid item type
			if(!(objItem instanceof Long)) {
				// A null element also ends up here, since null is not an instance of Long.
				throw new XDRException("AnsGetMemberPhoneNoList.GetLength() - Invalid element type. Element type must be Long.");
			}
			nLength += XDR.Translator.Serializer.GetLongLength(((Long)objItem).longValue());
		}
		// Serialize phoneNoMap
		nLength += 4;
		// Keys are copied into a Vector snapshot so they can be walked by index; their order is
		// HashMap's iteration order, which need not match insertion order.
		Vector	vecKeys_phoneNoMap = new Vector( phoneNoMap.keySet() );
		for(int i = 0;i < vecKeys_phoneNoMap.size();i++) {
			Object	objKey = vecKeys_phoneNoMap.elementAt(i);
			Object	objValue = phoneNoMap.get(objKey);
			if(!(objKey instanceof Long)) {
				// ERROR CASE
				String strError = "AnsGetMemberPhoneNoList.GetLength() - Invalid key type. Key must be Long.";
				throw new XDRException(strError);
			}
			else
				nLength += XDR.Translator.Serializer.GetLongLength(((Long)objKey).longValue());
			if(!(objValue instanceof String)) {
				// ERROR CASE
				String strError = "AnsGetMemberPhoneNoList.GetLength() - Invalid value type. Value must be String.";
				throw new XDRException(strError);
			}
			else
				nLength += XDR.Translator.Serializer.GetStringLength((String)objValue, "");
		}

		return nLength;
	}

	/**
	 * Retrieve upper bound of length for byte array save.
	 */
	public int GetMaxLength() throws XDRException {
		// Same walk as GetLength, except that each map value is measured with GetStringMaxLength,
		// giving the upper bound that Save(byte[]) allocates.
		int	nLength = 0;
		if(!bSubMessageFlag)
			nLength += XDR.Translator.Serializer.GetIntLength(nMsgID);

		// Serialize header
		nLength += XDR.Translator.Serializer.GetMessageLength(header);
		// Serialize memberNoList
		nLength += 4;
		for(int i = 0; i < memberNoList.size(); i++) {
			Object	objItem = memberNoList.elementAt(i);
			// Invalid item type
			if(!(objItem instanceof Long)) {
				throw new XDRException("AnsGetMemberPhoneNoList.GetLength() - Invalid element type. Element type must be Long.");
			}
			nLength += XDR.Translator.Serializer.GetLongLength(((Long)objItem).longValue());
		}
		// Serialize phoneNoMap
		nLength += 4;
		Vector	vecKeys_phoneNoMap = new Vector( phoneNoMap.keySet() );
		for(int i = 0;i < vecKeys_phoneNoMap.size();i++) {
			Object	objKey = vecKeys_phoneNoMap.elementAt(i);
			Object	objValue = phoneNoMap.get(objKey);
			if(!(objKey instanceof Long)) {
				// ERROR CASE
				String strError = "AnsGetMemberPhoneNoList.GetLength() - Invalid key type. Key must be Long.";
				throw new XDRException(strError);
			}
			else
				nLength += XDR.Translator.Serializer.GetLongLength(((Long)objKey).longValue());
			if(!(objValue instanceof String)) {
				// ERROR CASE
				String strError = "AnsGetMemberPhoneNoList.GetLength() - Invalid value type. Value must be String.";
				throw new XDRException(strError);
			}
			else
				nLength += XDR.Translator.Serializer.GetStringMaxLength((String)objValue, "");
		}

		return nLength;
	}

	/**
	 * Serialize members into stream.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException {
		// The caller's stream is wrapped anew on each call and is neither flushed nor closed here.
		DataOutputStream	SaveStream = new DataOutputStream(Stream);

		if(!bSubMessageFlag)
			SaveStream.writeInt(nMsgID);

		// Serialize header.
		XDR.Translator.Serializer.SaveMessage(SaveStream, header);
		// Serialize memberNoList.
		XDR.Translator.Serializer.SaveInt(SaveStream, memberNoList.size());
		for(int i = 0; i < memberNoList.size(); i++) {
			// Get a item from collection
			Object	objItem = memberNoList.elementAt(i);
			if(!(objItem instanceof Long)) {
				String strError = "AnsGetMemberPhoneNoList.GetLength() - Invalid element type. Element type must be Long.";
				throw new XDRException(strError);
			}
			XDR.Translator.Serializer.SaveLong(SaveStream, ((Long)objItem).longValue());
		}
		// Serialize phoneNoMap.
		Vector	vecKeys_phoneNoMap = new Vector( phoneNoMap.keySet() );
		// The count is the size of the key snapshot, so the count and the number of pairs written
		// always agree.
		XDR.Translator.Serializer.SaveInt(SaveStream, vecKeys_phoneNoMap.size());
		for(int i = 0;i < vecKeys_phoneNoMap.size();i++) {
			Object	objKey = vecKeys_phoneNoMap.elementAt(i);
			Object	objValue = phoneNoMap.get(objKey);
			// A bad pair throws after earlier pairs are already on the stream, leaving a partial
			// message written.
			if(!(objKey instanceof Long)) {
				// ERROR CASE
				String strError = "AnsGetMemberPhoneNoList.Save() - Invalid key type. Key must be Long.";
				throw new XDRException(strError);
			}
			XDR.Translator.Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());
			if(!(objValue instanceof String)) {
				// ERROR CASE
				String strError = "AnsGetMemberPhoneNoList.Save() - Invalid value type. Value must be String.";
				throw new XDRException(strError);
			}
			else
				XDR.Translator.Serializer.SaveString(SaveStream, (String)objValue, "");
		}
	}

	public byte[] Save() throws IOException, XDRException {
		// GetMaxLength runs first, so invalid elements are rejected before anything is written
		// into this buffer.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer	SaveStream = ByteBuffer.wrap(Stream);

		// ByteBuffer.wrap defaults to big-endian, so putInt produces the same bytes as writeInt in
		// the stream overload.
		if(!bSubMessageFlag)
			SaveStream.putInt(nMsgID);

		// Serialize header.
		XDR.Translator.Serializer.SaveMessage(SaveStream, header);
		// Serialize memberNoList.
		XDR.Translator.Serializer.SaveInt(SaveStream, memberNoList.size());
		for(int i = 0; i < memberNoList.size(); i++) {
			// Get a item from collection
			Object	objItem = memberNoList.elementAt(i);
			if(!(objItem instanceof Long)) {
				String strError = "AnsGetMemberPhoneNoList.GetLength() - Invalid element type. Element type must be Long.";
				throw new XDRException(strError);
			}
			XDR.Translator.Serializer.SaveLong(SaveStream, ((Long)objItem).longValue());
		}
		// Serialize phoneNoMap.
		Vector	vecKeys_phoneNoMap = new Vector( phoneNoMap.keySet() );
		XDR.Translator.Serializer.SaveInt(SaveStream, vecKeys_phoneNoMap.size());
		for(int i = 0;i < vecKeys_phoneNoMap.size();i++) {
			Object	objKey = vecKeys_phoneNoMap.elementAt(i);
			Object	objValue = phoneNoMap.get(objKey);
			if(!(objKey instanceof Long)) {
				// ERROR CASE
				String strError = "AnsGetMemberPhoneNoList.Save() - Invalid key type. Key must be Long.";
				throw new XDRException(strError);
			}
			XDR.Translator.Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());
			if(!(objValue instanceof String)) {
				// ERROR CASE
				String strError = "AnsGetMemberPhoneNoList.Save() - Invalid value type. Value must be String.";
				throw new XDRException(strError);
			}
			else
				XDR.Translator.Serializer.SaveString(SaveStream, (String)objValue, "");
		}

		// Trims to the bytes actually written: for example, a bound of 40 with 32 bytes written
		// returns a fresh 32-byte copy, and when the two are equal the buffer itself is returned.
		if(SaveStream.position() != Stream.length) {
			byte [] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}

		return Stream;
	}

	/**
	 * Deserialize members from stream.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException {
		DataInputStream	LoadStream = new DataInputStream(Stream);
		// With the flag set, reading starts straight at the header, so the bytes must also have
		// been saved with the flag set.
		if(!bSubMessageFlag) {
			int nTempMsgID = LoadStream.readInt();
			if(nMsgID != nTempMsgID) {
				String strError = "AnsGetMemberPhoneNoList.Load() - Invalid message identifier";
				throw new XDRException(strError);
			}
		}

		// Deserialize header.
		XDR.Translator.Serializer.LoadMessage(LoadStream, header);
		// Deserialize memberNoList.
		memberNoList.clear();
		// The list was just cleared so a reused instance does not mix old and new items; if
		// reading fails midway it holds only the items read so far.
		int	memberNoList_ItemCount = XDR.Translator.Serializer.LoadInt(LoadStream);
		// A count of zero or less reads no items.
		for(int i = 0; i < memberNoList_ItemCount; i++) {
			Long	Item = new Long(XDR.Translator.Serializer.LoadLong(LoadStream));
			memberNoList.addElement(Item);
		}
		// Deserialize phoneNoMap.
		phoneNoMap.clear();
		int	phoneNoMap_ItemCount = XDR.Translator.Serializer.LoadInt(LoadStream);
		for(int i = 0;i < phoneNoMap_ItemCount;i++) {
			Long	KeyItem = new Long(XDR.Translator.Serializer.LoadLong(LoadStream));
			String	ValueItem = XDR.Translator.Serializer.LoadString(LoadStream, "");
			// A repeated key in the input overwrites the earlier value, so the map can end up with
			// fewer entries than the count read.
			phoneNoMap.put(KeyItem, ValueItem);
		}
	}

	/**
	 * Deserialize members from stream.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
		// Rejects offsets outside the array, so an empty array fails even at offset 0.
		if(offset >= Stream.length || offset < 0)
		{
			String strError = "AnsGetMemberPhoneNoList.Load() - Invalid value of offset";
			throw new XDRException(strError);
		}

		// The whole array is wrapped with the position moved to offset, so positions stay absolute
		// and the return value subtracts offset.
		ByteBuffer	LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if(!bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt();
			if(nMsgID != nTempMsgID) {
				String strError = "AnsGetMemberPhoneNoList.Load() - Invalid message identifier";
				throw new XDRException(strError);
			}
		}

		// Deserialize header.
		XDR.Translator.Serializer.LoadMessage(LoadStream, header);
		// Deserialize memberNoList.
		memberNoList.clear();
		int	memberNoList_ItemCount = XDR.Translator.Serializer.LoadInt(LoadStream);
		for(int i = 0; i < memberNoList_ItemCount; i++) {
			Long	Item = new Long(XDR.Translator.Serializer.LoadLong(LoadStream));
			memberNoList.addElement(Item);
		}
		// Deserialize phoneNoMap.
		phoneNoMap.clear();
		int	phoneNoMap_ItemCount = XDR.Translator.Serializer.LoadInt(LoadStream);
		for(int i = 0;i < phoneNoMap_ItemCount;i++) {
			Long	KeyItem = new Long(XDR.Translator.Serializer.LoadLong(LoadStream));
			String	ValueItem = XDR.Translator.Serializer.LoadString(LoadStream, "");
			phoneNoMap.put(KeyItem, ValueItem);
		}

		// Returns the number of bytes consumed, not the end position: starting at offset 10 and
		// ending at 58 returns 48, which lets a caller move on to the next message.
		return LoadStream.position() - offset;
	}

	/**
	 * Set sub message flag if you are using message as a member.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		// Set this before any length, save or load call that should leave out the id.
		this.bSubMessageFlag = bSubMessageFlag;
	}

	/**
	 * Retrieve sub message flag.
	 */
	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}

	/** sub message flag */
	private boolean bSubMessageFlag;
}

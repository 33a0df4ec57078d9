/*
 * Holds a response made of a header, a list of Long member numbers and a map from Long keys to
 * String values, and converts it to and from a binary form. GetLength and GetMaxLength size the
 * encoding, and the byte-array Save uses GetMaxLength to allocate its buffer. Each Save and Load
 * walks the same order: an optional message ID int, the header, a count and the list elements,
 * then a count and the key/value pairs. The sub-message flag is read by every one of these methods
 * and decides whether the ID is written and expected, so the reading side must set it the same way
 * as the writing side.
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
import java.util.HashMap;
import java.util.Vector;

public class AnsGetPhotoUrlList implements IMessage {

	/**
	 * When true, the message ID is neither written nor read; it starts false, so a standalone
	 * message carries its ID unless the flag is changed.
	 */
	private boolean bSubMessageFlag;

	public AnsGetPhotoUrlList() {
		bSubMessageFlag = false;
	}

	public AnsHeader header = new AnsHeader();
	/**
	 * Raw Vector: an element that is not a Long makes GetLength, GetMaxLength and both Save
	 * methods throw XDRException.
	 */
	public Vector memberNoList = new Vector();

	/**
	 *
	   *<Long, String(Url)>
	 */
	public HashMap photoUrlMap = new HashMap();

	/**
	 * Written first by Save, and compared by Load against the first int read while the sub-message
	 * flag is false; a mismatch stops loading with an XDRException.
	 */
	public static final int nMsgID = 71462874;

	/*
	  Getter for property message ID.
	  @return     int message ID
	*/
	public int GetID() {
		return nMsgID;
	}

	public String GetName() {
		return "AnsGetPhotoUrlList";
	}

	/**
	 * Sums the encoded size in the same order Save writes the fields. For example, with the flag
	 * false and an empty list and map, the result is the ID length plus the header length plus 4
	 * plus 4.
	 */
	public int GetLength() throws XDRException {
		int nLength = 0;

		if(bSubMessageFlag == false) {
			nLength += Serializer.GetIntLength(nMsgID);
		}

		nLength += Serializer.GetMessageLength(header);

		// Four bytes for the element count that Save writes ahead of the list elements.
		nLength += 4;
		for(int i = 0; i < memberNoList.size(); i++) {

			Object __obj = memberNoList.elementAt(i);
			if((__obj instanceof Long) == false) {
				throw new XDRException("AnsGetPhotoUrlList.GetLength() - Invalid element type. Element type must be Long.");
			}
			nLength += Serializer.GetLongLength(((Long)__obj).longValue());
		}	
		nLength += 4;
		// Keys are copied into a Vector so they can be walked by index; a key that is not a Long
		// or a value that is not a String throws.
		Vector vecKeys_photoUrlMap = new Vector(photoUrlMap.keySet());
		for(int i = 0; i < vecKeys_photoUrlMap.size(); i++) {

			Object __objKey = vecKeys_photoUrlMap.elementAt(i);
			Object __objValue = photoUrlMap.get(__objKey);

			if((__objKey instanceof Long) == false) {
				throw new XDRException("AnsGetPhotoUrlList.GetLength() - Invalid key type. Key must be Long.");
			}

			nLength += Serializer.GetLongLength(((Long)__objKey).longValue());

			if((__objValue instanceof String) == false) {
				throw new XDRException("AnsGetPhotoUrlList.GetLength() - Invalid value type. Value must be String.");
			}

			nLength += Serializer.GetStringLength((String)__objValue,"");
		}	

		return nLength;
	}

	/**
	 * Computes the same sum as GetLength, except that each map value is sized with
	 * GetStringMaxLength; the byte-array Save allocates its buffer from this result.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;

		if(bSubMessageFlag == false) {
			nLength += Serializer.GetIntLength(nMsgID);
		}

		nLength += Serializer.GetMessageLength(header);

		nLength += 4;
		for(int i = 0; i < memberNoList.size(); i++) {

			Object __obj = memberNoList.elementAt(i);
			if((__obj instanceof Long) == false) {
				throw new XDRException("AnsGetPhotoUrlList.GetLength() - Invalid element type. Element type must be Long.");
			}
			nLength += Serializer.GetLongLength(((Long)__obj).longValue());
		}	
		nLength += 4;
		Vector vecKeys_photoUrlMap = new Vector(photoUrlMap.keySet());
		for(int i = 0; i < vecKeys_photoUrlMap.size(); i++) {

			Object __objKey = vecKeys_photoUrlMap.elementAt(i);
			Object __objValue = photoUrlMap.get(__objKey);

			if((__objKey instanceof Long) == false) {
				throw new XDRException("AnsGetPhotoUrlList.GetLength() - Invalid key type. Key must be Long.");
			}

			nLength += Serializer.GetLongLength(((Long)__objKey).longValue());

			if((__objValue instanceof String) == false) {
				throw new XDRException("AnsGetPhotoUrlList.GetLength() - Invalid value type. Value must be String.");
			}

			nLength += Serializer.GetStringMaxLength((String)__objValue,"");
		}	

		return nLength;
	}

	/**
	 * Serialize the contained message into output stream.
	 * @param Stream an output stream to serialize a message.
	 * @exception java.io.IOException thrown if an I/O error occurs.
	 * @exception XDR.XDRException thrown if a serialization error occurs.
	 */
	public void Save(OutputStream Stream) throws java.io.IOException, XDRException {

		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if(bSubMessageFlag == false) {
			SaveStream.writeInt(nMsgID);
		}

		Serializer.SaveMessage(SaveStream, header);

		// The count goes first so Load knows how many longs to read. A bad element throws only
		// after the ID, header and earlier elements have already reached the stream.
		Serializer.SaveInt(SaveStream, this.memberNoList.size());
		for(int i = 0; i < memberNoList.size(); i++) {
			Object __obj = memberNoList.elementAt(i);
			if((__obj instanceof Long) == false) {
				throw new XDRException("AnsGetPhotoUrlList.GetLength() - Invalid element type. Element type must be Long.");
			}
			Serializer.SaveLong(SaveStream, ((Long)__obj).longValue() );
		}


		// Pairs are written in the iteration order of the HashMap key set, which is not tied to
		// insertion order, so two saves of equal maps need not produce pairs in the same order.
		Vector vecKeys_photoUrlMap = new Vector(photoUrlMap.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_photoUrlMap.size());
		for(int i = 0; i < vecKeys_photoUrlMap.size(); i++) {

			Object __objKey = vecKeys_photoUrlMap.elementAt(i);
			Object __objValue = photoUrlMap.get(__objKey);

			if((__objKey instanceof Long) == false) {
				throw new XDRException("AnsGetPhotoUrlList.Save() - Invalid key type. Key must be Long.");
			}

			Serializer.SaveLong(SaveStream, ((Long)__objKey).longValue() );

			if((__objValue instanceof String) == false) {
				throw new XDRException("AnsGetPhotoUrlList.Save() - Invalid value type. Value must be String.");
			}

			Serializer.SaveString(SaveStream, (String)__objValue, "");
		}	
	}

	/**
	 * Writes into a buffer sized by GetMaxLength through a ByteBuffer and returns only the bytes
	 * actually written.
	 */
	public byte[] Save() throws IOException, XDRException {
		byte[] Stream = new byte[GetMaxLength()];

		java.nio.ByteBuffer SaveStream = java.nio.ByteBuffer.wrap(Stream);

		if(bSubMessageFlag == false) {
			SaveStream.putInt(nMsgID);
		}

		Serializer.SaveMessage(SaveStream, header);

		Serializer.SaveInt(SaveStream, memberNoList.size());
		for(int i = 0; i < memberNoList.size(); i++) {
			Object __obj = memberNoList.elementAt(i);
			if((__obj instanceof Long) == false) {
				throw new XDRException("AnsGetPhotoUrlList.GetLength() - Invalid element type. Element type must be Long.");
			}
			Serializer.SaveLong(SaveStream, ((Long)__obj).longValue() );
		}


		Vector vecKeys_photoUrlMap = new Vector(photoUrlMap.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_photoUrlMap.size());
		for(int i = 0; i < vecKeys_photoUrlMap.size(); i++) {

			Object __objKey = vecKeys_photoUrlMap.elementAt(i);
			Object __objValue = photoUrlMap.get(__objKey);

			if((__objKey instanceof Long) == false) {
				throw new XDRException("AnsGetPhotoUrlList.Save() - Invalid key type. Key must be Long.");
			}

			Serializer.SaveLong(SaveStream, ((Long)__objKey).longValue() );

			if((__objValue instanceof String) == false) {
				throw new XDRException("AnsGetPhotoUrlList.Save() - Invalid value type. Value must be String.");
			}

			Serializer.SaveString(SaveStream, (String)__objValue, "");
		}	

		// If the encoding came out shorter than the maximum, for example 40 bytes written into a
		// 64-byte buffer, a 40-byte copy is returned in place of the full array.
		if(SaveStream.position() != Stream.length) {
			byte[] __t = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, __t, 0, SaveStream.position());
			Stream = __t;
		}

		return Stream;
	}

	/**
	 * Reads the fields in the order Save writes them and replaces the current header, list and map
	 * contents.
	 */
	public void Load(InputStream Stream ) throws java.io.IOException, XDRException {

		DataInputStream LoadStream = new DataInputStream(Stream);

		if(bSubMessageFlag == false) {
			int nTempMsgID = LoadStream.readInt();

			if(nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetPhotoUrlList.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);

		// The list is cleared before its count is read, so a stream that fails midway leaves only
		// the items read up to that point.
		memberNoList.clear();
		int memberNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i = 0; i < memberNoList_ItemCount; i++) {
			Long Item = new Long( Serializer.LoadLong(LoadStream) );
			memberNoList.addElement(Item);
		}

		photoUrlMap.clear();
		int photoUrlMap_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i = 0; i < photoUrlMap_ItemCount; i++) {
			Long KeyItem = new Long( Serializer.LoadLong(LoadStream) );
			String ValueItem = Serializer.LoadString(LoadStream, "");
			// A key repeated in the stream overwrites its earlier value, so the map can end up
			// with fewer entries than the count read.
			photoUrlMap.put(KeyItem, ValueItem);
		}


	}

	/**
	 * Returns the number of bytes consumed from offset; starting at 10 and ending at position 58
	 * gives 48. An offset below 0, or at or past the array end, throws before anything is read.
	 */
	public int Load( byte[] Stream, int offset) throws IOException, XDRException {

		if((offset >= Stream.length) || (offset < 0)) {
			throw new XDRException("AnsGetPhotoUrlList.Load() - Invalid value of offset");
		}

		java.nio.ByteBuffer LoadStream = java.nio.ByteBuffer.wrap(Stream);

		LoadStream.position(offset);

		if(bSubMessageFlag == false) {
			int nTempMsgID = LoadStream.getInt();

			if(nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetPhotoUrlList.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);

		memberNoList.clear();
		int memberNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i = 0; i < memberNoList_ItemCount; i++) {
			Long Item = new Long( Serializer.LoadLong(LoadStream) );
			memberNoList.addElement(Item);
		}

		photoUrlMap.clear();
		int photoUrlMap_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i = 0; i < photoUrlMap_ItemCount; i++) {
			Long KeyItem = new Long( Serializer.LoadLong(LoadStream) );
			String ValueItem = Serializer.LoadString(LoadStream, "");
			photoUrlMap.put(KeyItem, ValueItem);
		}


		return LoadStream.position() - offset;
	}

	/**
	 * Set this before sizing, saving or loading, since it changes whether the layout starts with
	 * the ID int.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}

}

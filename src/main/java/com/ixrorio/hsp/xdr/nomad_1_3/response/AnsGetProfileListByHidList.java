/*
 * Encodes and decodes a response message through the XDR Serializer. The message holds an answer
 * header, a list of string identifiers and a map from string keys to nested profile messages. On
 * the wire it is an optional int message id, then the header, then an int count with each list
 * string, then an int count with each key string and its value message. GetLength and GetMaxLength
 * size that layout, the byte-array Save fills a GetMaxLength buffer and trims it, and both Load
 * forms read the layout back into the public fields. The sub-message flag decides in every method
 * whether the id is counted, written and checked.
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

public class AnsGetProfileListByHidList implements IMessage
{
	// const variable for Message Identifier
	public static final int nMsgID = 150200346;

	public AnsGetProfileListByHidList()
	{
		// A new instance is a top-level message, so the id prefix is written and expected until
		// SetSubMessageFlag(true) is called.
		bSubMessageFlag = false;
	}

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "AnsGetProfileListByHidList";
	}

	/**
	 * Sums each part's encoded size in wire order; with two list strings and an empty map the
	 * total is the id length, plus the header length, plus 4, plus both string lengths, plus 4. A
	 * list element or key that is not a String, or a value that is not an IMessage, throws
	 * XDRException here.
	 */
	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if (!bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetMessageLength(header);
		// Four bytes for the list count, since Integer.SIZE is 32 bits.
		nLength += Integer.SIZE / 8;
		for( int i=0 ; i<hidList.size() ; i++){
			Object obj = hidList.elementAt(i);
			if(obj instanceof String)
				nLength += Serializer.GetStringLength((String)obj, "");
			else
				throw new XDRException("AnsGetProfileListByHidList.GetLength() - Invalid element type. Element type must be String.");
		}
		nLength += Integer.SIZE / 8;
		// Snapshotting the keys into a Vector lets the loop index them, and each key then fetches
		// its value from the map.
		Vector vecKeys_profileMap = new Vector( profileMap.keySet() );
		for( int i=0 ; i<vecKeys_profileMap.size() ; i++){
			Object objKey = vecKeys_profileMap.elementAt(i);
			Object objValue = profileMap.get(objKey);
			if(objKey instanceof String)
				nLength += Serializer.GetStringLength((String)objKey, "");
			else
				throw new XDRException("AnsGetProfileListByHidList.GetLength() - Invalid key type. Key must be String.");
			if(objValue instanceof IMessage)
				nLength += Serializer.GetMessageLength((IMessage)objValue);
			else
				throw new XDRException("AnsGetProfileListByHidList.GetLength() - Invalid value type. Value must be IMessage.");
		}

		return nLength;
	}

	/**
	 * Walks the same parts as GetLength but sizes strings with GetStringMaxLength, giving the
	 * bound the byte-array Save allocates. Nested messages, the header included, still use their
	 * exact length.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
 
		if (!bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetMessageLength(header);
		nLength += Integer.SIZE / 8;
		for( int i=0 ; i<hidList.size() ; i++){
			Object obj = hidList.elementAt(i);
			if(obj instanceof String)
				nLength += Serializer.GetStringMaxLength((String)obj, "");
			else
				throw new XDRException("AnsGetProfileListByHidList.GetLength() - Invalid element type. Element type must be String.");
		}
		nLength += Integer.SIZE / 8;
		Vector vecKeys_profileMap = new Vector( profileMap.keySet() );
		for( int i=0 ; i<vecKeys_profileMap.size() ; i++){
			Object objKey = vecKeys_profileMap.elementAt(i);
			Object objValue = profileMap.get(objKey);
			if(objKey instanceof String)
				nLength += Serializer.GetStringMaxLength((String)objKey, "");
			else
				throw new XDRException("AnsGetProfileListByHidList.GetLength() - Invalid key type. Key must be String.");
			if(objValue instanceof IMessage)
				nLength += Serializer.GetMessageLength((IMessage)objValue);
			else
				throw new XDRException("AnsGetProfileListByHidList.GetLength() - Invalid value type. Value must be IMessage.");
		}

		return nLength;
	}

	/**
	 * Streams the layout through a DataOutputStream, whose writeInt is big-endian like
	 * ByteBuffer's default, so both Save forms give the same id bytes. A type check failing
	 * partway throws after the earlier parts were already written to Stream.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if (!bSubMessageFlag)
			SaveStream.writeInt(nMsgID);

		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, hidList.size());
		for( int i=0 ; i<hidList.size() ; i++){
			Object obj = hidList.elementAt(i);
			if(obj instanceof String){
				Serializer.SaveString(SaveStream, (String)obj, "");
			} else {
				throw new XDRException("AnsGetProfileListByHidList.GetLength() - Invalid element type. Element type must be String.");
			}
		}
		// The count is taken from the same key snapshot the loop walks, so the count and the
		// entries that follow agree.
		Vector vecKeys_profileMap = new Vector( profileMap.keySet() );
		Serializer.SaveInt(SaveStream, vecKeys_profileMap.size());
		for( int i=0 ; i<vecKeys_profileMap.size() ; i++){
			Object objKey = vecKeys_profileMap.elementAt(i);
			Object objValue = profileMap.get(objKey);
			if(objKey instanceof String){
				Serializer.SaveString(SaveStream, (String)objKey, "");
			} else {
				throw new XDRException("AnsGetProfileListByHidList.Save() - Invalid key type. Key must be String.");
			}
			if(objValue instanceof IMessage){
				Serializer.SaveMessage(SaveStream, (IMessage)objValue);
			} else {
				throw new XDRException("AnsGetProfileListByHidList.Save() - Invalid value type. Value must be IMessage.");
			}
		}
	}

	/**
	 * Encodes into a buffer sized by GetMaxLength. If the strings used less than their maximum,
	 * the written prefix is copied into an exact-size array; otherwise the buffer itself is
	 * returned.
	 */
	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		
		if (!bSubMessageFlag)
			SaveStream.putInt(nMsgID);

		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, hidList.size());
		for( int i=0 ; i<hidList.size() ; i++){
			Object obj = hidList.elementAt(i);
			if(obj instanceof String){
				Serializer.SaveString(SaveStream, (String)obj, "");
			} else {
				throw new XDRException("AnsGetProfileListByHidList.GetLength() - Invalid element type. Element type must be String.");
			}
		}
		Vector vecKeys_profileMap = new Vector( profileMap.keySet() );
		Serializer.SaveInt(SaveStream, vecKeys_profileMap.size());
		for( int i=0 ; i<vecKeys_profileMap.size() ; i++){
			Object objKey = vecKeys_profileMap.elementAt(i);
			Object objValue = profileMap.get(objKey);
			if(objKey instanceof String){
				Serializer.SaveString(SaveStream, (String)objKey, "");
			} else {
				throw new XDRException("AnsGetProfileListByHidList.Save() - Invalid key type. Key must be String.");
			}
			if(objValue instanceof IMessage){
				Serializer.SaveMessage(SaveStream, (IMessage)objValue);
			} else {
				throw new XDRException("AnsGetProfileListByHidList.Save() - Invalid value type. Value must be IMessage.");
			}
		}

		// position equals the number of bytes written, so the copy drops the unused tail.
		if(SaveStream.position() != Stream.length)
		{
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		return Stream;
	}

	/**
	 * Reads the parts in the same order Save writes them, decoding the header in place into the
	 * existing header object.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		if (!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.readInt();

			if (nMsgID != nTempMsgID)
				throw new XDRException("AnsGetProfileListByHidList.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);

		// Clearing first makes loaded data replace earlier contents rather than extend them; if
		// decoding fails partway, the entries read so far remain.
		hidList.clear();
		int hidList_ItemCount = Serializer.LoadInt(LoadStream);
		for( int i=0 ; i<hidList_ItemCount ; i++){
			String Item;
			Item = new String(Serializer.LoadString(LoadStream, ""));
			hidList.addElement(Item);
		}
		profileMap.clear();
		int profileMap_ItemCount = Serializer.LoadInt(LoadStream);
		for( int i=0 ; i<profileMap_ItemCount ; i++){
			String KeyItem;
			KeyItem = Serializer.LoadString(LoadStream, "");
			// Every value is decoded as a Profile, whatever IMessage type was saved. A repeated
			// key replaces the earlier entry, so the map can end up smaller than the count read.
			Profile ValueItem = new Profile();
			Serializer.LoadMessage(LoadStream, ValueItem);
			profileMap.put(KeyItem,ValueItem);
		}
	}

	/**
	 * Decodes from offset and returns the number of bytes consumed, so a caller can go on reading
	 * after this message. Offsets outside 0 to length minus one are rejected, which means an empty
	 * array always throws.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if(offset >= Stream.length || offset < 0)
			throw new XDRException("AnsGetProfileListByHidList.Load() - Invalid value of offset");
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if (!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();

			if (nMsgID != nTempMsgID)
				throw new XDRException("AnsGetProfileListByHidList.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);

		hidList.clear();
		int hidList_ItemCount = Serializer.LoadInt(LoadStream);
		for( int i=0 ; i<hidList_ItemCount ; i++){
			String Item;
			Item = new String(Serializer.LoadString(LoadStream, ""));
			hidList.addElement(Item);
		}
		profileMap.clear();
		int profileMap_ItemCount = Serializer.LoadInt(LoadStream);
		for( int i=0 ; i<profileMap_ItemCount ; i++){
			String KeyItem;
			KeyItem = Serializer.LoadString(LoadStream, "");
			Profile ValueItem = new Profile();
			Serializer.LoadMessage(LoadStream, ValueItem);
			profileMap.put(KeyItem,ValueItem);
		}
		// For example, an offset of 10 and a final position of 58 return 48 consumed bytes.
		return LoadStream.position() - offset;
	}

	/**
	 * When true, the id is neither counted, written nor checked, so the encoding starts at the
	 * header; both the sending and the reading side must use the same setting.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}

	private boolean bSubMessageFlag;

	public AnsHeader header = new AnsHeader();
	/**
	 * Public and mutable: the list must hold only Strings, and the map only String keys with
	 * IMessage values, or sizing and saving throw XDRException.
	 */
	public Vector hidList = new Vector();
	public HashMap profileMap = new HashMap();
}

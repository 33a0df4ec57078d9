/*
 * Encodes and decodes one answer message that carries an answer header, a list of member numbers
 * and a map from member number to an extended profile. GetLength and GetMaxLength compute the
 * encoded size. Save writes the fields to a stream or to a byte array, and Load reads them back in
 * the same order: optional message ID, header, list count and longs, map count and key/value
 * pairs. The sub-message flag decides whether the ID is present at all, so writer and reader must
 * agree on it. Load replaces the public fields in place.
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

public class AnsGetExtendedProfileList implements IMessage
{
	/* Message identifier */
	public static final int nMsgID = 220902298;
	/**
	 * When true, the message ID is neither counted, written nor read, so the object can sit inside
	 * another message. The constructor starts it as false.
	 */
	private boolean			bSubMessageFlag;

	public AnsGetExtendedProfileList()
	{
		bSubMessageFlag = false;
	}
	
	/* Implements XDR.IMessage interface */
	public int GetID()
	{
		return nMsgID;
	}
	
	public String GetName()
	{
		return "AnsGetExtendedProfileList";
	}
	
	public int GetLength() throws XDRException
	{
		int nLength = 0;
		if (!bSubMessageFlag) nLength += Serializer.GetIntLength(nMsgID); 
		nLength += Serializer.GetMessageLength(header);
		// The fixed 4 here, and again before the map, covers the element-count prefix that Save
		// writes with SaveInt ahead of the entries. An empty list still costs these 4 bytes.
		nLength += 4;
		for (int i=0; i<memberNoList.size(); i++) {
			Object obj = memberNoList.elementAt(i);
			if (!(obj instanceof java.lang.Long))		throw new XDRException("AnsGetExtendedProfileList.GetLength() - Invalid element type. Element type must be Long.");
			nLength += Serializer.GetLongLength(((Long)obj).longValue());
		}

		nLength += 4;
		// The keys are copied into a Vector so the map can be walked by index. The order is
		// HashMap iteration order, which Save repeats, so the computed size and the written
		// entries line up for a map left unchanged in between.
		Vector vtrKeys = new Vector(profileMap.keySet());
		for (int i=0; i<vtrKeys.size(); i++)
		{
			Object objKey   = vtrKeys.elementAt(i);
			Object objValue = profileMap.get(objKey);
			if (!(objKey instanceof java.lang.Long))			throw new XDRException("AnsGetExtendedProfileList.GetLength() - Invalid key type. Key must be Long.");
			nLength += Serializer.GetLongLength(((Long)objKey).longValue());
			if (!(objValue instanceof IMessage))		throw new XDRException("AnsGetExtendedProfileList.GetLength() - Invalid value type. Value must be IMessage.");
			nLength += Serializer.GetMessageLength((IMessage)objValue);
		}
		
		return nLength;
	}
	/**
	 * Sums exactly what GetLength sums. The byte-array Save uses this value to size its buffer
	 * before writing anything.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) nLength += Serializer.GetIntLength(nMsgID); 
		nLength += Serializer.GetMessageLength(header);
		nLength += 4;
		for (int i=0; i<memberNoList.size(); i++) {
			Object obj = memberNoList.elementAt(i);
			if (!(obj instanceof java.lang.Long))		throw new XDRException("AnsGetExtendedProfileList.GetLength() - Invalid element type. Element type must be Long.");
			nLength += Serializer.GetLongLength(((Long)obj).longValue());
		}

		nLength += 4;
		Vector vtrKeys = new Vector(profileMap.keySet());
		for (int i=0; i<vtrKeys.size(); i++)
		{
			Object objKey   = vtrKeys.elementAt(i);
			Object objValue = profileMap.get(objKey);
			if (!(objKey instanceof java.lang.Long))			throw new XDRException("AnsGetExtendedProfileList.GetLength() - Invalid key type. Key must be Long.");
			nLength += Serializer.GetLongLength(((Long)objKey).longValue());
			if (!(objValue instanceof IMessage))		throw new XDRException("AnsGetExtendedProfileList.GetLength() - Invalid value type. Value must be IMessage.");
			nLength += Serializer.GetMessageLength((IMessage)objValue);
		}
		
		return nLength;
	}	
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		// For a top-level message the ID goes first as a plain big-endian int written by
		// DataOutputStream, ahead of the header.
		if (!bSubMessageFlag) SaveStream.writeInt(nMsgID); 
		Serializer.SaveMessage(SaveStream, header);
		// Each section is a count followed by its entries, so Load can size its loops. Reordering
		// a section here without changing both Load methods would misalign every later field.
		Serializer.SaveInt(SaveStream, memberNoList.size());
		for (int i=0; i<memberNoList.size(); i++)
		{
			Object obj = memberNoList.elementAt(i);
			if (!(obj instanceof java.lang.Long))		throw new XDRException("AnsGetExtendedProfileList.GetLength() - Invalid element type. Element type must be Long.");
			 Serializer.SaveLong(SaveStream, ((Long)obj).longValue());
		}

		// Each map entry is written as its key long followed by its value message. Because HashMap
		// order is unspecified, two equal maps may produce their entries in different orders.
		Vector vtrKeys = new Vector(profileMap.keySet());
		Serializer.SaveInt(SaveStream, vtrKeys.size());
		for (int i=0; i<vtrKeys.size(); i++)
		{
			Object objKey   = vtrKeys.elementAt(i);
			Object objValue = profileMap.get(objKey);
			if (!(objKey instanceof java.lang.Long))			throw new XDRException("AnsGetExtendedProfileList.Save() - Invalid key type. Key must be Long.");
			 Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());
			if (!(objValue instanceof IMessage))		throw new XDRException("AnsGetExtendedProfileList.Save() - Invalid value type. Value must be IMessage.");
			Serializer.SaveMessage(SaveStream, (IMessage)objValue);
		}
	}
	public byte[] Save() throws IOException, XDRException {
		// The buffer is sized from the computed length. ByteBuffer writes are big-endian by
		// default, which matches the stream form.
		byte[] Stream = new byte[this.GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		
		if (!bSubMessageFlag) SaveStream.putInt(nMsgID); 
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, memberNoList.size());
		for (int i=0; i<memberNoList.size(); i++)
		{
			Object obj = memberNoList.elementAt(i);
			if (!(obj instanceof java.lang.Long))		throw new XDRException("AnsGetExtendedProfileList.GetLength() - Invalid element type. Element type must be Long.");
			 Serializer.SaveLong(SaveStream, ((Long)obj).longValue());
		}

		Vector vtrKeys = new Vector(profileMap.keySet());
		Serializer.SaveInt(SaveStream, vtrKeys.size());
		for (int i=0; i<vtrKeys.size(); i++)
		{
			Object objKey   = vtrKeys.elementAt(i);
			Object objValue = profileMap.get(objKey);
			if (!(objKey instanceof java.lang.Long))			throw new XDRException("AnsGetExtendedProfileList.Save() - Invalid key type. Key must be Long.");
			 Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());
			if (!(objValue instanceof IMessage))		throw new XDRException("AnsGetExtendedProfileList.Save() - Invalid value type. Value must be IMessage.");
			Serializer.SaveMessage(SaveStream, (IMessage)objValue);
		}
		// If writing stopped short of the buffer end, only the written prefix is copied into an
		// exact-size array. When the position equals the length, the buffer itself is returned
		// without a copy.
		if(SaveStream.position() != Stream.length) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		} else return Stream;
		
	}	
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		if (!bSubMessageFlag)
		{
			int nTempMsgID;
			nTempMsgID = LoadStream.readInt();
			// The ID is checked before any field is touched, so a mismatch leaves the object
			// unchanged. A failure after this point leaves the header and collections partly
			// replaced.
			if (nMsgID != nTempMsgID)									throw new XDRException("AnsGetExtendedProfileList.Load() - Invalid message identifier");
		}
		
		Serializer.LoadMessage(LoadStream, header);
		// The list is cleared so loaded data replaces earlier contents instead of appending to
		// them. A count of zero or less leaves it empty.
		memberNoList.clear();	
		int memberNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i=0; i<memberNoList_ItemCount; i++)  {
			Long Item = new Long(Serializer.LoadLong(LoadStream));
			memberNoList.addElement(Item);
		}

		profileMap.clear();
		int profileMap_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i=0; i<profileMap_ItemCount; i++)
		{
			Long KeyItem = new java.lang.Long(Serializer.LoadLong(LoadStream));
			// Every value is decoded into a fresh ExtendedProfile, whatever IMessage type was
			// stored when it was saved.
			ExtendedProfile ValueItem = new ExtendedProfile();
			Serializer.LoadMessage(LoadStream, ValueItem);
			// A repeated key overwrites the earlier entry. For example, a count of 3 with two
			// equal keys leaves a map of size 2.
			profileMap.put(KeyItem, ValueItem);
		}
	}
	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
		// The offset must point at a byte inside the array. For example, with a 20-byte array an
		// offset of 20 is rejected, as is any negative offset.
		if((offset >= Stream.length) || (offset < 0)) throw new XDRException("AnsGetExtendedProfileList.Load() - Invalid value of offset");
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if (!bSubMessageFlag)
		{
			int nTempMsgID;
			nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)									throw new XDRException("AnsGetExtendedProfileList.Load() - Invalid message identifier");
		}
		
		Serializer.LoadMessage(LoadStream, header);
		memberNoList.clear();	
		int memberNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i=0; i<memberNoList_ItemCount; i++)  {
			Long Item = new Long(Serializer.LoadLong(LoadStream));
			memberNoList.addElement(Item);
		}

		profileMap.clear();
		int profileMap_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i=0; i<profileMap_ItemCount; i++)
		{
			Long KeyItem = new java.lang.Long(Serializer.LoadLong(LoadStream));
			ExtendedProfile ValueItem = new ExtendedProfile();
			Serializer.LoadMessage(LoadStream, ValueItem);
			profileMap.put(KeyItem, ValueItem);
		}
		
		// Returns the number of bytes consumed so the caller can step to whatever follows. For
		// example, offset 8 with a final position of 60 returns 52.
		return (LoadStream.position() - offset);
	}
	
	/* Implements XDR.IMessage interface */
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}
	
	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}
	
	public AnsHeader header = new AnsHeader();
	public Vector<java.lang.Long> memberNoList = new Vector<java.lang.Long>();
	public HashMap<Long,ExtendedProfile> profileMap = new HashMap<Long,ExtendedProfile>(); 
	
	
	
}

/*
 * Encodes and decodes one answer message made of an answer header and a list of profiles. The size
 * methods, both Save forms and both Load forms walk the same layout: optional message ID, header,
 * a count, then one nested message per profile. The sub-message flag controls whether the ID is
 * present, so it must match on both ends. Load rebuilds the list from fresh Profile objects.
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

public class AnsGetFollowerList implements IMessage 
{
	/* Message identifier */
	public static final int nMsgID = 14443370;
	/**
	 * When true, the ID is skipped in the size, the output and the input, so an embedded copy
	 * carries only its fields.
	 */
	private boolean			bSubMessageFlag;

	public AnsGetFollowerList()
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
		return "AnsGetFollowerList";
	}
	
	public int GetLength() throws XDRException
	{
		int nLength = 0;
		if (!bSubMessageFlag) nLength += Serializer.GetIntLength(nMsgID); 
		nLength += Serializer.GetMessageLength(header);
		// The 4 bytes cover the list count that Save writes before the profiles. With an empty
		// list the total is just the ID, the header and these 4 bytes.
		nLength += 4;
		for	(int i=0; i<profileList.size(); i++)
		{
			Object obj = profileList.elementAt(i);
			if (!(obj instanceof IMessage))		throw new XDRException("AnsGetFollowerList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			nLength += Serializer.GetMessageLength((IMessage)obj);
		}
		return nLength;
	}
	/**
	 * Same total as GetLength. The byte-array Save depends on it to allocate its buffer.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) nLength += Serializer.GetIntLength(nMsgID); 
		nLength += Serializer.GetMessageLength(header);
		nLength += 4;
		for	(int i=0; i<profileList.size(); i++)
		{
			Object obj = profileList.elementAt(i);
			if (!(obj instanceof IMessage))		throw new XDRException("AnsGetFollowerList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			nLength += Serializer.GetMessageLength((IMessage)obj);
		}
		return nLength;
	}	
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if (!bSubMessageFlag) SaveStream.writeInt(nMsgID); 
		Serializer.SaveMessage(SaveStream, header);
		// The count precedes the elements so Load knows how many Profile messages to read.
		Serializer.SaveInt(SaveStream, profileList.size());

		for (int i=0; i<profileList.size(); i++)
		{
			Object obj = profileList.elementAt(i);
			if (!(obj instanceof IMessage))		throw new XDRException("AnsGetFollowerList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			Serializer.SaveMessage(SaveStream, (IMessage)obj);
		}
	}
	public byte[] Save() throws IOException, XDRException {
		byte[] Stream = new byte[this.GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		
		if (!bSubMessageFlag) SaveStream.putInt(nMsgID); 
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, profileList.size());

		for (int i=0; i<profileList.size(); i++)
		{
			Object obj = profileList.elementAt(i);
			if (!(obj instanceof IMessage))		throw new XDRException("AnsGetFollowerList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			Serializer.SaveMessage(SaveStream, (IMessage)obj);
		}
		// The result is trimmed to the written length when writing ended before the buffer end;
		// otherwise the full buffer is returned as is.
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
			// A wrong ID is rejected before the header or the list changes.
			if (nMsgID != nTempMsgID)									throw new XDRException("AnsGetFollowerList.Load() - Invalid message identifier");
		}
		
		Serializer.LoadMessage(LoadStream, header);
		// Clearing first makes the load replace earlier contents. A zero or negative count yields
		// an empty list.
		profileList.clear();
		int profileList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i=0; i<profileList_ItemCount; i++)
		{
			// Each element becomes a new Profile, so whatever IMessage types were present before
			// saving, the loaded list holds only Profile objects.
			Profile Item = new Profile();
			Serializer.LoadMessage(LoadStream, Item);
			profileList.addElement(Item);
		}
	}
	
	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
		// The offset must lie within the array; an offset equal to the length throws even though
		// no bytes would be read.
		if((offset >= Stream.length) || (offset < 0)) throw new XDRException("AnsGetFollowerList.Load() - Invalid value of offset");
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if (!bSubMessageFlag)
		{
			int nTempMsgID;
			nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)									throw new XDRException("AnsGetFollowerList.Load() - Invalid message identifier");
		}
		
		Serializer.LoadMessage(LoadStream, header);
		profileList.clear();
		int profileList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i=0; i<profileList_ItemCount; i++)
		{
			Profile Item = new Profile();
			Serializer.LoadMessage(LoadStream, Item);
			profileList.addElement(Item);
		}
		
		// Bytes consumed from the offset, so a caller parsing several messages from one array can
		// advance by this amount.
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
	public Vector<Profile> profileList = new Vector<Profile>();
	
	
	
}

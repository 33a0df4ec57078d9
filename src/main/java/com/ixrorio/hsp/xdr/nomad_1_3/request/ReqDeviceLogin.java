/*
 * Encodes and decodes a login request as a binary record: an optional 4-byte message identifier, a
 * nested header, a nested common-data message, a counted map of String-to-String pairs and two
 * strings. The size methods, the stream and array Save methods, and the stream and array Load
 * methods all visit the fields in this one order, so a field added to one must be added to all
 * six. The private sub-message flag decides in each of them whether the identifier is present.
 * Save() relies on GetMaxLength to size its buffer before trimming it.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.request;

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

public class ReqDeviceLogin implements IMessage
{
	public static final int nMsgID = 244626666;

	public ReqHeader header = new ReqHeader();
	public LoginReqCommonData commonData = new LoginReqCommonData();
	/**
	 * Keys and values must both be String. A non-String key, or a key whose value is null or not a
	 * String, makes the size and save methods throw XDRException.
	 */
	public HashMap biData = new HashMap(); // String, String
	public String endpoint;
	public String extraDataInfo;
	
	private boolean bSubMessageFlag = false;

	public int GetID() { return nMsgID; }
	public String GetName() { return "ReqDeviceLogin"; }

	public int GetLength() throws XDRException
	{
		int nLength = 0;
	
		if(!bSubMessageFlag) 
		{
		    nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetMessageLength(commonData);
		// Room for the pair count that is written before the entries.
		nLength += 4; // HashMap length
		// Copies the key set into a Vector so it can be walked by index. The order follows HashMap
		// iteration, not the order in which entries were added.
		Vector vecKeys_biData = new Vector(biData.keySet());
		for(int i = 0; i < vecKeys_biData.size(); i++) 
		{
			Object objKey = vecKeys_biData.elementAt(i);
			Object objValue = biData.get(objKey);
			if (objKey instanceof String) {
				 nLength += Serializer.GetStringLength((String)objKey, ""); 
			} else {
			    throw new XDRException("ReqDeviceLogin.GetLength() - Invalid key type. Key must be String.");
			}
			// A null value also fails this test, so the map cannot carry null values through
			// encoding.
			if (objValue instanceof String) {
				 nLength += Serializer.GetStringLength((String)objValue, ""); 
			} else {
			    throw new XDRException("ReqDeviceLogin.GetLength() - Invalid value type. Value must be String.");
			}
		}
		nLength += Serializer.GetStringLength(endpoint, "");
		nLength += Serializer.GetStringLength(extraDataInfo, "");

		return nLength;
	}

	/**
	 * Same traversal as GetLength but with each string's maximum size, giving the buffer size that
	 * Save() allocates.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
	
		if(!bSubMessageFlag) 
		{
		    nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetMessageLength(commonData);
		nLength += 4; // HashMap length
		Vector vecKeys_biData = new Vector(biData.keySet());
		for(int i = 0; i < vecKeys_biData.size(); i++) 
		{
			Object objKey = vecKeys_biData.elementAt(i);
			Object objValue = biData.get(objKey);
			if (objKey instanceof String) {
				 nLength += Serializer.GetStringMaxLength((String)objKey, ""); 
			} else {
			    throw new XDRException("ReqDeviceLogin.GetLength() - Invalid key type. Key must be String.");
			}
			if (objValue instanceof String) {
				 nLength += Serializer.GetStringMaxLength((String)objValue, ""); 
			} else {
			    throw new XDRException("ReqDeviceLogin.GetLength() - Invalid value type. Value must be String.");
			}
		}
		nLength += Serializer.GetStringMaxLength(endpoint, "");
		nLength += Serializer.GetStringMaxLength(extraDataInfo, "");

		return nLength;
	}
	
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if(!bSubMessageFlag) 
		{
		    SaveStream.writeInt(nMsgID);
		}
	
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveMessage(SaveStream, commonData);
		// Save takes its own key snapshot. The size computed earlier matches the bytes written
		// only while the map's contents stay unchanged between the two calls.
		Vector vecKeys_biData = new Vector(biData.keySet());
		// The key count goes first so that Load knows how many key-value pairs follow.
		Serializer.SaveInt(SaveStream, vecKeys_biData.size());
		for(int i = 0; i < vecKeys_biData.size(); i++) 
		{
			Object objKey = vecKeys_biData.elementAt(i);
			Object objValue = biData.get(objKey);
			if (objKey instanceof String) {
				Serializer.SaveString(SaveStream, (String)objKey, ""); 
			} else {
			    throw new XDRException("ReqDeviceLogin.Save() - Invalid key type. Key must be String.");
			}
			if (objValue instanceof String) {
				Serializer.SaveString(SaveStream, (String)objValue, ""); 
			} else {
			    throw new XDRException("ReqDeviceLogin.Save() - Invalid value type. Value must be String.");
			}
		}
		Serializer.SaveString(SaveStream, endpoint, "");
		Serializer.SaveString(SaveStream, extraDataInfo, "");
	}
	
	public byte[] Save() throws IOException, XDRException
	{
		// Worst-case size from GetMaxLength, so that no put runs past the end of the array.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if(!bSubMessageFlag) 
		{
		    SaveStream.putInt(nMsgID);
		}
	
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveMessage(SaveStream, commonData);
		Vector vecKeys_biData = new Vector(biData.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_biData.size());
		for(int i = 0; i < vecKeys_biData.size(); i++) 
		{
			Object objKey = vecKeys_biData.elementAt(i);
			Object objValue = biData.get(objKey);
			if (objKey instanceof String) {
				Serializer.SaveString(SaveStream, (String)objKey, ""); 
			} else {
			    throw new XDRException("ReqDeviceLogin.Save() - Invalid key type. Key must be String.");
			}
			if (objValue instanceof String) {
				Serializer.SaveString(SaveStream, (String)objValue, ""); 
			} else {
			    throw new XDRException("ReqDeviceLogin.Save() - Invalid value type. Value must be String.");
			}
		}
		Serializer.SaveString(SaveStream, endpoint, "");
		Serializer.SaveString(SaveStream, extraDataInfo, "");
		
		// trim the buffer to the bytes actually written
		if (SaveStream.position() != Stream.length) {
			// When fewer bytes were written than allocated, only the written prefix is copied out;
			// for example, 200 allocated and 150 written returns a 150-byte array.
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position()); 
			return result;
		} else {
			return Stream;
		}
		
	}

	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);
		if(!bSubMessageFlag) 
		{
			int nTempMsgID = LoadStream.readInt();
			if(nMsgID != nTempMsgID) 
			{
			    throw new XDRException("ReqDeviceLogin.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);
		Serializer.LoadMessage(LoadStream, commonData);
		// Entries left from an earlier load are removed before the new pairs are read.
		biData.clear();
		int biData_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i = 0; i<biData_ItemCount; i++) 
		{
			String KeyItem = Serializer.LoadString(LoadStream, "");
			String ValueItem = Serializer.LoadString(LoadStream, "");
			// If the encoded data repeats a key, the later value overwrites the earlier one, so
			// the map can end up smaller than the count that was read.
			biData.put(KeyItem, ValueItem);
		}
		endpoint = Serializer.LoadString(LoadStream, "");
		extraDataInfo = Serializer.LoadString(LoadStream, "");

	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{	
		// Negative offsets and offsets at or past the end fail here, before any byte is read.
		if (offset >= Stream.length || offset < 0) 
		{ 	
			throw new XDRException("ReqDeviceLogin.Load() - Invalid value of offset"); 
		}
	
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
	
		if(!bSubMessageFlag) 
		{
			// ByteBuffer reads big-endian by default, which matches the writeInt and putInt used
			// when saving.
			int nTempMsgID = LoadStream.getInt();
			if(nMsgID != nTempMsgID)  
			{
			    throw new XDRException("ReqDeviceLogin.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);
		Serializer.LoadMessage(LoadStream, commonData);
		biData.clear();
		int biData_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i = 0; i<biData_ItemCount; i++) 
		{
			String KeyItem = Serializer.LoadString(LoadStream, "");
			String ValueItem = Serializer.LoadString(LoadStream, "");
			biData.put(KeyItem, ValueItem);
		}
		endpoint = Serializer.LoadString(LoadStream, "");
		extraDataInfo = Serializer.LoadString(LoadStream, "");

		// Returns the bytes consumed from offset, so the caller can find whatever follows this
		// record.
		return LoadStream.position() - offset;  
	}

	public void SetSubMessageFlag(boolean _bSubMessageFlag)
	{
		bSubMessageFlag = _bSubMessageFlag;
	}

	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}
}

/*
 * Encodes and decodes one request as a flat binary record: an optional 4-byte message identifier,
 * then a nested header, the member and game numbers, a reason string, a counted list of String
 * keys and two more strings. GetLength and GetMaxLength size the record. The two Save methods
 * write it to a stream or to a new array, and the two Load methods read it back. All six methods
 * must visit the fields in this same order. The private sub-message flag is shared by all of them
 * and drops the leading identifier when the record is embedded in another message.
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
import java.util.Vector;

public class ReqDeliverStandAloneItems implements IMessage
{
	/**
	 * Both Save methods write this first and both Load methods check it, unless the sub-message
	 * flag is set; a mismatch on load aborts with XDRException.
	 */
	public static final int nMsgID = 220198330;

	public ReqHeader header = new ReqHeader();
	public long memberNo;
	public int gameNo;
	public String requestReasonCode;
	/**
	 * Must hold only String elements. Any other element, null included, fails the instanceof test,
	 * so the size and save methods throw XDRException.
	 */
	public Vector requestKeyList = new Vector(); // String
	public String remark;
	public String requestIp;
	
	/**
	 * When true, no method counts, writes or expects the message identifier, so only the fields
	 * themselves are encoded.
	 */
	private boolean bSubMessageFlag = false;

	public int GetID() { return nMsgID; }
	public String GetName() { return "ReqDeliverStandAloneItems"; }

	public int GetLength() throws XDRException
	{
		int nLength = 0;
	
		if(!bSubMessageFlag) 
		{
		    nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetLongLength(memberNo);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetStringLength(requestReasonCode, "");
		// Space for the element count that Save writes ahead of the list items.
		nLength += 4; // Vector length
		// Each element is sized on its own, so the total grows with both the count and each
		// string's encoded size.
		for(int i = 0; i < requestKeyList.size(); i++) 
		{
			Object obj = requestKeyList.elementAt(i);
			if (obj instanceof String) {
				 nLength += Serializer.GetStringLength((String)obj, ""); 
			} else {
			    throw new XDRException("ReqDeliverStandAloneItems.GetLength() - Invalid element type. Element type must be String.");
			}
		}
		nLength += Serializer.GetStringLength(remark, "");
		nLength += Serializer.GetStringLength(requestIp, "");

		return nLength;
	}

	/**
	 * Same walk as GetLength but with each string's maximum size; Save() uses this total to
	 * allocate a buffer the writes must fit in.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
	
		if(!bSubMessageFlag) 
		{
		    nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetLongLength(memberNo);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetStringMaxLength(requestReasonCode, "");
		nLength += 4; // Vector length
		for(int i = 0; i < requestKeyList.size(); i++) 
		{
			Object obj = requestKeyList.elementAt(i);
			if (obj instanceof String) {
				 nLength += Serializer.GetStringMaxLength((String)obj, ""); 
			} else {
			    throw new XDRException("ReqDeliverStandAloneItems.GetLength() - Invalid element type. Element type must be String.");
			}
		}
		nLength += Serializer.GetStringMaxLength(remark, "");
		nLength += Serializer.GetStringMaxLength(requestIp, "");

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
		Serializer.SaveLong(SaveStream, memberNo);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveString(SaveStream, requestReasonCode, "");
		// The count goes before the items so that Load knows how many strings to read back.
		Serializer.SaveInt(SaveStream, requestKeyList.size());
		for(int i = 0; i < requestKeyList.size(); i++) 
		{
			Object obj = requestKeyList.elementAt(i);
			if (obj instanceof String) {
				Serializer.SaveString(SaveStream, (String)obj, ""); 
			} else {
			    throw new XDRException("ReqDeliverStandAloneItems.GetLength() - Invalid element type. Element type must be String.");
			}
		}
		Serializer.SaveString(SaveStream, remark, "");
		Serializer.SaveString(SaveStream, requestIp, "");
	}
	
	public byte[] Save() throws IOException, XDRException
	{
		// Sized by GetMaxLength so that every field fits; the unused tail is cut off below.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if(!bSubMessageFlag) 
		{
		    SaveStream.putInt(nMsgID);
		}
	
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveLong(SaveStream, memberNo);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveString(SaveStream, requestReasonCode, "");
		Serializer.SaveInt(SaveStream, requestKeyList.size());
		for(int i = 0; i < requestKeyList.size(); i++) 
		{
			Object obj = requestKeyList.elementAt(i);
			if (obj instanceof String) {
				Serializer.SaveString(SaveStream, (String)obj, ""); 
			} else {
			    throw new XDRException("ReqDeliverStandAloneItems.GetLength() - Invalid element type. Element type must be String.");
			}
		}
		Serializer.SaveString(SaveStream, remark, "");
		Serializer.SaveString(SaveStream, requestIp, "");

		// trim the buffer to the bytes actually written
		if (SaveStream.position() != Stream.length) {
			// Example: if GetMaxLength returned 120 and 96 bytes were written, a 96-byte copy is
			// returned. When the buffer was filled exactly, the original array is returned without
			// copying.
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
			    throw new XDRException("ReqDeliverStandAloneItems.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);
		memberNo = Serializer.LoadLong(LoadStream);
		gameNo = Serializer.LoadInt(LoadStream);
		requestReasonCode = Serializer.LoadString(LoadStream, "");
		// Clearing first makes a repeated Load replace the list rather than append to it; fields
		// assigned before a failure keep their new values.
		requestKeyList.clear();
		int requestKeyList_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i = 0; i<requestKeyList_ItemCount; i++) 
		{
			String Item = new String(Serializer.LoadString(LoadStream, ""));
			requestKeyList.addElement(Item);
		}
		remark = Serializer.LoadString(LoadStream, "");
		requestIp = Serializer.LoadString(LoadStream, "");

	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{	
		// An offset equal to the array length is also rejected, since no field could be read from
		// there.
		if (offset >= Stream.length || offset < 0) 
		{ 	
			throw new XDRException("ReqDeliverStandAloneItems.Load() - Invalid value of offset"); 
		}
	
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
	
		if(!bSubMessageFlag) 
		{
			int nTempMsgID = LoadStream.getInt();
			if(nMsgID != nTempMsgID)  
			{
			    throw new XDRException("ReqDeliverStandAloneItems.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);
		memberNo = Serializer.LoadLong(LoadStream);
		gameNo = Serializer.LoadInt(LoadStream);
		requestReasonCode = Serializer.LoadString(LoadStream, "");
		requestKeyList.clear();
		int requestKeyList_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i = 0; i<requestKeyList_ItemCount; i++) 
		{
			String Item = new String(Serializer.LoadString(LoadStream, ""));
			requestKeyList.addElement(Item);
		}
		remark = Serializer.LoadString(LoadStream, "");
		requestIp = Serializer.LoadString(LoadStream, "");

		// Returns the number of bytes consumed. For example, starting at offset 10 and ending at
		// position 58 gives 48, so a caller can step to whatever follows.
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

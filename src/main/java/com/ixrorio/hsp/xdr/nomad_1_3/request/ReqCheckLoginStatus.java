/*
 * Encodes and decodes a request made of a header and a common-data sub-message, one string, and a
 * map of string pairs, through either streams or byte arrays. Save writes an optional four-byte
 * message ID, the two sub-messages, the string, then the map as an int entry count followed by key
 * and value strings, and both Load methods read that sequence back. The private sub-message flag
 * decides whether the ID is written and checked, so both sides must agree on it. The length
 * methods walk the map the same way Save does, so their totals count each entry.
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

 public class ReqCheckLoginStatus implements IMessage 
 { 

 	static public final int nMsgID = 189206826;
 
 	private boolean bSubMessageFlag;

 	public ReqHeader header = new ReqHeader(); 
 	public LoginReqCommonData commonData = new LoginReqCommonData(); 
 	public String sessionAuthData; 
 	/**
 	 * Raw map whose keys and values must all be Strings; the length and save methods throw
 	 * XDRException at the first entry of another type, and each Load replaces its contents.
 	 */
 	public HashMap extraData = new HashMap(); 
 
 	public ReqCheckLoginStatus()
 	{ 
 		bSubMessageFlag = false; 
 	} 
 
 	public int GetID() 
 	{ 
 		return nMsgID; 
 	} 

 	public String GetName() 
 	{ 
 		return "ReqCheckLoginStatus"; 
 	} 

 	public int GetLength() 
 	  throws XDRException 
 	{ 
 		int nLength = 0; 

 		if (bSubMessageFlag == false) { 
 			nLength += Serializer.GetIntLength(nMsgID); 
 		} 

 		nLength += Serializer.GetMessageLength(header); 
 		nLength += Serializer.GetMessageLength(commonData); 
 		nLength += Serializer.GetStringLength(sessionAuthData, ""); 
 		// Four bytes for the entry count that Save writes with SaveInt ahead of the pairs.
 		nLength += 4; 

 		// Keys are copied into a Vector and each value is looked up by key, so pairs are visited
 		// in whatever order the HashMap iterates.
 		Vector vecKeys_extraData = new Vector(extraData.keySet()); 
 		for (int i = 0; i < vecKeys_extraData.size(); i++) { 
 			Object objKey = vecKeys_extraData.elementAt(i); 
 			Object objValue = extraData.get(objKey); 

 			if (objKey instanceof String) { 
 				nLength += Serializer.GetStringLength((String) objKey, ""); 
 			} else { 
 			 throw new XDRException("ReqCheckLoginStatus.GetLength() - Invalid key type. Key must be String."); 
 			} 

 			if (objValue instanceof String) { 
 				nLength += Serializer.GetStringLength((String) objValue, ""); 
 			} else { 
 			 throw new XDRException("ReqCheckLoginStatus.GetLength() - Invalid value type. Value must be String."); 
 			} 

 		} 

 		return nLength; 
 	} 

 	/**
 	 * Same walk as GetLength, but string sizes come from GetStringMaxLength; Save() uses this
 	 * total as its buffer size.
 	 */
 	public int GetMaxLength() 
 	  throws XDRException 
 	{ 
 		int nLength = 0; 

 		if (bSubMessageFlag == false) { 
 			nLength += Serializer.GetIntLength(nMsgID); 
 		} 

 		nLength += Serializer.GetMessageLength(header); 
 		nLength += Serializer.GetMessageLength(commonData); 
 		nLength += Serializer.GetStringMaxLength(sessionAuthData, ""); 
 		nLength += 4; 

 		Vector vecKeys_extraData = new Vector(extraData.keySet()); 
 		for (int i = 0; i < vecKeys_extraData.size(); i++) { 
 			Object objKey = vecKeys_extraData.elementAt(i); 
 			Object objValue = extraData.get(objKey); 

 			if (objKey instanceof String) { 
 				nLength += Serializer.GetStringMaxLength((String) objKey, ""); 
 			} else { 
 			 throw new XDRException("ReqCheckLoginStatus.GetLength() - Invalid key type. Key must be String."); 
 			} 

 			if (objValue instanceof String) { 
 				nLength += Serializer.GetStringMaxLength((String) objValue, ""); 
 			} else { 
 			 throw new XDRException("ReqCheckLoginStatus.GetLength() - Invalid value type. Value must be String."); 
 			} 

 		} 

 		return nLength; 
 	} 

 	public void Save(OutputStream Stream) 
 	  throws java.io.IOException, XDRException 
 	{ 
 		DataOutputStream SaveStream = new DataOutputStream(Stream); 

 		if (bSubMessageFlag == false) { 
 			SaveStream.writeInt(nMsgID); 
 		} 

   
 		Serializer.SaveMessage(SaveStream, header);
   
 		Serializer.SaveMessage(SaveStream, commonData);
   
 		Serializer.SaveString(SaveStream, sessionAuthData, "");
   
 		Vector vecKeys_extraData = new Vector(extraData.keySet()); 
 		// The count comes from the key copy and is written before any pair, so it matches the
 		// pairs that follow whenever the loop finishes without an exception.
 		Serializer.SaveInt(SaveStream, vecKeys_extraData.size()); 
 		for (int i = 0; i < vecKeys_extraData.size(); i++) { 
 			Object objKey = vecKeys_extraData.elementAt(i); 
 			Object objValue = extraData.get(objKey); 

 			// A non-String key or value stops the loop with an XDRException after earlier pairs
 			// have already gone to the stream, leaving a partial message written.
 			if (objKey instanceof String) { 
 				Serializer.SaveString(SaveStream, (String) objKey, ""); 
 			} else { 
 			 throw new XDRException("ReqCheckLoginStatus.Save() - Invalid key type. Key must be String."); 
 			} 

 			if (objValue instanceof String) { 
 				Serializer.SaveString(SaveStream, (String) objValue, ""); 
 			} else { 
 			 throw new XDRException("ReqCheckLoginStatus.Save() - Invalid value type. Value must be String."); 
 			} 

 		} 

 	} 


 	public byte[] Save() 
 	  throws java.io.IOException, XDRException 
	{ 
		// Sized from GetMaxLength and trimmed below to the bytes actually written, e.g. 120
		// allocated and 97 written returns a new 97-byte array.
		byte[] Stream = new byte[GetMaxLength()]; 
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream); 
 
 		if (bSubMessageFlag == false) { 
 			SaveStream.putInt(nMsgID); 
 		} 
 
   
 		Serializer.SaveMessage(SaveStream, header);
   
 		Serializer.SaveMessage(SaveStream, commonData);
   
 		Serializer.SaveString(SaveStream, sessionAuthData, "");
   
 		Vector vecKeys_extraData = new Vector(extraData.keySet()); 
 		Serializer.SaveInt(SaveStream, vecKeys_extraData.size()); 
 		for (int i = 0; i < vecKeys_extraData.size(); i++) { 
 			Object objKey = vecKeys_extraData.elementAt(i); 
 			Object objValue = extraData.get(objKey); 

 			if (objKey instanceof String) { 
 				Serializer.SaveString(SaveStream, (String) objKey, ""); 
 			} else { 
 			 throw new XDRException("ReqCheckLoginStatus.Save() - Invalid key type. Key must be String."); 
 			} 

 			if (objValue instanceof String) { 
 				Serializer.SaveString(SaveStream, (String) objValue, ""); 
 			} else { 
 			 throw new XDRException("ReqCheckLoginStatus.Save() - Invalid value type. Value must be String."); 
 			} 

 		} 
 
	 	if (SaveStream.position() != Stream.length) { 
			byte[] result = new byte[SaveStream.position()]; 
			System.arraycopy(Stream,0,result,0,SaveStream.position()); 
			return result; 
		} 
		
		return Stream; 
 	} 

 	public void Load(InputStream Stream) 
 	  throws java.io.IOException, XDRException 
 	{ 
 		DataInputStream LoadStream = new DataInputStream(Stream); 

 		if (bSubMessageFlag == false) { 
 			int nTempMsgID = LoadStream.readInt(); 
 			if (nMsgID != nTempMsgID) { 
 				throw new XDRException("ReqCheckLoginStatus.Load() - Invalid message identifier"); 
 			} 
 		} 

   
 		Serializer.LoadMessage(LoadStream, header);
   
 		Serializer.LoadMessage(LoadStream, commonData);
   
 		sessionAuthData = Serializer.LoadString(LoadStream, "");
   
 		// Clearing first drops entries left by an earlier load or set by the caller; if the input
 		// repeats a key, the later value wins and the map ends smaller than the count read.
 		extraData.clear(); 
 		int extraData_ItemCount = Serializer.LoadInt(LoadStream); 
 		// A count of zero or less skips the loop and leaves the map empty.
 		for (int i = 0; i < extraData_ItemCount; i++) { 
 			String KeyItem = Serializer.LoadString(LoadStream, ""); 
 			String ValueItem = Serializer.LoadString(LoadStream, ""); 
 			extraData.put(KeyItem,ValueItem);

 		} 

 	} 


 	public int Load(byte[] Stream, int offset) 
 	  throws java.io.IOException, XDRException 
	{ 
 		// Negative offsets and offsets at or past the array end are rejected before the buffer is
 		// touched.
 		if (offset >= Stream.length || offset < 0) { 
 			throw new XDRException("ReqCheckLoginStatus.Load() - Invalid value of offset");
  		} 
 		
 		ByteBuffer LoadStream = ByteBuffer.wrap(Stream); 
 		LoadStream.position(offset); 
 
 		if (bSubMessageFlag == false) { 
 			int nTempMsgID = LoadStream.getInt(); 
 			if (nMsgID != nTempMsgID) { 
 				throw new XDRException("ReqCheckLoginStatus.Load() - Invalid message identifier"); 
 			} 
 		} 
 
   
 		Serializer.LoadMessage(LoadStream, header);
   
 		Serializer.LoadMessage(LoadStream, commonData);
   
 		sessionAuthData = Serializer.LoadString(LoadStream, "");
   
 		extraData.clear(); 
 		int extraData_ItemCount = Serializer.LoadInt(LoadStream); 
 		for (int i = 0; i < extraData_ItemCount; i++) { 
 			String KeyItem = Serializer.LoadString(LoadStream, ""); 
 			String ValueItem = Serializer.LoadString(LoadStream, ""); 
 			extraData.put(KeyItem,ValueItem);

 		} 
 		// Returns the number of bytes consumed from offset, so a caller can advance to the next
 		// message in the same array.
 		return LoadStream.position() - offset;		 
	} 

 	public void SetSubMessageFlag(boolean bSubMessageFlag) 
 	{ 
 		this.bSubMessageFlag = bSubMessageFlag; 
 	} 

 	public boolean GetSubMessageFlag() 
 	{ 
 		return this.bSubMessageFlag; 
 	} 
 
 }

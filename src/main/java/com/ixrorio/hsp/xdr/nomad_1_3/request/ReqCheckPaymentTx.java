/*
 * Encodes and decodes a request holding only two sub-messages, a header and a common-data block,
 * through streams or byte arrays. Writers put an optional four-byte message ID first, then the
 * header, then the common data, and both Load methods read them back in that order. The private
 * sub-message flag decides whether the ID is written and checked, so sender and receiver must set
 * it alike.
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

 public class ReqCheckPaymentTx implements IMessage 
 { 

 	/**
 	 * Compared with the first int of the input when the sub-message flag is clear; any other value
 	 * aborts Load with an XDRException.
 	 */
 	static public final int nMsgID = 92558922;
 
 	private boolean bSubMessageFlag;

 	public ReqHeader header = new ReqHeader(); 
 	public PaymentReqCommonData commonData = new PaymentReqCommonData(); 
 
 	public ReqCheckPaymentTx()
 	{ 
 		bSubMessageFlag = false; 
 	} 
 
 	public int GetID() 
 	{ 
 		return nMsgID; 
 	} 

 	public String GetName() 
 	{ 
 		return "ReqCheckPaymentTx"; 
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

 		return nLength; 
 	} 

 	/**
 	 * Same sum as GetLength, since the size depends only on the two sub-messages and the optional
 	 * ID.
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

 		return nLength; 
 	} 

 	public void Save(OutputStream Stream) 
 	  throws java.io.IOException, XDRException 
 	{ 
 		// DataOutputStream writes the ID as a big-endian four-byte int, the same byte order the
 		// ByteBuffer in Save() uses by default, so both paths produce the same prefix.
 		DataOutputStream SaveStream = new DataOutputStream(Stream); 

 		if (bSubMessageFlag == false) { 
 			SaveStream.writeInt(nMsgID); 
 		} 

   
 		Serializer.SaveMessage(SaveStream, header);
   
 		Serializer.SaveMessage(SaveStream, commonData);
   
 
 	} 


 	public byte[] Save() 
 	  throws java.io.IOException, XDRException 
	{ 
		byte[] Stream = new byte[GetMaxLength()]; 
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream); 
 
 		if (bSubMessageFlag == false) { 
 			SaveStream.putInt(nMsgID); 
 		} 
 
   
 		Serializer.SaveMessage(SaveStream, header);
   
 		Serializer.SaveMessage(SaveStream, commonData);
   
 
	 	// If the sub-messages write fewer bytes than GetMaxLength reported, a copy of the used
	 	// prefix is returned; otherwise the full backing array is returned as is.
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
 			// readInt throws EOFException if the stream ends before four bytes arrive.
 			int nTempMsgID = LoadStream.readInt(); 
 			if (nMsgID != nTempMsgID) { 
 				throw new XDRException("ReqCheckPaymentTx.Load() - Invalid message identifier"); 
 			} 
 		} 

   
 		Serializer.LoadMessage(LoadStream, header);
   
 		Serializer.LoadMessage(LoadStream, commonData);
   
 
 	} 


 	public int Load(byte[] Stream, int offset) 
 	  throws java.io.IOException, XDRException 
	{ 
 		// Negative offsets and offsets at or past the array end are refused before any read.
 		if (offset >= Stream.length || offset < 0) { 
 			throw new XDRException("ReqCheckPaymentTx.Load() - Invalid value of offset");
  		} 
 		
 		ByteBuffer LoadStream = ByteBuffer.wrap(Stream); 
 		LoadStream.position(offset); 
 
 		if (bSubMessageFlag == false) { 
 			int nTempMsgID = LoadStream.getInt(); 
 			if (nMsgID != nTempMsgID) { 
 				throw new XDRException("ReqCheckPaymentTx.Load() - Invalid message identifier"); 
 			} 
 		} 
 
   
 		Serializer.LoadMessage(LoadStream, header);
   
 		Serializer.LoadMessage(LoadStream, commonData);
   
 		// Returns the bytes consumed from offset rather than the final position, so callers can
 		// advance past this message.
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

/*
 * Defines one request message made of a shared request header and three int values, osNo, offset
 * and count, and converts it to and from bytes through the XDR Serializer. Unless the sub-message
 * flag is set, the bytes begin with the class's fixed message ID, and Load checks that ID before
 * reading anything else. GetLength, GetMaxLength, both Save methods and both Load methods walk the
 * same order: ID, then header, then the fields as declared. A field change must therefore be made
 * in all six places, or writer and reader will fall out of step.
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

public class ReqGetSvcGameClientList implements IMessage
{
	/**
	 * When true, the message ID is left out of the length, the saved bytes and the loaded bytes
	 * alike, so the writer and the reader must use the same setting.
	 */
	private boolean bSubMessageFlag;	
	public final static int nMsgID = 255102314;	
	
	/**
	 * Saved and loaded as a nested message, directly after the ID and before the fields.
	 */
	public ReqHeader header = new ReqHeader(); 
// Fields
	public int osNo; 
	public int offset; 
	public int count; 	
	

	public ReqGetSvcGameClientList()
	{
		this.bSubMessageFlag = false;		
	}				

	
	public int GetID()
	{
		return ReqGetSvcGameClientList.nMsgID;
	}

	
	public String GetName()
	{
		return "ReqGetSvcGameClientList";
	}

	
	public int GetLength() throws XDRException
	{
		int nLength = 0;
		
		if( !this.bSubMessageFlag )
		    nLength += Serializer.GetIntLength(ReqGetSvcGameClientList.nMsgID);
		
		nLength += Serializer.GetMessageLength(this.header);		
		
		nLength += Serializer.GetIntLength(osNo);
		nLength += Serializer.GetIntLength(offset);
		nLength += Serializer.GetIntLength(count);				
		return nLength;
	}
        	
	/**
	 * Makes the same Serializer calls as GetLength; Save() uses this sum to size its buffer before
	 * writing.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		
		if( !this.bSubMessageFlag )
		    nLength += Serializer.GetIntLength(ReqGetSvcGameClientList.nMsgID);
		
		nLength += Serializer.GetMessageLength(this.header);		
		
		
		nLength += Serializer.GetIntLength(osNo);
		nLength += Serializer.GetIntLength(offset);
		nLength += Serializer.GetIntLength(count);				
		return nLength;
	}

	
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		
		if( !this.bSubMessageFlag )
			SaveStream.writeInt(ReqGetSvcGameClientList.nMsgID);
		
		Serializer.SaveMessage(SaveStream, this.header);		
				
//		Save Fields
		Serializer.SaveInt( SaveStream , osNo );
		Serializer.SaveInt( SaveStream , offset );
		Serializer.SaveInt( SaveStream , count );
					
	}

	
	public byte[] Save() throws IOException, XDRException
	{
		int nOffset = 0;

		// ByteBuffer.wrap writes straight into this array in big-endian order, starting at
		// position zero.
		byte[] Stream = new byte[this.GetMaxLength()];		
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);		
			
		if( !this.bSubMessageFlag )
			SaveStream.putInt(ReqGetSvcGameClientList.nMsgID);
				
		Serializer.SaveMessage(SaveStream, this.header);		

//		Save Fields
		Serializer.SaveInt( SaveStream, osNo);
		Serializer.SaveInt( SaveStream, offset);
		Serializer.SaveInt( SaveStream, count);
					
		
		// A trimmed copy is returned only when fewer bytes were written than were reserved; for
		// example, 40 reserved and 36 written gives a 36-byte array.
		if( SaveStream.position() != Stream.length )
		{
			byte[] tempStream = new byte[SaveStream.position()];
			System.arraycopy(Stream, nOffset, tempStream, 0, SaveStream.position());	
			return tempStream;
		}														
		return Stream;
	}

	
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		
		DataInputStream LoadStream = new DataInputStream(Stream);		

				
		if( !this.bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.readInt();
			if( ReqGetSvcGameClientList.nMsgID != nTempMsgID )
				throw new XDRException("ReqGetSvcGameClientList.Load() - Invalid message identifier");	
		}
		
		Serializer.LoadMessage(LoadStream, this.header);		

//		Load Fields
		osNo = Serializer.LoadInt(LoadStream);

		offset = Serializer.LoadInt(LoadStream);

		count = Serializer.LoadInt(LoadStream);

				
	}

	
	public int Load(byte[] stream, int nOffset) throws IOException, XDRException
	{
		// Rejects negative offsets and offsets at or past the end, so an empty array always fails
		// here.
		if( nOffset >= stream.length || nOffset < 0 )			
			throw new XDRException("ReqGetSvcGameClientList.Load() - Invalid value of offset");
		
		ByteBuffer LoadStream = ByteBuffer.wrap(stream);		
		
		LoadStream.position(nOffset);
		
			
		if( !this.bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.getInt();
			if( ReqGetSvcGameClientList.nMsgID != nTempMsgID )
				throw new XDRException("ReqGetSvcGameClientList.Load() - Invalid message identifier");			
		}
		
		Serializer.LoadMessage(LoadStream, this.header);		

// Load Fields
        osNo = Serializer.LoadInt(LoadStream);

        offset = Serializer.LoadInt(LoadStream);

        count = Serializer.LoadInt(LoadStream);

					
		
		// Bytes consumed from nOffset. Starting at 8 and ending at 28 gives 20, which tells a
		// caller where the next data begins.
		return LoadStream.position() - nOffset;		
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

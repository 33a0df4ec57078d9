/*
 * Defines one request message made of a shared request header, an int gameNo, a long memberNo, an
 * int validTime and a reserved string, and turns it into bytes and back through the XDR
 * Serializer. Unless the sub-message flag is set, a fixed message ID comes first, and the reader
 * checks it against this class's constant before going on. All six length, save and load methods
 * must keep the same order of ID, header, then fields, because nothing else in the bytes marks
 * where one field ends and the next begins.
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

public class ReqGetTransferKey implements IMessage
{
	/**
	 * Set to true when this message sits inside another; the ID is then dropped from length, Save
	 * and Load alike.
	 */
	private boolean bSubMessageFlag;	
	public final static int nMsgID = 4908186;	
	
	/**
	 * Handled as a nested message, so its own layout and length come from the Serializer's message
	 * calls.
	 */
	public ReqHeader header = new ReqHeader(); 
// Fields
	public int gameNo; 
	public long memberNo; 
	public int validTime; 
	public String reserved; 	
	

	public ReqGetTransferKey()
	{
		this.bSubMessageFlag = false;		
	}				

	
	public int GetID()
	{
		return ReqGetTransferKey.nMsgID;
	}

	
	public String GetName()
	{
		return "ReqGetTransferKey";
	}

	
	public int GetLength() throws XDRException
	{
		int nLength = 0;
		
		if( !this.bSubMessageFlag )
		    nLength += Serializer.GetIntLength(ReqGetTransferKey.nMsgID);
		
		nLength += Serializer.GetMessageLength(this.header);		
		
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetLongLength(memberNo);
		nLength += Serializer.GetIntLength(validTime);
		// Actual string size. Only GetMaxLength swaps in the maximum, which is why the two lengths
		// can disagree.
		nLength += Serializer.GetStringLength(reserved, "");				
		return nLength;
	}
        	
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		
		if( !this.bSubMessageFlag )
		    nLength += Serializer.GetIntLength(ReqGetTransferKey.nMsgID);
		
		nLength += Serializer.GetMessageLength(this.header);		
		
		
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetLongLength(memberNo);
		nLength += Serializer.GetIntLength(validTime);
		// Upper bound for the string, used so the buffer in Save() is never too small for any
		// value of reserved.
		nLength += Serializer.GetStringMaxLength(reserved, "");				
		return nLength;
	}

	
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		
		if( !this.bSubMessageFlag )
			SaveStream.writeInt(ReqGetTransferKey.nMsgID);
		
		Serializer.SaveMessage(SaveStream, this.header);		
				
//		Save Fields
		Serializer.SaveInt( SaveStream , gameNo );
		Serializer.SaveLong( SaveStream , memberNo );
		Serializer.SaveInt( SaveStream , validTime );
		Serializer.SaveString(SaveStream , reserved, "");
					
	}

	
	public byte[] Save() throws IOException, XDRException
	{
		int nOffset = 0;

		// Reserve the maximum first, since the exact string size is only known after it has been
		// written.
		byte[] Stream = new byte[this.GetMaxLength()];		
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);		
			
		if( !this.bSubMessageFlag )
			SaveStream.putInt(ReqGetTransferKey.nMsgID);
				
		Serializer.SaveMessage(SaveStream, this.header);		

//		Save Fields
		Serializer.SaveInt( SaveStream, gameNo);
		Serializer.SaveLong( SaveStream, memberNo);
		Serializer.SaveInt( SaveStream, validTime);
		Serializer.SaveString( SaveStream, reserved, "");
					
		
		// Position marks how many bytes were written. When it falls short of the reserved length,
		// only that prefix is copied out; for example, 64 of 100 bytes gives a 64-byte array.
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
			if( ReqGetTransferKey.nMsgID != nTempMsgID )
				throw new XDRException("ReqGetTransferKey.Load() - Invalid message identifier");	
		}
		
		Serializer.LoadMessage(LoadStream, this.header);		

//		Load Fields
		gameNo = Serializer.LoadInt(LoadStream);

		memberNo = Serializer.LoadLong(LoadStream);

		validTime = Serializer.LoadInt(LoadStream);

		reserved = Serializer.LoadString(LoadStream, "");

				
	}

	
	public int Load(byte[] stream, int nOffset) throws IOException, XDRException
	{
		// Guards the start position. A negative offset, an offset equal to the length, or an empty
		// array all raise XDRException.
		if( nOffset >= stream.length || nOffset < 0 )			
			throw new XDRException("ReqGetTransferKey.Load() - Invalid value of offset");
		
		ByteBuffer LoadStream = ByteBuffer.wrap(stream);		
		
		LoadStream.position(nOffset);
		
			
		if( !this.bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.getInt();
			// A wrong ID stops loading before the header or any field is read.
			if( ReqGetTransferKey.nMsgID != nTempMsgID )
				throw new XDRException("ReqGetTransferKey.Load() - Invalid message identifier");			
		}
		
		Serializer.LoadMessage(LoadStream, this.header);		

// Load Fields
        gameNo = Serializer.LoadInt(LoadStream);

        memberNo = Serializer.LoadLong(LoadStream);

        validTime = Serializer.LoadInt(LoadStream);

        reserved = Serializer.LoadString(LoadStream,  "");

					
		
		// Returns the count of bytes read, not the end position. An offset of 4 with the position
		// ending at 44 returns 40.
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

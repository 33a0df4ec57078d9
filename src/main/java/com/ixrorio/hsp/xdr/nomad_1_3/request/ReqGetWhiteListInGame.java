/*
 * Defines one request message made of a shared request header, a long memberNo and three ints,
 * gameNo, offset and count, and converts it to and from bytes through the XDR Serializer. Unless
 * the sub-message flag is set, the class's fixed message ID leads the bytes, and Load compares it
 * before reading the rest. Here memberNo comes before gameNo, and every length, save and load
 * method keeps that same order. GetMaxLength makes the same Serializer calls as GetLength.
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

public class ReqGetWhiteListInGame implements IMessage
{
	/**
	 * True means the ID is omitted everywhere, so a message saved with one setting cannot be
	 * loaded with the other.
	 */
	private boolean bSubMessageFlag;	
	public final static int nMsgID = 119008394;	
	
	/**
	 * Placed between the ID and memberNo in both writing and reading.
	 */
	public ReqHeader header = new ReqHeader(); 
// Fields
	public long memberNo; 
	public int gameNo; 
	public int offset; 
	public int count; 	
	

	public ReqGetWhiteListInGame()
	{
		this.bSubMessageFlag = false;		
	}				

	
	public int GetID()
	{
		return ReqGetWhiteListInGame.nMsgID;
	}

	
	public String GetName()
	{
		return "ReqGetWhiteListInGame";
	}

	
	public int GetLength() throws XDRException
	{
		int nLength = 0;
		
		if( !this.bSubMessageFlag )
		    nLength += Serializer.GetIntLength(ReqGetWhiteListInGame.nMsgID);
		
		nLength += Serializer.GetMessageLength(this.header);		
		
		// The long memberNo is counted first, matching its position when saved and loaded.
		nLength += Serializer.GetLongLength(memberNo);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetIntLength(offset);
		nLength += Serializer.GetIntLength(count);				
		return nLength;
	}
        	
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		
		if( !this.bSubMessageFlag )
		    nLength += Serializer.GetIntLength(ReqGetWhiteListInGame.nMsgID);
		
		nLength += Serializer.GetMessageLength(this.header);		
		
		
		nLength += Serializer.GetLongLength(memberNo);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetIntLength(offset);
		nLength += Serializer.GetIntLength(count);				
		return nLength;
	}

	
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		
		if( !this.bSubMessageFlag )
			SaveStream.writeInt(ReqGetWhiteListInGame.nMsgID);
		
		Serializer.SaveMessage(SaveStream, this.header);		
				
//		Save Fields
		Serializer.SaveLong( SaveStream , memberNo );
		Serializer.SaveInt( SaveStream , gameNo );
		Serializer.SaveInt( SaveStream , offset );
		Serializer.SaveInt( SaveStream , count );
					
	}

	
	public byte[] Save() throws IOException, XDRException
	{
		int nOffset = 0;

		// Sized from GetMaxLength so that every write below fits inside the wrapped array.
		byte[] Stream = new byte[this.GetMaxLength()];		
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);		
			
		if( !this.bSubMessageFlag )
			SaveStream.putInt(ReqGetWhiteListInGame.nMsgID);
				
		Serializer.SaveMessage(SaveStream, this.header);		

//		Save Fields
		Serializer.SaveLong( SaveStream, memberNo);
		Serializer.SaveInt( SaveStream, gameNo);
		Serializer.SaveInt( SaveStream, offset);
		Serializer.SaveInt( SaveStream, count);
					
		
		// The copy step runs only if the written size is below the reserved size; otherwise the
		// original array is returned unchanged.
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
		
		// Wraps the caller's stream without closing it. A stream that ends early makes readInt
		// throw EOFException.
		DataInputStream LoadStream = new DataInputStream(Stream);		

				
		if( !this.bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.readInt();
			if( ReqGetWhiteListInGame.nMsgID != nTempMsgID )
				throw new XDRException("ReqGetWhiteListInGame.Load() - Invalid message identifier");	
		}
		
		Serializer.LoadMessage(LoadStream, this.header);		

//		Load Fields
		memberNo = Serializer.LoadLong(LoadStream);

		gameNo = Serializer.LoadInt(LoadStream);

		offset = Serializer.LoadInt(LoadStream);

		count = Serializer.LoadInt(LoadStream);

				
	}

	
	public int Load(byte[] stream, int nOffset) throws IOException, XDRException
	{
		// Refuses negative offsets and offsets at or past the end, so an empty array can never be
		// loaded.
		if( nOffset >= stream.length || nOffset < 0 )			
			throw new XDRException("ReqGetWhiteListInGame.Load() - Invalid value of offset");
		
		ByteBuffer LoadStream = ByteBuffer.wrap(stream);		
		
		LoadStream.position(nOffset);
		
			
		if( !this.bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.getInt();
			// Checked before any field is assigned, so a mismatch leaves the fields untouched,
			// though the header has not been read yet either.
			if( ReqGetWhiteListInGame.nMsgID != nTempMsgID )
				throw new XDRException("ReqGetWhiteListInGame.Load() - Invalid message identifier");			
		}
		
		Serializer.LoadMessage(LoadStream, this.header);		

// Load Fields
        memberNo = Serializer.LoadLong(LoadStream);

        gameNo = Serializer.LoadInt(LoadStream);

        offset = Serializer.LoadInt(LoadStream);

        count = Serializer.LoadInt(LoadStream);

					
		
		// The difference from nOffset is the size of this message; starting at 0 and ending at 28
		// gives 28.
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

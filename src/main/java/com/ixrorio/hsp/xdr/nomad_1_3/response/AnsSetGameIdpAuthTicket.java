/*
 * Encodes and decodes an answer message made up solely of an AnsHeader. bSubMessageFlag decides
 * whether the message stands alone or sits inside an enclosing one. If it stands alone, the nMsgID
 * int is counted, written and checked ahead of the header; if not, that int is skipped everywhere.
 * XDR.Translator.Serializer measures, saves and loads the header for both stream and array forms.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.response;

import java.io.InputStream;
import java.io.OutputStream;

public class AnsSetGameIdpAuthTicket implements XDR.IMessage 
{
	/**
	 * Identifier used as the first int of a standalone message and checked on load.
	 */
	public static final int nMsgID =	 59144058;
	
	// Sub message flag. If true that it's always sub messages
	private boolean bSubMessageFlag;
	
	
	/**
	 * The one field carried on the wire; loading reuses this instance.
	 */
	public AnsHeader header = new AnsHeader();
	
	// ------------------ constructors --------------------------------------
	public AnsSetGameIdpAuthTicket()
	{
		bSubMessageFlag = false;
		
	}
	
	// --------------- Redefinited methods from IMessage --------------------
	public int GetID()
	{
		return nMsgID;
	}
	
	public String GetName()
	{
		return "AnsSetGameIdpAuthTicket";
	}
	
	public int GetLength() throws XDR.XDRException
	{									
		int nLength = 0;
		
		if (!bSubMessageFlag)
		{
			nLength += XDR.Translator.Serializer.GetIntLength(nMsgID);
		}
		
		nLength += XDR.Translator.Serializer.GetMessageLength(header);
		
		return nLength;
	}
	
	/**
	 * Mirrors GetLength; its result is the buffer size used by Save().
	 */
	public int GetMaxLength() throws XDR.XDRException
	{									
		int nLength = 0;
		
		if (!bSubMessageFlag)
		{
			nLength += XDR.Translator.Serializer.GetIntLength(nMsgID);
		}
		
		nLength += XDR.Translator.Serializer.GetMessageLength(header);
		
		return nLength;
	}
	
	
	public void Save(OutputStream Stream) throws java.io.IOException, XDR.XDRException
	{
		java.io.DataOutputStream SaveStream = new java.io.DataOutputStream(Stream);
		
		if (!bSubMessageFlag)
		{
			SaveStream.writeInt(nMsgID);
		}
		
		XDR.Translator.Serializer.SaveMessage(SaveStream, header);
		

	}
	
	public byte [] Save() throws java.io.IOException, XDR.XDRException
	{
		byte [] Stream = new byte[GetMaxLength()];
		java.nio.ByteBuffer SaveStream = java.nio.ByteBuffer.wrap(Stream);
		
		if (!bSubMessageFlag)
		{
			SaveStream.putInt(nMsgID);
		}
				
		XDR.Translator.Serializer.SaveMessage(SaveStream, header);
		
		
		// A shorter write than allocated causes a trimmed copy: for example, 32 bytes allocated
		// and 28 written returns 28 bytes. An exact fit returns the buffer itself.
		if (SaveStream.position() != Stream.length)
		{
			// --- slow way
			byte [] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			
			return result;
		}
		else
		{
			return Stream;
		}
	}

	
	public void Load(InputStream Stream) throws java.io.IOException, XDR.XDRException
	{
		java.io.DataInputStream LoadStream = new java.io.DataInputStream(Stream);
		
		if (!bSubMessageFlag)
		{
			// An ID mismatch raises XDRException before the header is read.
			int nTempMsgID = LoadStream.readInt();
			
			if (nMsgID != nTempMsgID)
			{
				throw new XDR.XDRException("AnsSetGameIdpAuthTicket.Load() - Invalid message identifier");
			}
		}
		
		XDR.Translator.Serializer.LoadMessage(LoadStream, header);
		
	}
	
	public int Load(byte [] Stream, int offset) throws java.io.IOException, XDR.XDRException
	{
		// Rejects an offset below zero or not pointing at an existing byte; an empty array fails
		// for every offset.
		if (offset >= Stream.length || offset < 0)	{
			throw new XDR.XDRException("AnsSetGameIdpAuthTicket.Load() - Invalid value of offset");
		}										
		java.nio.ByteBuffer LoadStream = java.nio.ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		
		if (!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			
			if (nMsgID != nTempMsgID)
			{
				throw new XDR.XDRException("AnsSetGameIdpAuthTicket.Load() - Invalid message identifier");
			}
		}
		
	
		XDR.Translator.Serializer.LoadMessage(LoadStream, header);
		
		
		// Count of bytes consumed: for example, starting at 8 and ending at 24 returns 16.
		return LoadStream.position() - offset;								
	}
	

	/**
	 * Call this before saving or loading; writer and reader must share the same value, or the ID
	 * int is misread as header data.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag()
	{
		return this.bSubMessageFlag;
	}
}

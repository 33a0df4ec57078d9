/*
 * Frames an AnsHeader followed by a Mail as one response message, with the message ID in front
 * unless the sub-message flag is set. GetLength, GetMaxLength, both Save forms and both Load forms
 * all walk the fields in the same order: ID, header, then mail. Adding or reordering a field means
 * changing all six together, or bytes written by one form will not load in another.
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

public class AnsSendGameMail implements IMessage
{
	public static final int nMsgID = 153024474;
	private boolean bSubMessageFlag;

	public AnsHeader header = new AnsHeader();
	/**
	 * Load passes this same object to the serializer and never reassigns the field, so a reference
	 * taken before loading still points at it.
	 */
	public Mail mail = new Mail();
	
	public AnsSendGameMail()
	{
		bSubMessageFlag = false;
	}
	public int GetID()
	{	
		return 153024474;
	}
	public String GetName()
	{
		return "AnsSendGameMail";
	}
	public int GetLength() throws XDRException
	{
		int nLength = 0;
		if(!bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetMessageLength(mail);
		
		return nLength;
	}
	/**
	 * Returns the same sum as GetLength. The byte-array Save allocates exactly this much before
	 * writing.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		if(!bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetMessageLength(mail);
		
		return nLength;
	}
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if(!bSubMessageFlag)
		{
			// Message ID를 저장한다.
			SaveStream.writeInt(nMsgID);
		}
		// AnsHeader header
		Serializer.SaveMessage(SaveStream, header);
		// Mail mail
		Serializer.SaveMessage(SaveStream, mail);
		
	}
	public byte[] Save() throws IOException, XDRException
	{
		byte Stream[] = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if(!bSubMessageFlag)
		{
			// Message ID를 저장한다.
			SaveStream.putInt(nMsgID);
		}
		// AnsHeader header
		Serializer.SaveMessage(SaveStream, header);
		// Mail mail
		Serializer.SaveMessage(SaveStream, mail);
		
		// Trims only when the serialized size is smaller than the estimate. Otherwise the backing
		// array is returned without a copy.
		if(SaveStream.position() != Stream.length)
		{
			byte newStream[] = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, newStream, 0, SaveStream.position());
			return newStream;
		}
			
		return Stream;
	}
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);
		if(!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.readInt();
			if(nMsgID != nTempMsgID)
				throw new XDRException("AnsSendGameMail.Load() - Invalid message identifier");
		}
		// AnsHeader header
		Serializer.LoadMessage(LoadStream, header);
		// Mail mail
		Serializer.LoadMessage(LoadStream, mail);
		
	}
	/**
	 * A wrong ID throws before header or mail is touched. A failure while reading mail leaves
	 * header already overwritten.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if(offset >= Stream.length || offset < 0)
			throw new XDRException("AnsSendGameMail.Load() - Invalid value of offset");
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		if(!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if(nMsgID != nTempMsgID)
				throw new XDRException("AnsSendGameMail.Load() - Invalid message identifier");
		}
		// AnsHeader header
		Serializer.LoadMessage(LoadStream, header);
		// Mail mail
		Serializer.LoadMessage(LoadStream, mail);
		
		return LoadStream.position() - offset;
	}
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}
	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}
};

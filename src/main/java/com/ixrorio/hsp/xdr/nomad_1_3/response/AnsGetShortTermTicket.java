/*
 * Defines a response message that carries a header followed by two strings, a ticket and a
 * reserved value. Every routine handles them in the same order: the optional 4-byte identifier,
 * the header, the ticket and then reserved. The length methods size that sequence, and Save() uses
 * the larger bound to allocate before trimming to the bytes written. The Load overloads read it
 * back from a stream or from an array at an offset and check the identifier unless the sub-message
 * flag is set.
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

public class AnsGetShortTermTicket implements IMessage {
	public static final int nMsgID = 68774202; 
	/**
	 * When true, no identifier is counted, written or read, which allows the message to be nested;
	 * the constructor clears it.
	 */
	private boolean bSubMessageFlag;
	
	public AnsHeader header = new AnsHeader(); 
	public String ticket; 
	/**
	 * Carried through unchanged in the same slot as the ticket; nothing in the class reads or sets
	 * it beyond serialization.
	 */
	public String reserved; 

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "AnsGetShortTermTicket";
	}
	
	public AnsGetShortTermTicket() 
	{
		bSubMessageFlag = false;
	}

	/**
	 * Exact encoded size: the identifier if present, plus the header, plus the measured length of
	 * each string.
	 */
	public int GetLength() throws XDRException 
	{
		int nLength = 0;
		
		if ( !bSubMessageFlag ) {
			nLength = nLength + Serializer.GetIntLength(nMsgID);
		}
		
		nLength = nLength + Serializer.GetMessageLength(header);

		nLength += Serializer.GetStringLength(ticket, "");

		nLength += Serializer.GetStringLength(reserved, "");

		return nLength;
	}

	/**
	 * Upper bound built from GetStringMaxLength for both strings. Save() allocates this many
	 * bytes, so this sum must cover everything Save writes.
	 */
	public int GetMaxLength() throws XDRException 
	{
		int nLength = 0;
		
		if ( !bSubMessageFlag ) {
			nLength = nLength + Serializer.GetIntLength(nMsgID);
		}
		
		nLength = nLength + Serializer.GetMessageLength(header);

		nLength += Serializer.GetStringMaxLength(ticket, "");

		nLength += Serializer.GetStringMaxLength(reserved, "");

		return nLength;
	}

	/**
	 * The ticket must be written before reserved, because both Load methods read the strings in
	 * that order and nothing on the wire labels them.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException 
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		
		if ( !bSubMessageFlag ) {
			SaveStream.writeInt(nMsgID);
		}
		
		Serializer.SaveMessage(SaveStream, header);

		Serializer.SaveString(SaveStream, ticket, "");

		Serializer.SaveString(SaveStream, reserved, "");

	}
	
	/**
	 * Fills a GetMaxLength buffer and returns either that buffer or a copy cut to the written
	 * length when the strings used less than their maximum.
	 */
	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		
		if ( !bSubMessageFlag ) {
			SaveStream.putInt(nMsgID);
		}
		
		Serializer.SaveMessage(SaveStream, header);

		Serializer.SaveString(SaveStream, ticket, "");

		Serializer.SaveString(SaveStream, reserved, "");


		if ( SaveStream.position() != Stream.length ) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		
		return Stream;
	}

	/**
	 * Rebuilds the fields from a stream; the header is filled in place and both strings are
	 * replaced.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException 
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		if ( !bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.readInt();
			if ( nMsgID != nTempMsgID )
				throw new XDRException("AnsGetShortTermTicket.Load() - Invalid message identifier");
		}
		
		Serializer.LoadMessage(LoadStream, header);

		ticket = Serializer.LoadString(LoadStream, "");

		reserved = Serializer.LoadString(LoadStream, "");

	}
	
	/**
	 * The offset must be within 0..length-1. The return value is the count of bytes consumed, e.g.
	 * 30 when reading starts at 0 and ends at 30.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if ( offset >= Stream.length || offset < 0 )
			throw new XDRException("AnsGetShortTermTicket.Load() - Invalid value of offset");
		
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if ( !bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.getInt();
			if ( nMsgID != nTempMsgID )
				throw new XDRException("AnsGetShortTermTicket.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);

		ticket = Serializer.LoadString(LoadStream, "");

		reserved = Serializer.LoadString(LoadStream, "");

		return LoadStream.position() - offset;
	}

	/**
	 * Call this before saving or loading; changing it afterwards makes the stored and expected
	 * layouts disagree.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}
	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}

}

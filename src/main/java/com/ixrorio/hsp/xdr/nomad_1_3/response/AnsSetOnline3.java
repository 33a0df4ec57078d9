/*
 * Encodes and decodes a response with three body fields, an AnsHeader, the firstLogin boolean and
 * the itemDeliveryInfo string, through streams or byte arrays. At the outer level the fixed id
 * leads as a big-endian int and is checked before any field is read; the sub-message flag drops it
 * in every method. Unlike the other length pair, GetMaxLength sizes the string with
 * GetStringMaxLength, and Save() allocates from that figure and then trims to what was written.
 * All save and load paths keep the order header, boolean, string.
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

public class AnsSetOnline3 implements IMessage
{
	public static final int nMsgID = 37707738;
	/**
	 * Sender and receiver must agree on it, or the id word is parsed as header data and the string
	 * length lands on the wrong bytes.
	 */
	private boolean bSubMessageFlag;
	public AnsHeader header;
	public boolean firstLogin;
	/**
	 * The constructor leaves this null; it is passed to the serializer together with a second
	 * string argument on every size, save and load call.
	 */
	public String itemDeliveryInfo;

	public AnsSetOnline3()
	{
		header = new AnsHeader();
		bSubMessageFlag = false;
	}
	public int GetID()
	{
		return nMsgID;
	}
	public String GetName()
	{
		return "AnsSetOnline3";
	}
	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if( !bSubMessageFlag )
		{
			nLength += Serializer.GetIntLength( nMsgID );
		}

		nLength += Serializer.GetMessageLength( header );
		nLength += Serializer.GetBooleanLength( firstLogin );
		nLength += Serializer.GetStringLength( itemDeliveryInfo, "" );

		return nLength;
	}
	/**
	 * Differs from GetLength only in the string term, which uses the serializer's maximum-length
	 * measure; Save() sizes its buffer from this sum.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if( !bSubMessageFlag )
		{
			nLength += Serializer.GetIntLength( nMsgID );
		}

		nLength += Serializer.GetMessageLength( header );
		nLength += Serializer.GetBooleanLength( firstLogin );
		nLength += Serializer.GetStringMaxLength( itemDeliveryInfo, "" );

		return nLength;
	}
	public void Save( OutputStream Stream ) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream( Stream );

		if( !bSubMessageFlag )
		{
			SaveStream.writeInt( nMsgID );				
		}

		Serializer.SaveMessage( SaveStream, header );
		Serializer.SaveBoolean( SaveStream, firstLogin );
		Serializer.SaveString( SaveStream, itemDeliveryInfo, "" );
	}
	public byte[] Save() throws IOException, XDRException
	{
		// If the fields need more room than this, ByteBuffer throws BufferOverflowException.
		byte Stream[] = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap( Stream );

		if( !bSubMessageFlag )
		{
			SaveStream.putInt( nMsgID );				
		}

		Serializer.SaveMessage( SaveStream, header );
		Serializer.SaveBoolean( SaveStream, firstLogin );
		Serializer.SaveString( SaveStream, itemDeliveryInfo, "" );

		// The string's maximum and actual sizes can differ, so the slack is trimmed off: 50
		// allocated with 42 written yields a 42-byte copy.
		if( SaveStream.position()!=Stream.length )
		{
			byte result[] = new byte[SaveStream.position()];
			System.arraycopy( Stream, 0, result, 0, SaveStream.position() );

			return result;
		}

		return Stream;
	}
	public void Load( InputStream Stream ) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream( Stream );

		if( !bSubMessageFlag )
		{
	        	int nTempMsgID = LoadStream.readInt();
	        	// A wrong id aborts before any field is read, so all three fields keep their
	        	// earlier values.
	        	if( nMsgID != nTempMsgID )
	        	{
				throw new XDRException("AnsSetOnline3.Load() - Invalid message identifier");
	        	}				
		}

		Serializer.LoadMessage( LoadStream, header );
		firstLogin = Serializer.LoadBoolean( LoadStream );
		// Read last, after the header and boolean, to mirror the write order in Save.
		itemDeliveryInfo = Serializer.LoadString( LoadStream, "");
	}
	public int Load( byte[] Stream, int offset ) throws IOException, XDRException
	{
		int nTempOffset = offset;

		// Rejects negative offsets and any offset at or past the end, so an empty array always
		// fails here.
		if( (nTempOffset>=Stream.length) || (nTempOffset<0) )
		{
			throw new XDRException("AnsSetOnline3.Load() - Invalid value of offset");
		}

		ByteBuffer LoadStream = ByteBuffer.wrap( Stream );
		LoadStream.position( nTempOffset );

		if( !bSubMessageFlag )
		{
	        	// With fewer than four bytes left, getInt throws BufferUnderflowException rather
	        	// than XDRException.
	        	int nTempMsgID = LoadStream.getInt();
	        	if( nMsgID != nTempMsgID )
	        	{
				throw new XDRException("AnsSetOnline3.Load() - Invalid message identifier");
	        	}				
		}

		Serializer.LoadMessage( LoadStream, header );
		firstLogin = Serializer.LoadBoolean( LoadStream );
		itemDeliveryInfo = Serializer.LoadString( LoadStream, "");

		// Returns the bytes consumed, string included: starting at 6 and ending at 47 returns 41.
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
}

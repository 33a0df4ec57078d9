/*
 * Encodes and decodes a record of a code, a count, a date string and a reserved string, either
 * through Java streams or through a byte array. The length, save and load methods all visit the
 * same four fields in the same order, and that order is the wire layout. Unless the sub-message
 * flag is set, a four-byte message ID goes before the fields and is checked on load, so writer and
 * reader must agree on the flag.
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

public class PunishInfo implements IMessage
{
	/**
	 * Written as a big-endian int header and compared on load; a mismatch makes either Load
	 * overload throw XDRException.
	 */
	public static final int nMsgID = 167442410;
	/**
	 * When true, the ID header is not counted, written or read, so the fields can sit inside
	 * another message's body.
	 */
	private boolean bSubMessageFlag = false;
	
	public String punishCode;
	public int punishCount;
	public String punishValidDate;
	public String reserved;

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "PunishInfo";
	}

	/**
	 * Adds the serializer's size for each field in field order, plus the header when the flag is
	 * off; a field added here must also be added, in the same position, to GetMaxLength, both Save
	 * overloads and both Load overloads.
	 */
	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if( !bSubMessageFlag )
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetStringLength(this.punishCode, "");
		nLength += Serializer.GetIntLength(this.punishCount);
		nLength += Serializer.GetStringLength(this.punishValidDate, "");
		nLength += Serializer.GetStringLength(this.reserved, "");

		return nLength;
	}

	/**
	 * Save() sizes its buffer from this total, so it must never be smaller than the bytes the save
	 * calls actually write.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if( !bSubMessageFlag )
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetStringMaxLength(this.punishCode, "");
		nLength += Serializer.GetIntLength(this.punishCount);
		nLength += Serializer.GetStringMaxLength(this.punishValidDate, "");
		nLength += Serializer.GetStringMaxLength(this.reserved, "");

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if( !bSubMessageFlag )
			SaveStream.writeInt(nMsgID);

		Serializer.SaveString(SaveStream, this.punishCode, "");
		Serializer.SaveInt(SaveStream, this.punishCount);
		Serializer.SaveString(SaveStream, this.punishValidDate, "");
		Serializer.SaveString(SaveStream, this.reserved, "");
	}

	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if( !bSubMessageFlag )
			SaveStream.putInt(nMsgID);

		Serializer.SaveString(SaveStream, this.punishCode, "");
		Serializer.SaveInt(SaveStream, this.punishCount);
		Serializer.SaveString(SaveStream, this.punishValidDate, "");
		Serializer.SaveString(SaveStream, this.reserved, "");

		// The position after the last field is the real encoded size; for example, a 64-byte max
		// with position 40 returns a copied 40-byte array.
		int pos = SaveStream.position();

		if( pos != Stream.length )
		{
			byte[] result = new byte[pos];
			System.arraycopy(Stream, 0, result, 0, pos);
			return result;
		}	

		return Stream;
	}

	/**
	 * A mismatched ID throws before any field is assigned; a failure later on leaves the earlier
	 * fields already overwritten.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		if( !bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.readInt();

			if (nMsgID != nTempMsgID)
			{
				throw new XDRException( "PunishInfo.Load() - Invalid message identifier" );
			}
		}
		
		this.punishCode = Serializer.LoadString(LoadStream, "");
		this.punishCount = Serializer.LoadInt(LoadStream);
		this.punishValidDate = Serializer.LoadString(LoadStream, "");
		this.reserved = Serializer.LoadString(LoadStream, "");
	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		// Only offsets 0 to length-1 pass, so an empty array or an offset equal to the length is
		// rejected before anything is read.
		if ( offset >= Stream.length || offset < 0 )
		{
			throw new XDRException( "PunishInfo.Load() - Invalid value of offset" );
		}

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if( !bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.getInt();

			if (nMsgID != nTempMsgID)
			{
				throw new XDRException( "PunishInfo.Load() - Invalid message identifier" );
			}
		}

		this.punishCode = Serializer.LoadString(LoadStream, "");
		this.punishCount = Serializer.LoadInt(LoadStream);
		this.punishValidDate = Serializer.LoadString(LoadStream, "");
		this.reserved = Serializer.LoadString(LoadStream, "");

		// Returns the bytes consumed from offset: starting at 8 and ending at 30 gives 22, which a
		// caller can add to reach the next record.
		int pos = LoadStream.position();

		return pos - offset;
	}

	/**
	 * Set this before the length, Save or Load calls, because each of them branches on it.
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

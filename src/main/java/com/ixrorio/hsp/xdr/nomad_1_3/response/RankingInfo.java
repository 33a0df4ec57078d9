/*
 * Encodes and decodes a record made of an int factor, a one-byte period and three strings, through
 * Java streams or a byte array. Each length, save and load method handles the five fields in one
 * shared order, and that order is the wire format. When the sub-message flag is off, a four-byte
 * ID comes before the fields and Load checks it; when on, the fields stand alone so the record can
 * be embedded in a larger message.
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

public class RankingInfo implements IMessage
{
	/**
	 * Put before the fields by Save and checked by Load when the sub-message flag is off.
	 */
	public static final int nMsgID = 221292762;
	/**
	 * Read by every length, Save and Load method; the value must be the same when writing and when
	 * reading.
	 */
	private boolean bSubMessageFlag = false;
	
	public int rankingFactor;
	public byte rankingPeriod;
	public String rankingName;
	public String unitTxt;
	public String reserved;

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "RankingInfo";
	}

	/**
	 * The byte field takes its size from GetByteLength, not from an int size, so the layout stays
	 * in step with SaveByte in Save.
	 */
	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if( !bSubMessageFlag )
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetIntLength(this.rankingFactor);
		nLength += Serializer.GetByteLength(this.rankingPeriod);
		nLength += Serializer.GetStringLength(this.rankingName, "");
		nLength += Serializer.GetStringLength(this.unitTxt, "");
		nLength += Serializer.GetStringLength(this.reserved, "");

		return nLength;
	}

	/**
	 * The string fields use the max-length calls here, giving the buffer size that Save()
	 * allocates before trimming.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if( !bSubMessageFlag )
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetIntLength(this.rankingFactor);
		nLength += Serializer.GetByteLength(this.rankingPeriod);
		nLength += Serializer.GetStringMaxLength(this.rankingName, "");
		nLength += Serializer.GetStringMaxLength(this.unitTxt, "");
		nLength += Serializer.GetStringMaxLength(this.reserved, "");

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if( !bSubMessageFlag )
			SaveStream.writeInt(nMsgID);

		Serializer.SaveInt(SaveStream, this.rankingFactor);
		Serializer.SaveByte(SaveStream, this.rankingPeriod);
		Serializer.SaveString(SaveStream, this.rankingName, "");
		Serializer.SaveString(SaveStream, this.unitTxt, "");
		Serializer.SaveString(SaveStream, this.reserved, "");
	}

	/**
	 * Writes into a buffer sized by GetMaxLength, then trims it to the bytes actually used.
	 */
	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if( !bSubMessageFlag )
			SaveStream.putInt(nMsgID);

		Serializer.SaveInt(SaveStream, this.rankingFactor);
		Serializer.SaveByte(SaveStream, this.rankingPeriod);
		Serializer.SaveString(SaveStream, this.rankingName, "");
		Serializer.SaveString(SaveStream, this.unitTxt, "");
		Serializer.SaveString(SaveStream, this.reserved, "");

		// For example, a 120-byte allocation with the position at 57 yields a fresh 57-byte copy;
		// an exact fit returns the buffer itself.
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
	 * Each field is assigned as soon as it is read, so an exception partway through leaves a mix
	 * of new and old values.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		if( !bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.readInt();

			if (nMsgID != nTempMsgID)
			{
				throw new XDRException( "RankingInfo.Load() - Invalid message identifier" );
			}
		}
		
		this.rankingFactor = Serializer.LoadInt(LoadStream);
		// Read as one byte, mirroring SaveByte; treating it as an int would shift the three
		// strings that follow.
		this.rankingPeriod = Serializer.LoadByte(LoadStream);
		this.rankingName = Serializer.LoadString(LoadStream, "");
		this.unitTxt = Serializer.LoadString(LoadStream, "");
		this.reserved = Serializer.LoadString(LoadStream, "");
	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		// The bounds check allows only offsets from 0 to length-1; an empty array always fails
		// here.
		if ( offset >= Stream.length || offset < 0 )
		{
			throw new XDRException( "RankingInfo.Load() - Invalid value of offset" );
		}

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if( !bSubMessageFlag )
		{
			// Fewer than four bytes left after the offset make getInt throw
			// BufferUnderflowException rather than XDRException.
			int nTempMsgID = LoadStream.getInt();

			if (nMsgID != nTempMsgID)
			{
				throw new XDRException( "RankingInfo.Load() - Invalid message identifier" );
			}
		}

		this.rankingFactor = Serializer.LoadInt(LoadStream);
		this.rankingPeriod = Serializer.LoadByte(LoadStream);
		this.rankingName = Serializer.LoadString(LoadStream, "");
		this.unitTxt = Serializer.LoadString(LoadStream, "");
		this.reserved = Serializer.LoadString(LoadStream, "");

		// Position minus offset is the size of this record, header included when the flag is off,
		// and lets the caller step past it.
		int pos = LoadStream.position();

		return pos - offset;
	}

	/**
	 * Controls whether the ID header takes part in every length, save and load operation.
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

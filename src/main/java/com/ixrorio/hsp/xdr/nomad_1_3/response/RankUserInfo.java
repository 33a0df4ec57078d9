/*
 * Encodes and decodes a record made of a long member number, two int ranks, a double score and two
 * strings, through Java streams or a byte array. GetLength, GetMaxLength, both Save overloads and
 * both Load overloads each handle these six fields in one fixed order, and that order defines the
 * byte layout. A four-byte ID header is written and checked first unless the sub-message flag is
 * set, which lets the record be nested without the header.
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

public class RankUserInfo implements IMessage
{
	/**
	 * Header value written by Save and required by Load whenever the sub-message flag is off.
	 */
	public static final int nMsgID = 40323850;
	/**
	 * Shared by all six encode and decode methods; reader and writer need the same setting or the
	 * byte offsets shift by four.
	 */
	private boolean bSubMessageFlag = false;
	
	public long memberNo;
	public int rank;
	public int rankChange;
	public double score;
	public String extra;
	public String lastUpdateTime;

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "RankUserInfo";
	}

	/**
	 * Only the two strings can vary in size here; the long, ints and double go through the
	 * serializer's own size calls, in the same order that Save writes them.
	 */
	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if( !bSubMessageFlag )
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetLongLength(this.memberNo);
		nLength += Serializer.GetIntLength(this.rank);
		nLength += Serializer.GetIntLength(this.rankChange);
		nLength += Serializer.GetDoubleLength(this.score);
		nLength += Serializer.GetStringLength(this.extra, "");
		nLength += Serializer.GetStringLength(this.lastUpdateTime, "");

		return nLength;
	}

	/**
	 * Differs from GetLength only in using the string max-length calls; Save() relies on this as
	 * an upper bound for its buffer.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if( !bSubMessageFlag )
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetLongLength(this.memberNo);
		nLength += Serializer.GetIntLength(this.rank);
		nLength += Serializer.GetIntLength(this.rankChange);
		nLength += Serializer.GetDoubleLength(this.score);
		nLength += Serializer.GetStringMaxLength(this.extra, "");
		nLength += Serializer.GetStringMaxLength(this.lastUpdateTime, "");

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if( !bSubMessageFlag )
			SaveStream.writeInt(nMsgID);

		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveInt(SaveStream, this.rank);
		Serializer.SaveInt(SaveStream, this.rankChange);
		Serializer.SaveDouble(SaveStream, this.score);
		Serializer.SaveString(SaveStream, this.extra, "");
		Serializer.SaveString(SaveStream, this.lastUpdateTime, "");
	}

	public byte[] Save() throws IOException, XDRException
	{
		// ByteBuffer.wrap writes straight into the array, so no copy is needed unless the data
		// falls short of the allocated size.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if( !bSubMessageFlag )
			SaveStream.putInt(nMsgID);

		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveInt(SaveStream, this.rank);
		Serializer.SaveInt(SaveStream, this.rankChange);
		Serializer.SaveDouble(SaveStream, this.score);
		Serializer.SaveString(SaveStream, this.extra, "");
		Serializer.SaveString(SaveStream, this.lastUpdateTime, "");

		// If the fields filled less than the max, for example 70 of 96 bytes, only the first 70
		// are copied out, so no trailing zeros are sent.
		int pos = SaveStream.position();

		if( pos != Stream.length )
		{
			byte[] result = new byte[pos];
			System.arraycopy(Stream, 0, result, 0, pos);
			return result;
		}	

		return Stream;
	}

	public void Load(InputStream Stream) throws IOException, XDRException
	{
		// DataInputStream reads big-endian, which matches the DataOutputStream and ByteBuffer
		// writers, so both Save forms can be read by either Load.
		DataInputStream LoadStream = new DataInputStream(Stream);

		if( !bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.readInt();

			if (nMsgID != nTempMsgID)
			{
				throw new XDRException( "RankUserInfo.Load() - Invalid message identifier" );
			}
		}
		
		// Fields are read in exactly the order Save wrote them; reordering here alone would
		// misread every value after the change.
		this.memberNo = Serializer.LoadLong(LoadStream);
		this.rank = Serializer.LoadInt(LoadStream);
		this.rankChange = Serializer.LoadInt(LoadStream);
		this.score = Serializer.LoadDouble(LoadStream);
		this.extra = Serializer.LoadString(LoadStream, "");
		this.lastUpdateTime = Serializer.LoadString(LoadStream, "");
	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		// Rejects negative offsets and offsets at or past the end, including any offset into an
		// empty array.
		if ( offset >= Stream.length || offset < 0 )
		{
			throw new XDRException( "RankUserInfo.Load() - Invalid value of offset" );
		}

		// The buffer starts at the given offset, so records packed in one array can be read one
		// after another.
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if( !bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.getInt();

			if (nMsgID != nTempMsgID)
			{
				throw new XDRException( "RankUserInfo.Load() - Invalid message identifier" );
			}
		}

		this.memberNo = Serializer.LoadLong(LoadStream);
		this.rank = Serializer.LoadInt(LoadStream);
		this.rankChange = Serializer.LoadInt(LoadStream);
		this.score = Serializer.LoadDouble(LoadStream);
		this.extra = Serializer.LoadString(LoadStream, "");
		this.lastUpdateTime = Serializer.LoadString(LoadStream, "");

		// The count covers the header too when the flag is off: offset 0 and end position 44
		// return 44.
		int pos = LoadStream.position();

		return pos - offset;
	}

	/**
	 * Changing this between Save and Load on the two ends gives a header mismatch or shifted
	 * fields.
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

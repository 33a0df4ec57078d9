/*
 * Converts a market install entry, made of six strings covering OS type, market type and name,
 * install URL, install image URL and a reserved string, to and from bytes through the Serializer
 * helpers. Every encode path writes the message identifier first unless the sub-message flag is
 * set, followed by the strings in one fixed order. Both Load methods check the identifier and read
 * the strings back in that order. The byte-array Save sizes its array from GetMaxLength and trims
 * it to what was written.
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

public class MarketInstallUrlInfo implements IMessage
{
	/**
	 * Leading int of a standalone encoding; Load rejects input whose first int differs.
	 */
	public static final int nMsgID = 181187066;

	/**
	 * OS type
	 */
	public String osType;
	/**
	 * Market type
	 */
	public String marketType;
	/**
	 * Market name
	 */
	public String marketName;
	/**
	 * URL to install the application from the market
	 */
	public String installUrl;

	/**
	 * URL of the market's install image
	 */
	public String installImageUrl;


	public String reserved;


	/**
	 * Initialised here because the class declares no constructor; it starts false, so the
	 * identifier is written and checked by default.
	 */
	private boolean bSubMessageFlag = false;

	@Override
	public int GetID()
	{
		return nMsgID;
	}

	@Override
	public String GetName()
	{
		return "MarketInstallUrlInfo";
	}

	@Override
	public int GetLength() throws XDRException
	{
		int nLength = 0;
		// The identifier adds to the length only when it will be written, so the result matches
		// Save's output.
		if(false == bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetStringLength(this.osType, "");
		nLength += Serializer.GetStringLength(this.marketType, "");
		nLength += Serializer.GetStringLength(this.marketName, "");
		nLength += Serializer.GetStringLength(this.installUrl, "");
		nLength += Serializer.GetStringLength(this.installImageUrl, "");
		nLength += Serializer.GetStringLength(this.reserved, "");

		return nLength;
	}

	/**
	 * Bounds the array in Save(), and must cover every byte Save() writes or the ByteBuffer put
	 * overflows.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if(false == bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetStringMaxLength(this.osType, "");
		nLength += Serializer.GetStringMaxLength(this.marketType, "");
		nLength += Serializer.GetStringMaxLength(this.marketName, "");
		nLength += Serializer.GetStringMaxLength(this.installUrl, "");
		nLength += Serializer.GetStringMaxLength(this.installImageUrl, "");
		nLength += Serializer.GetStringMaxLength(this.reserved, "");

		return nLength;
	}

	@Override
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		// The caller's stream is wrapped but not closed, so it stays usable after writing.
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if(false == bSubMessageFlag)
		{
			SaveStream.writeInt(nMsgID);
		}
		// The string order here is the wire order and must match both lengths and both loads.
		Serializer.SaveString(SaveStream, this.osType, "");
		Serializer.SaveString(SaveStream, this.marketType, "");
		Serializer.SaveString(SaveStream, this.marketName, "");
		Serializer.SaveString(SaveStream, this.installUrl, "");
		Serializer.SaveString(SaveStream, this.installImageUrl, "");
		Serializer.SaveString(SaveStream, this.reserved, "");
	}

	@Override
	public byte[] Save() throws IOException, XDRException
	{
		// The array starts at the upper bound because the exact size is known only after the
		// strings are written.
		byte[]     Stream     = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if(false == bSubMessageFlag)
		{
			SaveStream.putInt(nMsgID);
		}
		Serializer.SaveString(SaveStream, this.osType, "");
		Serializer.SaveString(SaveStream, this.marketType, "");
		Serializer.SaveString(SaveStream, this.marketName, "");
		Serializer.SaveString(SaveStream, this.installUrl, "");
		Serializer.SaveString(SaveStream, this.installImageUrl, "");
		Serializer.SaveString(SaveStream, this.reserved, "");

		// A shorter write is copied into a right-sized array; an exact fit returns the buffer
		// without copying.
		if(SaveStream.position() != Stream.length)
		{
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}

		return Stream;
	}

	@Override
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);
		if(false == bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.readInt();
			// A mismatch throws before any field changes, but a later read failure leaves the
			// earlier strings already replaced.
			if(MarketInstallUrlInfo.nMsgID != nTempMsgID)
			{
				throw new XDRException("MarketInstallUrlInfo.Load() - Invalid message identifier");
			}
		}

		this.osType = Serializer.LoadString(LoadStream, "");
		this.marketType = Serializer.LoadString(LoadStream, "");
		this.marketName = Serializer.LoadString(LoadStream, "");
		this.installUrl = Serializer.LoadString(LoadStream, "");
		this.installImageUrl = Serializer.LoadString(LoadStream, "");
		this.reserved = Serializer.LoadString(LoadStream, "");
	}

	@Override
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		// Offsets must lie from 0 to length-1, so an empty array is always refused.
		if(offset >= Stream.length || offset < 0)
		{
			throw new XDRException("MarketInstallUrlInfo.Load() - Invalid value of offset");
		}

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if(false == bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if(MarketInstallUrlInfo.nMsgID != nTempMsgID)
			{
				throw new XDRException("MarketInstallUrlInfo.Load() - Invalid message identifier");
			}
		}

		this.osType = Serializer.LoadString(LoadStream, "");
		this.marketType = Serializer.LoadString(LoadStream, "");
		this.marketName = Serializer.LoadString(LoadStream, "");
		this.installUrl = Serializer.LoadString(LoadStream, "");
		this.installImageUrl = Serializer.LoadString(LoadStream, "");
		this.reserved = Serializer.LoadString(LoadStream, "");

		// Returns the bytes consumed; for example, offset 8 and final position 60 give 52.
		return LoadStream.position() - offset;
	}

	@Override
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		// Changing this after saving changes the framing, so data saved one way must be loaded
		// with the same setting.
		this.bSubMessageFlag = bSubMessageFlag;
	}

	@Override
	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}
}

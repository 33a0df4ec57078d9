/*
 * Encodes and decodes a transfer-account request as a flat binary record: an optional four-byte
 * identifier, the nested header, gameNo, memberNo, two strings, the nested biData message and a
 * final string, in that order. GetLength, GetMaxLength, both Save overloads and both Load
 * overloads walk the fields in this same sequence through Serializer, so a field that is added or
 * moved must change in all six.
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

public class ReqTransferAccount
	implements IMessage
{
	/**
	 * Written first in a standalone encoding and compared on load; a mismatch aborts Load with an
	 * XDRException.
	 */
	public static final int nMsgID = 136760362;

	/**
	 * False by default, so a new request carries its identifier; setting it drops the identifier
	 * from length, save and load alike, so writer and reader must use the same setting.
	 */
	private boolean bSubMessageFlag = false;

	public ReqHeader header = new ReqHeader();
	public int gameNo; 
	public long memberNo; 
	public String transferKey; 
	public String endpoint; 
	public ToastLoginReqBiData biData = new ToastLoginReqBiData();
	public String reserved; 

	public ReqTransferAccount()
	{
	}

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "ReqTransferAccount";
	}

	/**
	 * Exact encoded size for the current field values, summed in the same order Save writes them.
	 */
	public int GetLength()
		throws XDRException
	{
		int nLength = 0;

		if(!bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetLongLength(memberNo);
		nLength += Serializer.GetStringLength(transferKey, "");
		nLength += Serializer.GetStringLength(endpoint, "");
		nLength += Serializer.GetMessageLength(biData);
		nLength += Serializer.GetStringLength(reserved, "");

		return nLength;
	}

	/**
	 * Same sum as GetLength except that the three strings are counted at their maximum length,
	 * giving the upper bound Save() uses to size its buffer.
	 */
	public int GetMaxLength()
		throws XDRException
	{
		int nLength = 0;

		if(!bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetLongLength(memberNo);
		nLength += Serializer.GetStringMaxLength(transferKey, "");
		nLength += Serializer.GetStringMaxLength(endpoint, "");
		nLength += Serializer.GetMessageLength(biData);
		nLength += Serializer.GetStringMaxLength(reserved, "");

		return nLength;
	}

	public void Save(OutputStream Stream)
		throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if(!bSubMessageFlag)
		{
			SaveStream.writeInt(nMsgID);
		}
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveLong(SaveStream, memberNo);
		Serializer.SaveString(SaveStream, transferKey, "");
		Serializer.SaveString(SaveStream, endpoint, "");
		Serializer.SaveMessage(SaveStream, biData);
		Serializer.SaveString(SaveStream, reserved, "");
	}

	public byte[] Save()
		throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if(!bSubMessageFlag)
		{
			SaveStream.putInt(nMsgID);
		}
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveLong(SaveStream, memberNo);
		Serializer.SaveString(SaveStream, transferKey, "");
		Serializer.SaveString(SaveStream, endpoint, "");
		Serializer.SaveMessage(SaveStream, biData);
		Serializer.SaveString(SaveStream, reserved, "");

		// Example: a 200-byte buffer whose writing stopped at position 150 yields a new 150-byte
		// copy; when the position reaches the end, the backing array itself is returned.
		if(SaveStream.position() != Stream.length)
		{
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		else
		{
			return Stream;
		}
	}

	public void Load(InputStream Stream)
		throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		if(!bSubMessageFlag)
		{
			// readInt takes four big-endian bytes and throws EOFException if the stream ends
			// first; on a mismatch no field has been touched yet.
			int nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID)
			{
				throw new XDRException("ReqTransferAccount.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		gameNo = Serializer.LoadInt(LoadStream);
		memberNo = Serializer.LoadLong(LoadStream);
		transferKey = Serializer.LoadString(LoadStream, "");
		endpoint = Serializer.LoadString(LoadStream, "");
		Serializer.LoadMessage(LoadStream, biData);
		reserved = Serializer.LoadString(LoadStream, "");
	}

	public int Load(byte[] Stream, int offset)
		throws IOException, XDRException
	{
		// Offsets must lie from 0 to length minus one: for a 10-byte array, 0 through 9 pass and
		// 10 or -1 throw.
		if(offset >= Stream.length || offset < 0)
		{
			throw new XDRException("ReqTransferAccount.Load() - Invalid value of offset");
		}
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if(!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)
			{
				throw new XDRException("ReqTransferAccount.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		gameNo = Serializer.LoadInt(LoadStream);
		memberNo = Serializer.LoadLong(LoadStream);
		transferKey = Serializer.LoadString(LoadStream, "");
		endpoint = Serializer.LoadString(LoadStream, "");
		Serializer.LoadMessage(LoadStream, biData);
		reserved = Serializer.LoadString(LoadStream, "");

		return LoadStream.position() - offset;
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

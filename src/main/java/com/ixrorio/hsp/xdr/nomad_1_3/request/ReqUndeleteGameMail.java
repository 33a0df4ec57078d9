/*
 * Encodes and decodes an undelete-mail request made only of fixed-size values: an optional
 * four-byte identifier, the nested request header, an int game number and three longs. The length
 * methods, the two Save overloads and the two Load overloads all visit these fields in one shared
 * order, and the sub-message flag alone decides whether the identifier takes part.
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

public class ReqUndeleteGameMail
	implements IMessage
{
	/**
	 * Compared against the first four bytes on every standalone load.
	 */
	public static final int nMsgID = 52120858;

	private boolean bSubMessageFlag = false;

	public ReqHeader header = new ReqHeader();
	public int gameNo; 
	public long mailNo; 
	public long senderMemberNo; 
	public long receiverMemberNo; 

	public ReqUndeleteGameMail()
	{
	}

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "ReqUndeleteGameMail";
	}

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
		nLength += Serializer.GetLongLength(mailNo);
		nLength += Serializer.GetLongLength(senderMemberNo);
		nLength += Serializer.GetLongLength(receiverMemberNo);

		return nLength;
	}

	/**
	 * With no strings, this sums exactly the same terms as GetLength, so both report the same
	 * size.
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
		nLength += Serializer.GetLongLength(mailNo);
		nLength += Serializer.GetLongLength(senderMemberNo);
		nLength += Serializer.GetLongLength(receiverMemberNo);

		return nLength;
	}

	public void Save(OutputStream Stream)
		throws IOException, XDRException
	{
		// DataOutputStream writes big-endian, as the ByteBuffer in Save() does by default, so both
		// overloads lay out the identifier the same way.
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if(!bSubMessageFlag)
		{
			SaveStream.writeInt(nMsgID);
		}
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveLong(SaveStream, mailNo);
		Serializer.SaveLong(SaveStream, senderMemberNo);
		Serializer.SaveLong(SaveStream, receiverMemberNo);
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
		Serializer.SaveLong(SaveStream, mailNo);
		Serializer.SaveLong(SaveStream, senderMemberNo);
		Serializer.SaveLong(SaveStream, receiverMemberNo);

		// Trimming happens only when fewer bytes were written than GetMaxLength counted; otherwise
		// the whole array is returned as is.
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

		// When the flag is set, no identifier is consumed, so the stream must begin directly with
		// the header.
		if(!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID)
			{
				throw new XDRException("ReqUndeleteGameMail.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		gameNo = Serializer.LoadInt(LoadStream);
		mailNo = Serializer.LoadLong(LoadStream);
		senderMemberNo = Serializer.LoadLong(LoadStream);
		receiverMemberNo = Serializer.LoadLong(LoadStream);
	}

	public int Load(byte[] Stream, int offset)
		throws IOException, XDRException
	{
		// A zero-length array always fails here, because no offset satisfies both offset >= 0 and
		// offset < 0.
		if(offset >= Stream.length || offset < 0)
		{
			throw new XDRException("ReqUndeleteGameMail.Load() - Invalid value of offset");
		}
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if(!bSubMessageFlag)
		{
			// getInt advances four bytes and throws BufferUnderflowException if fewer remain after
			// offset.
			int nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)
			{
				throw new XDRException("ReqUndeleteGameMail.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		gameNo = Serializer.LoadInt(LoadStream);
		mailNo = Serializer.LoadLong(LoadStream);
		senderMemberNo = Serializer.LoadLong(LoadStream);
		receiverMemberNo = Serializer.LoadLong(LoadStream);

		// Returns the bytes read: offset 8 with a final position of 52 gives 44.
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

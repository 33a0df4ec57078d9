/*
 * Converts a mail record to and from bytes through the Serializer helpers. It carries the same
 * fields as Mail, plus a deletion time and the address that asked for deletion, placed just before
 * the reserved string. It has its own identifier, so bytes written by Mail with their identifier
 * fail this class's check. The sub-message flag decides for each length, save and load method
 * whether the leading identifier int is present. The field order is shared by all six encode and
 * decode methods. The byte-array Save sizes its array from GetMaxLength, then trims it.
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

public class Mail2 implements IMessage
{
	/**
	 * Compared against the first int on load whenever the sub-message flag is false, so it must
	 * differ from the identifiers of other message types for the check to tell them apart.
	 */
	public static final int nMsgID = 193769066;

	public long   mailNo;                                          // mail number
	/**
	 * Must exist before loading, because both Load methods fill this object in place; receiver
	 * follows the same rule.
	 */
	public Profile sender              = new Profile();              // sender profile
	public int      senderAdminGameNo;                               // Game Id, game number
	public Profile receiver            = new Profile();              // receiver profile
	public int      receiverAdminGameNo;                             // Game Id, game number
	public int      contentType;                                     // Content type of mail
	public String  content;                                       // Content of mail
	public String  sentTimestamp;                                 // The time when mail is sent
	public String  receivedTimestamp;                             // The time when mail is received
	public String  deletedTime;                                  // The time when mail is deleted
	public String  deleteReqAddress;                             // Address which requested the mail deletion
	public String  reserved;                                    // expansion field

	/**
	 * Shared by every length, save and load method to decide whether the identifier int is
	 * present; false after construction.
	 */
	private boolean bSubMessageFlag;


	public Mail2()
	{
		bSubMessageFlag = false;
	}

	@Override
	public int GetID()
	{
		return nMsgID;
	}

	@Override
	public String GetName()
	{
		return "Mail2";
	}

	@Override
	public int GetLength() throws XDRException
	{
		int nLength = 0;

		// Counting the identifier only when it will be written keeps this sum equal to the byte
		// count Save produces.
		if(false == bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}

		nLength += Serializer.GetLongLength(this.mailNo);
		nLength += Serializer.GetMessageLength(this.sender);
		nLength += Serializer.GetIntLength(this.senderAdminGameNo);
		nLength += Serializer.GetMessageLength(this.receiver);
		nLength += Serializer.GetIntLength(this.receiverAdminGameNo);
		nLength += Serializer.GetIntLength(this.contentType);
		nLength += Serializer.GetStringLength(this.content, "");
		nLength += Serializer.GetStringLength(this.sentTimestamp, "");
		nLength += Serializer.GetStringLength(this.receivedTimestamp, "");
		// The two deletion strings sit between receivedTimestamp and reserved, and every other
		// method has to keep them at this position.
		nLength += Serializer.GetStringLength(this.deletedTime, "");
		nLength += Serializer.GetStringLength(this.deleteReqAddress, "");
		nLength += Serializer.GetStringLength(this.reserved, "");

		return nLength;
	}

	/**
	 * This upper bound sizes the array that Save() writes into. It matches GetLength except for
	 * the string terms and has to cover every byte Save() writes, or the ByteBuffer put overflows.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if(false == bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}

		nLength += Serializer.GetLongLength(this.mailNo);
		nLength += Serializer.GetMessageLength(this.sender);
		nLength += Serializer.GetIntLength(this.senderAdminGameNo);
		nLength += Serializer.GetMessageLength(this.receiver);
		nLength += Serializer.GetIntLength(this.receiverAdminGameNo);
		nLength += Serializer.GetIntLength(this.contentType);
		nLength += Serializer.GetStringMaxLength(this.content, "");
		nLength += Serializer.GetStringMaxLength(this.sentTimestamp, "");
		nLength += Serializer.GetStringMaxLength(this.receivedTimestamp, "");
		nLength += Serializer.GetStringMaxLength(this.deletedTime, "");
		nLength += Serializer.GetStringMaxLength(this.deleteReqAddress, "");
		nLength += Serializer.GetStringMaxLength(this.reserved, "");

		return nLength;
	}

	@Override
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		// The wrapper is left unclosed, so the caller still owns the stream and its lifetime.
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if(false == bSubMessageFlag)
		{
			SaveStream.writeInt(nMsgID);
		}

		// Wire order starts here; adding or moving a field means making the same change in both
		// lengths and both loads.
		Serializer.SaveLong(SaveStream, this.mailNo);
		Serializer.SaveMessage(SaveStream, this.sender);
		Serializer.SaveInt(SaveStream, this.senderAdminGameNo);
		Serializer.SaveMessage(SaveStream, this.receiver);
		Serializer.SaveInt(SaveStream, this.receiverAdminGameNo);
		Serializer.SaveInt(SaveStream, this.contentType);
		Serializer.SaveString(SaveStream, this.content, "");
		Serializer.SaveString(SaveStream, this.sentTimestamp, "");
		Serializer.SaveString(SaveStream, this.receivedTimestamp, "");
		Serializer.SaveString(SaveStream, this.deletedTime, "");
		Serializer.SaveString(SaveStream, this.deleteReqAddress, "");
		Serializer.SaveString(SaveStream, this.reserved, "");
	}

	@Override
	public byte[] Save() throws IOException, XDRException
	{
		// The exact size is unknown until the strings are written, so the array starts at the
		// upper bound.
		byte[]     Stream     = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if(false == bSubMessageFlag)
		{
			// Big-endian by ByteBuffer's default, which matches DataOutputStream.writeInt in the
			// stream Save.
			SaveStream.putInt(nMsgID);
		}

		Serializer.SaveLong(SaveStream, this.mailNo);
		Serializer.SaveMessage(SaveStream, this.sender);
		Serializer.SaveInt(SaveStream, this.senderAdminGameNo);
		Serializer.SaveMessage(SaveStream, this.receiver);
		Serializer.SaveInt(SaveStream, this.receiverAdminGameNo);
		Serializer.SaveInt(SaveStream, this.contentType);
		Serializer.SaveString(SaveStream, this.content, "");
		Serializer.SaveString(SaveStream, this.sentTimestamp, "");
		Serializer.SaveString(SaveStream, this.receivedTimestamp, "");
		Serializer.SaveString(SaveStream, this.deletedTime, "");
		Serializer.SaveString(SaveStream, this.deleteReqAddress, "");
		Serializer.SaveString(SaveStream, this.reserved, "");

		// When fewer bytes were written than the bound, only the written prefix is copied out;
		// with a bound of 200 and 150 written, the result has 150 bytes.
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
			// The identifier check runs before any field is assigned, so a mismatch leaves the
			// object as it was.
			if(Mail2.nMsgID != nTempMsgID)
			{
				throw new XDRException("Mail2.Load() - Invalid message identifier");
			}
		}

		this.mailNo = Serializer.LoadLong(LoadStream);
		Serializer.LoadMessage(LoadStream, this.sender);
		this.senderAdminGameNo = Serializer.LoadInt(LoadStream);
		Serializer.LoadMessage(LoadStream, this.receiver);
		this.receiverAdminGameNo = Serializer.LoadInt(LoadStream);
		this.contentType = Serializer.LoadInt(LoadStream);
		this.content = Serializer.LoadString(LoadStream, "");
		this.sentTimestamp = Serializer.LoadString(LoadStream, "");
		this.receivedTimestamp = Serializer.LoadString(LoadStream, "");
		// From here on, a read failure leaves the earlier fields already replaced, since each is
		// assigned as soon as it is read.
		this.deletedTime = Serializer.LoadString(LoadStream, "");
		this.deleteReqAddress = Serializer.LoadString(LoadStream, "");
		this.reserved = Serializer.LoadString(LoadStream, "");
	}

	@Override
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		// An offset equal to the array length is refused along with negative ones, so at least one
		// byte must follow the offset.
		if(offset >= Stream.length || offset < 0)
		{
			throw new XDRException("Mail2.Load() - Invalid value of offset");
		}

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		// Decoding begins at the caller's offset, so a record embedded in a larger array can be
		// read without copying.
		LoadStream.position(offset);

		if(false == bSubMessageFlag)
		{
			// Running past the array's end here throws BufferUnderflowException from ByteBuffer,
			// not an XDRException.
			int nTempMsgID = LoadStream.getInt();
			if(Mail2.nMsgID != nTempMsgID)
			{
				throw new XDRException("Mail2.Load() - Invalid message identifier");
			}
		}

		this.mailNo = Serializer.LoadLong(LoadStream);
		Serializer.LoadMessage(LoadStream, this.sender);
		this.senderAdminGameNo = Serializer.LoadInt(LoadStream);
		Serializer.LoadMessage(LoadStream, this.receiver);
		this.receiverAdminGameNo = Serializer.LoadInt(LoadStream);
		this.contentType = Serializer.LoadInt(LoadStream);
		this.content = Serializer.LoadString(LoadStream, "");
		this.sentTimestamp = Serializer.LoadString(LoadStream, "");
		this.receivedTimestamp = Serializer.LoadString(LoadStream, "");
		this.deletedTime = Serializer.LoadString(LoadStream, "");
		this.deleteReqAddress = Serializer.LoadString(LoadStream, "");
		this.reserved = Serializer.LoadString(LoadStream, "");

		// Bytes consumed from offset, letting the caller continue after this record; for example,
		// offset 0 and final position 96 return 96.
		return LoadStream.position() - offset;
	}

	@Override
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		// Must be set to the same value on the writing and reading side, or the reader takes the
		// identifier as data or data as the identifier.
		this.bSubMessageFlag = bSubMessageFlag;
	}

	@Override
	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}
}

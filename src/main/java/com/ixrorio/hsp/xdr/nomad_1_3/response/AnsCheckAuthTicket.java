/*
 * Encodes and decodes a response holding a header and a long memberNo, led by a 32-bit message ID
 * unless the message is nested as a sub-message. GetLength and GetMaxLength size the encoding, the
 * two Save methods write the fields in a fixed order, and the two Load methods read them back in
 * that same order after checking the ID. Both sides must set the sub-message flag to the same
 * value, because it decides whether the ID is on the wire at all.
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

public class AnsCheckAuthTicket implements IMessage
{
	/**
	 * GetID returns this value, and Save and Load write and check it as literals, so a change here
	 * has to be made in all of those places too.
	 */
	public static final int nMsgID = 75251322;

	public AnsHeader header;
	public long memberNo;
	/**
	 * When true, the message is assumed to be embedded in an enclosing message, and the ID is
	 * neither counted, written nor read.
	 */
	private boolean bSubMessageFlag;

	public AnsCheckAuthTicket()
	{
		this.header = new AnsHeader();
		this.bSubMessageFlag = false;
	}

	public int GetID() {
		return 75251322;
	}

	public String GetName() {
		return "AnsCheckAuthTicket";
	}

	public int GetLength()
		throws XDRException
	{
		int nLength = 0;
		// A nested message has no ID of its own, so its size starts at zero and counts only the
		// header and memberNo.
		if (!this.bSubMessageFlag) {
			nLength += Serializer.GetIntLength(75251322);
		}
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetLongLength(this.memberNo);
		return nLength;
	}

	public int GetMaxLength()
		throws XDRException
	{
		int nLength = 0;
		if (!this.bSubMessageFlag) {
			nLength += Serializer.GetIntLength(75251322);
		}
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetLongLength(this.memberNo);
		return nLength;
	}

	public void Save(OutputStream Stream)
		throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if (!this.bSubMessageFlag)
		{
			SaveStream.writeInt(75251322);
		}
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveLong(SaveStream, this.memberNo);
	}

	public byte[] Save() throws IOException, XDRException {
		// The buffer is sized from GetMaxLength, so every byte the Save calls below write must fit
		// inside that bound.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if (!this.bSubMessageFlag)
		{
			SaveStream.putInt(75251322);
		}
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveLong(SaveStream, this.memberNo);

		// If fewer bytes were written than the maximum, only the used prefix is copied out, so
		// callers never see trailing zero padding.
		if (SaveStream.position() != Stream.length) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		return Stream;
	}

	public void Load(InputStream Stream)
		throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);
		if (!this.bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.readInt();
			if (75251322 != nTempMsgID) {
				throw new XDRException("AnsCheckAuthTicket.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, this.header);
		this.memberNo = Serializer.LoadLong(LoadStream);
	}

	public int Load(byte[] Stream, int offset)
		throws IOException, XDRException {
		// The offset must lie in the range 0 to length minus 1. A negative offset, or one equal to
		// the array length, throws instead of reading.
		if ((offset < Stream.length) && (offset >= 0))
		{
			ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
			LoadStream.position(offset);
			if (!this.bSubMessageFlag)
			{
				int nTempMsgID = LoadStream.getInt();
				if (75251322 != nTempMsgID) {
					throw new XDRException("AnsCheckAuthTicket.Load() - Invalid message identifier");
				}
			}
			Serializer.LoadMessage(LoadStream, this.header);
			this.memberNo = Serializer.LoadLong(LoadStream);

			// Returns the number of bytes consumed, so a caller can step to the next item. For
			// example, starting at offset 8 and ending at position 28 returns 20.
			return LoadStream.position() - offset;
		}
		throw new XDRException("AnsCheckAuthTicket.Load() - Invalid value of offset");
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

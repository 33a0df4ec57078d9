/*
 * Encodes and decodes an answer message whose only content is the header, preceded by a 4-byte
 * message identifier unless the sub-message flag is set. GetLength and GetMaxLength size that
 * encoding. The two Save overloads write the identifier and then the header, either to a stream or
 * into a trimmed byte array. The two Load overloads check the identifier and then fill the header
 * in that same order. Writer and reader must set the flag the same way, because it decides whether
 * the first 4 bytes exist.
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

public class AnsSendPushMsg implements IMessage {

	public static final int nMsgID = 0x06D4D6AA;

	/**
	 * True when this message is embedded in an enclosing one; the identifier is then not counted,
	 * written or expected.
	 */
	private boolean bSubMessageFlag;

	public AnsHeader header;



	public AnsSendPushMsg() {
		super();

		//CLASS INITIALIZE
		this.header = new AnsHeader();


		//CLEAN FLAGS
		this.bSubMessageFlag = false;
	}

	public int GetID() {
		return 0x06D4D6AA;
	}
	
	public String GetName()
	{
		return "AnsSendPushMsg";
	}

	public int GetLength() throws XDRException {
		int nLength = 0;

		if (false == this.bSubMessageFlag) {
			nLength += Serializer.GetIntLength(0x06D4D6AA);
		}

		nLength += Serializer.GetMessageLength(this.header);

		return nLength;
	}

	/**
	 * Identical to GetLength because the header is the only field and no variable-length field
	 * here has a separate upper bound.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;

		if (false == this.bSubMessageFlag) {
			nLength += Serializer.GetIntLength(0x06D4D6AA);
		}

		nLength += Serializer.GetMessageLength(this.header);

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);




		// writeInt emits 4 bytes big-endian, the same byte order ByteBuffer.putInt uses by
		// default, so both Save overloads produce identical bytes.
		if (false == this.bSubMessageFlag) {
			SaveStream.writeInt(0x06D4D6AA);
		}

		Serializer.SaveMessage(SaveStream, this.header);

	}

	public byte[] Save() throws IOException, XDRException {
		// Sized from the upper bound; if fewer bytes are written, e.g. 8 of 12, the copy below
		// returns only the first 8.
		byte[] Stream = new byte[this.GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);




		if (false == this.bSubMessageFlag) {
			SaveStream.putInt(0x06D4D6AA);
		}

		Serializer.SaveMessage(SaveStream, this.header);


		if (SaveStream.position() != Stream.length) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}

		return Stream;
	}

	public void Load(InputStream Stream) throws IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(Stream);

		int nTempMsgID;


		if (false == this.bSubMessageFlag) {
			nTempMsgID = LoadStream.readInt();
			if (this.nMsgID != nTempMsgID) {
				throw new XDRException("AnsSendPushMsg.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, this.header);

	}

	public int Load(byte[] Stream, int offset) throws IOException,
			XDRException {
		// Offsets outside 0 to length-1 are rejected here; a valid offset with fewer than 4 bytes
		// left still fails in getInt with a BufferUnderflowException.
		if (offset >= Stream.length || offset < 0) {
			throw new XDRException(
					"AnsSendPushMsg.Load() - Invalid value of offset");
		}

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		int nTempMsgID;


		if (false == this.bSubMessageFlag) {
			nTempMsgID = LoadStream.getInt();
			if (this.nMsgID != nTempMsgID) {
				throw new XDRException("AnsSendPushMsg.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, this.header);


		// Bytes consumed, e.g. starting at offset 10 and ending at position 30 gives 20, so a
		// caller can advance to the next message.
		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return this.bSubMessageFlag;
	}
}

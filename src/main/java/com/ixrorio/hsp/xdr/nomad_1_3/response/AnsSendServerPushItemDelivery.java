/*
 * Encodes and decodes an answer message holding a header and a destination address string,
 * prefixed with a 4-byte identifier unless it is a sub-message. The fields are always handled in
 * the order identifier, header, destinationAddress, in sizing, in both Save overloads and in both
 * Load overloads. The decoder depends on that order to split the bytes. GetMaxLength uses the
 * string's maximum length, so the byte-array Save allocates by that bound and then trims to what
 * was written.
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

public class AnsSendServerPushItemDelivery implements IMessage {

	public static final int nMsgID = 0x0EE144AA;

	/**
	 * Decides whether the 4-byte identifier is present; both ends of the exchange must agree on
	 * it.
	 */
	private boolean bSubMessageFlag;

	public AnsHeader header;
	/**
	 * Not set by the constructor, so it stays null until assigned by the caller or by Load; it is
	 * handed to Serializer along with a second string argument.
	 */
	public String destinationAddress;



	public AnsSendServerPushItemDelivery() {
		super();

		//CLASS INITIALIZE
		this.header = new AnsHeader();


		//CLEAN FLAGS
		this.bSubMessageFlag = false;
	}

	public int GetID() {
		return 0x0EE144AA;
	}
	
	public String GetName()
	{
		return "AnsSendServerPushItemDelivery";
	}

	public int GetLength() throws XDRException {
		int nLength = 0;

		if (false == this.bSubMessageFlag) {
			nLength += Serializer.GetIntLength(0x0EE144AA);
		}

		nLength += Serializer.GetMessageLength(this.header);
		// Exact length of the string as it will be encoded, which can be less than the bound used
		// in GetMaxLength.
		nLength += Serializer.GetStringLength(this.destinationAddress, "");

		return nLength;
	}

	public int GetMaxLength() throws XDRException {
		int nLength = 0;

		if (false == this.bSubMessageFlag) {
			nLength += Serializer.GetIntLength(0x0EE144AA);
		}

		nLength += Serializer.GetMessageLength(this.header);
		// Uses the string's maximum length, so this result can exceed GetLength; the byte-array
		// Save relies on it as an upper bound.
		nLength += Serializer.GetStringMaxLength(this.destinationAddress, "");

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);




		if (false == this.bSubMessageFlag) {
			SaveStream.writeInt(0x0EE144AA);
		}

		Serializer.SaveMessage(SaveStream, this.header);
		// Written after the header; Load reads the same two fields in the same order, so
		// reordering one side breaks decoding.
		Serializer.SaveString(SaveStream, this.destinationAddress, "");

	}

	public byte[] Save() throws IOException, XDRException {
		byte[] Stream = new byte[this.GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);




		if (false == this.bSubMessageFlag) {
			SaveStream.putInt(0x0EE144AA);
		}

		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveString(SaveStream, this.destinationAddress, "");


		// When the string's encoding is shorter than its maximum, the trailing unused bytes are
		// dropped by copying the written prefix.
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
				throw new XDRException("AnsSendServerPushItemDelivery.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, this.header);
		// Replaces destinationAddress with the decoded value, overwriting whatever the field held
		// before.
		this.destinationAddress = Serializer.LoadString(LoadStream, "");

	}

	public int Load(byte[] Stream, int offset) throws IOException,
			XDRException {
		// Accepts only offsets from 0 to length-1; a valid offset can still run out of bytes while
		// reading later fields.
		if (offset >= Stream.length || offset < 0) {
			throw new XDRException(
					"AnsSendServerPushItemDelivery.Load() - Invalid value of offset");
		}

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		int nTempMsgID;


		if (false == this.bSubMessageFlag) {
			nTempMsgID = LoadStream.getInt();
			if (this.nMsgID != nTempMsgID) {
				throw new XDRException("AnsSendServerPushItemDelivery.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, this.header);
		this.destinationAddress = Serializer.LoadString(LoadStream, "");


		// Bytes consumed from the offset, covering the identifier if present, the header and the
		// string.
		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return this.bSubMessageFlag;
	}
}

/*
 * Encodes and decodes an answer message carrying a header, a number, three long values, an item
 * identifier, a quantity, a reason code and a remark, prefixed with a 4-byte message identifier
 * unless it is a sub-message. Every method walks the fields in declaration order, from header
 * through remark. GetLength and GetMaxLength sum their sizes, Save writes them, and Load reads
 * them back after checking the identifier. The two string fields are the only ones sized
 * differently for the maximum, which lets the byte-array Save allocate an upper bound and then
 * trim. The sub-message flag must be set identically on writer and reader.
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

public class AnsServerPushItemDelivery implements IMessage {

	public static final int nMsgID = 0x0E727E1A;

	/**
	 * When true, the identifier is omitted from size, output and input, so the message can be
	 * nested inside another.
	 */
	private boolean bSubMessageFlag;

	/**
	 * The field order below is the wire order; any field added or moved must be changed in all six
	 * sizing, saving and loading methods at once.
	 */
	public AnsHeader header;
	public int gameNo;
	public long senderMemberNo;
	public long receiverMemberNo;
	public long itemGiveDetailSequence;
	public String itemId;
	public int quantity;
	public int requestReasonCode;
	public String remark;



	/**
	 * Only the header is allocated; the int and long fields start at 0 and itemId and remark start
	 * as null until set or loaded.
	 */
	public AnsServerPushItemDelivery() {
		super();

		//CLASS INITIALIZE
		this.header = new AnsHeader();


		//CLEAN FLAGS
		this.bSubMessageFlag = false;
	}

	public int GetID() {
		return 0x0E727E1A;
	}
	
	public String GetName()
	{
		return "AnsServerPushItemDelivery";
	}

	public int GetLength() throws XDRException {
		int nLength = 0;

		if (false == this.bSubMessageFlag) {
			nLength += Serializer.GetIntLength(0x0E727E1A);
		}

		// Adds each field's encoded size in the same order Save writes them; the numeric fields
		// are fixed-size, while itemId and remark depend on their current content.
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetIntLength(this.gameNo);
		nLength += Serializer.GetLongLength(this.senderMemberNo);
		nLength += Serializer.GetLongLength(this.receiverMemberNo);
		nLength += Serializer.GetLongLength(this.itemGiveDetailSequence);
		nLength += Serializer.GetStringLength(this.itemId, "");
		nLength += Serializer.GetIntLength(this.quantity);
		nLength += Serializer.GetIntLength(this.requestReasonCode);
		nLength += Serializer.GetStringLength(this.remark, "");

		return nLength;
	}

	public int GetMaxLength() throws XDRException {
		int nLength = 0;

		if (false == this.bSubMessageFlag) {
			nLength += Serializer.GetIntLength(0x0E727E1A);
		}

		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetIntLength(this.gameNo);
		nLength += Serializer.GetLongLength(this.senderMemberNo);
		nLength += Serializer.GetLongLength(this.receiverMemberNo);
		nLength += Serializer.GetLongLength(this.itemGiveDetailSequence);
		// The two strings use their maximum encoded size here, so GetMaxLength is at least
		// GetLength; the numeric fields contribute the same amounts in both methods.
		nLength += Serializer.GetStringMaxLength(this.itemId, "");
		nLength += Serializer.GetIntLength(this.quantity);
		nLength += Serializer.GetIntLength(this.requestReasonCode);
		nLength += Serializer.GetStringMaxLength(this.remark, "");

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);




		if (false == this.bSubMessageFlag) {
			// The identifier goes first so the reader can reject the wrong message type before
			// parsing any field.
			SaveStream.writeInt(0x0E727E1A);
		}

		// Writes the header and then the eight fields in wire order; Load must read them in the
		// same order, since no field is tagged.
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveInt(SaveStream, this.gameNo);
		Serializer.SaveLong(SaveStream, this.senderMemberNo);
		Serializer.SaveLong(SaveStream, this.receiverMemberNo);
		Serializer.SaveLong(SaveStream, this.itemGiveDetailSequence);
		Serializer.SaveString(SaveStream, this.itemId, "");
		Serializer.SaveInt(SaveStream, this.quantity);
		Serializer.SaveInt(SaveStream, this.requestReasonCode);
		Serializer.SaveString(SaveStream, this.remark, "");

	}

	public byte[] Save() throws IOException, XDRException {
		// Allocates by GetMaxLength because the strings may encode shorter than their maximum; the
		// written prefix is then trimmed below.
		byte[] Stream = new byte[this.GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);




		if (false == this.bSubMessageFlag) {
			SaveStream.putInt(0x0E727E1A);
		}

		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveInt(SaveStream, this.gameNo);
		Serializer.SaveLong(SaveStream, this.senderMemberNo);
		Serializer.SaveLong(SaveStream, this.receiverMemberNo);
		Serializer.SaveLong(SaveStream, this.itemGiveDetailSequence);
		Serializer.SaveString(SaveStream, this.itemId, "");
		Serializer.SaveInt(SaveStream, this.quantity);
		Serializer.SaveInt(SaveStream, this.requestReasonCode);
		Serializer.SaveString(SaveStream, this.remark, "");


		// For example, if the bound is 120 bytes but the strings took 20 bytes less, position is
		// 100 and a 100-byte copy is returned.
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
			// A mismatch stops loading before any field is changed; the header and the other
			// fields keep their earlier values.
			if (this.nMsgID != nTempMsgID) {
				throw new XDRException("AnsServerPushItemDelivery.Load() - Invalid message identifier");
			}
		}

		// Fields are filled one by one, so an exception partway through leaves earlier fields
		// updated and later ones unchanged.
		Serializer.LoadMessage(LoadStream, this.header);
		this.gameNo = Serializer.LoadInt(LoadStream);
		this.senderMemberNo = Serializer.LoadLong(LoadStream);
		this.receiverMemberNo = Serializer.LoadLong(LoadStream);
		this.itemGiveDetailSequence = Serializer.LoadLong(LoadStream);
		this.itemId = Serializer.LoadString(LoadStream, "");
		this.quantity = Serializer.LoadInt(LoadStream);
		this.requestReasonCode = Serializer.LoadInt(LoadStream);
		this.remark = Serializer.LoadString(LoadStream, "");

	}

	public int Load(byte[] Stream, int offset) throws IOException,
			XDRException {
		// Rejects negative offsets and offsets at or past the end before wrapping the array.
		if (offset >= Stream.length || offset < 0) {
			throw new XDRException(
					"AnsServerPushItemDelivery.Load() - Invalid value of offset");
		}

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		int nTempMsgID;


		if (false == this.bSubMessageFlag) {
			nTempMsgID = LoadStream.getInt();
			if (this.nMsgID != nTempMsgID) {
				throw new XDRException("AnsServerPushItemDelivery.Load() - Invalid message identifier");
			}
		}

		// Reads in exactly the order Save writes; ByteBuffer reads throw BufferUnderflowException
		// if the array ends before the last field.
		Serializer.LoadMessage(LoadStream, this.header);
		this.gameNo = Serializer.LoadInt(LoadStream);
		this.senderMemberNo = Serializer.LoadLong(LoadStream);
		this.receiverMemberNo = Serializer.LoadLong(LoadStream);
		this.itemGiveDetailSequence = Serializer.LoadLong(LoadStream);
		this.itemId = Serializer.LoadString(LoadStream, "");
		this.quantity = Serializer.LoadInt(LoadStream);
		this.requestReasonCode = Serializer.LoadInt(LoadStream);
		this.remark = Serializer.LoadString(LoadStream, "");


		// Returns the bytes this message occupied, starting from offset, so several messages
		// packed in one array can be read one after another.
		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return this.bSubMessageFlag;
	}
}

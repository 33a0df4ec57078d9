/*
 * Turns a response made of a header and a list of sub-messages into bytes and back, either through
 * Java streams or through a byte array. The length methods, both Save overloads and both Load
 * overloads follow the same layout: an optional message ID, the header, a 4-byte element count,
 * then each element in list order. The sub-message flag is state shared by all of them and decides
 * whether the ID is present. Writer and reader must agree on that flag, or the reader takes header
 * bytes as the ID, or the ID as header bytes.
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
import java.util.Vector;

public class AnsGetGameIdpAuthTicket implements XDR.IMessage {

	/**
	 * Written first and compared on Load unless the sub-message flag is set; a different value
	 * makes Load throw before anything else is read.
	 */
	public static final int nMsgID = 254737066;

	public AnsHeader header = new AnsHeader();

	/**
	 * The length methods and Save accept any IMessage element and throw XDRException on anything
	 * else, but both Load overloads always refill it with IdpAuthTicketItem instances.
	 */
	public Vector idpAuthTicketItemList = new Vector(); // IdpAuthTicketItem

	/**
	 * When true, the message ID is left out of the length, the output and the input alike.
	 */
	private boolean bSubMessageFlag = false;

	public int GetID() {
		return nMsgID;
	}

	public String GetName() {
		return "AnsGetGameIdpAuthTicket";
	}

	/**
	 * Sums the parts in the order Save writes them; for example, with the ID included, a 30-byte
	 * header and two 20-byte items give the ID length + 30 + 4 + 40.
	 */
	public int GetLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) {
			nLength += Serializer.GetIntLength(nMsgID); // message identifier
		}

		nLength += Serializer.GetMessageLength(header);
		// Reserves room for the element count that Save writes before the elements.
		nLength += 4; // vector

		for (int i = 0; i < idpAuthTicketItemList.size(); ++i) {
			Object obj = (Object) idpAuthTicketItemList.elementAt(i);
			if (!(obj instanceof IMessage)) {
				throw new XDRException("AnsGetGameIdpAuthTicket.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
			nLength += Serializer.GetMessageLength((IMessage) obj);
		}
		return nLength;
	}

	/**
	 * Gives the same sum as GetLength; the byte-array Save uses it to size its buffer.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) {
			nLength += Serializer.GetIntLength(nMsgID); // message identifier
		}

		nLength += Serializer.GetMessageLength(header);
		nLength += 4; // vector

		for (int i = 0; i < idpAuthTicketItemList.size(); ++i) {
			Object obj = (Object) idpAuthTicketItemList.elementAt(i);
			if (!(obj instanceof IMessage)) {
				throw new XDRException("AnsGetGameIdpAuthTicket.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
			nLength += Serializer.GetMessageLength((IMessage) obj);
		}
		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if (!bSubMessageFlag) {
			// DataOutputStream writes big-endian, like the ByteBuffer in the other Save, so both
			// overloads put out the ID in the same byte order.
			SaveStream.writeInt(nMsgID); 	// message identifier
		}

		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, idpAuthTicketItemList.size()); 	// vector

		for (int i = 0; i < idpAuthTicketItemList.size(); ++i) {
			Object obj = (Object) idpAuthTicketItemList.elementAt(i);
			if (!(obj instanceof IMessage)) {
				throw new XDRException("AnsGetGameIdpAuthTicket.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
			Serializer.SaveMessage(SaveStream, (IMessage) obj);
		}
	}

	/**
	 * Serializes into an array of GetMaxLength bytes and returns it, shortened to the bytes
	 * actually written if fewer were used.
	 */
	public byte[] Save() throws IOException, XDRException {
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if (!bSubMessageFlag) {
			SaveStream.putInt(nMsgID); 	// message identifier
		}

		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, idpAuthTicketItemList.size()); 	// vector

		for (int i = 0; i < idpAuthTicketItemList.size(); ++i) {
			Object obj = (Object) idpAuthTicketItemList.elementAt(i);
			if (!(obj instanceof IMessage)) {
				throw new XDRException("AnsGetGameIdpAuthTicket.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
			Serializer.SaveMessage(SaveStream, (IMessage) obj);
		}

		// Copies into an array of the exact size, so callers never see unused trailing bytes.
		if (SaveStream.position() != Stream.length) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}

		return Stream;
	}

	/**
	 * Reads the layout that Save writes, consuming bytes from the stream as it goes.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException {

		DataInputStream LoadStream = new DataInputStream(Stream);

		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.readInt(); // message identifier
			if (nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetGameIdpAuthTicket.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);
		// Cleared before reading, so loading twice into one object replaces the elements instead
		// of appending to them.
		idpAuthTicketItemList.clear();
		int idpAuthTicketItemList_ItemCount = Serializer.LoadInt(LoadStream); 	// vector

		for (int i = 0; i < idpAuthTicketItemList_ItemCount; ++i) {
			IdpAuthTicketItem Item = new IdpAuthTicketItem();
			Serializer.LoadMessage(LoadStream, Item);
			idpAuthTicketItemList.addElement(Item);
		}
	}

	/**
	 * Returns the number of bytes consumed, counted from offset, so a caller can move on to
	 * whatever follows in the same array.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException {

		// Only an offset inside the array is accepted; an empty array is rejected for any offset.
		if ((offset >= Stream.length) || (offset < 0)) {
			throw new XDRException("AnsGetGameIdpAuthTicket.Load() - Invalid value of offset");
		}

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt(); // message identifier
			if (nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetGameIdpAuthTicket.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);
		idpAuthTicketItemList.clear();
		int idpAuthTicketItemList_ItemCount = Serializer.LoadInt(LoadStream); 	// vector

		for (int i = 0; i < idpAuthTicketItemList_ItemCount; ++i) {
			IdpAuthTicketItem Item = new IdpAuthTicketItem();
			Serializer.LoadMessage(LoadStream, Item);
			idpAuthTicketItemList.addElement(Item);
		}

		// For example, if reading starts at offset 10 and ends at position 58, the result is 48.
		return (LoadStream.position() - offset);
	}

	/**
	 * Call this before Save or Load; the reader must use the same setting the writer used.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}
}

/*
 * Encodes and decodes a response consisting of an AnsHeader and a counted list of GameClient
 * records, through either a stream or a byte array. Unless the sub-message flag is set, the
 * encoding begins with the fixed message ID, which Load reads and compares before going further.
 * After the ID come the header, then the number of list elements, then each element in list order,
 * and every method walks them in that order. Save() gets its buffer size from GetMaxLength, fills
 * it via ByteBuffer and returns only the bytes used. A layout change has to be made in each
 * length, Save and Load method at once.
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

public class AnsGetSvcGameClientList implements IMessage{

	/**
	 * Prefix for standalone encodings; Load throws XDRException when the value read differs.
	 */
	public final static int nMsgID = 70033962;
	/* structure of a message */
	public AnsHeader header;
	/**
	 * Save and the length methods require IMessage elements, while Load puts only GameClient
	 * objects here.
	 */
	public Vector gameClientList;
	
	/**
	 * True leaves out the ID prefix from the length, the output and the input alike, so both sides
	 * must agree on it.
	 */
	private boolean bSubMessageFlag;

	public AnsGetSvcGameClientList() {
		header = new AnsHeader();
		gameClientList = new Vector();
		bSubMessageFlag = false;
	}

	public int GetID() {
		return nMsgID;
	}

	public String GetName() {
		return "AnsGetSvcGameClientList";
	}

	/**
	 * Adds the optional ID, the header, 4 for the count and each element; with the flag set, an
	 * 8-byte header and three 16-byte elements give 8 + 4 + 48 = 60.
	 */
	public int GetLength() throws XDRException {
		int nLength;

		nLength = 0;
		if (false == bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetMessageLength(header);

		// Space for the count that Save emits through Serializer.SaveInt.
		nLength += 4;
		for (int j = 0; j < gameClientList.size(); j++) {
			Object tempObj = gameClientList.elementAt(j);
			// Any element that is not an IMessage ends the sum with XDRException.
			if(!(tempObj instanceof IMessage))
				throw new XDRException("AnsGetSvcGameClientList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			IMessage tempTypeObj = (IMessage)tempObj;

			nLength += Serializer.GetMessageLength(tempTypeObj);
		}

		return nLength;
	}

	/**
	 * Identical to GetLength since elements report only GetMessageLength; Save() allocates exactly
	 * this many bytes.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength;

		nLength = 0;
		if (false == bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetMessageLength(header);

		nLength += 4;
		for (int j = 0; j < gameClientList.size(); j++) {
			Object tempObj = gameClientList.elementAt(j);
			if(!(tempObj instanceof IMessage))
				throw new XDRException("AnsGetSvcGameClientList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			IMessage tempTypeObj = (IMessage)tempObj;

			nLength += Serializer.GetMessageLength(tempTypeObj);
		}

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		// writeInt emits the ID big-endian, the order readInt and getInt expect in Load.
		if (false == bSubMessageFlag)
			SaveStream.writeInt(nMsgID);

		Serializer.SaveMessage(SaveStream, header);

		// The count must precede the elements because Load loops on it.
		Serializer.SaveInt(SaveStream, gameClientList.size());
		for (int j = 0; j < gameClientList.size(); j++) {
			Object tempObj = gameClientList.elementAt(j);
			// Throwing here leaves the earlier fields already written to the stream.
			if(!(tempObj instanceof IMessage))
				throw new XDRException("AnsGetSvcGameClientList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			IMessage tempTypeObj = (IMessage)tempObj;

			Serializer.SaveMessage(SaveStream, tempTypeObj);
		}
	}

	public byte[] Save() throws IOException, XDRException {
		byte Stream[];

		// The whole encoding must fit in this array; ByteBuffer throws if a write runs past its
		// end.
		Stream = new byte[GetMaxLength()];

		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if (false == bSubMessageFlag)
			SaveStream.putInt(nMsgID);

		Serializer.SaveMessage(SaveStream, header);

		Serializer.SaveInt(SaveStream, gameClientList.size());
		for (int j = 0; j < gameClientList.size(); j++) {
			Object tempObj = gameClientList.elementAt(j);
			if(!(tempObj instanceof IMessage))
				throw new XDRException("AnsGetSvcGameClientList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			IMessage tempTypeObj = (IMessage)tempObj;

			Serializer.SaveMessage(SaveStream, tempTypeObj);
		}

		// Returns a trimmed copy when fewer bytes were written than allocated, or the original
		// array when the lengths match.
		if (SaveStream.position() != Stream.length) {
			byte[] temp = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, temp, 0, SaveStream.position());
			return temp;
		} else
			return Stream;

	}

	public void Load(InputStream Stream) throws IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(Stream);

		int nTempMsgID;
		// A missing or wrong ID ends loading before the header is read.
		if (false == bSubMessageFlag) {
			nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException(
						"AnsGetSvcGameClientList.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);

		// Cleared before refilling so a second Load starts from an empty list.
		gameClientList.clear();
		// A count of zero or less produces an empty list.
		int gameClientList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int j = 0; j < gameClientList_ItemCount; j++) {
			GameClient Item = new GameClient();
			Serializer.LoadMessage(LoadStream, Item);
			gameClientList.addElement(Item);
		}
	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
		// Invalid offsets are refused up front, which also refuses any empty array.
		if (offset >= Stream.length || offset < 0)
			throw new XDRException("AnsGetSvcGameClientList.Load() - Invalid value of offset");

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		int nTempMsgID;
		if (false == bSubMessageFlag) {
			nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException(
						"AnsGetSvcGameClientList.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);

		gameClientList.clear();
		int gameClientList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int j = 0; j < gameClientList_ItemCount; j++) {
			GameClient Item = new GameClient();
			Serializer.LoadMessage(LoadStream, Item);
			gameClientList.addElement(Item);
		}
		// Number of bytes consumed; for example, offset 4 and final position 64 yield 60.
		return LoadStream.position() - offset;
	}

	/**
	 * Set it before any length, Save or Load call, because each one tests it first.
	 */
	public void SetSubMessageFlag(boolean flag) {
		bSubMessageFlag = flag;
	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}

}

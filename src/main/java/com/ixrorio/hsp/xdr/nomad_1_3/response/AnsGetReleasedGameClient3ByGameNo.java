/*
 * Holds an answer made of a header and a list of GameClient3 messages, and converts it to and from
 * a binary form. Size calculation and both Save methods follow one field order: the identifier
 * unless the sub-message flag is set, the header, a count, then each element. Both Load methods
 * expect the same order and rebuild the list from scratch. The flag is the only state besides the
 * fields, and writer and reader must agree on it.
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

public class AnsGetReleasedGameClient3ByGameNo implements IMessage
{
	/**
	 * Leads the encoded message and is compared on load; a mismatch raises XDRException before any
	 * field is read.
	 */
	public static final int nMsgID = 257711338;

	private boolean bSubMessageFlag;

	public AnsHeader header;
	/**
	 * Raw Vector; any element that is not an IMessage, null included, makes the length and save
	 * methods throw, and Load puts only GameClient3 objects into it.
	 */
	public Vector gameClientList;

	public AnsGetReleasedGameClient3ByGameNo()
	{
		header = new AnsHeader();
		gameClientList = new Vector();
		bSubMessageFlag = false;
	}

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "AnsGetReleasedGameClient3ByGameNo";
	}

	/**
	 * Total encoded size: the identifier length when not a sub-message, the header, 4 for the
	 * count, and each element's own message length.
	 */
	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if ( bSubMessageFlag == false ) {
			nLength += Serializer.GetIntLength(AnsGetReleasedGameClient3ByGameNo.nMsgID);
		}

		nLength += Serializer.GetMessageLength(header);

		nLength += 4;
		for (int i = 0; i < gameClientList.size(); i++) {
			Object obj = gameClientList.elementAt(i);
			if (obj instanceof IMessage == false) {
				throw new XDRException("AnsGetReleasedGameClient3ByGameNo.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
			nLength += Serializer.GetMessageLength((IMessage) obj);
		}

		return nLength;
	}

	/**
	 * Computes the same total as GetLength and serves as the buffer size for Save().
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if ( bSubMessageFlag == false ) {
			nLength += Serializer.GetIntLength(AnsGetReleasedGameClient3ByGameNo.nMsgID);
		}

		nLength += Serializer.GetMessageLength(header);

		nLength += 4;
		for (int i = 0; i < gameClientList.size(); i++) {
			Object obj = gameClientList.elementAt(i);
			if (obj instanceof IMessage == false) {
				throw new XDRException("AnsGetReleasedGameClient3ByGameNo.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
			nLength += Serializer.GetMessageLength((IMessage) obj);
		}

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if ( bSubMessageFlag == false ) {
			SaveStream.writeInt(AnsGetReleasedGameClient3ByGameNo.nMsgID);
		}

		Serializer.SaveMessage(SaveStream, header);

		Serializer.SaveInt(SaveStream, gameClientList.size());
		for (int i = 0; i < gameClientList.size(); i++) {
			Object obj = gameClientList.elementAt(i);
			if (obj instanceof IMessage == false) {
				throw new XDRException("AnsGetReleasedGameClient3ByGameNo.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
			Serializer.SaveMessage(SaveStream, (IMessage) obj);
		}
	}

	/**
	 * Encodes into a GetMaxLength-sized array and trims it to the final buffer position if that
	 * falls short, for example keeping 48 of 64 bytes.
	 */
	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if ( bSubMessageFlag == false ) {
			SaveStream.putInt(AnsGetReleasedGameClient3ByGameNo.nMsgID);
		}

		Serializer.SaveMessage(SaveStream, header);

		Serializer.SaveInt(SaveStream, gameClientList.size());
		for (int i = 0; i < gameClientList.size(); i++) {
			Object obj = gameClientList.elementAt(i);
			if (obj instanceof IMessage == false) {
				throw new XDRException("AnsGetReleasedGameClient3ByGameNo.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
			Serializer.SaveMessage(SaveStream, (IMessage) obj);
		}

		if (SaveStream.position() != Stream.length) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		else {
			return Stream;
		}
	}

	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		if ( bSubMessageFlag == false ) {
			int nTempMsgID = LoadStream.readInt();
			if (AnsGetReleasedGameClient3ByGameNo.nMsgID != nTempMsgID)
			{
				throw new XDRException("AnsGetReleasedGameClient3ByGameNo.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);

		// Cleared before decoding, so a reused instance keeps none of its old elements; a failure
		// partway leaves the elements decoded so far.
		gameClientList.clear();
		int gameClientList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < gameClientList_ItemCount; i++) {
			// A new GameClient3 is created for every element, so no decoded element is shared with
			// another.
			GameClient3 Item = new GameClient3();
			Serializer.LoadMessage(LoadStream, Item);
			gameClientList.addElement(Item);
		}
	}

	/**
	 * Throws for an offset below zero or at or beyond the array length, which includes every empty
	 * array; returns how far the buffer position advanced from the offset.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if (offset >= Stream.length || offset < 0) {
			throw new XDRException("AnsGetReleasedGameClient3ByGameNo.Load() - Invalid value of offset");
		}
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if ( bSubMessageFlag == false ) {
			int nTempMsgID = LoadStream.getInt();
			if (AnsGetReleasedGameClient3ByGameNo.nMsgID != nTempMsgID)
			{
				throw new XDRException("AnsGetReleasedGameClient3ByGameNo.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);

		gameClientList.clear();
		int gameClientList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < gameClientList_ItemCount; i++) {
			GameClient3 Item = new GameClient3();
			Serializer.LoadMessage(LoadStream, Item);
			gameClientList.addElement(Item);
		}

		return (LoadStream.position() - offset);
	}

	/**
	 * The setting must match between encoder and decoder, since it decides whether the identifier
	 * is written and expected.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() 
	{
		return this.bSubMessageFlag;
	}
}

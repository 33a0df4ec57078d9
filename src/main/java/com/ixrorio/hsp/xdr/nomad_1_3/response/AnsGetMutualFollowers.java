/*
 * Encodes and decodes a response made of an answer header and a list of nested messages, through
 * either a stream or a byte array. GetLength and GetMaxLength add up the same parts that Save
 * writes: an optional message id, the header, a count, then each list item. Load reads them back
 * in that order and builds a new Profile for every item. A private sub-message flag, read by all
 * methods, controls whether the id is written and checked, and it must match on both sides.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.response;

import XDR.IMessage;
import XDR.XDRException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Vector;

public class AnsGetMutualFollowers implements IMessage {
	/**
	 * Compared against the first int read by both Load overloads unless the flag is set; a
	 * mismatch throws XDRException.
	 */
	public final static int nMsgID = 247099114;

	public AnsHeader	header;
	/**
	 * Raw Vector of nested messages; any IMessage passes the save-time check, yet Load rebuilds
	 * each item as a Profile, so saved items must share Profile's encoding to read back.
	 */
	public Vector	profileList;

	public AnsGetMutualFollowers() {
		header	=	new	AnsHeader();
		profileList	=	new	Vector();

		bSubMessageFlag = false;
	}

	/**
	 * Retrieve message id.
	 */
	public int GetID() {
		return nMsgID;
	}

	/**
	 * Retrieve message name.
	 */
	public String GetName() {
		return "AnsGetMutualFollowers";
	}

	/**
	 * Retrieve length for save method.
	 */
	public int GetLength() throws XDRException {
		int	nLength = 0;
		if(!bSubMessageFlag)
			nLength += XDR.Translator.Serializer.GetIntLength(nMsgID);

		// Serialize header
		nLength += XDR.Translator.Serializer.GetMessageLength(header);
		// Serialize profileList
		nLength += 4;
		// The 4 added above covers the count that Save writes; each item then adds its own message
		// length.
		for(int i = 0; i < profileList.size(); i++) {
			Object	objItem = profileList.elementAt(i);
			// Invalid item type
			if(!(objItem instanceof IMessage)) {
				// Null items also throw here, since null fails instanceof.
				throw new XDRException("AnsGetMutualFollowers.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
			nLength += XDR.Translator.Serializer.GetMessageLength((XDR.IMessage)objItem);
		}

		return nLength;
	}

	/**
	 * Retrieve upper bound of length for byte array save.
	 */
	public int GetMaxLength() throws XDRException {
		int	nLength = 0;
		if(!bSubMessageFlag)
			nLength += XDR.Translator.Serializer.GetIntLength(nMsgID);

		// Serialize header
		nLength += XDR.Translator.Serializer.GetMessageLength(header);
		// Serialize profileList
		nLength += 4;
		// Identical to GetLength because every part is measured with GetMessageLength;
		// Save(byte[]) still trims whenever the written size differs from this bound.
		for(int i = 0; i < profileList.size(); i++) {
			Object	objItem = profileList.elementAt(i);
			// Invalid item type
			if(!(objItem instanceof IMessage)) {
				throw new XDRException("AnsGetMutualFollowers.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
			nLength += XDR.Translator.Serializer.GetMessageLength((XDR.IMessage)objItem);
		}

		return nLength;
	}

	/**
	 * Serialize members into stream.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream	SaveStream = new DataOutputStream(Stream);

		if(!bSubMessageFlag)
			SaveStream.writeInt(nMsgID);

		// Serialize header.
		XDR.Translator.Serializer.SaveMessage(SaveStream, header);
		// Serialize profileList.
		XDR.Translator.Serializer.SaveInt(SaveStream, profileList.size());
		// Items are checked as they are written, so a bad item throws after earlier items have
		// already reached the stream.
		for(int i = 0; i < profileList.size(); i++) {
			// Get a item from collection
			Object	objItem = profileList.elementAt(i);
			if(!(objItem instanceof IMessage)) {
				String strError = "AnsGetMutualFollowers.GetLength() - Invalid element type. Element type must be XDR.IMessage.";
				throw new XDRException(strError);
			}
			XDR.Translator.Serializer.SaveMessage(SaveStream, (XDR.IMessage)objItem);
		}
	}

	public byte[] Save() throws IOException, XDRException {
		// GetMaxLength runs first and rejects bad items before this buffer is filled.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer	SaveStream = ByteBuffer.wrap(Stream);

		if(!bSubMessageFlag)
			SaveStream.putInt(nMsgID);

		// Serialize header.
		XDR.Translator.Serializer.SaveMessage(SaveStream, header);
		// Serialize profileList.
		XDR.Translator.Serializer.SaveInt(SaveStream, profileList.size());
		for(int i = 0; i < profileList.size(); i++) {
			// Get a item from collection
			Object	objItem = profileList.elementAt(i);
			if(!(objItem instanceof IMessage)) {
				String strError = "AnsGetMutualFollowers.GetLength() - Invalid element type. Element type must be XDR.IMessage.";
				throw new XDRException(strError);
			}
			XDR.Translator.Serializer.SaveMessage(SaveStream, (XDR.IMessage)objItem);
		}

		// Returns a copy cut to the bytes written, or the buffer itself when it was filled
		// exactly.
		if(SaveStream.position() != Stream.length) {
			byte [] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}

		return Stream;
	}

	/**
	 * Deserialize members from stream.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException {
		DataInputStream	LoadStream = new DataInputStream(Stream);
		// The id is read only for a standalone message; for a nested one the header comes first.
		if(!bSubMessageFlag) {
			int nTempMsgID = LoadStream.readInt();
			if(nMsgID != nTempMsgID) {
				String strError = "AnsGetMutualFollowers.Load() - Invalid message identifier";
				throw new XDRException(strError);
			}
		}

		// Deserialize header.
		XDR.Translator.Serializer.LoadMessage(LoadStream, header);
		// Deserialize profileList.
		profileList.clear();
		// The list was cleared just before this, so old items are dropped; a failure midway leaves
		// only the items read so far.
		int	profileList_ItemCount = XDR.Translator.Serializer.LoadInt(LoadStream);
		for(int i = 0; i < profileList_ItemCount; i++) {
			// A fresh Profile is created for each item, so no two list entries share an object.
			Profile	Item = new Profile();
			XDR.Translator.Serializer.LoadMessage(LoadStream, Item);
			profileList.addElement(Item);
		}
	}

	/**
	 * Deserialize members from stream.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
		// An empty array, or an offset at or past its end, is rejected before any read.
		if(offset >= Stream.length || offset < 0)
		{
			String strError = "AnsGetMutualFollowers.Load() - Invalid value of offset";
			throw new XDRException(strError);
		}

		ByteBuffer	LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if(!bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt();
			if(nMsgID != nTempMsgID) {
				String strError = "AnsGetMutualFollowers.Load() - Invalid message identifier";
				throw new XDRException(strError);
			}
		}

		// Deserialize header.
		XDR.Translator.Serializer.LoadMessage(LoadStream, header);
		// Deserialize profileList.
		profileList.clear();
		int	profileList_ItemCount = XDR.Translator.Serializer.LoadInt(LoadStream);
		for(int i = 0; i < profileList_ItemCount; i++) {
			Profile	Item = new Profile();
			XDR.Translator.Serializer.LoadMessage(LoadStream, Item);
			profileList.addElement(Item);
		}

		// Returns the bytes consumed from offset, so a caller can step through several messages
		// held in one array.
		return LoadStream.position() - offset;
	}

	/**
	 * Set sub message flag if you are using message as a member.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		// Set this before saving or loading, since switching it changes whether the id is present
		// in the layout.
		this.bSubMessageFlag = bSubMessageFlag;
	}

	/**
	 * Retrieve sub message flag.
	 */
	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}

	/** sub message flag */
	private boolean bSubMessageFlag;
}

/*
 * Encodes and decodes one request made of a header, the strings gameNo and memberNo, and a list of
 * strings in opponents. Every method walks the same fixed order: an optional message ID, then the
 * header, gameNo, memberNo, an element count and each element. GetLength, GetMaxLength, both Save
 * methods and both Load methods must therefore change together. bSubMessageFlag is shared by all
 * of them and decides whether the leading 4-byte ID is counted, written and checked, so it must be
 * set before any of them is called, and both sides must agree on it.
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
import java.util.Vector;

public class ReqAmigoUnsetCustomMates implements IMessage
{
	/**
	 * The methods below repeat this value as a literal instead of reading this constant, so a new
	 * ID has to be changed in every place.
	 */
	public static final int nMsgID = 111286442;
	/**
	 * True when this message is nested inside another message, where the ID int is left out; the
	 * constructor starts it as false.
	 */
	private boolean bSubMessageFlag;
	public ReqHeader header = new ReqHeader();
	public String gameNo;
	public String memberNo;
	/**
	 * Only String elements are accepted: sizing and saving throw XDRException on any other type,
	 * and Load fills the vector with Strings.
	 */
	public Vector opponents = new Vector();

	public ReqAmigoUnsetCustomMates()
	{
		this.bSubMessageFlag = false;
	}

	public int GetID()
	{
		return 111286442;
	}

	public String GetName()
	{
		return "ReqAmigoUnsetCustomMates";
	}

	/**
	 * Sums the exact encoded size of each field in wire order; an empty opponents vector still
	 * adds the 4-byte count.
	 */
	public int GetLength()
		throws XDRException
	{
		int nLength = 0;
		if (!this.bSubMessageFlag)
			nLength += Serializer.GetIntLength(111286442);
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetStringLength(this.gameNo, "");
		nLength += Serializer.GetStringLength(this.memberNo, "");

		nLength += 4; // element count
		for(int i=0; i<opponents.size(); ++i)
		{
			Object ArrayItem = opponents.elementAt(i);
			if(!(ArrayItem instanceof String))
				throw new XDRException("ReqAmigoUnsetCustomMates.GetLength() - Invalid element type. Element type must be String.");
			nLength += Serializer.GetStringLength((String)ArrayItem, "");
		}

		return nLength;
	}

	/**
	 * Follows the same walk as GetLength but uses the maximum string sizes, giving an upper bound
	 * that Save() uses to allocate its buffer.
	 */
	public int GetMaxLength()
		throws XDRException
	{
		int nLength = 0;
		if (!this.bSubMessageFlag)
			nLength += Serializer.GetIntLength(111286442);
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetStringMaxLength(this.gameNo, "");
		nLength += Serializer.GetStringMaxLength(this.memberNo, "");

		nLength += 4; // element count
		for(int i=0; i<opponents.size(); ++i)
		{
			Object ArrayItem = opponents.elementAt(i);
			if(!(ArrayItem instanceof String))
				throw new XDRException("ReqAmigoUnsetCustomMates.GetLength() - Invalid element type. Element type must be String.");
			nLength += Serializer.GetStringMaxLength((String)ArrayItem, "");
		}

		return nLength;
	}

	/**
	 * An element that is not a String throws only when the loop reaches it, after the earlier
	 * fields have already been written to Stream.
	 */
	public void Save(OutputStream Stream)
		throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if (!this.bSubMessageFlag)
			SaveStream.writeInt(111286442);
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveString(SaveStream, this.gameNo, "");
		Serializer.SaveString(SaveStream, this.memberNo, "");

		Serializer.SaveInt(SaveStream, opponents.size());
		for(int i=0; i<opponents.size(); ++i)
		{
			Object ArrayItem = opponents.elementAt(i);
			if(!(ArrayItem instanceof String))
				throw new XDRException("ReqAmigoUnsetCustomMates.GetLength() - Invalid element type. Element type must be String.");
			Serializer.SaveString(SaveStream, (String)ArrayItem, "");
		}

	}

	/**
	 * Writes into a buffer of GetMaxLength bytes, then returns only the bytes actually written.
	 */
	public byte[] Save()
		throws IOException, XDRException
	{

		// The ByteBuffer wrap is big-endian by default, so it produces the same byte order as the
		// DataOutputStream path.
		byte[] Stream = new byte[this.GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if (!this.bSubMessageFlag)
			SaveStream.putInt(111286442);
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveString(SaveStream, this.gameNo, "");
		Serializer.SaveString(SaveStream, this.memberNo, "");

		Serializer.SaveInt(SaveStream, opponents.size());
		for(int i=0; i<opponents.size(); ++i)
		{
			Object ArrayItem = opponents.elementAt(i);
			if(!(ArrayItem instanceof String))
				throw new XDRException("ReqAmigoUnsetCustomMates.GetLength() - Invalid element type. Element type must be String.");
			Serializer.SaveString(SaveStream, (String)ArrayItem, "");
		}

		// If the strings encoded shorter than their maximum, only the written prefix is copied, so
		// the array length equals the encoded size.
		if (SaveStream.position() != Stream.length) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			Stream = result;
		}

		return Stream;
	}

	public void Load(InputStream Stream)
		throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);
		if (!this.bSubMessageFlag) {
			// The ID is checked before any field is touched, so a mismatch leaves this object
			// unchanged.
			int nTempMsgID = LoadStream.readInt();
			if (111286442 != nTempMsgID)
				throw new XDRException("ReqAmigoUnsetCustomMates.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, this.header);
		this.gameNo = Serializer.LoadString(LoadStream, "");
		this.memberNo = Serializer.LoadString(LoadStream, "");

		// Clearing first stops a reused object from appending the new elements to the ones from an
		// earlier load.
		opponents.clear();
		// The count comes straight from the input, and a zero or negative count leaves the list
		// empty.
		int opponents_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i=0; i<opponents_ItemCount; ++i)
		{
			String Item = new String(Serializer.LoadString(LoadStream, ""));
			opponents.addElement(Item);
		}

	}

	/**
	 * Returns the number of bytes consumed, so the caller can move on to whatever follows. For
	 * example, offset 10 with a read ending at position 50 returns 40. The offset must lie in the
	 * range [0, Stream.length).
	 */
	public int Load(byte[] Stream, int offset)
		throws IOException, XDRException
	{
		if (offset >= Stream.length || offset < 0)
			throw new XDRException("ReqAmigoUnsetCustomMates.Load() - Invalid value of offset");

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if (!this.bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt();
			if (111286442 != nTempMsgID)
				throw new XDRException("ReqAmigoUnsetCustomMates.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, this.header);
		this.gameNo = Serializer.LoadString(LoadStream, "");
		this.memberNo = Serializer.LoadString(LoadStream, "");

		opponents.clear();
		int opponents_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i=0; i<opponents_ItemCount; ++i)
		{
			String Item = new String(Serializer.LoadString(LoadStream, ""));
			opponents.addElement(Item);
		}

		return LoadStream.position() - offset;

	}

	/**
	 * Set this before sizing, saving or loading, because every one of those methods reads it.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
	    this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
	    return this.bSubMessageFlag;
	}

}

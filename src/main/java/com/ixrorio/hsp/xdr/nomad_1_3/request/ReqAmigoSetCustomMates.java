/*
 * Builds and parses one request message that carries a header, a game number, a member number and
 * a list of opponent strings. Save writes the message ID unless this is a sub message, then the
 * header, the two strings, an element count and each opponent, and both Load methods read them
 * back in exactly that order. Reordering a field in one method without the others breaks the round
 * trip. The shared sub message flag decides whether the leading ID is written, counted and
 * checked. GetMaxLength sizes the buffer that the byte array Save fills and then trims.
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

public class ReqAmigoSetCustomMates implements IMessage {
	
	/**
	 * XDR Message ID
	 */
	public static final int nMsgID = 165242458;
	
	/**
	 * boolean flag to indicate if this is a sub message
	 */
	private boolean bSubMessageFlag;
	
	/**
	 * hsp header
	 */
	public ReqHeader header;
	
	
	/**
	 * game no
	 */
	public String gameNo;
	
	
	/**
	 * member no
	 */
	public String memberNo;
	
	
	/**
	 * list of opponents to add(vector of String)
	 */
	public Vector opponents;
	
	
	/**
	 * Constructor
	 */
	public ReqAmigoSetCustomMates() {
		// header and opponents are created here because Load fills header in place and clears
		// opponents rather than replacing them; the two strings stay null until set or loaded.
		header = new ReqHeader();
		opponents = new Vector();
		bSubMessageFlag = false;
	}
	
	/**
	 * Get Message ID
	 */
	public int GetID() {
		return nMsgID;
	}
	
	/**
	 * Get Message Name
	 */
	public String GetName() {
		return "ReqAmigoSetCustomMates";
	}
	
	/**
	 * Get Message Length
	 * @throws XDRException
	 */
	public int GetLength() throws XDRException {
		int nLength = 0;
		
		if (!bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetStringLength(gameNo, "");
		nLength += Serializer.GetStringLength(memberNo, "");
		// Accounts for the element count that Save writes ahead of the strings, so an empty list
		// still adds these 4 bytes.
		nLength += 4;
		for (int i = 0; i < opponents.size(); i++) {
			Object obj = (Object) opponents.elementAt(i);
			if (!(obj instanceof String))
				throw new XDRException("ReqAmigoSetCustomMates.GetLength() - Invalid element type. Element type must be String.");
			nLength += Serializer.GetStringLength((String)obj, "");
		}
		
		return nLength;
	}
	
	/**
	 * Same walk as GetLength but with maximum string sizes; the byte array Save needs this to be
	 * at least what it writes, or the ByteBuffer overflows.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		
		if (!bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetStringMaxLength(gameNo, "");
		nLength += Serializer.GetStringMaxLength(memberNo, "");
		nLength += 4;
		for (int i = 0; i < opponents.size(); i++) {
			Object obj = (Object) opponents.elementAt(i);
			if (!(obj instanceof String))
				throw new XDRException("ReqAmigoSetCustomMates.GetLength() - Invalid element type. Element type must be String.");
			nLength += Serializer.GetStringMaxLength((String)obj, "");
		}
		
		return nLength;
	}
	
	/**
	 * Save
	 * @throws XDRException
	 * @throws IOException
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		
		if (!bSubMessageFlag)
			SaveStream.writeInt(nMsgID);
					
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveString(SaveStream, gameNo, "");
		Serializer.SaveString(SaveStream, memberNo, "");
		Serializer.SaveInt(SaveStream, opponents.size());
		for (int i = 0; i < opponents.size(); i++) {
			Object obj = (Object) opponents.elementAt(i);
			// A non-String element aborts here after the earlier fields and elements have already
			// gone to the stream, so the receiver may get a partial message.
			if (!(obj instanceof String))
				throw new XDRException("ReqAmigoSetCustomMates.GetLength() - Invalid element type. Element type must be String.");
			Serializer.SaveString(SaveStream, (String)obj, "");
		}
		
	}
	
	public byte[] Save() throws IOException, XDRException {
		// Allocates the upper bound first; each write advances the buffer position, which ends up
		// as the real length.
		byte[] Stream = new byte[this.GetMaxLength()];

		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if (!bSubMessageFlag) SaveStream.putInt(nMsgID);
		
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveString(SaveStream, gameNo, "");
		Serializer.SaveString(SaveStream, memberNo, "");
		Serializer.SaveInt(SaveStream, opponents.size());
		for (int i = 0; i < opponents.size(); i++) {
			Object obj = (Object) opponents.elementAt(i);
			if (!(obj instanceof String))
				throw new XDRException("ReqAmigoSetCustomMates.GetLength() - Invalid element type. Element type must be String.");
			Serializer.SaveString(SaveStream, (String)obj, "");
		}
		
		// Trims to the bytes actually written: a 120-byte bound with 96 bytes used returns a new
		// 96-byte copy, while an exact fit returns the buffer itself.
		if (SaveStream.position() != Stream.length) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}

		return Stream;
	}

	
	/**
	 * Load
	 * @throws XDRException
	 * @throws IOException
	 */
	public void Load(InputStream Stream) throws IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(Stream);
		
		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException("ReqAmigoSetCustomMates.Load() - Invalid message identifier");
		}
		
		
		Serializer.LoadMessage(LoadStream, header);
		gameNo = Serializer.LoadString(LoadStream, "");
		memberNo = Serializer.LoadString(LoadStream, "");
		// Cleared first so loading into a reused object replaces the list instead of appending; a
		// count of zero or less leaves it empty.
		opponents.clear();
		int opponents_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < opponents_ItemCount; i++) {
			String Item = new String(Serializer.LoadString(LoadStream, ""));
			opponents.addElement(Item);
		}
		
	}
	
	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
		
		// Only offsets inside the array pass, so an offset equal to the length is rejected even
		// when nothing would be read.
		if (offset >= Stream.length || offset < 0)
			throw new XDRException("ReqAmigoSetCustomMates.Load() - Invalid value of offset");
		
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		
		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException("ReqAmigoSetCustomMates.Load() - Invalid message identifier");
		}
		
		
		Serializer.LoadMessage(LoadStream, header);
		gameNo = Serializer.LoadString(LoadStream, "");
		memberNo = Serializer.LoadString(LoadStream, "");
		opponents.clear();
		int opponents_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < opponents_ItemCount; i++) {
			String Item = new String(Serializer.LoadString(LoadStream, ""));
			opponents.addElement(Item);
		}
		
		// Returns the bytes consumed so a caller can step to what follows: starting at offset 8
		// and ending at position 60 returns 52.
		return LoadStream.position() - offset;
	}
	
	
	/**
	 * Set sub message flag
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}
	
	/**
	 * Get sub message flag
	 */
	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}
	
}

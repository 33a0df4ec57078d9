/*
 * Encodes and decodes a response carrying a header and a count-prefixed list of integer game
 * numbers, using the same layout and methods as the other list responses in this package. The size
 * methods give the byte count, the two Save forms write the message ID (unless the sub-message
 * flag is set), then the header, then the count and the elements. The two Load forms check that
 * ID, fill the header, and rebuild gameNoList from scratch. Save(OutputStream) is declared before
 * Save() here, but the two produce the same byte sequence.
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

public class AnsGetGameNoListByToastNo implements IMessage {

	/**
	 * Leads each standalone encoding; Load compares the value it reads against this and throws on
	 * a mismatch.
	 */
	public final static int nMsgID = 153165050 ;
	public int GetID() {
		return nMsgID;
	}
	public String GetName() {
		return "AnsGetGameNoListByToastNo";
	}
	/**
	 * When true, no ID is counted, written or expected, so the caller must set the same flag on
	 * both ends.
	 */
	private boolean bSubMessageFlag;
	public AnsGetGameNoListByToastNo() {
		bSubMessageFlag = false;
	}
	public void SetSubMessageFlag(boolean bValue) {
		bSubMessageFlag = bValue;
	}
	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}
	/**
	 * Total is the optional ID, plus the header length, plus 4 for the count, plus each element; a
	 * non-Integer element makes it throw XDRException.
	 */
	public int GetLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) {
			nLength += Serializer.GetIntLength(AnsGetGameNoListByToastNo.nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += 4;
		for (int i = 0 ; i < gameNoList.size() ; i++) {
			Object obj = gameNoList.elementAt(i);
			if (!(obj instanceof Integer)) {
				throw new XDRException("AnsGetGameNoListByToastNo.GetLength() - Invalid element type. Element type must be Integer.");
			}
			nLength += Serializer.GetIntLength(((Integer)obj).intValue());
		}
		return nLength;
	}
	/**
	 * Returns the same total as GetLength; Save() depends on it being large enough to hold
	 * everything written.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) {
			nLength += Serializer.GetIntLength(AnsGetGameNoListByToastNo.nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += 4;
		for (int i = 0 ; i < gameNoList.size() ; i++) {
			Object obj = gameNoList.elementAt(i);
			if (!(obj instanceof Integer)) {
				throw new XDRException("AnsGetGameNoListByToastNo.GetLength() - Invalid element type. Element type must be Integer.");
			}
			nLength += Serializer.GetIntLength(((Integer)obj).intValue());
		}
		return nLength;
	}
    /**
     * Streams the encoding with no buffer; the element count is written before the type checks, so
     * a failure leaves a partial message in the stream.
     */
    public void Save(OutputStream Stream) throws IOException, XDRException
    {
    	DataOutputStream SaveStream = new DataOutputStream(Stream);
		if (!bSubMessageFlag) {
			SaveStream.writeInt(AnsGetGameNoListByToastNo.nMsgID);
		}
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNoList.size());
		for (int i = 0 ; i < gameNoList.size() ; i++) {
			Object obj = gameNoList.elementAt(i);
			if (!(obj instanceof Integer)) {
				throw new XDRException("AnsGetGameNoListByToastNo.GetLength() - Invalid element type. Element type must be Integer.");
			}
			Serializer.SaveInt(SaveStream, ((Integer)obj).intValue());
		}
    }
    
    public byte [] Save() throws IOException, XDRException
    {
    	// Oversizing is handled below by copying only the written prefix.
    	byte [] Stream = new byte[GetMaxLength()];
    	ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if (!bSubMessageFlag) {
			SaveStream.putInt(AnsGetGameNoListByToastNo.nMsgID);
		}
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNoList.size());
		for (int i = 0 ; i < gameNoList.size() ; i++) {
			Object obj = gameNoList.elementAt(i);
			if (!(obj instanceof Integer)) {
				throw new XDRException("AnsGetGameNoListByToastNo.GetLength() - Invalid element type. Element type must be Integer.");
			}
			Serializer.SaveInt(SaveStream, ((Integer)obj).intValue());
		}
		// For example, a 24-byte buffer written to position 20 yields a 20-byte copy; an exact
		// fill returns the original array.
		if (SaveStream.position() != Stream.length) {
			byte [] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		return Stream;
	
    
    }

	public void Load(InputStream Stream) throws IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(Stream);
		if (!bSubMessageFlag) {
			// readInt throws EOFException on a stream shorter than four bytes.
			int nTempMsgID = LoadStream.readInt();
			if (AnsGetGameNoListByToastNo.nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetGameNoListByToastNo.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		// Earlier elements are discarded, so loading into a reused object never mixes old and new
		// numbers.
		gameNoList.clear();
		int gameNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0 ; i < gameNoList_ItemCount ; i ++) {
			Integer Item = new Integer(Serializer.LoadInt(LoadStream));
			gameNoList.addElement(Item);
		}
	}
	public int Load(byte [] Stream, int offset) throws IOException, XDRException {
		// Offsets below zero or at or beyond the array length are refused; this also makes any
		// empty array fail.
		if (offset >= Stream.length || offset<0) {
			throw new XDRException("AnsGetGameNoListByToastNo.Load() - Invalid value of offset");
		}
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		if (!bSubMessageFlag) {
			// ByteBuffer.getInt throws BufferUnderflowException when fewer than four bytes remain
			// after the offset.
			int nTempMsgID = LoadStream.getInt();
			if (AnsGetGameNoListByToastNo.nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetGameNoListByToastNo.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		gameNoList.clear();
		int gameNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0 ; i < gameNoList_ItemCount ; i ++) {
			Integer Item = new Integer(Serializer.LoadInt(LoadStream));
			gameNoList.addElement(Item);
		}
		// Reports how many bytes this message used, measured from the given offset, not from the
		// start of the array.
		return LoadStream.position() - offset;
	}
	public AnsHeader header = new AnsHeader();
	/**
	 * Must contain only Integer objects; the size and save methods throw XDRException otherwise.
	 */
	public Vector gameNoList = new Vector();


}

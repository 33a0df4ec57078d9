/*
 * Builds and parses one request message made of a header and four strings: game number, member
 * number, opponent and extra data. The length, save and load methods all handle these fields in
 * one fixed order, preceded by the message ID unless the sub message flag they share is set. Save
 * and Load must keep that order in step.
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

public class ReqAmigoSetExtraDataForFollower implements IMessage {
	
	/**
	 * XDR Message ID
	 */
	public static final int nMsgID = 18423802;
	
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
	 * opponent
	 */
	public String opponent;
	
	
	/**
	 * custom info
	 */
	public String extraData;
	
	
	/**
	 * Constructor
	 */
	public ReqAmigoSetExtraDataForFollower() {
		// The header is built up front because Load reads into it in place; the strings remain
		// null until filled.
		header = new ReqHeader();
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
		return "ReqAmigoSetExtraDataForFollower";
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
		nLength += Serializer.GetStringLength(opponent, "");
		nLength += Serializer.GetStringLength(extraData, "");
		
		return nLength;
	}
	
	/**
	 * Adds the same parts as GetLength but with maximum string sizes, giving the size the byte
	 * array Save allocates before trimming.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		
		if (!bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetStringMaxLength(gameNo, "");
		nLength += Serializer.GetStringMaxLength(memberNo, "");
		nLength += Serializer.GetStringMaxLength(opponent, "");
		nLength += Serializer.GetStringMaxLength(extraData, "");
		
		return nLength;
	}
	
	/**
	 * Save
	 * @throws XDRException
	 * @throws IOException
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		
		// The ID goes out as a plain four-byte int before the header, matching the readInt that
		// Load uses to check it.
		if (!bSubMessageFlag)
			SaveStream.writeInt(nMsgID);
					
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveString(SaveStream, gameNo, "");
		Serializer.SaveString(SaveStream, memberNo, "");
		Serializer.SaveString(SaveStream, opponent, "");
		Serializer.SaveString(SaveStream, extraData, "");
		
	}
	
	public byte[] Save() throws IOException, XDRException {
		// The buffer starts at the upper bound and may shrink below once the real position is
		// known.
		byte[] Stream = new byte[this.GetMaxLength()];

		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if (!bSubMessageFlag) SaveStream.putInt(nMsgID);
		
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveString(SaveStream, gameNo, "");
		Serializer.SaveString(SaveStream, memberNo, "");
		Serializer.SaveString(SaveStream, opponent, "");
		Serializer.SaveString(SaveStream, extraData, "");
		
		// Returns a copy cut to the written length, for instance 70 of 84 allocated bytes, or the
		// buffer itself when it was filled exactly.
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
		
		// A mismatched ID throws before any field changes; fields read after it are assigned one
		// by one, so a later failure leaves earlier ones already replaced.
		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException("ReqAmigoSetExtraDataForFollower.Load() - Invalid message identifier");
		}
		
		
		Serializer.LoadMessage(LoadStream, header);
		gameNo = Serializer.LoadString(LoadStream, "");
		memberNo = Serializer.LoadString(LoadStream, "");
		opponent = Serializer.LoadString(LoadStream, "");
		extraData = Serializer.LoadString(LoadStream, "");
		
	}
	
	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
		
		// Offsets outside the array are refused up front rather than left to the ByteBuffer.
		if (offset >= Stream.length || offset < 0)
			throw new XDRException("ReqAmigoSetExtraDataForFollower.Load() - Invalid value of offset");
		
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		
		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException("ReqAmigoSetExtraDataForFollower.Load() - Invalid message identifier");
		}
		
		
		Serializer.LoadMessage(LoadStream, header);
		gameNo = Serializer.LoadString(LoadStream, "");
		memberNo = Serializer.LoadString(LoadStream, "");
		opponent = Serializer.LoadString(LoadStream, "");
		extraData = Serializer.LoadString(LoadStream, "");
		
		// Reports how many bytes this message took, measured from offset to the final buffer
		// position.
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

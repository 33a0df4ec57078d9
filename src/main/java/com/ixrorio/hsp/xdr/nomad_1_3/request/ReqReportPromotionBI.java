/*
 * Builds and parses a request carrying a header, a promotion ID, a member number and an option
 * type in the XDR Serializer format. Apart from the header, every payload field is an int or a
 * long, and GetMaxLength sums exactly the same terms as GetLength. Save() therefore allocates that
 * many bytes, and its trim step matters only if the Serializer writes fewer. Both Save overloads
 * and both Load overloads walk the fields in one order, preceded by the message ID unless the
 * sub-message flag is set.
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

public class ReqReportPromotionBI implements IMessage {
	
	
	/**
	 * Compared against the first int read in both Load overloads when the sub-message flag is
	 * clear.
	 */
	public static final int nMsgID = 88013226; 
	 
	public int GetID() { 
		return 88013226;
	}
	
	public String GetName() { 
		return "ReqReportPromotionBI";
	}
		
	/**
	 * Set through SetSubMessageFlag; the writer and the reader of one message must agree on it.
	 */
	private boolean bSubMessageFlag;
	

	public ReqHeader header = new ReqHeader();
	public int promotionId;
	public long memberNo;
	public int optionType;

	public ReqReportPromotionBI() {
		bSubMessageFlag = false;
	}

	public int GetLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) {
		nLength = nLength + Serializer.GetIntLength(nMsgID);
		}
		nLength = nLength + Serializer.GetMessageLength(header);
		nLength = nLength + Serializer.GetIntLength(promotionId);
		nLength = nLength + Serializer.GetLongLength(memberNo);
		nLength = nLength + Serializer.GetIntLength(optionType);
		return nLength;
	}
	
	/**
	 * Sums exactly the same terms as GetLength; Save() sizes its array from this result.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) {
		nLength = nLength + Serializer.GetIntLength(nMsgID);
		}
		nLength = nLength + Serializer.GetMessageLength(header);
		nLength = nLength + Serializer.GetIntLength(promotionId);
		nLength = nLength + Serializer.GetLongLength(memberNo);
		nLength = nLength + Serializer.GetIntLength(optionType);
		return nLength;
	}

	/**
	 * The DataOutputStream wrapper is never closed here, so the caller's stream stays open and
	 * remains the caller's to manage.
	 */
	public void Save(OutputStream Stream) throws java.io.IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if (!bSubMessageFlag) {
		    SaveStream.writeInt(nMsgID);
		}
		Serializer.SaveMessage(SaveStream,header);
		Serializer.SaveInt(SaveStream,promotionId);
		Serializer.SaveLong(SaveStream,memberNo);
		Serializer.SaveInt(SaveStream,optionType);
	}

	public byte[] Save() throws java.io.IOException, XDRException {
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if (!bSubMessageFlag) {
		    SaveStream.putInt(nMsgID);
		}
		Serializer.SaveMessage(SaveStream,header);
		Serializer.SaveInt(SaveStream,promotionId);
		Serializer.SaveLong(SaveStream,memberNo);
		Serializer.SaveInt(SaveStream,optionType);
		if ( SaveStream.position() != Stream.length )
		{
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		else
		    return Stream;
	}



	public void Load(InputStream Stream) throws java.io.IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(Stream);
		if (!bSubMessageFlag) {
			// DataInputStream.readInt throws EOFException if the stream ends before four bytes
			// arrive.
			int nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID) {
				throw new XDRException("ReqReportPromotionBI.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		promotionId = Serializer.LoadInt(LoadStream);
		memberNo = Serializer.LoadLong(LoadStream);
		optionType = Serializer.LoadInt(LoadStream);
	}

	public int Load(byte[] Stream, int offset) throws java.io.IOException, XDRException {
		// Negative offsets, and offsets at or past the array end, skip to the XDRException below.
		if ( (offset < Stream.length) && (offset >= 0) ) 
		{
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID) {
				throw new XDRException("ReqReportPromotionBI.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		promotionId = Serializer.LoadInt(LoadStream);
		memberNo = Serializer.LoadLong(LoadStream);
		optionType = Serializer.LoadInt(LoadStream);
		// For a standalone message, the count includes the 4-byte ID read by getInt as well as the
		// payload.
		return LoadStream.position() - offset;
		}
		throw new XDRException("ReqReportPromotionBI.Load() - Invalid value of offset");
	}

	public void SetSubMessageFlag ( boolean flag) { bSubMessageFlag = flag; }
	public boolean GetSubMessageFlag () { return bSubMessageFlag; }
}

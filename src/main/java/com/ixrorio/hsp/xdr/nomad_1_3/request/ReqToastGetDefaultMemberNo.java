/*
 * Serializes and deserializes a request made of an optional message identifier, a header message,
 * five strings and one int, with the int third after the header. Every length, save and load
 * method lists the fields in the same order, which is what keeps the encoding readable. The
 * byte-array Save sizes its buffer by GetMaxLength and then trims the result, and the byte-array
 * Load reports how many bytes it consumed. The identifier is written and checked only while the
 * sub-message flag is clear.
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

public class ReqToastGetDefaultMemberNo implements IMessage
{
	/**
	 * Leading value of the encoding when not used as a sub-message; Load throws if the bytes start
	 * with anything else.
	 */
	public final static int nMsgID = 26012090;
	/**
	 * Shared by all length, save and load methods; true omits the identifier from every one of
	 * them.
	 */
	private boolean bSubMessageFlag;
	public ReqHeader header = new ReqHeader();	
	public String serviceDomain;	
	public String oAuthProvider;	
	public int gameNo;	
	public String machineID;	
	public String mac;	
	public String udid;	
	
	
	public ReqToastGetDefaultMemberNo()
	{
		bSubMessageFlag = false;
	}
	
	public int GetID()
	{
		return nMsgID;
	}
	
	public String GetName()
	{
		return "ReqToastGetDefaultMemberNo";
	}
	
	/**
	 * Adds the header size, the current size of each string and the int, plus the identifier when
	 * it is included.
	 */
	public int GetLength() throws XDRException
	{
		int nLength = 0;
		
		if (bSubMessageFlag == false) {
			nLength += Serializer.GetIntLength(nMsgID);
		}
		
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetStringLength(serviceDomain, "");
		nLength += Serializer.GetStringLength(oAuthProvider, "");
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetStringLength(machineID, "");
		nLength += Serializer.GetStringLength(mac, "");
		nLength += Serializer.GetStringLength(udid, "");
		
		return nLength;
	}
	
	/**
	 * Same sum as GetLength, but with each string at its maximum size, giving the buffer size
	 * Save() allocates.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		
		if (bSubMessageFlag == false) {
			nLength += Serializer.GetIntLength(nMsgID);
		}
		
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetStringMaxLength(serviceDomain, "");
		nLength += Serializer.GetStringMaxLength(oAuthProvider, "");
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetStringMaxLength(machineID, "");
		nLength += Serializer.GetStringMaxLength(mac, "");
		nLength += Serializer.GetStringMaxLength(udid, "");
		
		return nLength;
	}
	
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		
		if (bSubMessageFlag == false) {
			SaveStream.writeInt(nMsgID);
		}
		
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveString(SaveStream, serviceDomain, "");
		Serializer.SaveString(SaveStream, oAuthProvider, "");
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveString(SaveStream, machineID, "");
		Serializer.SaveString(SaveStream, mac, "");
		Serializer.SaveString(SaveStream, udid, "");
	}
	
	public byte[] Save() throws IOException, XDRException
	{
		ByteBuffer SaveStream;
		// Allocated at the maximum size and cut down to the written length after the last field.
		byte[] Stream = new byte[GetMaxLength()];
		
		SaveStream = ByteBuffer.wrap(Stream);
		
		if (bSubMessageFlag == false) {
			SaveStream.putInt(nMsgID);
		}
		
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveString(SaveStream, serviceDomain, "");
		Serializer.SaveString(SaveStream, oAuthProvider, "");
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveString(SaveStream, machineID, "");
		Serializer.SaveString(SaveStream, mac, "");
		Serializer.SaveString(SaveStream, udid, "");
		
		// For example, a 100-byte buffer filled to position 60 returns a new 60-byte array; an
		// exact fit returns the buffer itself.
		if (SaveStream.position() != Stream.length) {
			byte[] result = new byte[SaveStream.position()];		
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());	
			return result;
		}
		
		return Stream;
	}
	
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);
		
		if (bSubMessageFlag == false) {
			int nTempMsgID;
			nTempMsgID = LoadStream.readInt();
			// The identifier is checked first, so a mismatch throws before any field here is
			// replaced.
			if (nMsgID != nTempMsgID) {
				throw new XDRException("ReqToastGetDefaultMemberNo.Load() - Invalid message identifier");
			}
		}
		
		Serializer.LoadMessage(LoadStream, header);
		serviceDomain = Serializer.LoadString(LoadStream, "");
		oAuthProvider = Serializer.LoadString(LoadStream, "");
		gameNo = Serializer.LoadInt(LoadStream);
		machineID = Serializer.LoadString(LoadStream, "");
		mac = Serializer.LoadString(LoadStream, "");
		udid = Serializer.LoadString(LoadStream, "");
	}
	
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		ByteBuffer LoadStream;
		
		// Valid offsets run from 0 to length minus 1; anything else, including any offset into an
		// empty array, throws.
		if (offset < 0 || offset >= Stream.length) {
			throw new XDRException("ReqToastGetDefaultMemberNo.Load() - Invalid value of offset");
		}
		
		LoadStream = ByteBuffer.wrap(Stream);
		
		LoadStream.position(offset);
		
		if (bSubMessageFlag == false) {
			int nTempMsgID;
			nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID) {
				throw new XDRException("ReqToastGetDefaultMemberNo.Load() - Invalid message identifier");
			}
		}
		
		Serializer.LoadMessage(LoadStream, header);
		serviceDomain = Serializer.LoadString(LoadStream, "");
		oAuthProvider = Serializer.LoadString(LoadStream, "");
		gameNo = Serializer.LoadInt(LoadStream);
		machineID = Serializer.LoadString(LoadStream, "");
		mac = Serializer.LoadString(LoadStream, "");
		udid = Serializer.LoadString(LoadStream, "");
		
		// Bytes consumed from the offset; for example, offset 4 and end position 54 give 50.
		return LoadStream.position() - offset;
	}
	
	/**
	 * Set this the same way for the save and for the later load of those bytes, or the fields will
	 * be read misaligned.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}
	
	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}
}

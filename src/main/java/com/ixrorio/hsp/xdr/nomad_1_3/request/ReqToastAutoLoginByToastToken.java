/*
 * Holds one request message and converts it to bytes and back in a fixed order. The order is an
 * optional message identifier, a header message, seven strings with an int after the second, and
 * then three nested messages. GetLength and GetMaxLength add up the sizes of that same sequence,
 * and the byte-array Save sizes its buffer from GetMaxLength before writing. Both Load overloads
 * check the identifier against nMsgID and then refill the fields in the same order. The
 * sub-message flag decides whether every one of these methods includes the identifier.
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

public class ReqToastAutoLoginByToastToken implements IMessage
{
	/**
	 * Written first when the sub-message flag is clear and compared on load, so changing it makes
	 * previously encoded bytes fail to load with an invalid-identifier error.
	 */
	public final static int nMsgID = 12818282;
	/**
	 * When true, the identifier is left out of the sizes, the writes and the reads, so the
	 * encoding starts directly with the header; the saving side and the loading side must use the
	 * same setting, or every later field is read from the wrong position.
	 */
	private boolean bSubMessageFlag;
	/**
	 * The nested messages are created here because Load fills these objects in place through
	 * LoadMessage, and the length and save methods measure and write them as they are.
	 */
	public ReqHeader header = new ReqHeader();	
	public String serviceDomain;	
	public String oAuthProvider;	
	public int gameNo;	
	public String clientID;	
	public String clientUUID;	
	public String token;	
	public String endpoint;	
	public String reserved;	
	public ToastLoginReqOAuthProfile oAuthProfile = new ToastLoginReqOAuthProfile();	
	public ToastLoginReqOAuthData oAuthData = new ToastLoginReqOAuthData();	
	public ToastLoginReqBiData biData = new ToastLoginReqBiData();	
	
	
	public ReqToastAutoLoginByToastToken()
	{
		bSubMessageFlag = false;
	}
	
	public int GetID()
	{
		return nMsgID;
	}
	
	public String GetName()
	{
		return "ReqToastAutoLoginByToastToken";
	}
	
	/**
	 * Sums the encoded size of the current values in the same field order that Save writes; a
	 * field added to the save and load methods must be added here as well.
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
		nLength += Serializer.GetStringLength(clientID, "");
		nLength += Serializer.GetStringLength(clientUUID, "");
		nLength += Serializer.GetStringLength(token, "");
		nLength += Serializer.GetStringLength(endpoint, "");
		nLength += Serializer.GetStringLength(reserved, "");
		nLength += Serializer.GetMessageLength(oAuthProfile);
		nLength += Serializer.GetMessageLength(oAuthData);
		nLength += Serializer.GetMessageLength(biData);
		
		return nLength;
	}
	
	/**
	 * Used by Save() to size its buffer: strings are counted with GetStringMaxLength instead of
	 * their current size, while the int and the nested messages are counted as in GetLength.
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
		nLength += Serializer.GetStringMaxLength(clientID, "");
		nLength += Serializer.GetStringMaxLength(clientUUID, "");
		nLength += Serializer.GetStringMaxLength(token, "");
		nLength += Serializer.GetStringMaxLength(endpoint, "");
		nLength += Serializer.GetStringMaxLength(reserved, "");
		nLength += Serializer.GetMessageLength(oAuthProfile);
		nLength += Serializer.GetMessageLength(oAuthData);
		nLength += Serializer.GetMessageLength(biData);
		
		return nLength;
	}
	
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		// DataOutputStream writes the int big-endian, the same order a freshly wrapped ByteBuffer
		// uses in Save(), so both save paths produce matching bytes.
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		
		if (bSubMessageFlag == false) {
			SaveStream.writeInt(nMsgID);
		}
		
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveString(SaveStream, serviceDomain, "");
		Serializer.SaveString(SaveStream, oAuthProvider, "");
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveString(SaveStream, clientID, "");
		Serializer.SaveString(SaveStream, clientUUID, "");
		Serializer.SaveString(SaveStream, token, "");
		Serializer.SaveString(SaveStream, endpoint, "");
		Serializer.SaveString(SaveStream, reserved, "");
		Serializer.SaveMessage(SaveStream, oAuthProfile);
		Serializer.SaveMessage(SaveStream, oAuthData);
		Serializer.SaveMessage(SaveStream, biData);
	}
	
	public byte[] Save() throws IOException, XDRException
	{
		ByteBuffer SaveStream;
		byte[] Stream = new byte[GetMaxLength()];
		
		SaveStream = ByteBuffer.wrap(Stream);
		
		if (bSubMessageFlag == false) {
			SaveStream.putInt(nMsgID);
		}
		
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveString(SaveStream, serviceDomain, "");
		Serializer.SaveString(SaveStream, oAuthProvider, "");
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveString(SaveStream, clientID, "");
		Serializer.SaveString(SaveStream, clientUUID, "");
		Serializer.SaveString(SaveStream, token, "");
		Serializer.SaveString(SaveStream, endpoint, "");
		Serializer.SaveString(SaveStream, reserved, "");
		Serializer.SaveMessage(SaveStream, oAuthProfile);
		Serializer.SaveMessage(SaveStream, oAuthData);
		Serializer.SaveMessage(SaveStream, biData);
		
		// A buffer sized by the maximum is usually larger than what was written, so only the
		// written prefix is returned; for example, a 200-byte buffer with position 150 yields a
		// 150-byte copy, and an exact fit returns the buffer itself without copying.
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
			// The check runs before any field is assigned, so bytes of another message type leave
			// this object unchanged.
			if (nMsgID != nTempMsgID) {
				throw new XDRException("ReqToastAutoLoginByToastToken.Load() - Invalid message identifier");
			}
		}
		
		Serializer.LoadMessage(LoadStream, header);
		serviceDomain = Serializer.LoadString(LoadStream, "");
		oAuthProvider = Serializer.LoadString(LoadStream, "");
		gameNo = Serializer.LoadInt(LoadStream);
		clientID = Serializer.LoadString(LoadStream, "");
		clientUUID = Serializer.LoadString(LoadStream, "");
		token = Serializer.LoadString(LoadStream, "");
		endpoint = Serializer.LoadString(LoadStream, "");
		reserved = Serializer.LoadString(LoadStream, "");
		Serializer.LoadMessage(LoadStream, oAuthProfile);
		Serializer.LoadMessage(LoadStream, oAuthData);
		Serializer.LoadMessage(LoadStream, biData);
	}
	
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		ByteBuffer LoadStream;
		
		// Accepts only offsets from 0 to length minus 1, so an empty array always throws here.
		if (offset < 0 || offset >= Stream.length) {
			throw new XDRException("ReqToastAutoLoginByToastToken.Load() - Invalid value of offset");
		}
		
		LoadStream = ByteBuffer.wrap(Stream);
		
		LoadStream.position(offset);
		
		if (bSubMessageFlag == false) {
			int nTempMsgID;
			nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID) {
				throw new XDRException("ReqToastAutoLoginByToastToken.Load() - Invalid message identifier");
			}
		}
		
		Serializer.LoadMessage(LoadStream, header);
		serviceDomain = Serializer.LoadString(LoadStream, "");
		oAuthProvider = Serializer.LoadString(LoadStream, "");
		gameNo = Serializer.LoadInt(LoadStream);
		clientID = Serializer.LoadString(LoadStream, "");
		clientUUID = Serializer.LoadString(LoadStream, "");
		token = Serializer.LoadString(LoadStream, "");
		endpoint = Serializer.LoadString(LoadStream, "");
		reserved = Serializer.LoadString(LoadStream, "");
		Serializer.LoadMessage(LoadStream, oAuthProfile);
		Serializer.LoadMessage(LoadStream, oAuthData);
		Serializer.LoadMessage(LoadStream, biData);
		
		// Returns the number of bytes consumed rather than the end position; for example, offset
		// 16 with a final position of 96 gives 80, which a caller can add to offset to reach the
		// next message in the array.
		return LoadStream.position() - offset;
	}
	
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}
	
	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}
}

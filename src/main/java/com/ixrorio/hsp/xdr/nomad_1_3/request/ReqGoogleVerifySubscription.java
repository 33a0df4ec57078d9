/*
 * Encodes a subscription-verify request to bytes and decodes it back. The request is a request
 * header, a transaction id, a game number and three strings. Save and both Load overloads handle
 * one fixed order: an optional message identifier, then header, txId, gameNo, packageName,
 * subscriptionId, token. Load fails when the identifier read differs from nMsgID. GetLength and
 * GetMaxLength sum the same sequence, and Save() uses GetMaxLength to size its buffer, so all five
 * methods must change together. Both sides must agree on the sub-message flag, since it removes
 * the identifier from every path.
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

public class ReqGoogleVerifySubscription implements IMessage {

	/**
	 * Checked against the first int read by both Load overloads; any other leading value aborts
	 * loading with XDRException.
	 */
	public final static int nMsgID = 62788890;

	/**
	 * True means no identifier is counted, written or expected before the header.
	 */
	private boolean bSubMessageFlag = false;
	
	public ReqHeader header = new ReqHeader();
	
	public long txId;
	public int gameNo;
	public String packageName;
	public String subscriptionId;
	public String token;

	
	public ReqGoogleVerifySubscription() {
		
		
	}
	
	public int GetID() {
		return nMsgID;
	}
	
	public String GetName() {
		return "ReqGoogleVerifySubscription";
	}
	
	/**
	 * Adds up field sizes in the same order Save writes them.
	 */
	public int GetLength() throws XDRException {

		int nLength = 0;
		
		if( !bSubMessageFlag ) {
			nLength += Serializer.GetIntLength(nMsgID);
		}

		nLength += Serializer.GetMessageLength(header);			
		nLength += Serializer.GetLongLength(txId);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetStringLength(packageName, "");
		nLength += Serializer.GetStringLength(subscriptionId, "");
		nLength += Serializer.GetStringLength(token, "");

		return nLength;
	}

	/**
	 * Uses Serializer's maximum string sizes; the result is the buffer size in Save(), so it must
	 * cover every byte Save() writes.
	 */
	public int GetMaxLength() throws XDRException {

		int nLength = 0;
		
		if( !bSubMessageFlag ) {
			nLength += Serializer.GetIntLength(nMsgID);
		}

		nLength += Serializer.GetMessageLength(header);			
		nLength += Serializer.GetLongLength(txId);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetStringMaxLength(packageName, "");
		nLength += Serializer.GetStringMaxLength(subscriptionId, "");
		nLength += Serializer.GetStringMaxLength(token, "");

		return nLength;
	}

	
	public void Save(OutputStream Stream) throws IOException, XDRException {

		// Not closed here, so ownership of the stream stays with the caller.
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		
		if( !bSubMessageFlag ) {
			SaveStream.writeInt(nMsgID);
		}

        Serializer.SaveMessage(SaveStream, header);			
		Serializer.SaveLong(SaveStream, txId);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveString(SaveStream, packageName, "");
		Serializer.SaveString(SaveStream, subscriptionId, "");
		Serializer.SaveString(SaveStream, token, "");
	}
	
	/**
	 * Trims the oversized buffer to the bytes actually written: with a 120-byte maximum and 90
	 * bytes written, a 90-byte copy comes back.
	 */
	public byte[] Save() throws IOException, XDRException {

		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		
		if( !bSubMessageFlag ) {
			SaveStream.putInt(nMsgID);
		}

        Serializer.SaveMessage(SaveStream, header);			
		Serializer.SaveLong(SaveStream, txId);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveString(SaveStream, packageName, "");
		Serializer.SaveString(SaveStream, subscriptionId, "");
		Serializer.SaveString(SaveStream, token, "");

		if( SaveStream.position() != Stream.length ) {
			
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		
		return Stream;
	}
	
	/**
	 * header is filled through its existing instance; the other fields are assigned in place.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException {
		
		DataInputStream LoadStream = new DataInputStream(Stream);

		if( !bSubMessageFlag ) {
			int nTempMsgID = LoadStream.readInt();

			if( nMsgID != nTempMsgID ) {
				throw new XDRException("ReqGoogleVerifySubscription.Load() - Invalid message identifier");
			}
		}

        Serializer.LoadMessage(LoadStream, header);			
		txId = Serializer.LoadLong(LoadStream);
		gameNo = Serializer.LoadInt(LoadStream);
		packageName = Serializer.LoadString(LoadStream, "");
		subscriptionId = Serializer.LoadString(LoadStream, "");
		token = Serializer.LoadString(LoadStream, "");

	}

	/**
	 * Returns the bytes consumed from offset, e.g. offset 10 ending at position 58 yields 48; an
	 * offset outside 0 up to length minus one throws XDRException.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException {

		if( offset >= Stream.length || offset < 0 ) {
			throw new XDRException("ReqGoogleVerifySubscription.Load() - Invalid value of offset");
		}

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);
        
		if( !bSubMessageFlag ) {
			// Reads big-endian, matching DataOutputStream in Save(OutputStream); too few bytes
			// throw BufferUnderflowException.
			int nTempMsgID = LoadStream.getInt();
			if( nMsgID != nTempMsgID ) {
				throw new XDRException("ReqGoogleVerifySubscription.Load() - Invalid message identifier");
			}
		}

        Serializer.LoadMessage(LoadStream, header);			
		txId = Serializer.LoadLong(LoadStream);
		gameNo = Serializer.LoadInt(LoadStream);
		packageName = Serializer.LoadString(LoadStream, "");
		subscriptionId = Serializer.LoadString(LoadStream, "");
		token = Serializer.LoadString(LoadStream, "");

		return LoadStream.position() - offset;
	}
	
	public void SetSubMessageFlag( boolean bSubMessageFlag ) {
		this.bSubMessageFlag = bSubMessageFlag;
	}
	
	public boolean GetSubMessageFlag() {
		return this.bSubMessageFlag;
	}
	
}

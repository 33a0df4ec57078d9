/*
 * Encodes and decodes a request carrying a request header and three strings: an old and a new
 * device token and a device ID. A top-level message starts with its fixed ID as a 4-byte int
 * unless the sub-message flag is set, and loading checks that ID before reading the fields. Length
 * calculation, both Save forms and both Load forms handle the fields in the same fixed order, and
 * that order is all that ties the bytes to the fields.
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

public class ReqUpdatePushDeviceToken implements IMessage
{
	/**
	 * Identifier prefixed to a top-level message; Load throws XDRException when the leading int
	 * differs.
	 */
	public  static final int nMsgID = 108864218;
	private boolean          bSubMessageFlag;

	public ReqHeader            header = new ReqHeader();
	public String               oldDeviceToken;
	public String               newDeviceToken;
	public String               deviceId;

	public  ReqUpdatePushDeviceToken() { bSubMessageFlag = false; }
	public  int     GetID() { return ReqUpdatePushDeviceToken.nMsgID; }
	public  String  GetName() { return "ReqUpdatePushDeviceToken"; }
	public  int     GetLength() throws XDRException
	{
		int nLength = 0;

        if (!this.bSubMessageFlag) nLength += Serializer.GetIntLength(ReqUpdatePushDeviceToken.nMsgID);
		nLength += Serializer.GetMessageLength( this.header );
		nLength += Serializer.GetStringLength( this.oldDeviceToken, "" );
		nLength += Serializer.GetStringLength( this.newDeviceToken, "" );
		nLength += Serializer.GetStringLength( this.deviceId, "" );

		return nLength;
	}
	/**
	 * Upper bound used by Save() to allocate its array; it differs from GetLength only in using
	 * maximum string lengths.
	 */
	public  int     GetMaxLength() throws XDRException
	{
		int nLength = 0;

        if (!this.bSubMessageFlag) nLength += Serializer.GetIntLength(ReqUpdatePushDeviceToken.nMsgID);
		nLength += Serializer.GetMessageLength( this.header );
		nLength += Serializer.GetStringMaxLength( this.oldDeviceToken, "" );
		nLength += Serializer.GetStringMaxLength( this.newDeviceToken, "" );
		nLength += Serializer.GetStringMaxLength( this.deviceId, "" );

		return nLength;
	}
	public  void    Save( OutputStream Stream ) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

        if (!this.bSubMessageFlag) SaveStream.writeInt(ReqUpdatePushDeviceToken.nMsgID);
		Serializer.SaveMessage( SaveStream, this.header );
		Serializer.SaveString( SaveStream, this.oldDeviceToken, "" );
		Serializer.SaveString( SaveStream, this.newDeviceToken, "" );
		Serializer.SaveString( SaveStream, this.deviceId, "" );
	}
	/**
	 * Fills an array of GetMaxLength bytes, then returns a copy cut to the written length unless
	 * the bound was met exactly.
	 */
	public  byte[]  Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream =  ByteBuffer.wrap(Stream);

        if (!this.bSubMessageFlag) SaveStream.putInt(ReqUpdatePushDeviceToken.nMsgID);
		Serializer.SaveMessage( SaveStream, this.header );
		Serializer.SaveString( SaveStream, this.oldDeviceToken, "" );
		Serializer.SaveString( SaveStream, this.newDeviceToken, "" );
		Serializer.SaveString( SaveStream, this.deviceId, "" );

		if( SaveStream.position() == Stream.length )
			return Stream;
		else {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy( Stream, 0, result, 0, SaveStream.position());
			return result;
		}
	}
	public  void    Load( InputStream Stream ) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);
		// With the sub-message flag set no ID is read, so the stream must start directly at the
		// header.
		if (!this.bSubMessageFlag ) {
			int nTempMsgID = LoadStream.readInt();
			if( ReqUpdatePushDeviceToken.nMsgID != nTempMsgID ) throw new XDRException("ReqUpdatePushDeviceToken.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage( LoadStream, this.header );
		this.oldDeviceToken = Serializer.LoadString( LoadStream, "" );
		this.newDeviceToken = Serializer.LoadString( LoadStream, "" );
		this.deviceId = Serializer.LoadString( LoadStream, "" );
	}
	/**
	 * Returns the number of bytes consumed from offset; the offset must be at least 0 and less
	 * than the array length, or XDRException is thrown.
	 */
	public  int     Load( byte[] Stream, int offset ) throws IOException, XDRException
	{
		if( offset < Stream.length && offset >= 0 ) {
			ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
			LoadStream.position( offset );
			if (!this.bSubMessageFlag ) {
				int nTempMsgID = LoadStream.getInt();
				if( ReqUpdatePushDeviceToken.nMsgID != nTempMsgID ) throw new XDRException("ReqUpdatePushDeviceToken.Load() - Invalid message identifier");
			}
	
			Serializer.LoadMessage( LoadStream, this.header );
			this.oldDeviceToken = Serializer.LoadString( LoadStream, "" );
			this.newDeviceToken = Serializer.LoadString( LoadStream, "" );
			this.deviceId = Serializer.LoadString( LoadStream, "" );

			return LoadStream.position() - offset;
		} else
			throw new XDRException("ReqUpdatePushDeviceToken.Load() - Invalid value of offset");
	}

	public void  SetSubMessageFlag( boolean bSubMessageFlag ) { this.bSubMessageFlag = bSubMessageFlag; }
	public boolean  GetSubMessageFlag() { return this.bSubMessageFlag; }
}

/*
 * Holds a reply pairing one member number with an OAuth id and provider, encoded after the header
 * in the order memberNo, oauthId, oauthProvider. All six size, save and load methods walk this
 * same sequence behind the optional message ID, so adding or reordering a field means changing all
 * of them together.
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

public class AnsGetOAuthIdByMemberNo implements IMessage {

	/**
	 * Compared against the first int read by both Load overloads; the ID of a different reply type
	 * causes an XDRException.
	 */
	public static final int nMsgID = 134767994;
	private boolean bSubMessageFlag = false;

	public AnsHeader header = new AnsHeader();
	/**
	 * This is a primitive, so it is always written, and it is written as zero when never assigned.
	 */
	public long memberNo;
	public String oauthId;
	public String oauthProvider;

	public AnsGetOAuthIdByMemberNo() {
	}
	@Override
	public int GetID() { 
		return nMsgID; 
	}
	@Override
	public String GetName() { 
		return "AnsGetOAuthIdByMemberNo"; 
	}
	@Override
	public int GetLength() throws XDRException {
		int nLength = 0;
		if( bSubMessageFlag == false ) {
			nLength += Serializer.GetIntLength( (int)nMsgID );
		}
		nLength += Serializer.GetMessageLength( header );
		nLength += Serializer.GetLongLength( memberNo );
		nLength += Serializer.GetStringLength( oauthId, "" );
		nLength += Serializer.GetStringLength( oauthProvider, "" );
		return nLength;
	}
	/**
	 * Only the two string terms differ from GetLength; the header and the long contribute the same
	 * size in both.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if( bSubMessageFlag == false ) {
			nLength += Serializer.GetIntLength( (int)nMsgID );
		}
		nLength += Serializer.GetMessageLength( header );
		nLength += Serializer.GetLongLength( memberNo );
		nLength += Serializer.GetStringMaxLength( oauthId, "" );
		nLength += Serializer.GetStringMaxLength( oauthProvider, "" );
		return nLength;
	}
	@Override
	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if( bSubMessageFlag == false ) {
			SaveStream.writeInt( (int)nMsgID );
		}
	
		Serializer.SaveMessage( SaveStream, header );
		Serializer.SaveLong( SaveStream, memberNo );
		Serializer.SaveString( SaveStream, oauthId, "" );
		Serializer.SaveString( SaveStream, oauthProvider, "" );
	}
	@Override
	public byte[] Save() throws IOException, XDRException {
		// The buffer is sized by GetMaxLength and then trimmed below to the written position.
		byte[] Stream = new byte[ GetMaxLength() ];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if( bSubMessageFlag == false ) {
			SaveStream.putInt( (int)nMsgID );
		}
	
		Serializer.SaveMessage( SaveStream, header );
		Serializer.SaveLong( SaveStream, memberNo );
		Serializer.SaveString( SaveStream, oauthId, "" );
		Serializer.SaveString( SaveStream, oauthProvider, "" );
		if( SaveStream.position() != Stream.length ) {
			byte[] result = new byte[ SaveStream.position() ];
			System.arraycopy( Stream, 0, result, 0, SaveStream.position() );
			return result;
		}
		else {
			return Stream; 
		}
	}
	@Override
	public void Load(InputStream Stream) throws IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(Stream);
		if( bSubMessageFlag == false ) {
			// Reading the ID consumes four bytes from the stream even when the check then throws,
			// so the stream cannot be re-read from the same point.
			int nTempMsgID = LoadStream.readInt();
			if( nMsgID != nTempMsgID ) {
				throw new XDRException( "AnsGetOAuthIdByMemberNo.Load() - Invalid message identifier" );
			}
		}
	
		Serializer.LoadMessage( LoadStream, header);
		memberNo = Serializer.LoadLong( LoadStream );
		oauthId = Serializer.LoadString( LoadStream, "" );
		oauthProvider = Serializer.LoadString( LoadStream, "" );
	}
	@Override
	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
		// Rejects a start outside the array before wrapping it. An offset near the end can still
		// pass here, and then ByteBuffer.getInt throws BufferUnderflowException if fewer than four
		// bytes remain.
		if( offset >= Stream.length || 0 > offset ) {
			throw new XDRException( "AnsGetOAuthIdByMemberNo.Load() - Invalid value of offset" );
		}
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position( offset );
		if( bSubMessageFlag == false ) {
			int nTempMsgID = LoadStream.getInt();
			if( nMsgID != nTempMsgID ) {
				throw new XDRException( "AnsGetOAuthIdByMemberNo.Load() - Invalid message identifier" );
			}
		}
	
		Serializer.LoadMessage( LoadStream, header);
		memberNo = Serializer.LoadLong( LoadStream );
		oauthId = Serializer.LoadString( LoadStream, "" );
		oauthProvider = Serializer.LoadString( LoadStream, "" );
		// The count covers the ID when present, the header, and all three fields.
		return LoadStream.position() - offset;
	}
	@Override
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	} 
	@Override
	public boolean GetSubMessageFlag() {
		return bSubMessageFlag; 
	}
}

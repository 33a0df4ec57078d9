/*
 * Encodes and decodes one request message holding a request header, login common data, a session
 * string, a string-to-string map, a member number and two more strings. Unless the sub-message
 * flag is set, each encoded form begins with the fixed message ID as a 4-byte int, and both Load
 * methods reject input whose leading int differs. GetLength and GetMaxLength walk the fields in
 * the same order as Save and Load. Save() sizes its buffer from GetMaxLength and then trims it to
 * the bytes actually written. The stream and byte-array forms of Save and Load must stay in step
 * field by field, because the bytes carry no field tags.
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
import java.util.HashMap;
import java.util.Vector;

public class ReqUpdateLoginStatus implements IMessage
{
	/**
	 * Fixed identifier written before the fields of a top-level message and compared on load;
	 * changing it means bytes saved with the previous value no longer load.
	 */
	public  static final int nMsgID = 149977946;
	/**
	 * When true, the ID prefix is omitted on save and not read on load; it is false after
	 * construction and changed only through SetSubMessageFlag.
	 */
	private boolean          bSubMessageFlag;

	public ReqHeader            header = new ReqHeader();
	public LoginReqCommonData   commonData = new LoginReqCommonData();
	public String               sessionAuthData;
	/**
	 * Raw map whose keys and values must all be String; any other type makes length calculation
	 * and Save throw XDRException, and Load fills it only with String pairs.
	 */
	public HashMap              extraData = new HashMap();
	public long                 memberNo;
	public String               endpoint;
	public String               extraDataInfo;

	public  ReqUpdateLoginStatus() { bSubMessageFlag = false; }
	public  int     GetID() { return ReqUpdateLoginStatus.nMsgID; }
	public  String  GetName() { return "ReqUpdateLoginStatus"; }
	public  int     GetLength() throws XDRException
	{
		int nLength = 0;

        // The ID is counted only for a top-level message, mirroring the writeInt in Save.
        if (!this.bSubMessageFlag) nLength += Serializer.GetIntLength(ReqUpdateLoginStatus.nMsgID);
		nLength += Serializer.GetMessageLength( this.header );
		nLength += Serializer.GetMessageLength( this.commonData );
		nLength += Serializer.GetStringLength( this.sessionAuthData, "" );

		//처리용 Vector  생성
		java.util.Vector vecKeys_extraData = new Vector(this.extraData.keySet());

		// 4 bytes for the pair count that Save writes with SaveInt, counted even when the map is
		// empty.
		nLength += 4;	// Element Length
		// Each pair adds the encoded length of its key and then its value, and each type check
		// runs before that length is taken, so a non-String entry fails before it is measured.
		for( int i = 0 ; i < vecKeys_extraData.size() ; ++i ) {
			Object objKey   = vecKeys_extraData.elementAt(i);
			Object objValue = this.extraData.get( objKey );

			if( !(objKey instanceof String)   ) throw new XDRException("ReqUpdateLoginStatus.GetLength() - Invalid key type. Key must be String.");
			nLength += Serializer.GetStringLength( (String)objKey,   "" );

			if( !(objValue instanceof String) ) throw new XDRException("ReqUpdateLoginStatus.GetLength() - Invalid value type. Value must be String.");
			nLength += Serializer.GetStringLength( (String)objValue, "" );
		}

		nLength += Serializer.GetLongLength( this.memberNo );
		nLength += Serializer.GetStringLength( this.endpoint, "" );
		nLength += Serializer.GetStringLength( this.extraDataInfo, "" );

		return nLength;
	}
	/**
	 * Same walk as GetLength, but strings use their maximum encoded length, giving the upper bound
	 * that Save() uses to allocate its buffer; nested messages contribute the same length as in
	 * GetLength.
	 */
	public  int     GetMaxLength() throws XDRException
	{
		int nLength = 0;

        if (!this.bSubMessageFlag) nLength += Serializer.GetIntLength(ReqUpdateLoginStatus.nMsgID);
		nLength += Serializer.GetMessageLength( this.header );
		nLength += Serializer.GetMessageLength( this.commonData );
		nLength += Serializer.GetStringMaxLength( this.sessionAuthData, "" );

		//처리용 Vector  생성
		java.util.Vector vecKeys_extraData = new Vector(this.extraData.keySet());

		nLength += 4;	// Element Length
		for( int i = 0 ; i < vecKeys_extraData.size() ; ++i ) {
			Object objKey   = vecKeys_extraData.elementAt(i);
			Object objValue = this.extraData.get( objKey );

			if( !(objKey instanceof String)   ) throw new XDRException("ReqUpdateLoginStatus.GetLength() - Invalid key type. Key must be String.");
			nLength += Serializer.GetStringMaxLength( (String)objKey,   "" );

			if( !(objValue instanceof String) ) throw new XDRException("ReqUpdateLoginStatus.GetLength() - Invalid value type. Value must be String.");
			nLength += Serializer.GetStringMaxLength( (String)objValue, "" );
		}

		nLength += Serializer.GetLongLength( this.memberNo );
		nLength += Serializer.GetStringMaxLength( this.endpoint, "" );
		nLength += Serializer.GetStringMaxLength( this.extraDataInfo, "" );

		return nLength;
	}
	/**
	 * Writes straight through to the caller's stream, so an XDRException for a non-String map
	 * entry leaves the fields before it already written.
	 */
	public  void    Save( OutputStream Stream ) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

        if (!this.bSubMessageFlag) SaveStream.writeInt(ReqUpdateLoginStatus.nMsgID);
		Serializer.SaveMessage( SaveStream, this.header );
		Serializer.SaveMessage( SaveStream, this.commonData );
		Serializer.SaveString( SaveStream, this.sessionAuthData, "" );

		//처리용 Vector  생성
		java.util.Vector vecKeys_extraData = new Vector( this.extraData.keySet() );

		// The count precedes the pairs, and the pairs follow the key set's iteration order; Load
		// does not depend on that order because it rebuilds a map.
		Serializer.SaveInt( SaveStream, vecKeys_extraData.size() );
		for( int i = 0 ; i < vecKeys_extraData.size() ; ++i ) {
			Object objKey   = vecKeys_extraData.elementAt(i);
			Object objValue = this.extraData.get( objKey );

			if( !(objKey instanceof String)   ) throw new XDRException("ReqUpdateLoginStatus.Save() - Invalid key type. Key must be String.");
			Serializer.SaveString( SaveStream, (String)objKey,   "" );

			if( !(objValue instanceof String) ) throw new XDRException("ReqUpdateLoginStatus.Save() - Invalid value type. Value must be String.");
			Serializer.SaveString( SaveStream, (String)objValue, "" );
		}

		Serializer.SaveLong( SaveStream, this.memberNo );
		Serializer.SaveString( SaveStream, this.endpoint, "" );
		Serializer.SaveString( SaveStream, this.extraDataInfo, "" );
	}
	/**
	 * Writes into an array sized by GetMaxLength, then returns it unchanged when it is filled
	 * exactly, or a trimmed copy otherwise; e.g. a 120-byte bound with 96 bytes written yields a
	 * new 96-byte array.
	 */
	public  byte[]  Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream =  ByteBuffer.wrap(Stream);

        // ByteBuffer.wrap defaults to big-endian, the same byte order as
        // DataOutputStream.writeInt, so both Save forms produce the same ID bytes.
        if (!this.bSubMessageFlag) SaveStream.putInt(ReqUpdateLoginStatus.nMsgID);
		Serializer.SaveMessage( SaveStream, this.header );
		Serializer.SaveMessage( SaveStream, this.commonData );
		Serializer.SaveString( SaveStream, this.sessionAuthData, "" );

		//처리용 Vector  생성
		java.util.Vector vecKeys_extraData = new Vector( this.extraData.keySet() );

		Serializer.SaveInt( SaveStream, vecKeys_extraData.size() );
		for( int i = 0 ; i < vecKeys_extraData.size() ; ++i ) {
			Object objKey   = vecKeys_extraData.elementAt(i);
			Object objValue = this.extraData.get( objKey );

			if( !(objKey instanceof String)   ) throw new XDRException("ReqUpdateLoginStatus.Save() - Invalid key type. Key must be String.");
			Serializer.SaveString( SaveStream, (String)objKey,   "" );

			if( !(objValue instanceof String) ) throw new XDRException("ReqUpdateLoginStatus.Save() - Invalid value type. Value must be String.");
			Serializer.SaveString( SaveStream, (String)objValue, "" );
		}

		Serializer.SaveLong( SaveStream, this.memberNo );
		Serializer.SaveString( SaveStream, this.endpoint, "" );
		Serializer.SaveString( SaveStream, this.extraDataInfo, "" );

		if( SaveStream.position() == Stream.length )
			return Stream;
		else {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy( Stream, 0, result, 0, SaveStream.position());
			return result;
		}
	}
	/**
	 * Reads fields in exactly the order Save writes them; the header and common data objects are
	 * filled in place rather than replaced.
	 */
	public  void    Load( InputStream Stream ) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);
		if (!this.bSubMessageFlag ) {
			int nTempMsgID = LoadStream.readInt();
			if( ReqUpdateLoginStatus.nMsgID != nTempMsgID ) throw new XDRException("ReqUpdateLoginStatus.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage( LoadStream, this.header );
		Serializer.LoadMessage( LoadStream, this.commonData );
		this.sessionAuthData = Serializer.LoadString( LoadStream, "" );

		// Clearing first makes the map hold only the pairs from this input; a repeated key keeps
		// its last value, and a count of zero or less leaves the map empty.
		this.extraData.clear();

		int extraData_ItemCount = Serializer.LoadInt( LoadStream );
		for( int i = 0 ; i < extraData_ItemCount ; ++i ) {
			String KeyItem   = Serializer.LoadString( LoadStream, "" );
			String ValueItem = Serializer.LoadString( LoadStream, "" );
			this.extraData.put( KeyItem, ValueItem );
		}

		this.memberNo = Serializer.LoadLong( LoadStream );
		this.endpoint = Serializer.LoadString( LoadStream, "" );
		this.extraDataInfo = Serializer.LoadString( LoadStream, "" );
	}
	/**
	 * Decodes starting at offset and returns the bytes consumed, position minus offset; e.g.
	 * offset 10 ending at position 58 returns 48.
	 */
	public  int     Load( byte[] Stream, int offset ) throws IOException, XDRException
	{
		// Only offsets inside the array pass, so an empty array always throws; an offset with
		// fewer than 4 bytes left passes this check, but getInt then throws
		// BufferUnderflowException when the ID is expected.
		if( offset < Stream.length && offset >= 0 ) {
			ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
			LoadStream.position( offset );
			if (!this.bSubMessageFlag ) {
				int nTempMsgID = LoadStream.getInt();
				if( ReqUpdateLoginStatus.nMsgID != nTempMsgID ) throw new XDRException("ReqUpdateLoginStatus.Load() - Invalid message identifier");
			}
	
			Serializer.LoadMessage( LoadStream, this.header );
			Serializer.LoadMessage( LoadStream, this.commonData );
			this.sessionAuthData = Serializer.LoadString( LoadStream, "" );

			extraData.clear();

			int extraData_ItemCount = Serializer.LoadInt( LoadStream );
			for( int i = 0 ; i < extraData_ItemCount ; ++i ) {
				String KeyItem   = Serializer.LoadString( LoadStream, "" );
				String ValueItem = Serializer.LoadString( LoadStream, "" );
				this.extraData.put( KeyItem, ValueItem );
			}

			this.memberNo = Serializer.LoadLong( LoadStream );
			this.endpoint = Serializer.LoadString( LoadStream, "" );
			this.extraDataInfo = Serializer.LoadString( LoadStream, "" );

			return LoadStream.position() - offset;
		} else
			throw new XDRException("ReqUpdateLoginStatus.Load() - Invalid value of offset");
	}

	public void  SetSubMessageFlag( boolean bSubMessageFlag ) { this.bSubMessageFlag = bSubMessageFlag; }
	public boolean  GetSubMessageFlag() { return this.bSubMessageFlag; }
}

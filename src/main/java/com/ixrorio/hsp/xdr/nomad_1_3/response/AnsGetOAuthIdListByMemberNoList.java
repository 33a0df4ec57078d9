/*
 * Carries a reply with a list of member numbers and a map from member number to OAuth id, each
 * encoded as a four-byte count followed by its entries. The size methods, both Save overloads and
 * both Load overloads handle the list and then the map, in that order, after the header. Every
 * element, key and value is type-checked at run time because the raw collections accept any
 * object. A wrong type or a null throws XDRException partway through, after earlier fields may
 * already have gone to an output stream.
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
import java.util.HashMap;
import java.util.Vector;

public class AnsGetOAuthIdListByMemberNoList implements IMessage {

	public static final int nMsgID = 268027850;
	private boolean bSubMessageFlag = false;

	public AnsHeader header = new AnsHeader();
	/**
	 * Raw Vector that must hold only Long; any other element, including null, makes sizing and
	 * saving throw.
	 */
	public Vector memberNoList;
	/**
	 * Raw HashMap that must map Long keys to String values; a null key or null value fails the
	 * instanceof checks and throws.
	 */
	public HashMap oauthIdMap;

	public AnsGetOAuthIdListByMemberNoList() {
		// Both collections start empty, so a fresh instance encodes two zero counts after the
		// header.
		memberNoList = new Vector();
		oauthIdMap = new HashMap();
	}
	public int GetID() { 
		return nMsgID; 
	}
	public String GetName() { 
		return "AnsGetOAuthIdListByMemberNoList"; 
	}
	public int GetLength() throws XDRException {
		int nLength = 0;
		if( bSubMessageFlag == false ) {
			nLength += Serializer.GetIntLength( (int)nMsgID );
		}
		nLength += Serializer.GetMessageLength( header );
		// Adds four bytes for the element count that Save writes with SaveInt; for example, two
		// member numbers add 4 plus twice GetLongLength.
		nLength += (int)4;
		for( int i = 0; i < memberNoList.size(); i++ ) {
			Object obj = memberNoList.elementAt( i );
			if( obj instanceof Long ) {
				nLength += Serializer.GetLongLength( ((Long) obj).longValue() );
			}
			else {
				throw new XDRException( "AnsGetOAuthIdListByMemberNoList.GetLength() - Invalid element type. Element type must be Long." );
			}
		}
		nLength += (int)4;
		// Copies the keys into a Vector so they can be walked by index, then looks up each value
		// in the map by its key.
		Vector vecKeys_oauthIdMap = new Vector( oauthIdMap.keySet() );
		for( int i = 0; i < vecKeys_oauthIdMap.size(); i++ ) {
			Object objKey = vecKeys_oauthIdMap.elementAt( i );
			Object objValue = oauthIdMap.get( objKey );
			if( objKey instanceof Long ) {
				nLength += Serializer.GetLongLength( ((Long) objKey).longValue() );
			}
			else {
				throw new XDRException( "AnsGetOAuthIdListByMemberNoList.GetLength() - Invalid key type. Key must be Long." );
			}
			if( objValue instanceof String ) {
				nLength += Serializer.GetStringLength( (String) objValue, "" );
			}
			else {
				throw new XDRException( "AnsGetOAuthIdListByMemberNoList.GetLength() - Invalid value type. Value must be String." );
			}
		}
		return nLength;
	}
	/**
	 * Walks the same way as GetLength, but string values use their maximum size, giving the bound
	 * for the Save() buffer.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if( bSubMessageFlag == false ) {
			nLength += Serializer.GetIntLength( (int)nMsgID );
		}
		nLength += Serializer.GetMessageLength( header );
		nLength += (int)4;
		for( int i = 0; i < memberNoList.size(); i++ ) {
			Object obj = memberNoList.elementAt( i );
			if( obj instanceof Long ) {
				nLength += Serializer.GetLongLength( ((Long) obj).longValue() );
			}
			else {
				throw new XDRException( "AnsGetOAuthIdListByMemberNoList.GetLength() - Invalid element type. Element type must be Long." );
			}
		}
		nLength += (int)4;
		Vector vecKeys_oauthIdMap = new Vector( oauthIdMap.keySet() );
		for( int i = 0; i < vecKeys_oauthIdMap.size(); i++ ) {
			Object objKey = vecKeys_oauthIdMap.elementAt( i );
			Object objValue = oauthIdMap.get( objKey );
			if( objKey instanceof Long ) {
				nLength += Serializer.GetLongLength( ((Long) objKey).longValue() );
			}
			else {
				throw new XDRException( "AnsGetOAuthIdListByMemberNoList.GetLength() - Invalid key type. Key must be Long." );
			}
			if( objValue instanceof String ) {
				nLength += Serializer.GetStringMaxLength( (String) objValue, "" );
			}
			else {
				throw new XDRException( "AnsGetOAuthIdListByMemberNoList.GetLength() - Invalid value type. Value must be String." );
			}
		}
		return nLength;
	}
	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if( bSubMessageFlag == false ) {
			SaveStream.writeInt( (int)nMsgID );
		}
	
		Serializer.SaveMessage( SaveStream, header );
		// Writes the count before the elements so that Load knows how many longs to read.
		Serializer.SaveInt( SaveStream, memberNoList.size() );
		for( int i = 0; i < memberNoList.size(); i++ ) {
			Object obj = memberNoList.elementAt( i );
			if( obj instanceof Long ) {
				Serializer.SaveLong( SaveStream, ((Long) obj).longValue() );
			}
			else {
				throw new XDRException( "AnsGetOAuthIdListByMemberNoList.GetLength() - Invalid element type. Element type must be Long." );
			}
		}
		// The key snapshot supplies the count and also fixes the write order, which is the
		// HashMap's key-set iteration order, not insertion order.
		Vector vecKeys_oauthIdMap = new Vector( oauthIdMap.keySet() );
		Serializer.SaveInt( SaveStream, vecKeys_oauthIdMap.size() );
		for( int i = 0; i < vecKeys_oauthIdMap.size(); i++ ) {
			Object objKey = vecKeys_oauthIdMap.elementAt( i );
			Object objValue = oauthIdMap.get( objKey );
			if( objKey instanceof Long ) {
				Serializer.SaveLong( SaveStream, ((Long) objKey).longValue() );
			}
			else {
				throw new XDRException( "AnsGetOAuthIdListByMemberNoList.Save() - Invalid key type. Key must be Long." );
			}
			if( objValue instanceof String ) {
				Serializer.SaveString( SaveStream, (String) objValue, "" );
			}
			else {
				throw new XDRException( "AnsGetOAuthIdListByMemberNoList.Save() - Invalid value type. Value must be String." );
			}
		}
	}
	public byte[] Save() throws IOException, XDRException {
		// The list and map must not gain entries or longer strings between this sizing and the
		// writes below; otherwise the ByteBuffer puts run past the end of the buffer.
		byte[] Stream = new byte[ GetMaxLength() ];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if( bSubMessageFlag == false ) {
			SaveStream.putInt( (int)nMsgID );
		}
	
		Serializer.SaveMessage( SaveStream, header );
		Serializer.SaveInt( SaveStream, memberNoList.size() );
		for( int i = 0; i < memberNoList.size(); i++ ) {
			Object obj = memberNoList.elementAt( i );
			if( obj instanceof Long ) {
				Serializer.SaveLong( SaveStream, ((Long) obj).longValue() );
			}
			else {
				throw new XDRException( "AnsGetOAuthIdListByMemberNoList.GetLength() - Invalid element type. Element type must be Long." );
			}
		}
		Vector vecKeys_oauthIdMap = new Vector( oauthIdMap.keySet() );
		Serializer.SaveInt( SaveStream, vecKeys_oauthIdMap.size() );
		for( int i = 0; i < vecKeys_oauthIdMap.size(); i++ ) {
			Object objKey = vecKeys_oauthIdMap.elementAt( i );
			Object objValue = oauthIdMap.get( objKey );
			if( objKey instanceof Long ) {
				Serializer.SaveLong( SaveStream, ((Long) objKey).longValue() );
			}
			else {
				throw new XDRException( "AnsGetOAuthIdListByMemberNoList.Save() - Invalid key type. Key must be Long." );
			}
			if( objValue instanceof String ) {
				Serializer.SaveString( SaveStream, (String) objValue, "" );
			}
			else {
				throw new XDRException( "AnsGetOAuthIdListByMemberNoList.Save() - Invalid value type. Value must be String." );
			}
		}
		// Strings shorter than their maximum leave unused space, and this copy drops it.
		if( SaveStream.position() != Stream.length ) {
			byte[] result = new byte[ SaveStream.position() ];
			System.arraycopy( Stream, 0, result, 0, SaveStream.position() );
			return result;
		}
		else {
			return Stream; 
		}
	}
	public void Load(InputStream Stream) throws IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(Stream);
		if( bSubMessageFlag == false ) {
			int nTempMsgID = LoadStream.readInt();
			if( nMsgID != nTempMsgID ) {
				throw new XDRException( "AnsGetOAuthIdListByMemberNoList.Load() - Invalid message identifier" );
			}
		}
	
		Serializer.LoadMessage( LoadStream, header);
		// Clears the list after the ID and header are read, so a reused instance drops entries
		// from an earlier load, while an ID mismatch leaves the old contents in place.
		memberNoList.clear();
		// A zero or negative count skips the loop and leaves the list empty.
		int memberNoList_ItemCount = Serializer.LoadInt( LoadStream );
		for( int i = 0; i < memberNoList_ItemCount; i++ ) {
			Long Item = new Long( Serializer.LoadLong( LoadStream ) );
			memberNoList.addElement( Item );
		}
		oauthIdMap.clear();
		int oauthIdMap_ItemCount = Serializer.LoadInt( LoadStream );
		// Entries are added with put, so a key repeated in the input keeps the later value, and
		// the map ends with fewer entries than the count.
		for( int i = 0; i < oauthIdMap_ItemCount; i++ ) {
			Long KeyItem = new Long( Serializer.LoadLong( LoadStream ) );
			String ValueItem = Serializer.LoadString( LoadStream, "" );
			oauthIdMap.put( KeyItem, ValueItem );
		}
	}
	/**
	 * Reads the same layout as the stream Load, from a ByteBuffer positioned at offset, and
	 * returns the bytes consumed.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
		if( offset >= Stream.length || 0 > offset ) {
			throw new XDRException( "AnsGetOAuthIdListByMemberNoList.Load() - Invalid value of offset" );
		}
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position( offset );
		if( bSubMessageFlag == false ) {
			int nTempMsgID = LoadStream.getInt();
			if( nMsgID != nTempMsgID ) {
				throw new XDRException( "AnsGetOAuthIdListByMemberNoList.Load() - Invalid message identifier" );
			}
		}
	
		Serializer.LoadMessage( LoadStream, header);
		memberNoList.clear();
		int memberNoList_ItemCount = Serializer.LoadInt( LoadStream );
		for( int i = 0; i < memberNoList_ItemCount; i++ ) {
			Long Item = new Long( Serializer.LoadLong( LoadStream ) );
			memberNoList.addElement( Item );
		}
		oauthIdMap.clear();
		// The map count follows directly after the last list element, so the list must be read in
		// full first.
		int oauthIdMap_ItemCount = Serializer.LoadInt( LoadStream );
		for( int i = 0; i < oauthIdMap_ItemCount; i++ ) {
			Long KeyItem = new Long( Serializer.LoadLong( LoadStream ) );
			String ValueItem = Serializer.LoadString( LoadStream, "" );
			oauthIdMap.put( KeyItem, ValueItem );
		}
		// Covers the ID when present, the header, both counts and all entries; with both
		// collections empty, this is the ID, the header and the two counts.
		return LoadStream.position() - offset;
	}
	/**
	 * Must match between writer and reader, since it decides whether the four-byte ID leads the
	 * data.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	} 
	public boolean GetSubMessageFlag() {
		return bSubMessageFlag; 
	}
}

/*
 * Encodes and decodes a response made of a header, an ordered list of string IDs and a map from
 * strings to booleans. Each collection goes on the wire as a count followed by its items, and in
 * the map each key is followed directly by its value. The length methods, both Save methods and
 * both Load methods walk the fields in the same order. They reject any list element or map key
 * that is not a String and any map value that is not a Boolean, so a null entry also raises
 * XDRException. Load replaces the contents of the collections rather than appending to them.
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

public class AnsGetAchievedList implements IMessage 
{
	public static final int nMsgID = 15456538;

	public AnsHeader header = new AnsHeader();
	/**
	 * Raw Vector; the length and Save methods accept only String elements.
	 */
	public Vector achieveIdList = new Vector();
	/**
	 * Raw HashMap that must hold String keys and Boolean values. Entries are written in whatever
	 * order the key set iterates, so the map section's bytes may differ between instances that
	 * hold equal contents.
	 */
	public HashMap achievedMap = new HashMap();

	private boolean bSubMessageFlag = false;
	
	public AnsGetAchievedList() 
	{
	}

	public int GetID()
	{
		return nMsgID;
	}
	
	public String GetName()
	{
		return "AnsGetAchievedList";
	}

	public int GetLength() throws XDRException
	{
		int nLength = 0;
		
		if( false == bSubMessageFlag ) 
			nLength  += Serializer.GetIntLength( nMsgID );
		nLength += Serializer.GetMessageLength( header );
		{
			// Four bytes for the element count that Save writes ahead of the list items.
			nLength += 4;
			for( int i = 0; i < achieveIdList.size( ); i++ ) {
				Object obj = achieveIdList.elementAt( i );
				if( !(obj instanceof String) ) {
					throw new XDRException( "AnsGetAchievedList.GetLength() - Invalid element type. Element type must be String." );
				}
				nLength += Serializer.GetStringLength( (String)obj, "" );
			}
		}
		{
			nLength += 4;
			// The keys are copied into a Vector so they can be walked by index, and each value is
			// then looked up by its key.
			Vector vecKeys_achievedMap = new Vector(achievedMap.keySet());
			for( int i = 0; i < vecKeys_achievedMap.size( ); i++ ) {
				Object objKey = vecKeys_achievedMap.elementAt( i );
				Object objValue = achievedMap.get(objKey);
				
				if( !(objKey instanceof String) ) {
					throw new XDRException( "AnsGetAchievedList.GetLength() - Invalid key type. Key must be String." );
				}
				nLength += Serializer.GetStringLength( (String)objKey, "" );
				if( !(objValue instanceof Boolean) ) {
					throw new XDRException( "AnsGetAchievedList.GetLength() - Invalid value type. Value must be Boolean." );
				}
				nLength += Serializer.GetBooleanLength( ((Boolean)objValue).booleanValue() );
			}
		}
		return nLength;
	}

	/**
	 * Differs from GetLength only in using GetStringMaxLength for strings, which gives the upper
	 * bound that the byte-array Save allocates.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		
		if( false == bSubMessageFlag ) 
			nLength  += Serializer.GetIntLength( nMsgID );
		nLength += Serializer.GetMessageLength( header );
		{
			nLength += 4;
			for( int i = 0; i < achieveIdList.size( ); i++ ) {
				Object obj = achieveIdList.elementAt( i );
				if( !(obj instanceof String) ) {
					throw new XDRException( "AnsGetAchievedList.GetLength() - Invalid element type. Element type must be String." );
				}
				nLength += Serializer.GetStringMaxLength( (String)obj, "" );
			}
		}
		{
			// Count prefix of the map section, counted the same way as the list's prefix above.
			nLength += 4;
			Vector vecKeys_achievedMap = new Vector(achievedMap.keySet());
			for( int i = 0; i < vecKeys_achievedMap.size( ); i++ ) {
				Object objKey = vecKeys_achievedMap.elementAt( i );
				Object objValue = achievedMap.get(objKey);
				
				if( !(objKey instanceof String) ) {
					throw new XDRException( "AnsGetAchievedList.GetLength() - Invalid key type. Key must be String." );
				}
				nLength += Serializer.GetStringMaxLength( (String)objKey, "" );
				if( !(objValue instanceof Boolean) ) {
					throw new XDRException( "AnsGetAchievedList.GetLength() - Invalid value type. Value must be Boolean." );
				}
				nLength += Serializer.GetBooleanLength( ((Boolean)objValue).booleanValue() );
			}
		}
		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException 
	{
		DataOutputStream SaveStream = new DataOutputStream( Stream );
		
		if( false == bSubMessageFlag ) 
			SaveStream.writeInt( nMsgID );
		Serializer.SaveMessage( SaveStream, header );
		{
			// The count is written before the items because Load reads it first to learn how many
			// strings follow.
			Serializer.SaveInt( SaveStream, achieveIdList.size( ) );
			for( int i = 0; i < achieveIdList.size( ); i++ ) {
				Object obj = achieveIdList.elementAt( i );
				if( !(obj instanceof String) ) {
					throw new XDRException( "AnsGetAchievedList.GetLength() - Invalid element type. Element type must be String." );
				}
				Serializer.SaveString( SaveStream, (String)obj, "" );
			}
		}
		{
			// The key snapshot is taken before the count is written, so the count and the number
			// of entries written both come from the same set of keys.
			Vector vecKeys_achievedMap = new Vector(achievedMap.keySet());
			Serializer.SaveInt( SaveStream, vecKeys_achievedMap.size( ) );
			for( int i = 0; i < vecKeys_achievedMap.size( ); i++ ) {
				Object objKey = vecKeys_achievedMap.elementAt( i );
				Object objValue = achievedMap.get(objKey);
				
				if( !(objKey instanceof String) ) {
					throw new XDRException( "AnsGetAchievedList.Save() - Invalid key type. Key must be String." );
				}
				Serializer.SaveString( SaveStream, (String)objKey, "" );
				if( !(objValue instanceof Boolean) ) {
					throw new XDRException( "AnsGetAchievedList.Save() - Invalid value type. Value must be Boolean." );
				}
				Serializer.SaveBoolean( SaveStream, ((Boolean)objValue).booleanValue() );
			}
		}
	}

	/**
	 * Fills a buffer sized by GetMaxLength, then returns a copy cut to the bytes actually written
	 * when the maximum was not reached.
	 */
	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		
		if( false == bSubMessageFlag ) 
			SaveStream.putInt( nMsgID );
		Serializer.SaveMessage( SaveStream, header );
		{
			Serializer.SaveInt( SaveStream, achieveIdList.size( ) );
			for( int i = 0; i < achieveIdList.size( ); i++ ) {
				Object obj = achieveIdList.elementAt( i );
				if( !(obj instanceof String) ) {
					throw new XDRException( "AnsGetAchievedList.GetLength() - Invalid element type. Element type must be String." );
				}
				Serializer.SaveString( SaveStream, (String)obj, "" );
			}
		}
		{
			Vector vecKeys_achievedMap = new Vector(achievedMap.keySet());
			Serializer.SaveInt( SaveStream, vecKeys_achievedMap.size( ) );
			for( int i = 0; i < vecKeys_achievedMap.size( ); i++ ) {
				Object objKey = vecKeys_achievedMap.elementAt( i );
				Object objValue = achievedMap.get(objKey);
				
				if( !(objKey instanceof String) ) {
					throw new XDRException( "AnsGetAchievedList.Save() - Invalid key type. Key must be String." );
				}
				Serializer.SaveString( SaveStream, (String)objKey, "" );
				if( !(objValue instanceof Boolean) ) {
					throw new XDRException( "AnsGetAchievedList.Save() - Invalid value type. Value must be Boolean." );
				}
				Serializer.SaveBoolean( SaveStream, ((Boolean)objValue).booleanValue() );
			}
		}
		
		// Example: if GetMaxLength returned 64 but 52 bytes were written, a new 52-byte array is
		// returned; if all 64 were written, the buffer is returned as is.
		if( SaveStream.position() != Stream.length ) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		else 
			return Stream;
	}

	public void Load(InputStream Stream) throws IOException, XDRException 
	{
		DataInputStream LoadStream = new DataInputStream( Stream );
		
		if( false == bSubMessageFlag ) {
			int nTempMsgID = LoadStream.readInt();
			if( nMsgID != nTempMsgID )
				throw new XDRException( "AnsGetAchievedList.Load() - Invalid message identifier" );
		}
		Serializer.LoadMessage( LoadStream, header );
		// Clearing first means loading into a reused instance keeps no items from an earlier load.
		achieveIdList.clear( );
		// A count of zero or a negative count reads no items and leaves the list empty.
		for( int achieveIdList_ItemCount = Serializer.LoadInt( LoadStream ); 
			achieveIdList_ItemCount > 0 ; achieveIdList_ItemCount-- ) {
			String Item = new String(Serializer.LoadString( LoadStream, "" ) );
			achieveIdList.addElement( Item );
		}
		achievedMap.clear( );
		// Each entry is read key then value, matching the order Save writes them. If a key
		// repeats, put keeps the later value, so the map can end up with fewer entries than the
		// count that was read.
		for( int achievedMap_ItemCount = Serializer.LoadInt( LoadStream ); 
			achievedMap_ItemCount > 0 ; achievedMap_ItemCount-- ) {
			String KeyItem = Serializer.LoadString( LoadStream, "" );
			Boolean ValueItem = new Boolean(Serializer.LoadBoolean( LoadStream ) );
			achievedMap.put(KeyItem, ValueItem);
		}
	}

	/**
	 * Decodes the same layout as the stream version, but from an array starting at offset. It
	 * returns the bytes consumed; for example, starting at offset 8 and stopping at position 40
	 * returns 32.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if( offset >= Stream.length || offset < 0 )
			throw new XDRException( "AnsGetAchievedList.Load() - Invalid value of offset" );

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		
		if( false == bSubMessageFlag ) {
			int nTempMsgID = LoadStream.getInt();
			if( nMsgID != nTempMsgID )
				throw new XDRException( "AnsGetAchievedList.Load() - Invalid message identifier" );
		}
		Serializer.LoadMessage( LoadStream, header );
		achieveIdList.clear( );
		for( int achieveIdList_ItemCount = Serializer.LoadInt( LoadStream ); 
			achieveIdList_ItemCount > 0 ; achieveIdList_ItemCount-- ) {
			String Item = new String(Serializer.LoadString( LoadStream, "" ) );
			achieveIdList.addElement( Item );
		}
		achievedMap.clear( );
		for( int achievedMap_ItemCount = Serializer.LoadInt( LoadStream ); 
			achievedMap_ItemCount > 0 ; achievedMap_ItemCount-- ) {
			String KeyItem = Serializer.LoadString( LoadStream, "" );
			Boolean ValueItem = new Boolean(Serializer.LoadBoolean( LoadStream ) );
			achievedMap.put(KeyItem, ValueItem);
		}
		
		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag( boolean bSubMessageFlag ) {
		this.bSubMessageFlag = bSubMessageFlag;
	}
	public boolean GetSubMessageFlag() {
		return this.bSubMessageFlag;
	}

}

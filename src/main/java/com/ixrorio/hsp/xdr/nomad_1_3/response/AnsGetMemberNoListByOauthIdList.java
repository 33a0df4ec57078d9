/*
 * Serializes a response that carries a header, a list of string identifiers and a map of string
 * keys to Long numbers. Save(OutputStream) and Save() emit one layout, and the two Load methods
 * read it back in the same order: an optional 4-byte message ID, the header, a count with the list
 * strings, then a count with the map pairs. GetLength and GetMaxLength repeat the same traversal
 * for sizing, and Save() allocates from GetMaxLength and then trims to what it wrote. The
 * sub-message flag is shared state that every method consults, and it controls whether the ID is
 * present.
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

public class AnsGetMemberNoListByOauthIdList implements IMessage
{
	/**
	 * Emitted first unless the flag is set; on load, any other leading int makes Load fail with
	 * XDRException.
	 */
	static public final int          nMsgID = 161637274   ;

	/**
	 * True omits the message ID on every write and read path; the constructor sets it to false.
	 */
	private boolean              bSubMessageFlag;

	public AnsHeader header = new com.ixrorio.hsp.xdr.nomad_1_3.response.AnsHeader();

	/**
	 * Untyped Vector; each entry must be a String when sizing or saving, otherwise, null included,
	 * XDRException is thrown.
	 */
	public Vector oauthIdList = new Vector();

	/**
	 * Keys must be String and values Long; anything else, including null, makes sizing and saving
	 * throw XDRException.
	 */
	public HashMap memberNoMap = new HashMap();

	public AnsGetMemberNoListByOauthIdList()
	{
		bSubMessageFlag = false;
	}

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "AnsGetMemberNoListByOauthIdList";
	}

	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if( !this.bSubMessageFlag )
			nLength += Serializer.GetIntLength( nMsgID );

		nLength += (Serializer.GetMessageLength( this.header ));

		// Four bytes for the list count that precedes the strings on the wire.
		nLength += 4;
		for( int i = 0 ; i < this.oauthIdList.size() ; i++ )
		{
			Object obj = (this.oauthIdList.elementAt(i));
			if( obj instanceof java.lang.String )
	  			nLength += (Serializer.GetStringLength( (java.lang.String) obj, "" ));
			else
				throw new XDRException( "AnsGetMemberNoListByOauthIdList.GetLength() - Invalid element type. Element type must be String." );
		}

		// Four more bytes for the map count; as an example, a sub-message with an empty list and
		// an empty map measures the header plus 8.
		nLength += 4;
		// The key set is snapshotted into a Vector for indexing; Save walks the same HashMap
		// order, so lengths and output agree only while the map stays unchanged between the calls.
		Vector vecKeys_memberNoMap = new Vector( this.memberNoMap.keySet() );
		for( int i = 0 ; i < vecKeys_memberNoMap.size() ; i++ )
		{
			Object objKey = vecKeys_memberNoMap.elementAt(i);
			Object objValue = this.memberNoMap.get( objKey );
			if( objKey instanceof java.lang.String )
			{
	  			nLength += (Serializer.GetStringLength( (java.lang.String) objKey, "" ));

				if( objValue instanceof java.lang.Long )
				{
  					nLength += ( Serializer.GetLongLength( ((java.lang.Long) objValue).longValue() ) );
				}
				else
				{
					throw new XDRException( "AnsGetMemberNoListByOauthIdList.GetLength() - Invalid value type. Value must be Long." );
				}
			}
			else
				throw new XDRException( "AnsGetMemberNoListByOauthIdList.GetLength() - Invalid key type. Key must be String." );
		}

		return nLength;
	}

	/**
	 * Mirrors GetLength but uses GetStringMaxLength for each string, giving the capacity Save()
	 * allocates; Long values are sized with GetLongLength as before.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if( !this.bSubMessageFlag )
			nLength += Serializer.GetIntLength( nMsgID );

		nLength += (Serializer.GetMessageLength( this.header ));

		nLength += 4;
		for( int i = 0 ; i < this.oauthIdList.size() ; i++ )
		{
			Object obj = (this.oauthIdList.elementAt(i));
			if( obj instanceof java.lang.String )
	  			nLength += (Serializer.GetStringMaxLength( (java.lang.String) obj, "" ));
			else
				throw new XDRException( "AnsGetMemberNoListByOauthIdList.GetLength() - Invalid element type. Element type must be String." );
		}

		nLength += 4;
		Vector vecKeys_memberNoMap = new Vector( this.memberNoMap.keySet() );
		for( int i = 0 ; i < vecKeys_memberNoMap.size() ; i++ )
		{
			Object objKey = vecKeys_memberNoMap.elementAt(i);
			Object objValue = this.memberNoMap.get( objKey );
			if( objKey instanceof java.lang.String )
			{
	  			nLength += (Serializer.GetStringMaxLength( (java.lang.String) objKey, "" ));

				if( objValue instanceof java.lang.Long )
				{
  					nLength += ( Serializer.GetLongLength( ((java.lang.Long) objValue).longValue() ) );
				}
				else
				{
					throw new XDRException( "AnsGetMemberNoListByOauthIdList.GetLength() - Invalid value type. Value must be Long." );
				}
			}
			else
				throw new XDRException( "AnsGetMemberNoListByOauthIdList.GetLength() - Invalid key type. Key must be String." );
		}

		return nLength;
	}

	/**
	 * Writes directly to the supplied stream, so a type error found midway throws after the
	 * earlier bytes have been written.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		// DataOutputStream is big-endian, matching the default byte order of the ByteBuffer used
		// by Save().
		DataOutputStream SaveStream = new DataOutputStream( Stream );

		if( !this.bSubMessageFlag )
			SaveStream.writeInt( nMsgID );

		Serializer.SaveMessage( SaveStream, this.header );

		Serializer.SaveInt( SaveStream, this.oauthIdList.size() );
		for( int i = 0 ; i < this.oauthIdList.size() ; i++ )
		{
			Object obj = (this.oauthIdList.elementAt(i));
			if( obj instanceof java.lang.String )
	  			Serializer.SaveString( SaveStream, (java.lang.String) obj, "" );
			else
				throw new XDRException( "AnsGetMemberNoListByOauthIdList.GetLength() - Invalid element type. Element type must be String." );
		}

		{
			Vector vecKeys_memberNoMap = new Vector( this.memberNoMap.keySet() );
			// The count is taken from the same key snapshot the loop walks, so it matches the
			// pairs that follow.
			Serializer.SaveInt( SaveStream, vecKeys_memberNoMap.size() );
			for( int i = 0 ; i < vecKeys_memberNoMap.size() ; i++ )
			{
				Object objKey = vecKeys_memberNoMap.elementAt(i);
				Object objValue = this.memberNoMap.get( objKey );
				if( objKey instanceof java.lang.String )
				{
	  				Serializer.SaveString( SaveStream, (java.lang.String) objKey, "" );
					if( objValue instanceof java.lang.Long )
					{
  						Serializer.SaveLong( SaveStream, ((java.lang.Long) objValue).longValue() );
					}
					else
					{
						throw new XDRException( "AnsGetMemberNoListByOauthIdList.Save() - Invalid value type. Value must be Long." );
					}
				}
				else
					throw new XDRException( "AnsGetMemberNoListByOauthIdList.Save() - Invalid key type. Key must be String." );
			}
		}
	}

	/**
	 * GetMaxLength runs all the type checks up front, so a bad element fails before the buffer is
	 * filled; the writes follow the same order as the stream version.
	 */
	public byte[] Save() throws IOException, XDRException
	{
		byte  [] Stream = new byte[ GetMaxLength() ];
		ByteBuffer SaveStream = ByteBuffer.wrap( Stream );

		if( !this.bSubMessageFlag )
			SaveStream.putInt( nMsgID );

		Serializer.SaveMessage( SaveStream, this.header );

		Serializer.SaveInt( SaveStream, this.oauthIdList.size() );
		for( int i = 0 ; i < this.oauthIdList.size() ; i++ )
		{
			Object obj = (this.oauthIdList.elementAt(i));
			if( obj instanceof java.lang.String )
	  			Serializer.SaveString( SaveStream, (java.lang.String) obj, "" );
			else
				throw new XDRException( "AnsGetMemberNoListByOauthIdList.GetLength() - Invalid element type. Element type must be String." );
		}

		{
			Vector vecKeys_memberNoMap = new Vector( this.memberNoMap.keySet() );
			Serializer.SaveInt( SaveStream, vecKeys_memberNoMap.size() );
			for( int i = 0 ; i < vecKeys_memberNoMap.size() ; i++ )
			{
				Object objKey = vecKeys_memberNoMap.elementAt(i);
				Object objValue = this.memberNoMap.get( objKey );
				if( objKey instanceof java.lang.String )
				{
	  				Serializer.SaveString( SaveStream, (java.lang.String) objKey, "" );
					if( objValue instanceof java.lang.Long )
					{
  						Serializer.SaveLong( SaveStream, ((java.lang.Long) objValue).longValue() );
					}
					else
					{
						throw new XDRException( "AnsGetMemberNoListByOauthIdList.Save() - Invalid value type. Value must be Long." );
					}
				}
				else
					throw new XDRException( "AnsGetMemberNoListByOauthIdList.Save() - Invalid key type. Key must be String." );
			}
		}

		// If fewer bytes were used than allocated, a right-sized copy is returned; a 200-byte
		// buffer with position 150 yields a 150-byte array.
		if( SaveStream.position() != Stream.length )
		{
			byte[] result = new byte[ SaveStream.position() ];
			System.arraycopy( Stream, 0, result, 0, SaveStream.position() );
			return result;
		}
		return Stream;
	}

	/**
	 * Field order mirrors Save, and the flag must be set the same as on the writing side, or the
	 * ID check reads the wrong bytes.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream( Stream );

		if( !this.bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.readInt();
			if( nMsgID != nTempMsgID )
				throw new XDRException( "AnsGetMemberNoListByOauthIdList.Load() - Invalid message identifier" );
		}

		Serializer.LoadMessage( LoadStream, this.header );

		// The old contents are dropped before reading, so Load replaces them; a failure midway
		// leaves only the entries read up to that point.
		this.oauthIdList.clear();
		int oauthIdList_ItemCount = (Serializer.LoadInt( LoadStream ));
		// If the count read is zero or negative, no strings are read and the list stays empty.
		for( int i = 0 ; i < oauthIdList_ItemCount ; i++ )
		{
			java.lang.String Item = new String( Serializer.LoadString( LoadStream, "" ) );
			this.oauthIdList.addElement( Item );
		}

		this.memberNoMap.clear();
		int memberNoMap_ItemCount = (Serializer.LoadInt( LoadStream ));
		for( int i = 0 ; i < memberNoMap_ItemCount ; i++ )
		{
			// put replaces the value for a key seen before, so duplicate keys leave the map
			// smaller than the count read.
			java.lang.String KeyItem = Serializer.LoadString( LoadStream, "" );
			java.lang.Long ValueItem = new Long( Serializer.LoadLong( LoadStream ) );
			this.memberNoMap.put( KeyItem, ValueItem );
		}
	}

	/**
	 * The result is the number of bytes read starting at offset; a load from offset 4 that ends at
	 * position 70 returns 66.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		// An offset equal to the array length fails this check too, so an empty array is always
		// rejected.
		if( offset >= Stream.length || offset < 0 )
			throw new XDRException( "AnsGetMemberNoListByOauthIdList.Load() - Invalid value of offset" );

		ByteBuffer LoadStream = ByteBuffer.wrap( Stream );
		LoadStream.position(offset);

		if( !this.bSubMessageFlag )
		{
			// A read beyond the end of the array raises BufferUnderflowException, not
			// XDRException.
			int nTempMsgID = LoadStream.getInt();
			if( nMsgID != nTempMsgID )
				throw new XDRException( "AnsGetMemberNoListByOauthIdList.Load() - Invalid message identifier" );
		}

		Serializer.LoadMessage( LoadStream, this.header );

		this.oauthIdList.clear();
		int oauthIdList_ItemCount = (Serializer.LoadInt( LoadStream ));
		for( int i = 0 ; i < oauthIdList_ItemCount ; i++ )
		{
			java.lang.String Item = new String( Serializer.LoadString( LoadStream, "" ) );
			this.oauthIdList.addElement( Item );
		}

		this.memberNoMap.clear();
		int memberNoMap_ItemCount = (Serializer.LoadInt( LoadStream ));
		for( int i = 0 ; i < memberNoMap_ItemCount ; i++ )
		{
			java.lang.String KeyItem = Serializer.LoadString( LoadStream, "" );
			java.lang.Long ValueItem = new Long( Serializer.LoadLong( LoadStream ) );
			this.memberNoMap.put( KeyItem, ValueItem );
		}
		return (LoadStream.position() - offset);
	}
	/**
	 * All length, save and load methods branch on this flag, so set it before calling them.
	 */
	public void SetSubMessageFlag( boolean bSubMessageFlag )
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag()
	{
		return this.bSubMessageFlag;
	}
}

/*
 * Message carrying an opponent number and a String-to-String map, written and read in a fixed
 * order: first the message ID unless the sub-message flag is set, then opponent, then the entry
 * count, then each key and value. GetLength and GetMaxLength size that layout with Serializer.
 * Save writes it to a stream or into a byte array sized by GetMaxLength, and the two Load methods
 * read it back into the public fields. The flag must be set the same way on both sides, since it
 * decides whether the ID is present.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.request;

import XDR.IMessage;
import XDR.Translator.Serializer;
import XDR.XDRException;

/**
*<b>Message id</b>		: 219474170<br/>
*/
public class AdditionalSocialData implements IMessage
{
	/**
	 * Written first and checked on load unless bSubMessageFlag is set.
	 */
	public static final int nMsgID=219474170;

	/**
	 * When true, the ID is left out of lengths, output and input, leaving only the field data.
	 */
	private boolean bSubMessageFlag;

	public long opponent;
	/**
	 * Raw map; only String keys and String values can be sized or saved, and anything else,
	 * including a null value, makes those methods throw XDRException.
	 */
	public java.util.HashMap data = new java.util.HashMap();

	 public AdditionalSocialData()
	{
		bSubMessageFlag = false;
	}

	
	public int GetID()
	{
		return nMsgID;
	}
	
	
    public String GetName()
	{
		return "AdditionalSocialData";
	}

	
	public int GetLength() throws XDR.XDRException
	{
		int nLength = 0;

		if( !bSubMessageFlag ) {
			nLength += Serializer.GetIntLength(nMsgID);
		}

		nLength += Serializer.GetLongLength(opponent);


			{
                // The fixed 4 stands for the entry count that Save writes before the pairs.
                nLength += 4;
                // Keys are copied into a Vector so they can be walked by index; the map's own
                // iteration order sets the order of the pairs.
                java.util.Vector vecKeys_data = new java.util.Vector( data.keySet() );

                for( int i = 0; i<vecKeys_data.size(); i++)
                {
                    Object objKey = vecKeys_data.elementAt(i);
                    Object objValue = data.get(objKey);

                    if ( !(objKey instanceof String) )
                        throw new XDRException("AdditionalSocialData.GetLength() - Invalid key type. Key must be String.");

                    nLength += Serializer.GetStringLength((String)objKey, "");

                    if ( objValue instanceof String )
                        nLength += Serializer.GetStringLength((String)objValue, "");
                    else
                        throw new XDRException("AdditionalSocialData.GetLength() - Invalid value type. Value must be String.");
                }
            }

		return nLength;
	}
	
	/**
	 * Same walk as GetLength but with GetStringMaxLength, giving the upper bound used to size the
	 * array in Save().
	 */
	public int GetMaxLength() throws XDR.XDRException
	{
		int nLength = 0;

		if( !bSubMessageFlag ) {
			nLength += Serializer.GetIntLength(nMsgID);
		}

		nLength += Serializer.GetLongLength(opponent);


			{
                nLength += 4;
                java.util.Vector vecKeys_data = new java.util.Vector( data.keySet() );

                for( int i = 0; i<vecKeys_data.size(); i++)
                {
                    Object objKey = vecKeys_data.elementAt(i);
                    Object objValue = data.get(objKey);

                    if ( !(objKey instanceof String) )
                        throw new XDRException("AdditionalSocialData.GetLength() - Invalid key type. Key must be String.");

                    nLength += Serializer.GetStringMaxLength((String)objKey, "");

                    if ( objValue instanceof String )
                        nLength += Serializer.GetStringMaxLength((String)objValue, "");
                    else
                        throw new XDRException("AdditionalSocialData.GetLength() - Invalid value type. Value must be String.");
                }
            }

		return nLength;
	}
	
	public void Save( java.io.OutputStream Stream )  throws java.io.IOException, XDR.XDRException
	{
		java.io.DataOutputStream SaveStream = new java.io.DataOutputStream( Stream );

		if( !bSubMessageFlag ){
			SaveStream.writeInt( nMsgID );
		}

		Serializer.SaveLong( SaveStream, opponent);

		
			{
                {
                    // The count goes before the pairs so Load knows how many to read; a bad key or
                    // value throws after the earlier bytes are already in the stream.
                    java.util.Vector vecKeys_data = new java.util.Vector( data.keySet() );
                    Serializer.SaveInt( SaveStream, vecKeys_data.size());

                    for( int i = 0; i<vecKeys_data.size(); i++)
                    {
                        Object objKey = vecKeys_data.elementAt(i);
                        Object objValue = data.get(objKey);

                        if ( !(objKey instanceof String) ) {
                            throw new XDRException("AdditionalSocialData.Save() - Invalid key type. Key must be String.");
                        }
                        Serializer.SaveString( SaveStream, ((String)objKey), "");

                        if ( objValue instanceof String )
                            Serializer.SaveString( SaveStream, ((String)objValue), "");
                        else
                            throw new XDRException("AdditionalSocialData.Save() - Invalid value type. Value must be String.");
                    }
                }
            }

	}

    public byte[] Save() throws java.io.IOException, XDR.XDRException
	{
		// The buffer is sized by GetMaxLength and trimmed afterwards to the bytes actually
		// written.
		byte[] Stream = new byte[GetMaxLength()];

		java.nio.ByteBuffer SaveStream = java.nio.ByteBuffer.wrap(Stream);


		if( !bSubMessageFlag ){
			SaveStream.putInt( nMsgID );
		}

		Serializer.SaveLong( SaveStream, opponent);

		
			{
                {
                    java.util.Vector vecKeys_data = new java.util.Vector( data.keySet() );
                    Serializer.SaveInt( SaveStream, vecKeys_data.size());

                    for( int i = 0; i<vecKeys_data.size(); i++)
                    {
                        Object objKey = vecKeys_data.elementAt(i);
                        Object objValue = data.get(objKey);

                        if ( !(objKey instanceof String) ) {
                            throw new XDRException("AdditionalSocialData.Save() - Invalid key type. Key must be String.");
                        }
                        Serializer.SaveString( SaveStream, ((String)objKey), "");

                        if ( objValue instanceof String )
                            Serializer.SaveString( SaveStream, ((String)objValue), "");
                        else
                            throw new XDRException("AdditionalSocialData.Save() - Invalid value type. Value must be String.");
                    }
                }
            }


		// E.g. if GetMaxLength is 40 and 28 bytes were written, the first 28 are copied into a new
		// array and returned.
		if( SaveStream.position() != Stream.length )
		{
			byte[] cutStream = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, cutStream, 0, SaveStream.position());
			Stream = cutStream;
		}
		return Stream;
	}
	

    public void Load( java.io.InputStream Stream ) throws java.io.IOException, XDR.XDRException
	{
		java.io.DataInputStream LoadStream = new java.io.DataInputStream( Stream );

		if( !bSubMessageFlag ){
			// Reads the leading int and rejects the input if it is not this message's ID.
			int nTempMsgID = LoadStream.readInt();
			if( nMsgID != nTempMsgID ){
				throw new XDRException("AdditionalSocialData.Load() - Invalid message identifier");
			}
		}

		opponent = Serializer.LoadLong( LoadStream);

		
			{
                // Loading replaces the whole map; a key repeated in the input keeps its last
                // value.
                data.clear();
                // This count drives the loop; a count of zero or less leaves the map empty.
                int data_ItemCount = (int) Serializer.LoadInt( LoadStream);// item count

                for( int i = 0; i<data_ItemCount; i++) // load entries
                {
                    String KeyItem = null;
                    String ValueItem = null;

                    //load key
                    KeyItem = Serializer.LoadString( LoadStream, ""); //String Load

                    //load value
                    ValueItem = Serializer.LoadString( LoadStream, ""); //String Load
data.put(KeyItem, ValueItem);
                }
            }
	}
	
	public int Load( byte[] Stream, int offset) throws java.io.IOException, XDR.XDRException
	{
		// check
		if( offset >= Stream.length || offset < 0 ){
			// Offsets outside 0 to Stream.length - 1 are rejected before any read.
			throw new XDRException("AdditionalSocialData.Load() - Invalid value of offset");
		}

		java.nio.ByteBuffer LoadStream = java.nio.ByteBuffer.wrap(Stream);
		// Reading starts at offset; the returned length lets a caller move past this message.
		LoadStream.position(offset);

		if( !bSubMessageFlag ){
			int nTempMsgID = LoadStream.getInt();
			if( nMsgID != nTempMsgID ){
				throw new XDRException("AdditionalSocialData.Load() - Invalid message identifier");
			}
		}

		opponent = Serializer.LoadLong( LoadStream);

		
			{
                data.clear();
                int data_ItemCount = (int) Serializer.LoadInt( LoadStream);// item count

                for( int i = 0; i<data_ItemCount; i++) // load entries
                {
                    String KeyItem = null;
                    String ValueItem = null;

                    //load key
                    KeyItem = Serializer.LoadString( LoadStream, ""); //String Load

                    //load value
                    ValueItem = Serializer.LoadString( LoadStream, ""); //String Load
data.put(KeyItem, ValueItem);
                }
            }

		// Bytes consumed, e.g. starting at offset 10 and ending at position 34 gives 24.
		return LoadStream.position() - offset;
	}
	

	
    /**
     * Set this before sizing, saving or loading, since each of those checks it.
     */
    public void SetSubMessageFlag( boolean bFlag ) 
	{
		bSubMessageFlag = bFlag;
	}
	
	
    public boolean GetSubMessageFlag() 
	{
		return bSubMessageFlag;
	}
}

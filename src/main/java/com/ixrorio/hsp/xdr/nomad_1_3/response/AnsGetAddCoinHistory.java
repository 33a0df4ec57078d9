/*
 * Encodes and decodes a response that carries a header, a list of history entries and three long
 * balances. On the wire the fields appear as the optional message ID, the header, the entry count,
 * each entry as a nested message, then the free, paid and total balances. The length and Save
 * methods accept any IMessage in the list, but both Load methods rebuild every entry as
 * AddCoinHistory. A round trip therefore keeps entries only if AddCoinHistory can read their
 * encoding. Load clears the list before filling it.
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
import java.util.Vector;

public class AnsGetAddCoinHistory implements IMessage 
{
	public static final int nMsgID = 19792394;

	public AnsHeader header = new AnsHeader();
	/**
	 * Raw Vector of nested messages; any element that is not an IMessage, null included, makes the
	 * length and Save methods throw XDRException.
	 */
	public Vector historyList = new Vector();
	/**
	 * The three balances are stored separately; nothing here checks that totalCoinBalance equals
	 * the sum of the other two.
	 */
	public long freeCoinBalance;
	public long paidCoinBalance;
	public long totalCoinBalance;

	/**
	 * When set, the message ID is left out of the length count, is not written on save and is not
	 * checked on load.
	 */
	private boolean bSubMessageFlag = false;
	
	public AnsGetAddCoinHistory() 
	{
	}

	public int GetID()
	{
		return nMsgID;
	}
	
	public String GetName()
	{
		return "AnsGetAddCoinHistory";
	}

	public int GetLength() throws XDRException
	{
		int nLength = 0;
		
		if( false == bSubMessageFlag ) 
			nLength  += Serializer.GetIntLength( nMsgID );
		nLength += Serializer.GetMessageLength( header );
		{
			// Four bytes for the entry count written ahead of the entries.
			nLength += 4;
			for( int i = 0; i < historyList.size( ); i++ ) {
				Object obj = historyList.elementAt( i );
				if( !(obj instanceof IMessage) ) {
					throw new XDRException( "AnsGetAddCoinHistory.GetLength() - Invalid element type. Element type must be XDR.IMessage." );
				}
				nLength += Serializer.GetMessageLength( (IMessage)obj );
			}
		}
		nLength += Serializer.GetLongLength( freeCoinBalance );
		nLength += Serializer.GetLongLength( paidCoinBalance );
		nLength += Serializer.GetLongLength( totalCoinBalance );
		return nLength;
	}

	/**
	 * Computes the same sum as GetLength; the byte-array Save allocates exactly this many bytes
	 * before writing.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		
		if( false == bSubMessageFlag ) 
			nLength  += Serializer.GetIntLength( nMsgID );
		nLength += Serializer.GetMessageLength( header );
		{
			nLength += 4;
			for( int i = 0; i < historyList.size( ); i++ ) {
				Object obj = historyList.elementAt( i );
				if( !(obj instanceof IMessage) ) {
					throw new XDRException( "AnsGetAddCoinHistory.GetLength() - Invalid element type. Element type must be XDR.IMessage." );
				}
				nLength += Serializer.GetMessageLength( (IMessage)obj );
			}
		}
		nLength += Serializer.GetLongLength( freeCoinBalance );
		nLength += Serializer.GetLongLength( paidCoinBalance );
		nLength += Serializer.GetLongLength( totalCoinBalance );
		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException 
	{
		DataOutputStream SaveStream = new DataOutputStream( Stream );
		
		if( false == bSubMessageFlag ) 
			SaveStream.writeInt( nMsgID );
		Serializer.SaveMessage( SaveStream, header );
		{
			// The count comes first and each entry's own encoding follows, so Load knows how many
			// entries to rebuild.
			Serializer.SaveInt( SaveStream, historyList.size( ) );
			for( int i = 0; i < historyList.size( ); i++ ) {
				Object obj = historyList.elementAt( i );
				if( !(obj instanceof IMessage) ) {
					throw new XDRException( "AnsGetAddCoinHistory.GetLength() - Invalid element type. Element type must be XDR.IMessage." );
				}
				Serializer.SaveMessage( SaveStream, (IMessage)obj );
			}
		}
		Serializer.SaveLong( SaveStream, freeCoinBalance );
		Serializer.SaveLong( SaveStream, paidCoinBalance );
		Serializer.SaveLong( SaveStream, totalCoinBalance );
	}

	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		
		if( false == bSubMessageFlag ) 
			SaveStream.putInt( nMsgID );
		Serializer.SaveMessage( SaveStream, header );
		{
			Serializer.SaveInt( SaveStream, historyList.size( ) );
			for( int i = 0; i < historyList.size( ); i++ ) {
				Object obj = historyList.elementAt( i );
				if( !(obj instanceof IMessage) ) {
					throw new XDRException( "AnsGetAddCoinHistory.GetLength() - Invalid element type. Element type must be XDR.IMessage." );
				}
				Serializer.SaveMessage( SaveStream, (IMessage)obj );
			}
		}
		Serializer.SaveLong( SaveStream, freeCoinBalance );
		Serializer.SaveLong( SaveStream, paidCoinBalance );
		Serializer.SaveLong( SaveStream, totalCoinBalance );
		
		// Trims the buffer to the written length when fewer bytes than GetMaxLength were used.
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
				throw new XDRException( "AnsGetAddCoinHistory.Load() - Invalid message identifier" );
		}
		Serializer.LoadMessage( LoadStream, header );
		historyList.clear( );
		// A count of zero or less leaves the list empty; otherwise each entry is a fresh
		// AddCoinHistory filled by LoadMessage.
		for( int historyList_ItemCount = Serializer.LoadInt( LoadStream ); 
			historyList_ItemCount > 0 ; historyList_ItemCount-- ) {
			AddCoinHistory Item = new AddCoinHistory( );
			Serializer.LoadMessage( LoadStream, Item );
			historyList.addElement( Item );
		}
		// The balances come after the entries, so they are read only once every entry has been
		// consumed.
		freeCoinBalance = Serializer.LoadLong( LoadStream );
		paidCoinBalance = Serializer.LoadLong( LoadStream );
		totalCoinBalance = Serializer.LoadLong( LoadStream );
	}

	/**
	 * Rejects an offset outside the array before reading anything, and returns the bytes consumed
	 * from offset so a caller can continue after this message.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if( offset >= Stream.length || offset < 0 )
			throw new XDRException( "AnsGetAddCoinHistory.Load() - Invalid value of offset" );

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		
		if( false == bSubMessageFlag ) {
			int nTempMsgID = LoadStream.getInt();
			if( nMsgID != nTempMsgID )
				throw new XDRException( "AnsGetAddCoinHistory.Load() - Invalid message identifier" );
		}
		Serializer.LoadMessage( LoadStream, header );
		historyList.clear( );
		for( int historyList_ItemCount = Serializer.LoadInt( LoadStream ); 
			historyList_ItemCount > 0 ; historyList_ItemCount-- ) {
			AddCoinHistory Item = new AddCoinHistory( );
			Serializer.LoadMessage( LoadStream, Item );
			historyList.addElement( Item );
		}
		freeCoinBalance = Serializer.LoadLong( LoadStream );
		paidCoinBalance = Serializer.LoadLong( LoadStream );
		totalCoinBalance = Serializer.LoadLong( LoadStream );
		
		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag( boolean bSubMessageFlag ) {
		this.bSubMessageFlag = bSubMessageFlag;
	}
	public boolean GetSubMessageFlag() {
		return this.bSubMessageFlag;
	}

}

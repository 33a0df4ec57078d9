/*
 * Defines a response message that holds a header and a list of game-mate relations. Its size, save
 * and load routines all walk one fixed order: a 4-byte identifier (left out when the sub-message
 * flag is set), the header, an element count, and then each element as a nested message. Save()
 * sizes its buffer with GetMaxLength, fills it and trims it. The two Load overloads undo Save,
 * reading either from a stream or from a byte array at an offset. Writer and reader must agree on
 * the sub-message flag, or every later field shifts by the width of the identifier.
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

public class AnsGetSentGameMateProposals implements IMessage {
	/**
	 * This is written first on the wire, and both Load methods compare it before parsing anything
	 * else; a mismatch throws XDRException.
	 */
	public static final int nMsgID = 26857578; 
	/**
	 * When true, the message sits inside another one, so the identifier is neither counted,
	 * written nor expected; the constructor sets it to false.
	 */
	private boolean bSubMessageFlag;
	
	public AnsHeader header = new AnsHeader(); 
	/**
	 * This is a raw Vector. Save and the length methods accept any IMessage element, but both Load
	 * methods always rebuild the items as GameMateRelation, so only that type survives a round
	 * trip.
	 */
	public Vector gameMateRelationList = new Vector(); 

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "AnsGetSentGameMateProposals";
	}
	
	public AnsGetSentGameMateProposals() 
	{
		bSubMessageFlag = false;
	}

	/**
	 * Sums the exact encoded size in the same order that Save writes. For two elements the result
	 * is the identifier length (unless this is a sub-message) + the header length + 4 for the
	 * count + the length of each element. Any element that is not an IMessage aborts with
	 * XDRException.
	 */
	public int GetLength() throws XDRException 
	{
		int nLength = 0;
		
		if ( !bSubMessageFlag ) {
			nLength = nLength + Serializer.GetIntLength(nMsgID);
		}
		
		nLength = nLength + Serializer.GetMessageLength(header);

		// Length of array count
		nLength += 4;
		
		// Length of array elements
		for ( int i = 0; i < gameMateRelationList.size(); i++) {
			Object obj = gameMateRelationList.elementAt(i);
			if ( obj instanceof IMessage ) {
				nLength += Serializer.GetMessageLength((IMessage)obj); 
			}
			else {
				throw new XDRException("AnsGetSentGameMateProposals.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}

		return nLength;
	}

	/**
	 * Produces the same sum as GetLength, because elements have no separate maximum size here.
	 * Save() allocates exactly this many bytes, so it must never be smaller than what Save writes.
	 */
	public int GetMaxLength() throws XDRException 
	{
		int nLength = 0;
		
		if ( !bSubMessageFlag ) {
			nLength = nLength + Serializer.GetIntLength(nMsgID);
		}
		
		nLength = nLength + Serializer.GetMessageLength(header);

		// Length of array count
		nLength += 4;
		
		// Length of array elements
		for ( int i = 0; i < gameMateRelationList.size(); i++) {
			Object obj = gameMateRelationList.elementAt(i);
			if ( obj instanceof IMessage ) {
				nLength += Serializer.GetMessageLength((IMessage)obj); 
			}
			else {
				throw new XDRException("AnsGetSentGameMateProposals.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}

		return nLength;
	}

	/**
	 * The count is written before the elements so that a reader knows how many nested messages
	 * follow. A non-IMessage element throws partway through, after the earlier bytes have already
	 * gone to the stream.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException 
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		
		if ( !bSubMessageFlag ) {
			SaveStream.writeInt(nMsgID);
		}
		
		Serializer.SaveMessage(SaveStream, header);

		// Array count
		Serializer.SaveInt(SaveStream, gameMateRelationList.size());

		// Array elements
		for ( int i = 0; i < gameMateRelationList.size(); i++) {
			Object obj = gameMateRelationList.elementAt(i);
			if ( obj instanceof IMessage ) {
				Serializer.SaveMessage(SaveStream, (IMessage)obj); 
			}
			else {
				throw new XDRException("AnsGetSentGameMateProposals.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}

	}
	
	/**
	 * Encodes into a buffer of GetMaxLength bytes, then returns only the prefix that was actually
	 * written.
	 */
	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		
		if ( !bSubMessageFlag ) {
			SaveStream.putInt(nMsgID);
		}
		
		Serializer.SaveMessage(SaveStream, header);

		// Array count
		Serializer.SaveInt(SaveStream, gameMateRelationList.size());

		// Array elements
		for ( int i = 0; i < gameMateRelationList.size(); i++) {
			Object obj = gameMateRelationList.elementAt(i);
			if ( obj instanceof IMessage ) {
				Serializer.SaveMessage(SaveStream, (IMessage)obj); 
			}
			else {
				throw new XDRException("AnsGetSentGameMateProposals.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}

		// Copies only when the buffer was not filled exactly; otherwise the allocated array is
		// returned as is.
		if ( SaveStream.position() != Stream.length ) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		
		return Stream;
	}

	/**
	 * Reads the fields in the order Save wrote them and fills the existing header object in place.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException 
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		if ( !bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.readInt();
			if ( nMsgID != nTempMsgID )
				throw new XDRException("AnsGetSentGameMateProposals.Load() - Invalid message identifier");
		}
		
		Serializer.LoadMessage(LoadStream, header);

		// array
		gameMateRelationList.clear(); 
		int gameMateRelationList_ItemCount = Serializer.LoadInt(LoadStream); 
		for ( int i = 0; i < gameMateRelationList_ItemCount; i++ ) {
			GameMateRelation Item = new GameMateRelation(); 
			Serializer.LoadMessage(LoadStream, Item);
			gameMateRelationList.addElement(Item); 
		}
	}
	
	/**
	 * The offset must lie in 0..length-1; for a 16-byte array, offsets 0 to 15 are accepted.
	 * Returns the bytes consumed: starting at 10 and ending at 58 gives 48, so the caller can move
	 * on to whatever follows.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if ( offset >= Stream.length || offset < 0 )
			throw new XDRException("AnsGetSentGameMateProposals.Load() - Invalid value of offset");
		
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if ( !bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.getInt();
			if ( nMsgID != nTempMsgID )
				throw new XDRException("AnsGetSentGameMateProposals.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);

		// array
		gameMateRelationList.clear(); 
		int gameMateRelationList_ItemCount = Serializer.LoadInt(LoadStream); 
		for ( int i = 0; i < gameMateRelationList_ItemCount; i++ ) {
			GameMateRelation Item = new GameMateRelation(); 
			Serializer.LoadMessage(LoadStream, Item);
			gameMateRelationList.addElement(Item); 
		}

		return LoadStream.position() - offset;
	}

	/**
	 * Set this before calling Save, Load or the length methods, so that it matches how the
	 * surrounding data is encoded.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}
	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}

}

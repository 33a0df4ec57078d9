/*
 * Encodes and decodes a request carrying a request header, a delivery header, a list of long
 * sequence numbers and a receipt string. Unless the sub-message flag is set, each encoded form
 * begins with the fixed message ID as a 4-byte int, which both Load methods verify. The list is
 * written as a count followed by one long per element, and every element must be a Long, or length
 * calculation and saving throw XDRException. GetMaxLength sizes the buffer that Save() fills and
 * then trims. Save and Load must keep the same field order, because nothing in the bytes names the
 * fields.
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
import java.util.Vector;

public class ReqVerifyDeliveryReceipt implements IMessage
{
	public  static final int nMsgID = 22388186;
	/**
	 * False after construction; when true, the ID prefix is skipped on both save and load.
	 */
	private boolean          bSubMessageFlag;

	public ReqHeader            header = new ReqHeader();
	public DeliveryHeader       deliveryHeader = new DeliveryHeader();
	/**
	 * Raw Vector expected to hold only Long values; Load clears it and then fills it with Long
	 * objects in the order they were read.
	 */
	public java.util.Vector     itemDeliverySequences = new java.util.Vector();
	public String               deliveryReceipt;

	public  ReqVerifyDeliveryReceipt() { bSubMessageFlag = false; }
	public  int     GetID() { return ReqVerifyDeliveryReceipt.nMsgID; }
	public  String  GetName() { return "ReqVerifyDeliveryReceipt"; }
	public  int     GetLength() throws XDRException
	{
		int nLength = 0;

        if (!this.bSubMessageFlag) nLength += Serializer.GetIntLength(ReqVerifyDeliveryReceipt.nMsgID);
		nLength += Serializer.GetMessageLength( this.header );
		nLength += Serializer.GetMessageLength( this.deliveryHeader );

		// Refers to the field itself, not a copy, so the size used here is the live size of the
		// list.
		java.util.Vector vecKeys_itemDeliverySequences = this.itemDeliverySequences;

		// 4 bytes for the element count, included even for an empty list.
		nLength += 4;	//  Length
		// Each element adds one long's encoded length; e.g. three sequence numbers add three times
		// GetLongLength on top of the 4-byte count.
		for( int i = 0 ; i < vecKeys_itemDeliverySequences.size() ; ++i ) {
			Object objElement = vecKeys_itemDeliverySequences.elementAt(i);

			if( !(objElement instanceof Long) ) throw new XDRException("ReqVerifyDeliveryReceipt.GetLength() - Invalid element type. Element type must be Long.");
			nLength += Serializer.GetLongLength( ((Long)objElement).longValue() );
		}
		nLength += Serializer.GetStringLength( this.deliveryReceipt, "" );

		return nLength;
	}
	public  int     GetMaxLength() throws XDRException
	{
		int nLength = 0;

        if (!this.bSubMessageFlag) nLength += Serializer.GetIntLength(ReqVerifyDeliveryReceipt.nMsgID);
		nLength += Serializer.GetMessageLength( this.header );
		nLength += Serializer.GetMessageLength( this.deliveryHeader );

		java.util.Vector vecKeys_itemDeliverySequences = this.itemDeliverySequences;

		// Same count allowance as GetLength; only the receipt string is measured differently, by
		// its maximum length.
		nLength += 4;
		for( int i = 0 ; i < vecKeys_itemDeliverySequences.size() ; ++i ) {
			Object objElement = vecKeys_itemDeliverySequences.elementAt(i);

			if( !(objElement instanceof Long) ) throw new XDRException("ReqVerifyDeliveryReceipt.GetLength() - Invalid element type. Element type must be Long.");
			nLength += Serializer.GetLongLength( ((Long)objElement).longValue() );
		}
		nLength += Serializer.GetStringMaxLength( this.deliveryReceipt, "" );

		return nLength;
	}
	/**
	 * Output goes straight to the caller's stream, so a non-Long element throws after the headers
	 * and the count have already been written.
	 */
	public  void    Save( OutputStream Stream ) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

        if (!this.bSubMessageFlag) SaveStream.writeInt(ReqVerifyDeliveryReceipt.nMsgID);
		Serializer.SaveMessage( SaveStream, this.header );
		Serializer.SaveMessage( SaveStream, this.deliveryHeader );

		java.util.Vector vecKeys_itemDeliverySequences = this.itemDeliverySequences;

		// The count written here must match the number of longs that follow, because Load reads
		// exactly that many.
		Serializer.SaveInt( SaveStream, vecKeys_itemDeliverySequences.size() );
		for( int i = 0 ; i < vecKeys_itemDeliverySequences.size() ; ++i ) {
			Object objElement = vecKeys_itemDeliverySequences.elementAt(i);

			if( !(objElement instanceof Long) ) throw new XDRException("ReqVerifyDeliveryReceipt.GetLength() - Invalid element type. Element type must be Long.");
			Serializer.SaveLong( SaveStream, ((Long)objElement).longValue() );
		}
		Serializer.SaveString( SaveStream, this.deliveryReceipt, "" );
	}
	public  byte[]  Save() throws IOException, XDRException
	{
		// Buffer sized by GetMaxLength; if fewer bytes are written, a trimmed copy of the written
		// prefix is returned.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream =  ByteBuffer.wrap(Stream);

        if (!this.bSubMessageFlag) SaveStream.putInt(ReqVerifyDeliveryReceipt.nMsgID);
		Serializer.SaveMessage( SaveStream, this.header );
		Serializer.SaveMessage( SaveStream, this.deliveryHeader );

		java.util.Vector vecKeys_itemDeliverySequences = this.itemDeliverySequences;

		Serializer.SaveInt( SaveStream, vecKeys_itemDeliverySequences.size() );
		for( int i = 0 ; i < vecKeys_itemDeliverySequences.size() ; ++i ) {
			Object objElement = vecKeys_itemDeliverySequences.elementAt(i);

			if( !(objElement instanceof Long) ) throw new XDRException("ReqVerifyDeliveryReceipt.GetLength() - Invalid element type. Element type must be Long.");
			Serializer.SaveLong( SaveStream, ((Long)objElement).longValue() );
		}
		Serializer.SaveString( SaveStream, this.deliveryReceipt, "" );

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
		if (!this.bSubMessageFlag ) {
			int nTempMsgID = LoadStream.readInt();
			if( ReqVerifyDeliveryReceipt.nMsgID != nTempMsgID ) throw new XDRException("ReqVerifyDeliveryReceipt.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage( LoadStream, this.header );
		Serializer.LoadMessage( LoadStream, this.deliveryHeader );

		// Clearing first replaces any earlier contents; a count of zero or less leaves the list
		// empty, and reading goes straight on to the receipt string.
		this.itemDeliverySequences.clear();

		int itemDeliverySequences_ItemCount = Serializer.LoadInt( LoadStream );
		for( int i = 0 ; i < itemDeliverySequences_ItemCount ; ++i ) {
			Long Item = new Long( Serializer.LoadLong( LoadStream ) );
			this.itemDeliverySequences.addElement( (Object)Item );
		}
		this.deliveryReceipt = Serializer.LoadString( LoadStream, "" );
	}
	/**
	 * Returns position minus offset, the bytes consumed; e.g. offset 0 ending at position 40
	 * returns 40. Offsets below 0 or at or past the array length throw XDRException.
	 */
	public  int     Load( byte[] Stream, int offset ) throws IOException, XDRException
	{
		if( offset < Stream.length && offset >= 0 ) {
			ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
			LoadStream.position( offset );
			if (!this.bSubMessageFlag ) {
				int nTempMsgID = LoadStream.getInt();
				if( ReqVerifyDeliveryReceipt.nMsgID != nTempMsgID ) throw new XDRException("ReqVerifyDeliveryReceipt.Load() - Invalid message identifier");
			}
	
			Serializer.LoadMessage( LoadStream, this.header );
			Serializer.LoadMessage( LoadStream, this.deliveryHeader );

			this.itemDeliverySequences.clear();

			int itemDeliverySequences_ItemCount = Serializer.LoadInt( LoadStream );
			for( int i = 0 ; i < itemDeliverySequences_ItemCount ; ++i ) {
				// Each long is boxed into a new Long, so the list holds the element type that
				// length calculation and saving require.
				Long Item = new Long( Serializer.LoadLong( LoadStream ) );
				this.itemDeliverySequences.addElement( (Object)Item );
			}
			this.deliveryReceipt = Serializer.LoadString( LoadStream, "" );

			return LoadStream.position() - offset;
		} else
			throw new XDRException("ReqVerifyDeliveryReceipt.Load() - Invalid value of offset");
	}

	public void  SetSubMessageFlag( boolean bSubMessageFlag ) { this.bSubMessageFlag = bSubMessageFlag; }
	public boolean  GetSubMessageFlag() { return this.bSubMessageFlag; }
}

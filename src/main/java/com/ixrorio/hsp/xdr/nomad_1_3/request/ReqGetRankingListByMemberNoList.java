/*
 * Encodes and decodes a request made of a header, a target member number, a list of member
 * numbers, a game number, a ranking key, a past flag, and offset and count integers. GetLength and
 * GetMaxLength size the encoding. Save writes it to a stream or to a trimmed byte array, and the
 * two Load methods read it back in the same field order, so any field change must be made in all
 * of these methods. A leading message ID is written and checked unless the sub-message flag is
 * set, and the writing and reading sides must use the same flag value.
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

public class ReqGetRankingListByMemberNoList implements IMessage{ 

	public static final int nMsgID = 221511802; 

 	/**
 	 * When true, the message ID is left out of every length, write and read; it starts false.
 	 */
 	private boolean bSubMessageFlag;	 	

 	public ReqHeader header = new ReqHeader(); 
	public long targetMemberNo; 
	/**
	 * Raw Vector whose elements must each be a Long; any other element makes the length and save
	 * methods throw XDRException.
	 */
	public Vector memberNoList = new Vector();		// Long
	public int gameNo; 
	public RankingKey rankingKey = new RankingKey(); 
	public boolean past; 
	public int offset; 
	public int count; 
	 		
	public ReqGetRankingListByMemberNoList() { 
	 	bSubMessageFlag = false;	 	
	} 

	public int GetID() { 
		return nMsgID; 
 	} 

	public String GetName() {	
		return "ReqGetRankingListByMemberNoList";	
 	} 

	/**
	 * Adds up the encoded size field by field in write order; for example, with the ID included
	 * and three elements, the list part adds 4 plus three long lengths.
	 */
	public int GetLength() throws XDRException { 
		int nLength = 0;	 		
		if (!bSubMessageFlag) {
 			nLength += Serializer.GetIntLength(nMsgID);	
 		} 
 		nLength += Serializer.GetMessageLength(header);	
 		nLength += Serializer.GetLongLength(targetMemberNo);	
		// Counts the element-count int that Save writes ahead of the list items.
		nLength +=  0x4;
		for (int i = 0; i < this.memberNoList.size(); i++) {
 			Object obj = memberNoList.elementAt(i);
 			if (!(obj instanceof Long)) {
 				throw new XDRException("ReqGetRankingListByMemberNoList.GetLength() - Invalid element type. Element type must be Long.");
 			}
 			nLength += Serializer.GetLongLength(((Long)obj).longValue()); 
 		} 
 		nLength += Serializer.GetIntLength(gameNo);	
 		nLength += Serializer.GetMessageLength(rankingKey);	
 		nLength += Serializer.GetBooleanLength(past);
 		nLength += Serializer.GetIntLength(offset);	
 		nLength += Serializer.GetIntLength(count);	
	 			
		return nLength;	 		
	} 


	/**
	 * Computes the same sum as GetLength; Save() uses it to size its buffer, so it must keep
	 * matching what Save writes.
	 */
	public int GetMaxLength() throws XDRException { 	
		int nLength = 0;	 		
		if (!bSubMessageFlag) {
 			nLength += Serializer.GetIntLength(nMsgID);	
 		} 
 		nLength += Serializer.GetMessageLength(header);	
 		nLength += Serializer.GetLongLength(targetMemberNo);	
		nLength +=  0x4;
		for (int i = 0; i < this.memberNoList.size(); i++) {
 			Object obj = memberNoList.elementAt(i);
 			if (!(obj instanceof Long)) {
 				throw new XDRException("ReqGetRankingListByMemberNoList.GetLength() - Invalid element type. Element type must be Long.");
 			}
 			nLength += Serializer.GetLongLength(((Long)obj).longValue()); 
 		} 
 		nLength += Serializer.GetIntLength(gameNo);	
 		nLength += Serializer.GetMessageLength(rankingKey);	
 		nLength += Serializer.GetBooleanLength(past);
 		nLength += Serializer.GetIntLength(offset);	
 		nLength += Serializer.GetIntLength(count);	
	 			
		return nLength;	
	} 



	/**
	 * If an element is not a Long, the fields and items before it have already gone to the stream
	 * when the exception is thrown.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream); 
		
 		if (!bSubMessageFlag) { 
 			SaveStream.writeInt(nMsgID);
 		} 
 		Serializer.SaveMessage(SaveStream, header);
 		Serializer.SaveLong(SaveStream, targetMemberNo);
		// The count is taken from size() before the loop, so the list must not change while saving
		// or the count and items will disagree.
		Serializer.SaveInt(SaveStream, this.memberNoList.size());
 		for (int i = 0; i < this.memberNoList.size(); i++) {
 			Object obj = memberNoList.elementAt(i); 			

 			if (!(obj instanceof Long)) {
 				throw new XDRException("ReqGetRankingListByMemberNoList.GetLength() - Invalid element type. Element type must be Long.");
 			}
 			Serializer.SaveLong(SaveStream,  ((Long)obj).longValue() ); 
 		} 
 		Serializer.SaveInt(SaveStream, gameNo);
 		Serializer.SaveMessage(SaveStream, rankingKey);
 		Serializer.SaveBoolean(SaveStream, past);
 		Serializer.SaveInt(SaveStream, offset);
 		Serializer.SaveInt(SaveStream, count);
	} 

	/**
	 * Writes into an array of GetMaxLength bytes and returns it unchanged when exactly filled,
	 * otherwise a copy holding only the written prefix.
	 */
	public byte[] Save() throws IOException, XDRException { 	
		byte[] Stream = new byte[GetMaxLength()];	 		
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		
 		if (!bSubMessageFlag) { 
 			SaveStream.putInt(nMsgID);
 		} 
 		Serializer.SaveMessage(SaveStream, header);
 		Serializer.SaveLong(SaveStream, targetMemberNo);
		Serializer.SaveInt(SaveStream, this.memberNoList.size());
 		for (int i = 0; i < this.memberNoList.size(); i++) {
 			Object obj = memberNoList.elementAt(i); 			

 			if (!(obj instanceof Long)) {
 				throw new XDRException("ReqGetRankingListByMemberNoList.GetLength() - Invalid element type. Element type must be Long.");
 			}
 			Serializer.SaveLong(SaveStream,  ((Long)obj).longValue() ); 
 		} 
 		Serializer.SaveInt(SaveStream, gameNo);
 		Serializer.SaveMessage(SaveStream, rankingKey);
 		Serializer.SaveBoolean(SaveStream, past);
 		Serializer.SaveInt(SaveStream, offset);
 		Serializer.SaveInt(SaveStream, count);
 	 		 		
		// Trims when fewer bytes were written than computed; for example, 40 bytes written into a
		// 48-byte array gives a 40-byte result.
		if (SaveStream.position() != Stream.length) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		} else {
	 		return Stream;	 		
		}
	} 
	
	
	/**
	 * Reads in Save's order; an ID mismatch throws before any field is changed.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(Stream); 
		
		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.readInt();	
			if (nMsgID != nTempMsgID) {
				throw new XDRException("ReqGetRankingListByMemberNoList.Load() - Invalid message identifier");
			}	
 		}	
 		Serializer.LoadMessage(LoadStream, header);
 		targetMemberNo = Serializer.LoadLong(LoadStream);
 		// Cleared first so that a reused object holds only the items just read and does not append
 		// them to old ones.
 		memberNoList.clear();
 		int memberNoList_ItemCount		= Serializer.LoadInt(LoadStream);
		// A count of zero or below runs no iterations and leaves the list empty.
		for (int i = 0; i < memberNoList_ItemCount; i++) { 
 			Long Item = (Long)(Serializer.LoadLong(LoadStream));
 			memberNoList.addElement(Item);
 		} 
 		
 		gameNo = Serializer.LoadInt(LoadStream);
 		Serializer.LoadMessage(LoadStream, rankingKey);
 		past = Serializer.LoadBoolean(LoadStream);
 		offset = Serializer.LoadInt(LoadStream);
 		count = Serializer.LoadInt(LoadStream);
	} 



	/**
	 * Starts reading at the given index and returns the number of bytes consumed, so a caller can
	 * step past this message in a larger array.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException { 		
		// The offset must lie between 0 and length minus one, so an empty array is always
		// rejected.
		if (offset >= Stream.length || offset < 0) {
			throw new XDRException("ReqGetRankingListByMemberNoList.Load() - Invalid value of offset");
		} 		
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);		
		
		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID) {
				throw new XDRException("ReqGetRankingListByMemberNoList.Load() - Invalid message identifier");
			}
 		}	 	
 		Serializer.LoadMessage(LoadStream, header);
 		targetMemberNo = Serializer.LoadLong(LoadStream);
 		memberNoList.clear();
 		int memberNoList_ItemCount		= Serializer.LoadInt(LoadStream);
		for (int i = 0; i < memberNoList_ItemCount; i++) { 
 			Long Item = (Long)(Serializer.LoadLong(LoadStream));
 			memberNoList.addElement(Item);
 		} 
 		
 		gameNo = Serializer.LoadInt(LoadStream);
 		Serializer.LoadMessage(LoadStream, rankingKey);
 		past = Serializer.LoadBoolean(LoadStream);
 		// The parameter named offset hides the field here, so this. is needed to store the decoded
 		// value; the return below still uses the parameter.
 		this.offset = Serializer.LoadInt(LoadStream);
 		count = Serializer.LoadInt(LoadStream);
 			 		
 		// Bytes consumed: starting at 10 and ending at position 62 returns 52.
 		return LoadStream.position() - offset; 		
	} 


	/**
	 * Takes effect on the next length, save or load call, so set it before those calls.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag) { 
		this.bSubMessageFlag = bSubMessageFlag;	 		
	} 

	public boolean GetSubMessageFlag() { 	
		return bSubMessageFlag;	 		
	} 	
}

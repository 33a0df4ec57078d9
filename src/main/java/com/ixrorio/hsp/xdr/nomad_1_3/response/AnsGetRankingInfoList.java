/*
 * Holds a ranking-list response made of a header, a game number, a default RankingInfo and a
 * variable-length list of RankingInfo entries, and turns it into bytes and back. Sizing, saving
 * and loading all follow one order: an optional message ID, header, gameNo, defaultRanking, an
 * item count, then each list element in turn. The list is a raw Vector, so the element type is
 * checked only at run time while sizing and saving. Load rebuilds the list from scratch. The
 * sub-message flag decides whether every method counts, writes and expects the leading ID.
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

/**
 * 
 * <PRE>
 * Message
 * {
 *     AnsHeader header.
 *     int gameNo 'Game number'
 *     RankingInfo defaultRanking 'Default ranking item of game'
 *     RankingInfo[Max] rankingInfoList 'List of RankingInfo'
 * }
 * </PRE>
 */
public class AnsGetRankingInfoList implements IMessage {
	// Fields
	public static final int nMsgID = 124252474;
	/**
	 * Both Load methods fill this existing object in place through LoadMessage.
	 */
	public AnsHeader header = new AnsHeader();
	public int gameNo;
	public RankingInfo defaultRanking = new RankingInfo();
	/**
	 * Any object can be added to this raw Vector, but sizing and saving throw XDRException on an
	 * element that is not an IMessage. Load only ever puts RankingInfo objects here.
	 */
	public Vector rankingInfoList = new Vector();

	// Private Fields.
	private boolean bSubMessageFlag = false;

	// SetGet Methods.
	public int GetID() {
		return nMsgID;
	}

	public String GetName() {
		return "AnsGetRankingInfoList";
	}

	public int GetLength() throws XDRException {
		int nLength = 0;
		// The ID is counted only when the flag is clear, which matches when Save writes it.
		if (!bSubMessageFlag) nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(gameNo);
        nLength += Serializer.GetMessageLength(defaultRanking);
        // The hard-coded 4 stands for the item count that both Save methods write before the
        // elements. With an empty list, it is the whole cost of the list.
        nLength += 4; // item count of the array
        for (int i=0; i<rankingInfoList.size(); i++) {
        	Object obj = rankingInfoList.elementAt(i);
        	if (obj instanceof IMessage)
        		nLength += Serializer.GetMessageLength((IMessage)obj);
        	else
        		throw new XDRException("AnsGetRankingInfoList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
        }
		return nLength;
	}
	
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(gameNo);
        nLength += Serializer.GetMessageLength(defaultRanking);
        nLength += 4; // item count of the array
        for (int i=0; i<rankingInfoList.size(); i++) {
        	Object obj = rankingInfoList.elementAt(i);
        	// Because Save() calls this method first, a non-IMessage element makes Save() throw
        	// before anything goes into its buffer.
        	if (obj instanceof IMessage)
        		nLength += Serializer.GetMessageLength((IMessage)obj);
        	else
        		throw new XDRException("AnsGetRankingInfoList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
        }
		return nLength;
	}
	
	// Save, Load.
	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if (!bSubMessageFlag) SaveStream.writeInt(nMsgID);
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveMessage(SaveStream, defaultRanking);
		// The count goes out before the elements so that Load knows how many entries to read.
		// Elements are then streamed one by one, so a bad element found partway through leaves the
		// earlier bytes already written to the stream.
		Serializer.SaveInt(SaveStream, rankingInfoList.size()); // Saving length of array
		for (int i=0; i<rankingInfoList.size(); i++) {
			Object obj = rankingInfoList.elementAt(i);
			if (obj instanceof IMessage)
				Serializer.SaveMessage(SaveStream, (IMessage)obj);
			else
				throw new XDRException("AnsGetRankingInfoList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
		}
	}
	
	public byte[] Save() throws IOException, XDRException {
		// The buffer is sized from GetMaxLength, which must cover every element written below, or
		// the ByteBuffer puts throw BufferOverflowException.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
        if (!bSubMessageFlag) SaveStream.putInt(nMsgID);
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveMessage(SaveStream, defaultRanking);
		Serializer.SaveInt(SaveStream, rankingInfoList.size()); // Saving length of array

		for (int i=0; i<rankingInfoList.size(); i++) {
			Object obj = rankingInfoList.elementAt(i);
			if (obj instanceof IMessage)
				Serializer.SaveMessage(SaveStream, (IMessage)obj);
			else
				throw new XDRException("AnsGetRankingInfoList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
		}
		
	    // This returns the written prefix only when it is shorter than the buffer. Otherwise the
	    // buffer itself is returned without copying.
	    if(SaveStream.position() != Stream.length) {
    		byte[] result = new byte[SaveStream.position()];
    		System.arraycopy(Stream, 0, result, 0, SaveStream.position());
    		return result;
	    } else {
	        return Stream;
	    }
	}
	
	public void Load(InputStream Stream) throws IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(Stream);
		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.readInt();
			// A wrong ID throws before any field or the list is changed.
			if (nMsgID != nTempMsgID) {		
				throw new XDRException("AnsGetRankingInfoList.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
        gameNo = Serializer.LoadInt(LoadStream);
        Serializer.LoadMessage(LoadStream, defaultRanking);
		// Loading array length ( rankingInfoList[Max] )
		rankingInfoList.clear();
		// The list was cleared just above, so loading again into the same object replaces the
		// entries instead of appending to them. A count of zero or less leaves the list empty.
		int rankingInfoList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i=0; i<rankingInfoList_ItemCount; i++) {
			// Each entry gets a new RankingInfo because LoadMessage fills an existing object.
			// Reusing one object would make every slot point to the same entry.
			RankingInfo Item = new RankingInfo();
			Serializer.LoadMessage(LoadStream, Item);
			rankingInfoList.addElement(Item);			
		}
	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
	    // Only offsets from 0 to length-1 pass this check, so an empty array always throws.
	    if (!(offset < Stream.length && offset >= 0))
	    {
            throw new XDRException("AnsGetRankingInfoList.Load() - Invalid value of offset");
	    }
	    
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		if (!bSubMessageFlag) {
			// If fewer than four bytes remain after the offset, getInt throws
			// BufferUnderflowException.
			int nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetRankingInfoList.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
        gameNo = Serializer.LoadInt(LoadStream);
        Serializer.LoadMessage(LoadStream, defaultRanking);
		// Loading array length ( rankingInfoList[Max] )
		rankingInfoList.clear();
		int rankingInfoList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i=0; i<rankingInfoList_ItemCount; i++) {
			RankingInfo Item = new RankingInfo();
			Serializer.LoadMessage(LoadStream, Item);
			rankingInfoList.addElement(Item);			
		}
        // This returns the bytes consumed from the offset, including the count and every element,
        // so a caller can step to the data that follows.
        return LoadStream.position() - offset;
	}
	
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		// The flag changes the byte layout, so the writer and the reader must agree on it.
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return this.bSubMessageFlag;
	}
}

/*
 * Holds the friends-pop form of a member's ranking response, with the same fields and byte order
 * as the plain member ranking response but its own message ID. When the ID is present, each
 * class's Load rejects the other's bytes. Sizes, Save and Load all walk an optional ID, then
 * header, gameNo, rankingItem and totalCount. The sub-message flag governs that ID in every
 * method.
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

/**
 * 
 * <PRE>
 * Message
 * {
 *     AnsHeader header.
 *     int gameNo 'Game number'
 *     RankingItem rankingItem 'Ranking item of member'
 *     int totalCount 'Total count'
 * }
 * </PRE>
 */
public class AnsGetRankingItemByMemberForFriendsPop implements IMessage {
	// Fields
	public static final int nMsgID = 240423898;
	/**
	 * This object and rankingItem start out as instances because Load fills them in place through
	 * LoadMessage.
	 */
	public AnsHeader header = new AnsHeader();
	public int gameNo;
	public RankingItem rankingItem = new RankingItem();
	public int totalCount;

	// Private Fields.
	private boolean bSubMessageFlag = false;

	// SetGet Methods.
	public int GetID() {
		return nMsgID;
	}

	public String GetName() {
		return "AnsGetRankingItemByMemberForFriendsPop";
	}

	public int GetLength() throws XDRException {
		int nLength = 0;
		// The ID is counted only when the flag is clear, the same condition under which Save
		// writes it.
		if (!bSubMessageFlag) nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(gameNo);
        nLength += Serializer.GetMessageLength(rankingItem);
        nLength += Serializer.GetIntLength(totalCount);
		return nLength;
	}
	
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(gameNo);
        nLength += Serializer.GetMessageLength(rankingItem);
        nLength += Serializer.GetIntLength(totalCount);
		return nLength;
	}
	
	// Save, Load.
	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if (!bSubMessageFlag) SaveStream.writeInt(nMsgID);
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveMessage(SaveStream, rankingItem);
		Serializer.SaveInt(SaveStream, totalCount);
	}
	
	public byte[] Save() throws IOException, XDRException {
		// This buffer must hold everything written below, or the ByteBuffer puts throw
		// BufferOverflowException.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
        if (!bSubMessageFlag) SaveStream.putInt(nMsgID);
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveMessage(SaveStream, rankingItem);
		Serializer.SaveInt(SaveStream, totalCount);
		
	    // A shorter write is copied into a new array of exactly that length. An exact fit returns
	    // the buffer as it is.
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
			// A wrong ID, including the ID of the plain member ranking response, throws before any
			// field is assigned.
			if (nMsgID != nTempMsgID) {		
				throw new XDRException("AnsGetRankingItemByMemberForFriendsPop.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
        gameNo = Serializer.LoadInt(LoadStream);
        Serializer.LoadMessage(LoadStream, rankingItem);
        totalCount = Serializer.LoadInt(LoadStream);
	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
	    // Only offsets from 0 to length-1 pass this check, so an empty array always throws.
	    if (!(offset < Stream.length && offset >= 0))
	    {
            throw new XDRException("AnsGetRankingItemByMemberForFriendsPop.Load() - Invalid value of offset");
	    }
	    
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		if (!bSubMessageFlag) {
			// Fewer than four bytes after the offset make getInt throw BufferUnderflowException.
			int nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetRankingItemByMemberForFriendsPop.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
        gameNo = Serializer.LoadInt(LoadStream);
        Serializer.LoadMessage(LoadStream, rankingItem);
        totalCount = Serializer.LoadInt(LoadStream);
        // This returns the bytes consumed from the offset, which a caller adds to the offset to
        // reach whatever follows.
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

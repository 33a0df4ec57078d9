/*
 * Builds and parses a request carrying a header, a game number and a list of bucket keys in the
 * XDR Serializer format. Lengths are summed field by field. Save writes the fields in a fixed
 * order: the message ID unless the sub-message flag is set, then the header, the game number, the
 * element count and each element. Both Load overloads read them back in exactly that order. The
 * flag must be set the same way on writer and reader, or the reader will either reject the ID or
 * parse the ID word as part of the header.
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

public class ReqRemoveGameBucketList implements IMessage {
	
	
	/**
	 * Written as the leading int of a standalone message and compared on load; GetID returns the
	 * same literal, so the two must change together.
	 */
	public static final int nMsgID = 244981290; 
	 
	public int GetID() { 
		return 244981290;
	}
	
	public String GetName() { 
		return "ReqRemoveGameBucketList";
	}
		
	/**
	 * When true, the message ID is left out of the length, Save and Load; the constructor sets it
	 * to false.
	 */
	private boolean bSubMessageFlag;
	

	public ReqHeader header = new ReqHeader();
	public int gameNo;
	/**
	 * The length methods and Save accept any IMessage element and throw XDRException for anything
	 * else, while Load always fills the list with new GameBucketKey instances.
	 */
	public Vector gameBucketKeyList = new Vector();

	public ReqRemoveGameBucketList() {
		bSubMessageFlag = false;
	}

	public int GetLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) {
		nLength = nLength + Serializer.GetIntLength(nMsgID);
		}
		nLength = nLength + Serializer.GetMessageLength(header);
		nLength = nLength + Serializer.GetIntLength(gameNo);
		// The fixed 4 covers the element count that Save writes ahead of the elements.
		nLength = nLength + 4;	
		for (int i=0; i<this.gameBucketKeyList.size(); i++) {
			Object obj = this.gameBucketKeyList.elementAt(i);
			if (obj instanceof IMessage) {
				nLength = nLength + Serializer.GetMessageLength((IMessage)obj);
			} else {
				throw new XDRException("ReqRemoveGameBucketList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}
		return nLength;
	}
	
	/**
	 * Computes the same sum as GetLength, since no field here has a separate upper bound; Save()
	 * uses it to size its buffer.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if (!bSubMessageFlag) {
		nLength = nLength + Serializer.GetIntLength(nMsgID);
		}
		nLength = nLength + Serializer.GetMessageLength(header);
		nLength = nLength + Serializer.GetIntLength(gameNo);
		nLength = nLength + 4;	
		for (int i=0; i<this.gameBucketKeyList.size(); i++) {
			Object obj = this.gameBucketKeyList.elementAt(i);
			if (obj instanceof IMessage) {
				nLength = nLength + Serializer.GetMessageLength((IMessage)obj);
			} else {
				throw new XDRException("ReqRemoveGameBucketList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}
		return nLength;
	}

	public void Save(OutputStream Stream) throws java.io.IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if (!bSubMessageFlag) {
		    SaveStream.writeInt(nMsgID);
		}
		Serializer.SaveMessage(SaveStream,header);
		Serializer.SaveInt(SaveStream,gameNo);
		// The count goes out before the elements so Load knows how many to read; an empty list
		// writes only a count of zero.
		Serializer.SaveInt(SaveStream,gameBucketKeyList.size());
		for (int i=0; i<this.gameBucketKeyList.size(); i++) {
			Object obj = this.gameBucketKeyList.elementAt(i);
			if (obj instanceof IMessage) {
				Serializer.SaveMessage(SaveStream, (IMessage) obj);
			} else {
				throw new XDRException("ReqRemoveGameBucketList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}
	}

	public byte[] Save() throws java.io.IOException, XDRException {
		// The buffer is sized from GetMaxLength; if the fields write more than that, ByteBuffer
		// throws BufferOverflowException.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if (!bSubMessageFlag) {
		    SaveStream.putInt(nMsgID);
		}
		Serializer.SaveMessage(SaveStream,header);
		Serializer.SaveInt(SaveStream,gameNo);
		Serializer.SaveInt(SaveStream,gameBucketKeyList.size());
		for (int i=0; i<this.gameBucketKeyList.size(); i++) {
			Object obj = this.gameBucketKeyList.elementAt(i);
			if (obj instanceof IMessage) {
				Serializer.SaveMessage(SaveStream, (IMessage) obj);
			} else {
				throw new XDRException("ReqRemoveGameBucketList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}
		// Returns a trimmed copy when fewer bytes were written than allocated, otherwise the
		// buffer itself.
		if ( SaveStream.position() != Stream.length )
		{
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		else
		    return Stream;
	}



	public void Load(InputStream Stream) throws java.io.IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(Stream);
		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID) {
				throw new XDRException("ReqRemoveGameBucketList.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		gameNo = Serializer.LoadInt(LoadStream);
		// Clearing first means that loading into a reused instance replaces the previous keys
		// rather than appending to them.
		gameBucketKeyList.clear();
		int gameBucketKeyList_ItemCount = Serializer.LoadInt(LoadStream);
		for ( int i=0; i<gameBucketKeyList_ItemCount; i++) {
		GameBucketKey Item = new GameBucketKey();
			Serializer.LoadMessage(LoadStream, Item);
		gameBucketKeyList.addElement(Item);
		}
	}

	/**
	 * Returns the bytes consumed, so a caller can advance to whatever follows; for example,
	 * starting at offset 8 and ending at position 40 returns 32.
	 */
	public int Load(byte[] Stream, int offset) throws java.io.IOException, XDRException {
		// Offsets outside 0 to length minus one fall through to the XDRException below; reading
		// past the end is left to ByteBuffer, which throws BufferUnderflowException.
		if ( (offset < Stream.length) && (offset >= 0) ) 
		{
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID) {
				throw new XDRException("ReqRemoveGameBucketList.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		gameNo = Serializer.LoadInt(LoadStream);
		gameBucketKeyList.clear();
		int gameBucketKeyList_ItemCount = Serializer.LoadInt(LoadStream);
		for ( int i=0; i<gameBucketKeyList_ItemCount; i++) {
		GameBucketKey Item = new GameBucketKey();
			Serializer.LoadMessage(LoadStream, Item);
		gameBucketKeyList.addElement(Item);
		}
		return LoadStream.position() - offset;
		}
		throw new XDRException("ReqRemoveGameBucketList.Load() - Invalid value of offset");
	}

	public void SetSubMessageFlag ( boolean flag) { bSubMessageFlag = flag; }
	public boolean GetSubMessageFlag () { return bSubMessageFlag; }
}

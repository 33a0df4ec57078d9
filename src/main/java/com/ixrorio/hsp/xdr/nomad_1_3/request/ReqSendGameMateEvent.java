/*
 * Holds one request made of two member numbers, a game number and an event-type byte, and converts
 * it to and from a binary form. GetLength and GetMaxLength size the encoding, and the two Save
 * methods write it. The two Load methods read it back in the same field order: optional message
 * ID, header, receiverMemberNo, gameNo, opponentMemberNo, gameMateEventType. The per-instance
 * sub-message flag decides whether that leading ID is written and expected, so the reader must
 * have the same flag setting as the writer.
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

public class ReqSendGameMateEvent implements IMessage {
	public static final int nMsgID = 114790602;

	/**
	 * When true, the message ID prefix is neither written by Save nor read and checked by Load.
	 * The default false means the message carries its own ID.
	 */
	private boolean bSubMessageFlag = false;
	public ReqHeader header = new ReqHeader();
	public long receiverMemberNo;
	public int gameNo;
	public long opponentMemberNo;
	public byte gameMateEventType;
	
	public int GetID(){
		return nMsgID;
	}

	public String GetName(){
		return "ReqSendGameMateEvent";
	}
	
	public int GetLength() throws XDRException {
		int nLength = 0;
		if(!bSubMessageFlag) nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetLongLength(receiverMemberNo);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetLongLength(opponentMemberNo);
		nLength += Serializer.GetByteLength(gameMateEventType);
		return nLength;
	}

	/**
	 * Adds up exactly the same terms as GetLength, so both return the same total here. Save() uses
	 * this total to size its array.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if(!bSubMessageFlag) nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetLongLength(receiverMemberNo);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetLongLength(opponentMemberNo);
		nLength += Serializer.GetByteLength(gameMateEventType);
		return nLength;
	}

	/**
	 * Wraps the caller's stream and writes each field in the order that both Load methods read
	 * them. Changing the order in one method means changing it in all six sizing, saving and
	 * loading methods.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException{
		DataOutputStream	SaveStream;
		SaveStream		=new DataOutputStream(Stream);
		if(!bSubMessageFlag) SaveStream.writeInt(nMsgID);
		Serializer.SaveMessage( SaveStream, header);
		Serializer.SaveLong(SaveStream,receiverMemberNo);
		Serializer.SaveInt(SaveStream,gameNo);
		Serializer.SaveLong(SaveStream,opponentMemberNo);
		Serializer.SaveByte(SaveStream,gameMateEventType);
	}

	/**
	 * Encodes into a fresh array of GetMaxLength bytes and returns that array itself when the
	 * writes fill it exactly.
	 */
	public byte[] Save() throws IOException, XDRException {
		ByteBuffer		SaveStream;
		byte[]	Stream		= new byte[ GetMaxLength() ];		SaveStream	= ByteBuffer.wrap( Stream );
		if(!bSubMessageFlag) SaveStream.putInt(nMsgID);
		Serializer.SaveMessage( SaveStream, header);
		Serializer.SaveLong(SaveStream,receiverMemberNo);
		Serializer.SaveInt(SaveStream,gameNo);
		Serializer.SaveLong(SaveStream,opponentMemberNo);
		Serializer.SaveByte(SaveStream,gameMateEventType);
		// If fewer bytes were written than were allocated, only the first position() bytes are
		// copied out. For example, 40 bytes written into 48 gives a 40-byte result.
		if( SaveStream.position() != Stream.length ){			byte[] result = new byte[ SaveStream.position() ];			System.arraycopy( Stream, 0, result, 0, SaveStream.position() );			return result;		}
		return Stream;
	}

	public void Load(InputStream Stream) throws IOException, XDRException{
		DataInputStream	LoadStream;
		// The ID is checked before any field is read, so a mismatch throws XDRException while
		// header and all fields keep their previous values.
		LoadStream		= new DataInputStream( Stream );		if(!bSubMessageFlag){			int nTempMsgID	= LoadStream.readInt();			if(	nMsgID != nTempMsgID ){				throw new XDRException( "ReqSendGameMateEvent.Load() - Invalid message identifier" );			}		}
		Serializer.LoadMessage( LoadStream, header );
		receiverMemberNo=Serializer.LoadLong(LoadStream);
		gameNo=Serializer.LoadInt(LoadStream);
		opponentMemberNo=Serializer.LoadLong(LoadStream);
		gameMateEventType=Serializer.LoadByte(LoadStream);
	}

	public int Load( byte[] Stream, int offset) throws IOException, XDRException{
		// The offset must lie in 0 to length minus 1, or XDRException is thrown. The array is
		// wrapped rather than copied, and reading starts at the offset.
		if( offset >= Stream.length || offset < 0 ){			throw new XDRException( "ReqSendGameMateEvent.Load() - Invalid value of offset" );		}		ByteBuffer	LoadStream	= ByteBuffer.wrap( Stream );		LoadStream.position( offset );		if(!bSubMessageFlag){			int nTempMsgID	= LoadStream.getInt();			if(	nMsgID != nTempMsgID ){				throw new XDRException( "ReqSendGameMateEvent.Load() - Invalid message identifier" );			}		}
		Serializer.LoadMessage( LoadStream, header );
		receiverMemberNo=Serializer.LoadLong(LoadStream);
		gameNo=Serializer.LoadInt(LoadStream);
		opponentMemberNo=Serializer.LoadLong(LoadStream);
		gameMateEventType=Serializer.LoadByte(LoadStream);
		// Returns the number of bytes consumed, so a caller can continue at offset plus this
		// result. For example, starting at offset 10 and ending at position 41 returns 31.
		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;

	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}
}

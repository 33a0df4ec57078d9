/*
 * Holds a request carrying a member number, a game number, a remark and a request address, and
 * converts it to and from a binary form. Every method follows one field order: message ID unless
 * the sub-message flag is set, header, memberNo, gameNo, remark, requestIp. Save() sizes its array
 * from GetMaxLength and then trims it, and both Load methods verify the message ID before reading
 * any field.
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

public class ReqSendItems implements IMessage {
	public static final int nMsgID = 126474874;

	/**
	 * When true, the leading message ID is neither written on save nor read and checked on load.
	 */
	private boolean bSubMessageFlag = false;
	public ReqHeader header = new ReqHeader();
	public long memberNo;
	public int gameNo;
	public String remark;
	public String requestIp;
	
	public int GetID(){
		return nMsgID;
	}

	public String GetName(){
		return "ReqSendItems";
	}
	
	public int GetLength() throws XDRException {
		int nLength = 0;
		if(!bSubMessageFlag) nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetLongLength(memberNo);
		nLength += Serializer.GetIntLength(gameNo);
		// Both strings are sized with "" as the second argument, matching how Save and Load handle
		// them.
		nLength += Serializer.GetStringLength(remark,"");
		nLength += Serializer.GetStringLength(requestIp,"");
		return nLength;
	}

	/**
	 * Differs from GetLength only in using GetStringMaxLength for the two strings. This total
	 * sizes the array in Save().
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if(!bSubMessageFlag) nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetLongLength(memberNo);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetStringMaxLength(remark,"");
		nLength += Serializer.GetStringMaxLength(requestIp,"");
		return nLength;
	}

	/**
	 * Wraps the caller's stream and writes the fields in the same order both Load methods expect.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException{
		DataOutputStream	SaveStream;
		SaveStream		=new DataOutputStream(Stream);
		if(!bSubMessageFlag) SaveStream.writeInt(nMsgID);
		Serializer.SaveMessage( SaveStream, header);
		Serializer.SaveLong(SaveStream,memberNo);
		Serializer.SaveInt(SaveStream,gameNo);
		Serializer.SaveString(SaveStream,remark,"" );
		Serializer.SaveString(SaveStream,requestIp,"" );
	}

	public byte[] Save() throws IOException, XDRException {
		ByteBuffer		SaveStream;
		// Allocates the GetMaxLength total, and the check below trims the array to the bytes
		// actually written.
		byte[]	Stream		= new byte[ GetMaxLength() ];		SaveStream	= ByteBuffer.wrap( Stream );
		if(!bSubMessageFlag) SaveStream.putInt(nMsgID);
		Serializer.SaveMessage( SaveStream, header);
		Serializer.SaveLong(SaveStream,memberNo);
		Serializer.SaveInt(SaveStream,gameNo);
		Serializer.SaveString(SaveStream,remark,"" );
		Serializer.SaveString(SaveStream,requestIp,"" );
		// For example, 60 bytes reserved with 52 written returns a 52-byte copy, while an exact
		// fill returns the original array.
		if( SaveStream.position() != Stream.length ){			byte[] result = new byte[ SaveStream.position() ];			System.arraycopy( Stream, 0, result, 0, SaveStream.position() );			return result;		}
		return Stream;
	}

	public void Load(InputStream Stream) throws IOException, XDRException{
		DataInputStream	LoadStream;
		// A mismatched ID throws XDRException before the header or any field is touched.
		LoadStream		= new DataInputStream( Stream );		if(!bSubMessageFlag){			int nTempMsgID	= LoadStream.readInt();			if(	nMsgID != nTempMsgID ){				throw new XDRException( "ReqSendItems.Load() - Invalid message identifier" );			}		}
		Serializer.LoadMessage( LoadStream, header );
		memberNo=Serializer.LoadLong(LoadStream);
		gameNo=Serializer.LoadInt(LoadStream);
		remark=Serializer.LoadString(LoadStream,"");
		requestIp=Serializer.LoadString(LoadStream,"");
	}

	public int Load( byte[] Stream, int offset) throws IOException, XDRException{
		// Rejects an offset outside 0 to length minus 1, then wraps the array without copying and
		// reads from the offset.
		if( offset >= Stream.length || offset < 0 ){			throw new XDRException( "ReqSendItems.Load() - Invalid value of offset" );		}		ByteBuffer	LoadStream	= ByteBuffer.wrap( Stream );		LoadStream.position( offset );		if(!bSubMessageFlag){			int nTempMsgID	= LoadStream.getInt();			if(	nMsgID != nTempMsgID ){				throw new XDRException( "ReqSendItems.Load() - Invalid message identifier" );			}		}
		Serializer.LoadMessage( LoadStream, header );
		memberNo=Serializer.LoadLong(LoadStream);
		gameNo=Serializer.LoadInt(LoadStream);
		remark=Serializer.LoadString(LoadStream,"");
		requestIp=Serializer.LoadString(LoadStream,"");
		// Returns the bytes consumed. For example, a start at 0 and an end at position 52 returns
		// 52.
		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;

	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}
}

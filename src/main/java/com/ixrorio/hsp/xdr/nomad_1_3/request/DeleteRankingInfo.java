/*
 * Message that carries a game number, a ranking factor, a ranking period string and a member
 * number. It converts them to and from bytes in that fixed order through Serializer, with the
 * message ID in front unless the sub-message flag is set. GetMaxLength sizes the array that Save()
 * fills and then trims, and each Load overwrites all four fields from a stream or from a byte
 * array at an offset.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.request;

import XDR.IMessage;
import XDR.Translator.Serializer;
import XDR.XDRException;

/**
*<b>Message id</b>		: 168923242<br/>
*/
public class DeleteRankingInfo implements IMessage
{
	/**
	 * Written in front on save and required on load whenever bSubMessageFlag is false.
	 */
	public static final int nMsgID=168923242;
	private boolean bSubMessageFlag = false;
	public int gameNo;
	public int rankingFactor;
	public String rankingPeriod;
	public long memberNo;
	
	
	public int GetID()
	{
		return nMsgID;
	}
	
	
    public String GetName()
	{
		return "DeleteRankingInfo";
	}

	
	public int GetLength() throws XDR.XDRException
	{
		int nLength = 0;

		if( !bSubMessageFlag ) {
			nLength += Serializer.GetIntLength(nMsgID);
		}

		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetIntLength(rankingFactor);
		// Only the string field varies in length, so this method and GetMaxLength differ only in
		// how rankingPeriod is sized.
		nLength += Serializer.GetStringLength(rankingPeriod, "");
		nLength += Serializer.GetLongLength(memberNo);

		return nLength;
	}
	
	public int GetMaxLength() throws XDR.XDRException
	{
		int nLength = 0;

		if( !bSubMessageFlag ) {
			nLength += Serializer.GetIntLength(nMsgID);
		}

		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetIntLength(rankingFactor);
		nLength += Serializer.GetStringMaxLength(rankingPeriod, "");
		nLength += Serializer.GetLongLength(memberNo);

		return nLength;
	}
	
	public void Save( java.io.OutputStream Stream )  throws java.io.IOException, XDR.XDRException
	{
		java.io.DataOutputStream SaveStream = new java.io.DataOutputStream( Stream );

		// Field order here must match GetLength and both Load methods.
		if( !bSubMessageFlag ){
			SaveStream.writeInt( nMsgID );
		}

		Serializer.SaveInt( SaveStream, gameNo);
		Serializer.SaveInt( SaveStream, rankingFactor);
		Serializer.SaveString( SaveStream, rankingPeriod, "");
		Serializer.SaveLong( SaveStream, memberNo);

	}

    public byte[] Save() throws java.io.IOException, XDR.XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];

		java.nio.ByteBuffer SaveStream = java.nio.ByteBuffer.wrap(Stream);


		if( !bSubMessageFlag ){
			SaveStream.putInt( nMsgID );
		}

		Serializer.SaveInt( SaveStream, gameNo);
		Serializer.SaveInt( SaveStream, rankingFactor);
		Serializer.SaveString( SaveStream, rankingPeriod, "");
		Serializer.SaveLong( SaveStream, memberNo);

		// Trims the GetMaxLength-sized buffer to the bytes written when rankingPeriod took less
		// than its maximum.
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
			int nTempMsgID = LoadStream.readInt();
			// A different leading int means another message type, so loading stops with
			// XDRException.
			if( nMsgID != nTempMsgID ){
				throw new XDRException("DeleteRankingInfo.Load() - Invalid message identifier");
			}
		}

		gameNo = Serializer.LoadInt( LoadStream);
		rankingFactor = Serializer.LoadInt( LoadStream);
		rankingPeriod = Serializer.LoadString( LoadStream, "");
		memberNo = Serializer.LoadLong( LoadStream);

	}
	
	public int Load( byte[] Stream, int offset) throws java.io.IOException, XDR.XDRException
	{
		// check
		if( offset >= Stream.length || offset < 0 ){
			// Offsets must lie within the array, from 0 up to Stream.length - 1.
			throw new XDRException("DeleteRankingInfo.Load() - Invalid value of offset");
		}

		java.nio.ByteBuffer LoadStream = java.nio.ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if( !bSubMessageFlag ){
			int nTempMsgID = LoadStream.getInt();
			if( nMsgID != nTempMsgID ){
				throw new XDRException("DeleteRankingInfo.Load() - Invalid message identifier");
			}
		}

		gameNo = Serializer.LoadInt( LoadStream);
		rankingFactor = Serializer.LoadInt( LoadStream);
		rankingPeriod = Serializer.LoadString( LoadStream, "");
		memberNo = Serializer.LoadLong( LoadStream);

		// Bytes consumed from offset, which a caller can add to offset to reach the data that
		// follows.
		return LoadStream.position() - offset;
	}
	

	
    /**
     * Writer and reader must agree on this flag, or one side will expect an ID the other left out.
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

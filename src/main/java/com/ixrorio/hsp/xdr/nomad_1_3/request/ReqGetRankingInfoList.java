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

/**
 * 랭킹 리스트 요청 메시지를 정의한다.
 */
public class ReqGetRankingInfoList implements IMessage 
{
	/**
	 * 메시지 식별 번호
	 */
	public static final int nMsgID = 110839386;
	
	/**
	 * 메시지 ID를 반환한다.
	 * @return 메시지 ID
	 */
	public int GetID()
	{
		// Must stay equal to nMsgID, which is the value actually written and checked on the wire.
		return 110839386;
	}

	/**
	 * 메시지 이름을 반환한다.
	 * @return 메시지 이름
	 */
	public String GetName()
	{
		return "ReqGetRankingInfoList";
	}
	
	public ReqHeader header = new ReqHeader ( );
	
	public int gameNo;
	
	
	/**
	 * 생성자
	 */
	public ReqGetRankingInfoList ( )
	{
		// Top-level by default: the ID is written on Save and required on Load.
		bSubMessageFlag = false;
	}
	
	/*
	 * 데이타의 길이를 반환한다.
	 * @return 데이타의 길이를 반환한다.
	 */
	public int GetLength ( ) throws XDRException
	{
		int nLength = 0;
		
		if ( !bSubMessageFlag )
		{
			nLength = nLength + Serializer.GetIntLength ( nMsgID );
		}
		// The order must match Save and Load: ID, header, then gameNo.
		nLength = nLength + Serializer.GetMessageLength ( header );
		nLength = nLength + Serializer.GetIntLength ( gameNo );
		
		return nLength;
	}
	
	/** 
	 * 데이타의 최대 길이를 반환한다.
	 * @return 데이타의 최대 길이를 반환한다.
	 */
	public int GetMaxLength ( ) throws XDRException
	{
		int nLength = 0;
		
		if ( !bSubMessageFlag )
		{
			nLength = nLength + Serializer.GetIntLength ( nMsgID );
		}
		// GetMaxLength sums the same calls as GetLength here, because no field has a variable
		// length.
		nLength = nLength + Serializer.GetMessageLength ( header );
		nLength = nLength + Serializer.GetIntLength ( gameNo );
		
		return nLength;
	}
	
	/**
	 * 데이타를 스트림에 저장한다.
	 * @param Stream 데이타를 저장할 스트림
	 */
	public void Save ( OutputStream Stream ) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream ( Stream );
		
		if ( !bSubMessageFlag )
		{
			SaveStream.writeInt ( nMsgID );
		}

		Serializer.SaveMessage ( SaveStream, header );
		Serializer.SaveInt ( SaveStream, gameNo );
	}
	
	/**
	 * 데이타를 바이트 배열로 저장한다.
	 * @return 데이타를 저장한 바이트 배열
	 */
	public byte[] Save ( ) throws IOException, XDRException
	{
		// Sized by GetMaxLength. The trim below returns a copy only if fewer bytes were written
		// than allocated.
		byte[] Stream = new byte[ GetMaxLength ( ) ];

		ByteBuffer SaveStream = ByteBuffer.wrap ( Stream );
		
		if ( !bSubMessageFlag )
		{
			// Same big-endian ID as the stream form, so either Save output can be read by either
			// Load.
			SaveStream.putInt ( nMsgID );
		}

		Serializer.SaveMessage ( SaveStream, header );
		Serializer.SaveInt ( SaveStream, gameNo );
		
		if ( SaveStream.position ( ) != Stream.length )
		{
			byte[] result = new byte[SaveStream.position ( )];
			System.arraycopy ( Stream, 0, result, 0, SaveStream.position ( ) );
			return result;
		}
		
		return Stream;
	}
	
	/**
	 * 스트림에서 데이타를 읽어온다.
	 * @param Stream 데이타를 읽어올 스트림
	 */
	public void Load ( InputStream Stream ) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream ( Stream );
		
		if ( !bSubMessageFlag )
		{
			// An unexpected ID throws before the header or gameNo is touched.
			int nTempMsgID = LoadStream.readInt ( );
			if ( nMsgID != nTempMsgID )
			{
				throw new XDRException( "ReqGetRankingInfoList.Load() - Invalid message identifier" );
			}
		}

		Serializer.LoadMessage ( LoadStream, header );
		gameNo = Serializer.LoadInt ( LoadStream );
	}

	/**
	 * 바이트 배열에서 데이타를 읽어온다.
	 * @param Stream 데이타를 읽어올 바이트 배열
	 * @param offset 바이트 배열의 오프셋
	 * @return 읽어온 크기
	 */
	public int Load ( byte[] Stream, int offset ) throws IOException, XDRException
	{
		// An offset equal to the length is rejected, so even a valid prefix check needs at least
		// one byte past offset.
		if ( ( offset >= Stream.length ) || ( offset < 0 ) )
		{
			throw new XDRException ( "ReqGetRankingInfoList.Load() - Invalid value of offset" );
		}

		ByteBuffer LoadStream = ByteBuffer.wrap ( Stream );
		LoadStream.position ( offset );
		
		if ( !bSubMessageFlag )
		{
			int nTempMsgID = LoadStream.getInt ( );
			if ( nMsgID != nTempMsgID )
			{
				throw new XDRException( "ReqGetRankingInfoList.Load() - Invalid message identifier" );
			}
		}

		Serializer.LoadMessage ( LoadStream, header );
		gameNo = Serializer.LoadInt ( LoadStream );

		// Bytes consumed from offset, for a caller that walks several messages in one array.
		return LoadStream.position() - offset; 
	}
	
	/**
	 * 하위 메시지 플래그를 설정한다.
	 * @param bSub 하위 메시지 플래그를 설정한다.
	 */
	public void SetSubMessageFlag ( boolean bSub )
	{
		// Must match the sender's setting, or the ID and header bytes are misread.
		bSubMessageFlag = bSub;
	}
	
	/**
	 * 하위 메시지 플래그를 반환한다.
	 * @return 하위 메시지 플래그를 반환한다.
	 */
	public boolean GetSubMessageFlag ( )
	{
		return bSubMessageFlag;
	}
	
	/**
	 *  하위 메시지 플래그
	 */
	private boolean bSubMessageFlag;

}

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
 * Health체크 요청
 *
 */
public class ReqCheckHealth implements IMessage
{
	/**
	 * nMsgID
	 */
	public static final int nMsgID = 233890458;
	
	/**
	 * 내부 인스턴스 메소드용 - 서브 메시지이면 true, 아니면 false
	 */
	private boolean         bSubMessageFlag;
	
	/**
	 * 헤더
	 */
	public ReqHeader header;
	
	/**
	 * 타겟명
	 */
	public String target;
	
	/**
	 * 예약
	 */
	public String reserved;
	
	/**
	 * 기본생성자
	 */
	public ReqCheckHealth() 
	{
		// The header is created here so a new instance can be saved or loaded at once; Load fills
		// this object in place.
		header = new ReqHeader();
		bSubMessageFlag = false;
	}

	
	/**
	 * 파라메터: N/A
	 * 메시지 ID 반환
	 *
	 * @return 메시지ID
	 */
	public int GetID()
	{
		return nMsgID;
	}

	
	/**
	 * 파라메터: N/A
	 * 메시지명 반환
	 *
	 * @return 메시지명
	 */
	public String GetName()
	{
		return "ReqCheckHealth";
	}

	
	/**
	 * 파라메터: N/A
	 * 메시지 길이 반환
	 *
	 * @return 메시지 길이
	 */
	public int GetLength() throws XDRException
	{
		int nLength = 0;
		
		// The ID is counted, written and read only when the sub-message flag is false. Both ends
		// must use the same flag, or every later field shifts.
		if(!bSubMessageFlag)
			nLength += Serializer.GetIntLength((int)nMsgID);        //Length of message identifier
		
		// Field order here must match Save and Load exactly: header, target, then reserved.
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetStringLength(target,"");
		nLength += Serializer.GetStringLength(reserved,"");
		
		return nLength;
	}

	/**
	 * 파라메터: N/A
	 * 최대 메시지 길이 반환
	 *
	 * @return 최대 메시지 길이
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		
		if(!bSubMessageFlag)
			nLength += Serializer.GetIntLength((int)nMsgID);        //Length of message identifier
  		
  		nLength += Serializer.GetMessageLength(header);
		// Both strings are counted at their upper bound, so this can exceed GetLength. Save()
		// sizes its buffer from it.
		nLength += Serializer.GetStringMaxLength(target,"");
		nLength += Serializer.GetStringMaxLength(reserved,"");
		
		return nLength;
	}

	/**
	 * 파라메터: OutputStream Stream - Java IO 스트림
	 * XDR 형식으로 스트림에 저장
	 *
	 * @param OutputStream Stream
	 * @exception Exception 예외
	 */
	public void Save(OutputStream Stream) throws IOException,XDRException
	{
		DataOutputStream SaveStream       = new DataOutputStream(Stream);

		if(!bSubMessageFlag)
			SaveStream.writeInt((int)nMsgID);
		
		Serializer.SaveMessage(SaveStream,header);
		Serializer.SaveString(SaveStream,target,"");
		Serializer.SaveString(SaveStream,reserved,"");
	}

	/**
	 * 파라메터: N/A
	 * XDR 형식으로 바이트 배열에 메시지 저장
	 *
	 * @return 저장된 Message byte 배열
	 * @exception Exception 예외
	 */
	public byte[] Save() throws IOException,XDRException
	{
		byte[] Stream           = new byte[GetMaxLength()];
		ByteBuffer SaveStream   = ByteBuffer.wrap(Stream);

		if(!bSubMessageFlag)
			SaveStream.putInt((int)nMsgID);

		Serializer.SaveMessage(SaveStream,header);
		Serializer.SaveString(SaveStream,target,"");
		Serializer.SaveString(SaveStream,reserved,"");
		
		// The buffer is cut down to the bytes written. When the bound was met exactly, the buffer
		// itself is returned.
		if(SaveStream.position() != Stream.length)
		{
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}		
		
		return Stream;
	}
	/**
	 * 파라메터: InputStream stream - java io stream
	 * 데이터 스트림에서 메시지 불러오기
	 *
	 * @param InputStream stream - java io stream
	 * @exception Exception 예외
	 */
	public void Load(InputStream Stream)  throws IOException,XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		int nTempMsgID;

	    if(!bSubMessageFlag)
	    {
    		nTempMsgID=LoadStream.readInt();

    		// A wrong ID throws before any field is read.
    		if(nMsgID != nTempMsgID)
    			throw new XDRException( "ReqCheckHealth.Load() - Invalid message identifier");
	     }

		Serializer.LoadMessage(LoadStream,header);
		target = Serializer.LoadString(LoadStream,"");
		reserved = Serializer.LoadString(LoadStream,"");
	}

	/**
	 * 파라메터: byte[] Stream - 메시지 byte 배열, 오프셋
	 * 데이터 바이트 배열의 오프셋 지점부터 메시지 불러오기
	 *
	 * @param byte[] Stream - 메시지 byte 배열, 오프셋
	 * @return 오프셋에서 메시지의 길이
	 * @exception Exception 예외
	 */
	public int Load(byte[] Stream, int offset) throws IOException,XDRException
	{
		// The offset must lie from 0 to length-1, so an empty array is always rejected.
		if(offset >= Stream.length || offset < 0)
			throw new XDRException( "ReqCheckHealth.Load() - Invalid value of offset");

		ByteBuffer LoadStream        = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		
      	int nTempMsgID;

		if(!bSubMessageFlag)
		{
      		nTempMsgID=LoadStream.getInt();

      		if(nMsgID != nTempMsgID)
      			throw new XDRException( "ReqCheckHealth.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream,header);
		target = Serializer.LoadString(LoadStream,"");
		reserved = Serializer.LoadString(LoadStream,"");
 		
      	// Bytes consumed from offset. For example, a start at 8 and an end at 60 give 52, so a
      	// caller can advance past this message.
      	int length = LoadStream.position() - offset;

      	return length;
	}
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}
	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}
}

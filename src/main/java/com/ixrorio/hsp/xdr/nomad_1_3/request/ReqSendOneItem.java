/*
 * Encodes and decodes a request with a member number, a game number, a remark and a request IP
 * string, to and from streams and byte arrays. The wire order is message ID, header, memberNo,
 * gameNo, remark, requestIp. The length methods, both Save methods and both Load methods must keep
 * that order in step. The ID exists in the bytes only while the sub-message flag is false.
 * GetMaxLength sizes the array that the byte-array Save fills and then trims.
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

/**
 * HSPID : ReqSendOneItem
 * HSPNo : 25007546
 */
public class ReqSendOneItem implements IMessage 
{
	/**
	 * constructor
	 */
	public ReqSendOneItem()
	{
        // Begins as a top-level message, so the ID is written and verified until the flag is
        // changed.
        bSubMessageFlag = false;
        
		this.header = new ReqHeader();
	}
	
	/**
	 * 메시지 식별자를 반환한다.
	 */
    public int GetID()
    {
        return nMsgID;
    }
    
    /**
     * 메시지 이름을 반환한다.
     */
    public String GetName()
    {
        return "ReqSendOneItem";
    }
    
    /**
     * 메시지 길이를 반환한다.
     */
    public int GetLength() throws XDRException
    {
        int nLength = 0;
        // The ID's length counts only when it is actually written, which mirrors the condition in
        // Save and Load.
        if ( !bSubMessageFlag )
            nLength += Serializer.GetIntLength( nMsgID );
        nLength += Serializer.GetMessageLength( header );
        nLength += Serializer.GetLongLength( memberNo );
        nLength += Serializer.GetIntLength( gameNo );
        nLength += Serializer.GetStringLength( remark, "" );
        nLength += Serializer.GetStringLength( requestIp, "" );
        return nLength;
    }

    /**
     * 메시지의 최대 길이를 반환한다.
     */
    public int GetMaxLength() throws XDRException
    {
        int nLength = 0;
        if ( !bSubMessageFlag )
            nLength += Serializer.GetIntLength( nMsgID );
        nLength += Serializer.GetMessageLength( header );
        nLength += Serializer.GetLongLength( memberNo );
        nLength += Serializer.GetIntLength( gameNo );
        // The two strings use their maximum lengths here. Save() allocates this total before
        // writing, so it must cover every write, or ByteBuffer throws BufferOverflowException.
        nLength += Serializer.GetStringMaxLength( remark, "" );
        nLength += Serializer.GetStringMaxLength( requestIp, "" );
        return nLength;
    }

    /**
     * 메시지 내용을 Stream에 저장한다.
     * @param Stream
     */
    public void Save( OutputStream Stream ) throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream( Stream );
        // The ID goes first as four big-endian bytes, ahead of the header.
        if ( !bSubMessageFlag )
            SaveStream.writeInt( nMsgID );
        Serializer.SaveMessage( SaveStream, header );
        Serializer.SaveLong( SaveStream, memberNo );
        Serializer.SaveInt( SaveStream, gameNo );
        Serializer.SaveString( SaveStream, remark, "" );
        Serializer.SaveString( SaveStream, requestIp, "" );
    }

    /**
     * 메시지 내용을 반환한다.
     */
    public byte[] Save() throws IOException, XDRException
    {
        // Fills a maximum-size buffer and copies out just the used bytes. For example, 70
        // allocated and 58 written returns a new 58-byte array, while an exact fill returns the
        // original array.
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap( Stream );
        if ( !bSubMessageFlag )
            SaveStream.putInt( nMsgID );
        Serializer.SaveMessage( SaveStream, header );
        Serializer.SaveLong( SaveStream, memberNo );
        Serializer.SaveInt( SaveStream, gameNo );
        Serializer.SaveString( SaveStream, remark, "" );
        Serializer.SaveString( SaveStream, requestIp, "" );
        if ( SaveStream.position() != Stream.length )
        {
            byte[] result = new byte[ SaveStream.position() ];
            System.arraycopy( Stream, 0, result, 0, SaveStream.position() );
            return result;
        }
        return Stream;
    }

    /**
     * Stream으로부터 메시지를 로딩한다.
     * @param Stream
     */
    public void Load( InputStream Stream ) throws IOException, XDRException 
    {
        DataInputStream LoadStream = new DataInputStream( Stream );
        if ( !bSubMessageFlag ) 
        {
            // A wrong ID throws before anything is loaded, so the header and fields keep their
            // previous values.
            int nTempMsgID = LoadStream.readInt();
            if ( nMsgID != nTempMsgID )
                throw new XDRException( "ReqSendOneItem.Load() - Invalid message identifier" );
        }
        Serializer.LoadMessage( LoadStream, header );
        memberNo = Serializer.LoadLong( LoadStream );
        gameNo = Serializer.LoadInt( LoadStream );
        remark = Serializer.LoadString( LoadStream, "" );
        requestIp = Serializer.LoadString( LoadStream, "" );
    }

    /**
     * byte array로부터 메시지를 로딩한다.
     * @param Stream
     */
    public int Load( byte[] Stream, int offset ) throws IOException, XDRException 
    {
        // Offsets below 0 or at or beyond the array length are refused before a buffer is created.
        if ( offset >= Stream.length || offset < 0 )
            throw new XDRException( "ReqSendOneItem.Load() - Invalid value of offset" );
        ByteBuffer LoadStream = ByteBuffer.wrap( Stream );
        // Reading begins at offset, and the method returns the bytes consumed. For example, offset
        // 4 with a final position of 50 returns 46, letting a caller continue after this message.
        LoadStream.position( offset );
        if ( !bSubMessageFlag ) 
        {
            int nTempMsgID = LoadStream.getInt();
            if ( nMsgID != nTempMsgID )
                throw new XDRException( "ReqSendOneItem.Load() - Invalid message identifier" );
        }
        Serializer.LoadMessage( LoadStream, header );
        memberNo = Serializer.LoadLong( LoadStream );
        gameNo = Serializer.LoadInt( LoadStream );
        remark = Serializer.LoadString( LoadStream, "" );
        requestIp = Serializer.LoadString( LoadStream, "" );
        return ( LoadStream.position() - offset );
    }

    /**
     * 메시지의 Sub 여부를 설정한다.
     */
    public void SetSubMessageFlag( boolean bFlag )
    {
        // Both ends must use the same setting, because it adds or removes the leading ID in the
        // encoding.
        bSubMessageFlag = bFlag;
    }

    /**
     * 메시지의 Sub 여부를 반환한다.
     */
    public boolean GetSubMessageFlag()
    {
        return bSubMessageFlag;
    }

	// 메세지 식별자 : ReqSendOneItem
	public static final int nMsgID = 25007546;

    // 메세지 Sub 여부 : ReqSendOneItem
    private boolean bSubMessageFlag;

    // header : ReqHeader
    public ReqHeader header;

    public long memberNo;

    public int gameNo;

    public String remark;

    public String requestIp;
}

/*
 * Encodes and decodes a request that holds sender and receiver member numbers, a content type and
 * a content string, to and from streams and byte arrays. The wire order is message ID, header,
 * senderMemberNo, receiverMemberNo, messageContentType, messageContent. All six length, save and
 * load methods follow that order, so a change in one must be repeated in the others. The ID
 * appears only while the sub-message flag is false. The byte-array Save sizes its buffer with
 * GetMaxLength and then trims it to what was written.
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
 * HSPID : ReqSendMsg
 * HSPNo : 34329642
 */
public class ReqSendMsg implements IMessage 
{
	/**
	 * constructor
	 */
	public ReqSendMsg()
	{
        // Starts as a top-level message, so the ID is encoded and checked until
        // SetSubMessageFlag(true) is called.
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
        return "ReqSendMsg";
    }
    
    /**
     * 메시지 길이를 반환한다.
     */
    public int GetLength() throws XDRException
    {
        int nLength = 0;
        // A sub-message leaves out the ID here, just as Save and Load skip writing and checking
        // it.
        if ( !bSubMessageFlag )
            nLength += Serializer.GetIntLength( nMsgID );
        nLength += Serializer.GetMessageLength( header );
        nLength += Serializer.GetLongLength( senderMemberNo );
        nLength += Serializer.GetLongLength( receiverMemberNo );
        nLength += Serializer.GetIntLength( messageContentType );
        nLength += Serializer.GetStringLength( messageContent, "" );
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
        nLength += Serializer.GetLongLength( senderMemberNo );
        nLength += Serializer.GetLongLength( receiverMemberNo );
        nLength += Serializer.GetIntLength( messageContentType );
        // Only the string term differs from GetLength. Save() relies on this total as its buffer
        // size, so it must be at least what the writes need, or ByteBuffer throws
        // BufferOverflowException.
        nLength += Serializer.GetStringMaxLength( messageContent, "" );
        return nLength;
    }

    /**
     * 메시지 내용을 Stream에 저장한다.
     * @param Stream
     */
    public void Save( OutputStream Stream ) throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream( Stream );
        if ( !bSubMessageFlag )
            SaveStream.writeInt( nMsgID );
        Serializer.SaveMessage( SaveStream, header );
        Serializer.SaveLong( SaveStream, senderMemberNo );
        Serializer.SaveLong( SaveStream, receiverMemberNo );
        Serializer.SaveInt( SaveStream, messageContentType );
        Serializer.SaveString( SaveStream, messageContent, "" );
    }

    /**
     * 메시지 내용을 반환한다.
     */
    public byte[] Save() throws IOException, XDRException
    {
        // Writes into a buffer of the maximum size and returns it as is only when it was filled
        // exactly. Otherwise, for example with 90 bytes allocated and 74 written, it returns a
        // fresh 74-byte copy.
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap( Stream );
        if ( !bSubMessageFlag )
            SaveStream.putInt( nMsgID );
        Serializer.SaveMessage( SaveStream, header );
        Serializer.SaveLong( SaveStream, senderMemberNo );
        Serializer.SaveLong( SaveStream, receiverMemberNo );
        Serializer.SaveInt( SaveStream, messageContentType );
        Serializer.SaveString( SaveStream, messageContent, "" );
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
            // A mismatched ID throws before the header or any field is overwritten, so the object
            // keeps its earlier values.
            int nTempMsgID = LoadStream.readInt();
            if ( nMsgID != nTempMsgID )
                throw new XDRException( "ReqSendMsg.Load() - Invalid message identifier" );
        }
        Serializer.LoadMessage( LoadStream, header );
        senderMemberNo = Serializer.LoadLong( LoadStream );
        receiverMemberNo = Serializer.LoadLong( LoadStream );
        messageContentType = Serializer.LoadInt( LoadStream );
        messageContent = Serializer.LoadString( LoadStream, "" );
    }

    /**
     * byte array로부터 메시지를 로딩한다.
     * @param Stream
     */
    public int Load( byte[] Stream, int offset ) throws IOException, XDRException 
    {
        // Rejects offsets outside 0 to length minus 1. Running past the end while reading still
        // surfaces as a ByteBuffer underflow rather than XDRException.
        if ( offset >= Stream.length || offset < 0 )
            throw new XDRException( "ReqSendMsg.Load() - Invalid value of offset" );
        ByteBuffer LoadStream = ByteBuffer.wrap( Stream );
        // The return value is the bytes consumed from offset. For instance, starting at 8 and
        // ending at position 60 gives 52, so a caller can step to the next message.
        LoadStream.position( offset );
        if ( !bSubMessageFlag ) 
        {
            int nTempMsgID = LoadStream.getInt();
            if ( nMsgID != nTempMsgID )
                throw new XDRException( "ReqSendMsg.Load() - Invalid message identifier" );
        }
        Serializer.LoadMessage( LoadStream, header );
        senderMemberNo = Serializer.LoadLong( LoadStream );
        receiverMemberNo = Serializer.LoadLong( LoadStream );
        messageContentType = Serializer.LoadInt( LoadStream );
        messageContent = Serializer.LoadString( LoadStream, "" );
        return ( LoadStream.position() - offset );
    }

    /**
     * 메시지의 Sub 여부를 설정한다.
     */
    public void SetSubMessageFlag( boolean bFlag )
    {
        // Writer and reader must agree on this flag, because it decides whether the ID occupies
        // the first four bytes.
        bSubMessageFlag = bFlag;
    }

    /**
     * 메시지의 Sub 여부를 반환한다.
     */
    public boolean GetSubMessageFlag()
    {
        return bSubMessageFlag;
    }

	// 메세지 식별자 : ReqSendMsg
	public static final int nMsgID = 34329642;

    // 메세지 Sub 여부 : ReqSendMsg
    private boolean bSubMessageFlag;

    // header : ReqHeader
    public ReqHeader header;

    public long senderMemberNo;

    public long receiverMemberNo;

    public int messageContentType;

    public String messageContent;
}

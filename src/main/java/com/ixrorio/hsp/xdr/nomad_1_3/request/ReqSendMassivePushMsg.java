/*
 * Encodes and decodes a request that carries a game number, an OS number, a push text and a
 * string-to-string map. It writes to an OutputStream or a byte array, and reads back from an
 * InputStream or from a byte array at an offset. The wire order is message ID, header, gameNo,
 * osNo, pushMessage, the map's entry count, then each key followed by its value. Every length,
 * save and load method walks this same order, so a field added to one must be added to all six.
 * The ID is written and checked only while the sub-message flag is false, so the writer and the
 * reader must set the flag the same way.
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
import java.util.HashMap;
import java.util.Vector;

/**
 * HSPID : ReqSendMassivePushMsg
 * HSPNo : 94990090
 */
public class ReqSendMassivePushMsg implements IMessage 
{
	/**
	 * constructor
	 */
	public ReqSendMassivePushMsg()
	{
        // Starts as a top-level message, so the ID is part of the encoding until
        // SetSubMessageFlag(true) is called.
        bSubMessageFlag = false;
        
		this.header = new ReqHeader();
        // Raw map: every key and value must be a String by the time any length or save method
        // runs, or those methods throw XDRException.
        this.param = new HashMap();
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
        return "ReqSendMassivePushMsg";
    }
    
    /**
     * 메시지 길이를 반환한다.
     */
    public int GetLength() throws XDRException
    {
        int nLength = 0;
        // A sub-message omits the ID, which matches Save and Load, since they skip it under the
        // same condition.
        if ( !bSubMessageFlag )
            nLength += Serializer.GetIntLength( nMsgID );
        nLength += Serializer.GetMessageLength( header );
        nLength += Serializer.GetIntLength( gameNo );
        nLength += Serializer.GetIntLength( osNo );
        nLength += Serializer.GetStringLength( pushMessage, "" );
        // param item count
        nLength += 4;
        // The fixed 4 added above counts the entry count that Save writes before the pairs. Each
        // entry then adds its key and value lengths, and a non-String key or value stops the sum
        // with XDRException.
        Vector vecKeys_param = new Vector( param.keySet() );
        for ( int i = 0 ; i < vecKeys_param.size() ; i++ ) 
        {
            Object objKey = vecKeys_param.elementAt( i );
            Object objValue = param.get( objKey );
            if ( objKey instanceof String == false )
                throw new XDRException( "ReqSendMassivePushMsg.GetLength() - Invalid key type. Key must be String." );
            nLength += Serializer.GetStringLength( (String)objKey, "" );
            if ( objValue instanceof String == false )
                throw new XDRException( "ReqSendMassivePushMsg.GetLength() - Invalid value type. Value must be String." );
            nLength += Serializer.GetStringLength( (String)objValue, "" );
        }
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
        nLength += Serializer.GetIntLength( gameNo );
        nLength += Serializer.GetIntLength( osNo );
        // Same sum as GetLength except that strings use GetStringMaxLength. Save() allocates
        // exactly this many bytes before writing, so the result must cover everything those writes
        // produce, or ByteBuffer throws BufferOverflowException.
        nLength += Serializer.GetStringMaxLength( pushMessage, "" );
        // param item count
        nLength += 4;
        Vector vecKeys_param = new Vector( param.keySet() );
        for ( int i = 0 ; i < vecKeys_param.size() ; i++ ) 
        {
            Object objKey = vecKeys_param.elementAt( i );
            Object objValue = param.get( objKey );
            if ( objKey instanceof String == false )
                throw new XDRException( "ReqSendMassivePushMsg.GetLength() - Invalid key type. Key must be String." );
            nLength += Serializer.GetStringMaxLength( (String)objKey, "" );
            if ( objValue instanceof String == false )
                throw new XDRException( "ReqSendMassivePushMsg.GetLength() - Invalid value type. Value must be String." );
            nLength += Serializer.GetStringMaxLength( (String)objValue, "" );
        }
        return nLength;
    }

    /**
     * 메시지 내용을 Stream에 저장한다.
     * @param Stream
     */
    public void Save( OutputStream Stream ) throws IOException, XDRException
    {
        // Wraps the caller's stream; writeInt puts the ID first as four big-endian bytes.
        DataOutputStream SaveStream = new DataOutputStream( Stream );
        if ( !bSubMessageFlag )
            SaveStream.writeInt( nMsgID );
        Serializer.SaveMessage( SaveStream, header );
        Serializer.SaveInt( SaveStream, gameNo );
        Serializer.SaveInt( SaveStream, osNo );
        Serializer.SaveString( SaveStream, pushMessage, "" );
        // Keys are copied into a Vector so the count written next equals the number of pairs that
        // follow. Their order comes from the HashMap and is not fixed, which Load tolerates
        // because it rebuilds a map.
        Vector vecKeys_param = new Vector( param.keySet() );
        Serializer.SaveInt( SaveStream, vecKeys_param.size() );
        for ( int i = 0 ; i < vecKeys_param.size() ; i++ ) 
        {
            // If a non-String entry turns up here, the fields and the earlier pairs are already in
            // the caller's stream when XDRException is thrown.
            Object objKey = vecKeys_param.elementAt( i );
            Object objValue = param.get( objKey );
            if ( objKey instanceof String == false )
                throw new XDRException( "ReqSendMassivePushMsg.Save() - Invalid key type. Key must be String." );
            Serializer.SaveString( SaveStream, (String)objKey, "" );
            if ( objValue instanceof String == false )
                throw new XDRException( "ReqSendMassivePushMsg.Save() - Invalid value type. Value must be String." );
            Serializer.SaveString( SaveStream, (String)objValue, "" );
        }
    }

    /**
     * 메시지 내용을 반환한다.
     */
    public byte[] Save() throws IOException, XDRException
    {
        // Allocates the upper bound, writes into it, then copies out only the bytes used. For
        // example, a 120-byte bound filled to position 97 returns a new 97-byte array, while an
        // exact fill returns the buffer itself.
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap( Stream );
        if ( !bSubMessageFlag )
            SaveStream.putInt( nMsgID );
        Serializer.SaveMessage( SaveStream, header );
        Serializer.SaveInt( SaveStream, gameNo );
        Serializer.SaveInt( SaveStream, osNo );
        Serializer.SaveString( SaveStream, pushMessage, "" );
        Vector vecKeys_param = new Vector( param.keySet() );
        Serializer.SaveInt( SaveStream, vecKeys_param.size() );
        for ( int i = 0 ; i < vecKeys_param.size() ; i++ ) 
        {
            Object objKey = vecKeys_param.elementAt( i );
            Object objValue = param.get( objKey );
            if ( objKey instanceof String == false )
                throw new XDRException( "ReqSendMassivePushMsg.Save() - Invalid key type. Key must be String." );
            Serializer.SaveString( SaveStream, (String)objKey, "" );
            if ( objValue instanceof String == false )
                throw new XDRException( "ReqSendMassivePushMsg.Save() - Invalid value type. Value must be String." );
            Serializer.SaveString( SaveStream, (String)objValue, "" );
        }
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
            // The first four bytes must equal nMsgID, or loading stops before any field is
            // changed.
            int nTempMsgID = LoadStream.readInt();
            if ( nMsgID != nTempMsgID )
                throw new XDRException( "ReqSendMassivePushMsg.Load() - Invalid message identifier" );
        }
        Serializer.LoadMessage( LoadStream, header );
        gameNo = Serializer.LoadInt( LoadStream );
        osNo = Serializer.LoadInt( LoadStream );
        pushMessage = Serializer.LoadString( LoadStream, "" );
        // Clearing first means the map holds only this message's entries. A duplicate key in the
        // input keeps the last value read, and a zero or negative count leaves the map empty.
        param.clear();
        int param_ItemCount = Serializer.LoadInt( LoadStream );
        for ( int i = 0 ; i < param_ItemCount ; i++ ) 
        {
            String KeyItem = Serializer.LoadString( LoadStream, "" );
            String ValueItem = Serializer.LoadString( LoadStream, "" );
            param.put( KeyItem, ValueItem );
        }
    }

    /**
     * byte array로부터 메시지를 로딩한다.
     * @param Stream
     */
    public int Load( byte[] Stream, int offset ) throws IOException, XDRException 
    {
        // Only offsets from 0 to length minus 1 are accepted.
        if ( offset >= Stream.length || offset < 0 )
            throw new XDRException( "ReqSendMassivePushMsg.Load() - Invalid value of offset" );
        ByteBuffer LoadStream = ByteBuffer.wrap( Stream );
        // Reading starts at offset, and the return value is the bytes consumed. For example,
        // offset 16 with the buffer ending at position 80 returns 64, which lets a caller find
        // where the next message begins.
        LoadStream.position( offset );
        if ( !bSubMessageFlag ) 
        {
            int nTempMsgID = LoadStream.getInt();
            if ( nMsgID != nTempMsgID )
                throw new XDRException( "ReqSendMassivePushMsg.Load() - Invalid message identifier" );
        }
        Serializer.LoadMessage( LoadStream, header );
        gameNo = Serializer.LoadInt( LoadStream );
        osNo = Serializer.LoadInt( LoadStream );
        pushMessage = Serializer.LoadString( LoadStream, "" );
        param.clear();
        int param_ItemCount = Serializer.LoadInt( LoadStream );
        for ( int i = 0 ; i < param_ItemCount ; i++ ) 
        {
            String KeyItem = Serializer.LoadString( LoadStream, "" );
            String ValueItem = Serializer.LoadString( LoadStream, "" );
            param.put( KeyItem, ValueItem );
        }
        return ( LoadStream.position() - offset );
    }

    /**
     * 메시지의 Sub 여부를 설정한다.
     */
    public void SetSubMessageFlag( boolean bFlag )
    {
        // Writer and reader must agree on this value, because it decides whether the leading ID
        // exists in the bytes.
        bSubMessageFlag = bFlag;
    }

    /**
     * 메시지의 Sub 여부를 반환한다.
     */
    public boolean GetSubMessageFlag()
    {
        return bSubMessageFlag;
    }

	// 메세지 식별자 : ReqSendMassivePushMsg
	public static final int nMsgID = 94990090;

    // 메세지 Sub 여부 : ReqSendMassivePushMsg
    private boolean bSubMessageFlag;

    // header : ReqHeader
    public ReqHeader header;

    public int gameNo;

    public int osNo;

    public String pushMessage;

    public HashMap param;
}

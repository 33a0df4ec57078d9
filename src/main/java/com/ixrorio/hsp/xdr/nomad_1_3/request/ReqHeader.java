/*
 * Holds the common request fields (version bytes, protocol short, OS and game numbers, transaction
 * and member longs, and two strings) and converts them to and from bytes through the XDR
 * Serializer. GetLength and GetMaxLength size the output, Save writes it and Load reads it back.
 * All of them walk the fields in one fixed order, so a new field must go in the same place in
 * each. Unless the sub-message flag is set, the bytes start with a 4-byte message ID that Load
 * checks first.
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

public class ReqHeader
 implements IMessage
{
    /**
     * Written as the leading 4 bytes and checked on load; GetID returns the same value as a
     * literal, so both must change together.
     */
    public static final int nMsgID = 191899482;
    
    
    public int GetID()
    {
        return 191899482;
    }
    
    public String GetName()
    {
        return "ReqHeader";
    }

    public byte         verMajor;
    public byte         verMinor;
    public short         verProtocol;
    public int         osNo;
    public int         gameNo;
    public long         transactionId;
    public long         memberNo;
    public String         authTicket;
    public String         reserved;
    public int GetLength() throws XDRException
    {
        int nLength = 0;
        if(false == bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(nMsgID);
        }
        nLength += Serializer.GetByteLength(verMajor);
        nLength += Serializer.GetByteLength(verMinor);
        nLength += Serializer.GetShortLength(verProtocol);
        nLength += Serializer.GetIntLength(osNo);
        nLength += Serializer.GetIntLength(gameNo);
        nLength += Serializer.GetLongLength(transactionId);
        nLength += Serializer.GetLongLength(memberNo);
        nLength += Serializer.GetStringLength(authTicket, "");
        nLength += Serializer.GetStringLength(reserved, "");
        return nLength;
    }
    
    /**
     * Like GetLength, but the strings count at their maximum size. Save() sizes its buffer from
     * this, and ByteBuffer throws BufferOverflowException if the writes run past it.
     */
    public int GetMaxLength() throws XDRException
    {
        int nLength = 0;
        if(false == bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(nMsgID);
        }
        nLength += Serializer.GetByteLength(verMajor);
        nLength += Serializer.GetByteLength(verMinor);
        nLength += Serializer.GetShortLength(verProtocol);
        nLength += Serializer.GetIntLength(osNo);
        nLength += Serializer.GetIntLength(gameNo);
        nLength += Serializer.GetLongLength(transactionId);
        nLength += Serializer.GetLongLength(memberNo);
        nLength += Serializer.GetStringMaxLength(authTicket, "");
        nLength += Serializer.GetStringMaxLength(reserved, "");
        return nLength;
    }

    /**
     * Writes through to the caller's stream without flushing or closing it, so bytes written
     * before a failing step stay in the stream.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);
        if(false == bSubMessageFlag)
            SaveStream.writeInt(nMsgID);
        
        Serializer.SaveByte(SaveStream, verMajor);
        Serializer.SaveByte(SaveStream, verMinor);
        Serializer.SaveShort(SaveStream, verProtocol);
        Serializer.SaveInt(SaveStream, osNo);
        Serializer.SaveInt(SaveStream, gameNo);
        Serializer.SaveLong(SaveStream, transactionId);
        Serializer.SaveLong(SaveStream, memberNo);
        Serializer.SaveString(SaveStream, authTicket, "");
        Serializer.SaveString(SaveStream, reserved, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
        if(false == bSubMessageFlag)
            SaveStream.putInt(nMsgID);
        
        Serializer.SaveByte(SaveStream, verMajor);
        Serializer.SaveByte(SaveStream, verMinor);
        Serializer.SaveShort(SaveStream, verProtocol);
        Serializer.SaveInt(SaveStream, osNo);
        Serializer.SaveInt(SaveStream, gameNo);
        Serializer.SaveLong(SaveStream, transactionId);
        Serializer.SaveLong(SaveStream, memberNo);
        Serializer.SaveString(SaveStream, authTicket, "");
        Serializer.SaveString(SaveStream, reserved, "");
        
        // Trims only when less than the maximum was used: a 120-byte buffer with 87 bytes written
        // returns a new 87-byte copy, otherwise it returns the buffer itself.
        if(SaveStream.position() != Stream.length)
        {
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());
            return result;
        }
        return Stream;
    }

    /**
     * Fields are replaced as they are read, so a failure partway leaves the earlier ones already
     * overwritten; unlike Load(byte[], int) it returns no byte count.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(false == bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();
            // A wrong ID throws before any field changes, leaving this object as it was.
            if(nMsgID != nTempMsgID)
                throw new XDRException("ReqHeader.Load() - Invalid message identifier");
        }
        

        verMajor = Serializer.
            LoadByte(LoadStream);

        verMinor = Serializer.
            LoadByte(LoadStream);

        verProtocol = Serializer.
            LoadShort(LoadStream);

        osNo = Serializer.
            LoadInt(LoadStream);

        gameNo = Serializer.
            LoadInt(LoadStream);

        transactionId = Serializer.
            LoadLong(LoadStream);

        memberNo = Serializer.
            LoadLong(LoadStream);

        authTicket = Serializer.
            LoadString(LoadStream, "");

        reserved = Serializer.
            LoadString(LoadStream, "");
    }

    /**
     * Returns the bytes consumed, ID included, so a caller can step to what follows: starting at
     * offset 10 and ending at position 62 gives 52.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException ,XDRException
    {
        // An empty array, or an offset equal to the length, is rejected before any read.
        if( offset >= Stream.length || offset < 0)
            throw new XDRException("ReqHeader.Load() - Invalid value of offset");

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if(false == bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();
            if(nMsgID != nTempMsgID)
                throw new XDRException("ReqHeader.Load() - Invalid message identifier");
        }
        

        verMajor = Serializer.
            LoadByte(LoadStream);

        verMinor = Serializer.
            LoadByte(LoadStream);

        verProtocol = Serializer.
            LoadShort(LoadStream);

        osNo = Serializer.
            LoadInt(LoadStream);

        gameNo = Serializer.
            LoadInt(LoadStream);

        transactionId = Serializer.
            LoadLong(LoadStream);

        memberNo = Serializer.
            LoadLong(LoadStream);

        authTicket = Serializer.
            LoadString(LoadStream, "");

        reserved = Serializer.
            LoadString(LoadStream, "");
        return LoadStream.position() - offset;
    }
    
    /**
     * False by default, so a standalone header writes and expects the ID. The saving and loading
     * sides must agree on it, or every field is read 4 bytes off.
     */
    private boolean bSubMessageFlag = false;
    public void SetSubMessageFlag(boolean bFlag)
    {
        bSubMessageFlag = bFlag;
    }
    public boolean GetSubMessageFlag()
    {
        return bSubMessageFlag;
    }
};

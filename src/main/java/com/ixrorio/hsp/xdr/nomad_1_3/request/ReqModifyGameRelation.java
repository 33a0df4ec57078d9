/*
 * Builds and parses one binary request made of a request header, a game number, two member-number
 * longs and a relation code string. GetLength, GetMaxLength, both Save overloads and both Load
 * overloads keep one field order: optional message id, header, gameNo, memberNo, opponent,
 * relationCode. A change to one of these six sequences must be repeated in all of them. The
 * private sub-message flag, the only shared state, decides whether the leading id is present.
 * Because the string's maximum size can exceed its real one, Save() allocates by the maximum and
 * trims.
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

public class ReqModifyGameRelation implements IMessage
{
    /**
     * Leads a standalone message as a four-byte int; both Load overloads throw XDRException when
     * the value read differs.
     */
    public static final int nMsgID = 257713962;

    public ReqModifyGameRelation()
    {
        // New instances are standalone, so the id is written and checked until the flag is set.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqModifyGameRelation.nMsgID;
    }

    public String GetName()
    {
        return "ReqModifyGameRelation";
    }

    public int GetLength()
        throws XDRException
    {
        // Gives the actual encoded size using the relation code's current length; the id is
        // counted only when this is not a sub-message.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqModifyGameRelation.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetLongLength(this.opponent);
        nLength += Serializer.GetStringLength(this.relationCode, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        // Uses the string's maximum size, so this can exceed GetLength; Save() sizes its buffer
        // from it.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqModifyGameRelation.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetLongLength(this.opponent);
        nLength += Serializer.GetStringMaxLength(this.relationCode, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // Writes through the caller's stream without flushing or closing it.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqModifyGameRelation.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        // memberNo and opponent are both longs written back to back, so swapping them on one side
        // goes undetected and the values are exchanged.
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveLong(SaveStream, this.opponent);
        Serializer.SaveString(SaveStream, this.relationCode, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Sized by the maximum so relationCode fits however long it encodes.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqModifyGameRelation.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveLong(SaveStream, this.opponent);
        Serializer.SaveString(SaveStream, this.relationCode, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Copies the written prefix when the buffer was not filled; e.g. 100 bytes allocated
            // and position 77 returns 77 bytes.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        // Returned as-is when the write filled the whole buffer.
        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // readInt throws EOFException if the stream holds fewer than four bytes.
            int nTempMsgID = LoadStream.readInt();

            if(ReqModifyGameRelation.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqModifyGameRelation.Load() - Invalid message identifier");
            }
        }

        // The header object already in the field is loaded, not replaced.
        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.opponent = Serializer.LoadLong(LoadStream);
        this.relationCode = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Only offsets in [0, Stream.length) are accepted; e.g. for 24 bytes, 24 throws. Too few
        // bytes after a valid offset ends in BufferUnderflowException from ByteBuffer.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqModifyGameRelation.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // Reading starts here, so the return value below is measured from this position.
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqModifyGameRelation.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqModifyGameRelation.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.opponent = Serializer.LoadLong(LoadStream);
        this.relationCode = Serializer.LoadString(LoadStream, "");

        // Returns bytes consumed; e.g. start 2 and final position 51 gives 49.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        // Both sides must set this the same way, or the id and header are misread.
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    /**
     * Created at construction so length, save and load can use it without a null check.
     */
    public ReqHeader header = new ReqHeader();
    public int gameNo;
    public long memberNo;
    public long opponent;
    /**
     * Null until assigned or loaded.
     */
    public String relationCode;
    private boolean bSubMessageFlag;
}

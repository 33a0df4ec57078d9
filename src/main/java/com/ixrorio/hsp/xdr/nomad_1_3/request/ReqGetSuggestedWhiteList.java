/*
 * Builds and parses one binary request made of a request header, a member number, a game number,
 * and a count and offset pair. The two length methods, both Save overloads and both Load overloads
 * share one field order: optional message id, header, memberNo, gameNo, count, offset. Changing
 * the order in any of the six without changing the others corrupts every field after the change.
 * The private sub-message flag, the only shared state, decides whether a leading four-byte id is
 * present.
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

public class ReqGetSuggestedWhiteList implements IMessage
{
    /**
     * Written first for a standalone message and compared on load, where a mismatch throws
     * XDRException.
     */
    public static final int nMsgID = 24764394;

    public ReqGetSuggestedWhiteList()
    {
        // Standalone by default, so the id is part of the encoding until SetSubMessageFlag(true).
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetSuggestedWhiteList.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetSuggestedWhiteList";
    }

    public int GetLength()
        throws XDRException
    {
        // Adds the encoded size of each field in wire order, with the id counted only when this is
        // not a sub-message.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetSuggestedWhiteList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetIntLength(this.count);
        nLength += Serializer.GetIntLength(this.offset);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        // Makes the same calls as GetLength, so the maximum equals the actual size for this
        // message.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetSuggestedWhiteList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetIntLength(this.count);
        nLength += Serializer.GetIntLength(this.offset);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // Writes through the caller's stream without flushing or closing it.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetSuggestedWhiteList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        // memberNo is a long and gameNo an int here; Load must read them in this order with the
        // same widths.
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.count);
        Serializer.SaveInt(SaveStream, this.offset);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The buffer length comes from GetMaxLength, and the writes below fill it from index 0.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetSuggestedWhiteList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.count);
        Serializer.SaveInt(SaveStream, this.offset);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Copies out the written prefix when fewer bytes were used; e.g. a 48-byte buffer with
            // position 44 yields 44 bytes.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        // No copy is made when the write filled the buffer exactly.
        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // readInt throws EOFException if fewer than four bytes remain in the stream.
            int nTempMsgID = LoadStream.readInt();

            if(ReqGetSuggestedWhiteList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetSuggestedWhiteList.Load() - Invalid message identifier");
            }
        }

        // The current header object is passed to be loaded, so the field keeps the same instance.
        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.count = Serializer.LoadInt(LoadStream);
        this.offset = Serializer.LoadInt(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects offsets below 0 or at or beyond the array end; e.g. for 32 bytes, 31 passes and
        // 32 throws. Too few remaining bytes ends in BufferUnderflowException from ByteBuffer.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetSuggestedWhiteList.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetSuggestedWhiteList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetSuggestedWhiteList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.count = Serializer.LoadInt(LoadStream);
        // This fills the field; the parameter offset still holds the starting position.
        this.offset = Serializer.LoadInt(LoadStream);

        // Returns bytes consumed from the start offset; e.g. from 12 to position 60 gives 48.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        // Both ends must agree on this flag, otherwise the id is read as data or data as the id.
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    /**
     * Allocated at construction so no method needs a null check on it.
     */
    public ReqHeader header = new ReqHeader();
    public long memberNo;
    public int gameNo;
    public int count;
    /**
     * Carried after count as a plain int, with no range check in this class.
     */
    public int offset;
    private boolean bSubMessageFlag;
}

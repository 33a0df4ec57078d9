/*
 * Turns a fixed-layout request into bytes and back: a nested header message, then two ints,
 * gameNoOffset followed by count. Unless the sub-message flag is set, every path also handles a
 * leading 4-byte message id: both length methods count it, both Save overloads write it first, and
 * both Load overloads read it and throw XDRException when it differs from nMsgID. Save() sizes its
 * array with GetMaxLength, which here equals GetLength because no field has a variable size. All
 * six paths must keep the same field order, or bytes written by one are read as the wrong fields
 * by another.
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

public class ReqGetGameInfoList implements IMessage
{
    /**
     * Written as the first int of a standalone message and compared on load, so the sender and the
     * receiver must use the same value.
     */
    public static final int nMsgID = 12209130;

    public ReqGetGameInfoList()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetGameInfoList.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetGameInfoList";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        // The id is counted only for a standalone message, so the flag must have the same value
        // when sizing, saving and loading, or the counted and real byte totals differ by the id's
        // 4 bytes.
        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetGameInfoList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNoOffset);
        nLength += Serializer.GetIntLength(this.count);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetGameInfoList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNoOffset);
        nLength += Serializer.GetIntLength(this.count);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetGameInfoList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNoOffset);
        Serializer.SaveInt(SaveStream, this.count);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The array gets GetMaxLength bytes and is filled through a ByteBuffer, whose default
        // putInt is big-endian like DataOutputStream.writeInt, so the id prefix matches what the
        // stream overload writes.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetGameInfoList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNoOffset);
        Serializer.SaveInt(SaveStream, this.count);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // When fewer bytes were written than allocated, only the used part is copied into an
            // exact-size array; when the counts match, the original array is returned with no
            // copy.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // DataInputStream.readInt throws EOFException if fewer than 4 bytes remain, before any
            // field of this instance is changed.
            int nTempMsgID = LoadStream.readInt();

            if(ReqGetGameInfoList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetGameInfoList.Load() - Invalid message identifier");
            }
        }

        // Fields are replaced one by one, so a read that fails partway leaves the earlier fields
        // with new values and the later ones with their old values.
        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNoOffset = Serializer.LoadInt(LoadStream);
        this.count = Serializer.LoadInt(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // An offset outside 0 to length minus 1 is rejected, so an empty array always fails here;
        // a valid offset does not prove enough bytes follow, and a ByteBuffer read past the end
        // throws BufferUnderflowException.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetGameInfoList.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetGameInfoList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetGameInfoList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNoOffset = Serializer.LoadInt(LoadStream);
        this.count = Serializer.LoadInt(LoadStream);

        // Returns the number of bytes consumed rather than the end position: starting at offset 8
        // and ending at position 24 gives 16, and adding that to the offset reaches the bytes
        // after this message.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public ReqHeader header = new ReqHeader();
    public int gameNoOffset;
    public int count;
    /**
     * Set to false by the constructor, so a new instance writes and expects the id prefix until
     * SetSubMessageFlag(true) is called.
     */
    private boolean bSubMessageFlag;
}

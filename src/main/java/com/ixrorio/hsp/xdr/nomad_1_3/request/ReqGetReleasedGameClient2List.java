/*
 * Builds and parses one binary request made of a request header, an OS number, a market code
 * string, and a count and offset pair. GetLength, GetMaxLength, both Save overloads and both Load
 * overloads keep one field order: optional message id, header, osNo, marketCode, count, offset. A
 * change to one of these six sequences has to be mirrored in all of them. The private sub-message
 * flag, their only shared state, controls whether the leading id is present. Because the string's
 * maximum size can exceed its real size, Save() allocates by the maximum and then trims.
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

public class ReqGetReleasedGameClient2List implements IMessage
{
    /**
     * Written as the first four-byte int of a standalone message and compared by both Load
     * overloads, which throw XDRException on a mismatch.
     */
    public static final int nMsgID = 202727914;

    public ReqGetReleasedGameClient2List()
    {
        // A new instance is standalone and includes the id until the flag is changed.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetReleasedGameClient2List.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetReleasedGameClient2List";
    }

    public int GetLength()
        throws XDRException
    {
        // Gives the size this message actually encodes to, using the string's current length; the
        // id is included only for a standalone message.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetReleasedGameClient2List.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.osNo);
        nLength += Serializer.GetStringLength(this.marketCode, "");
        nLength += Serializer.GetIntLength(this.count);
        nLength += Serializer.GetIntLength(this.offset);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        // Differs from GetLength only for marketCode, where the maximum string size is used, so
        // this can be the larger value; Save() relies on it never being too small for its buffer.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetReleasedGameClient2List.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.osNo);
        nLength += Serializer.GetStringMaxLength(this.marketCode, "");
        nLength += Serializer.GetIntLength(this.count);
        nLength += Serializer.GetIntLength(this.offset);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // Writes through the caller's stream and leaves flushing and closing to the caller.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetReleasedGameClient2List.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.osNo);
        Serializer.SaveString(SaveStream, this.marketCode, "");
        Serializer.SaveInt(SaveStream, this.count);
        Serializer.SaveInt(SaveStream, this.offset);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Allocating by the maximum rather than the actual length leaves room for the string
        // whatever its encoded size.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetReleasedGameClient2List.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.osNo);
        Serializer.SaveString(SaveStream, this.marketCode, "");
        Serializer.SaveInt(SaveStream, this.count);
        Serializer.SaveInt(SaveStream, this.offset);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // When the string took less than its maximum, only the written prefix is copied; e.g.
            // a 90-byte buffer ending at position 71 returns a 71-byte array.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        // Returned directly only when the write filled the buffer exactly.
        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // readInt throws EOFException if the stream holds fewer than four bytes here.
            int nTempMsgID = LoadStream.readInt();

            if(ReqGetReleasedGameClient2List.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetReleasedGameClient2List.Load() - Invalid message identifier");
            }
        }

        // The header object already in the field is passed to be loaded, not replaced.
        Serializer.LoadMessage(LoadStream, this.header);
        this.osNo = Serializer.LoadInt(LoadStream);
        // Read in the same position it was written, between osNo and count; moving it on one side
        // breaks every field after it.
        this.marketCode = Serializer.LoadString(LoadStream, "");
        this.count = Serializer.LoadInt(LoadStream);
        this.offset = Serializer.LoadInt(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offsets outside [0, Stream.length) are rejected before reading; e.g. a 16-byte array
        // accepts 0 to 15. Running past the end while reading raises BufferUnderflowException from
        // ByteBuffer.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetReleasedGameClient2List.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetReleasedGameClient2List.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetReleasedGameClient2List.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.osNo = Serializer.LoadInt(LoadStream);
        this.marketCode = Serializer.LoadString(LoadStream, "");
        this.count = Serializer.LoadInt(LoadStream);
        // Assigns the field; the parameter offset still holds the start position used for the
        // return value.
        this.offset = Serializer.LoadInt(LoadStream);

        // Returns bytes consumed; e.g. start 4, end position 49 gives 45.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        // Both sides must use the same setting, or the id is misread as header bytes or the header
        // as the id.
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    /**
     * Allocated up front so every method can use it without a null check.
     */
    public ReqHeader header = new ReqHeader();
    public int osNo;
    /**
     * Null until assigned or loaded.
     */
    public String marketCode;
    public int count;
    public int offset;
    private boolean bSubMessageFlag;
}

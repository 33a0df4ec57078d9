/*
 * Builds and parses one binary request made of a request header, a mail number, a content type and
 * a content string. GetLength, GetMaxLength, both Save overloads and both Load overloads share one
 * field order: optional message id, header, mailNo, contentType, content. The private sub-message
 * flag, their only shared state, decides whether the leading id is present. Since the string can
 * encode shorter than its maximum, Save() allocates by the maximum and trims to what it wrote.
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

public class ReqModifyGameMail implements IMessage
{
    /**
     * Written as the first four-byte int of a standalone message and checked by both Load
     * overloads, which throw XDRException on a mismatch.
     */
    public static final int nMsgID = 266399274;

    public ReqModifyGameMail()
    {
        // Standalone by default, so the id is included until the flag is set.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqModifyGameMail.nMsgID;
    }

    public String GetName()
    {
        return "ReqModifyGameMail";
    }

    public int GetLength()
        throws XDRException
    {
        // Computes the actual encoded size, using the current content string; the id is counted
        // only when this is not a sub-message.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqModifyGameMail.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.mailNo);
        nLength += Serializer.GetIntLength(this.contentType);
        nLength += Serializer.GetStringLength(this.content, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        // Uses the string's maximum size instead of its current one, so this can exceed GetLength;
        // Save() allocates by this value.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqModifyGameMail.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.mailNo);
        nLength += Serializer.GetIntLength(this.contentType);
        nLength += Serializer.GetStringMaxLength(this.content, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // Writes to the caller's stream and leaves flushing and closing to the caller.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqModifyGameMail.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.mailNo);
        Serializer.SaveInt(SaveStream, this.contentType);
        // The string goes last, so any field added after it must be read after content in both
        // Load overloads.
        Serializer.SaveString(SaveStream, this.content, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Sized by the maximum so the string fits whatever its encoded length.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqModifyGameMail.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.mailNo);
        Serializer.SaveInt(SaveStream, this.contentType);
        Serializer.SaveString(SaveStream, this.content, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Keeps only the bytes written; e.g. a 120-byte buffer ending at position 83 returns
            // an 83-byte array.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        // Returned without copying only when the string used its full maximum size.
        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // readInt throws EOFException if the stream ends before the id.
            int nTempMsgID = LoadStream.readInt();

            if(ReqModifyGameMail.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqModifyGameMail.Load() - Invalid message identifier");
            }
        }

        // The existing header instance is loaded in place of being replaced.
        Serializer.LoadMessage(LoadStream, this.header);
        this.mailNo = Serializer.LoadLong(LoadStream);
        this.contentType = Serializer.LoadInt(LoadStream);
        this.content = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offsets must lie in [0, Stream.length); e.g. 10 bytes allow 0 to 9. Running out of bytes
        // while reading raises BufferUnderflowException.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqModifyGameMail.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqModifyGameMail.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqModifyGameMail.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.mailNo = Serializer.LoadLong(LoadStream);
        this.contentType = Serializer.LoadInt(LoadStream);
        // Read last, matching its position in Save.
        this.content = Serializer.LoadString(LoadStream, "");

        // Returns bytes consumed; e.g. start 6 and end position 70 gives 64.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        // Writer and reader must use the same setting, or all fields after the id are misaligned.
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
    public long mailNo;
    public int contentType;
    /**
     * Null until assigned or loaded.
     */
    public String content;
    private boolean bSubMessageFlag;
}

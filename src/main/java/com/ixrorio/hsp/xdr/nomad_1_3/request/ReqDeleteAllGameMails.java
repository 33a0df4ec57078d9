/*
 * Encodes and decodes a request made of a ReqHeader, a game number, a target option string, a
 * content type, and sender and receiver member numbers. GetLength and GetMaxLength size the
 * message. The two Save overloads write it to a stream or to a new array, and the two Load
 * overloads read it back into the public fields. Each of these walks the fields in the same order,
 * header first, so a field added in one must be added at the same spot in all six. The private
 * sub-message flag decides whether a leading integer message ID is written and checked.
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

public class ReqDeleteAllGameMails implements IMessage
{
    /**
     * Identifier written ahead of the fields and compared on load; a reader that sees any other
     * value here throws instead of decoding the rest.
     */
    public static final int nMsgID = 82743082;

    public ReqDeleteAllGameMails()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqDeleteAllGameMails.nMsgID;
    }

    public String GetName()
    {
        return "ReqDeleteAllGameMails";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        // The ID prefix counts only when the message stands alone; a sub-message is sized without
        // it, which matches what Save writes.
        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqDeleteAllGameMails.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringLength(this.targetOption, "");
        nLength += Serializer.GetIntLength(this.contentType);
        nLength += Serializer.GetLongLength(this.senderMemberNo);
        nLength += Serializer.GetLongLength(this.receiverMemberNo);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqDeleteAllGameMails.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        // This is the only term that differs from GetLength: the string is sized by
        // GetStringMaxLength, and Save() uses this total to allocate its buffer before trimming.
        nLength += Serializer.GetStringMaxLength(this.targetOption, "");
        nLength += Serializer.GetIntLength(this.contentType);
        nLength += Serializer.GetLongLength(this.senderMemberNo);
        nLength += Serializer.GetLongLength(this.receiverMemberNo);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqDeleteAllGameMails.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.targetOption, "");
        Serializer.SaveInt(SaveStream, this.contentType);
        Serializer.SaveLong(SaveStream, this.senderMemberNo);
        Serializer.SaveLong(SaveStream, this.receiverMemberNo);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The buffer is sized from GetMaxLength, not GetLength; a put past its end raises
        // BufferOverflowException instead of growing the array.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqDeleteAllGameMails.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.targetOption, "");
        Serializer.SaveInt(SaveStream, this.contentType);
        Serializer.SaveLong(SaveStream, this.senderMemberNo);
        Serializer.SaveLong(SaveStream, this.receiverMemberNo);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // For example, with a 120-byte buffer and position 96 after the last field, a 96-byte
            // copy is returned; when position equals the length, the array is returned as is.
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
            int nTempMsgID = LoadStream.readInt();

            if(ReqDeleteAllGameMails.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDeleteAllGameMails.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.targetOption = Serializer.LoadString(LoadStream, "");
        this.contentType = Serializer.LoadInt(LoadStream);
        this.senderMemberNo = Serializer.LoadLong(LoadStream);
        this.receiverMemberNo = Serializer.LoadLong(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects offsets outside 0 to Stream.length - 1, so an empty array always fails here. An
        // offset that passes but leaves too few bytes fails later while reading, for example in
        // getInt with BufferUnderflowException.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqDeleteAllGameMails.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqDeleteAllGameMails.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDeleteAllGameMails.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.targetOption = Serializer.LoadString(LoadStream, "");
        this.contentType = Serializer.LoadInt(LoadStream);
        this.senderMemberNo = Serializer.LoadLong(LoadStream);
        this.receiverMemberNo = Serializer.LoadLong(LoadStream);

        // Returns the bytes consumed, not the end position: offset 16 ending at position 80
        // returns 64, so a caller can step to the next message at offset plus this value.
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
    public int gameNo;
    public String targetOption;
    public int contentType;
    public long senderMemberNo;
    public long receiverMemberNo;
    private boolean bSubMessageFlag;
}

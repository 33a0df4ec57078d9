/*
 * Builds and parses one binary request made of a request header, a member number, a one-byte
 * relation type, and a count and offset pair. The two length methods, both Save overloads and both
 * Load overloads all walk the same field order: optional message id, header, memberNo,
 * relationType, count, offset. Any change to one of these six sequences has to be made in all of
 * them, or written bytes stop matching what is read. The private sub-message flag is the only
 * state they share, and it decides whether the leading id is counted, written and checked. Callers
 * fill the public fields before saving, and loading overwrites them.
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

public class ReqGetRelationList implements IMessage
{
    /**
     * Written as the leading four-byte int of a standalone message and compared on load, where a
     * mismatch makes either Load throw XDRException.
     */
    public static final int nMsgID = 74939274;

    public ReqGetRelationList()
    {
        // Starts as a standalone message, so the id is included until SetSubMessageFlag(true) is
        // called.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetRelationList.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetRelationList";
    }

    public int GetLength()
        throws XDRException
    {
        // Sums the encoded size of each field in wire order, with each size taken from Serializer;
        // the id is added only when this is not a sub-message.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetRelationList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetByteLength(this.relationType);
        nLength += Serializer.GetIntLength(this.count);
        nLength += Serializer.GetIntLength(this.offset);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        // Makes exactly the same calls as GetLength, so for this message the maximum and the
        // actual length agree; Save() sizes its buffer from this value.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetRelationList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetByteLength(this.relationType);
        nLength += Serializer.GetIntLength(this.count);
        nLength += Serializer.GetIntLength(this.offset);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // Wraps the caller's stream without flushing or closing it, so the caller owns both;
        // fields go out in the order Load reads them.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetRelationList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveByte(SaveStream, this.relationType);
        Serializer.SaveInt(SaveStream, this.count);
        Serializer.SaveInt(SaveStream, this.offset);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // ByteBuffer.wrap writes straight into this array, big-endian by default, matching
        // DataOutputStream in the stream overload.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetRelationList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveByte(SaveStream, this.relationType);
        Serializer.SaveInt(SaveStream, this.count);
        Serializer.SaveInt(SaveStream, this.offset);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Copies out only the bytes actually written when the buffer was not filled; e.g. a
            // 60-byte buffer ending at position 52 yields a new 52-byte array.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        // When the whole buffer was used, the array itself is returned without a copy.
        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // readInt throws EOFException if the stream ends before four bytes arrive.
            int nTempMsgID = LoadStream.readInt();

            if(ReqGetRelationList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetRelationList.Load() - Invalid message identifier");
            }
        }

        // The existing header object is passed in rather than replaced, so the header field keeps
        // the same ReqHeader instance.
        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.relationType = Serializer.LoadByte(LoadStream);
        this.count = Serializer.LoadInt(LoadStream);
        this.offset = Serializer.LoadInt(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Accepts only offsets in [0, Stream.length); e.g. for a 20-byte array, offset 20 or -1
        // throws. A valid offset does not ensure enough bytes remain, and ByteBuffer.getInt throws
        // BufferUnderflowException when fewer than four are left.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetRelationList.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetRelationList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetRelationList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.relationType = Serializer.LoadByte(LoadStream);
        this.count = Serializer.LoadInt(LoadStream);
        // This sets the field; the parameter named offset still holds the start position used in
        // the return value.
        this.offset = Serializer.LoadInt(LoadStream);

        // Returns the number of bytes consumed; e.g. starting at 8 and ending at position 40 gives
        // 32, letting a caller step to what follows.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        // Writer and reader must agree on this flag; otherwise one side expects or skips the
        // four-byte id and every later field is misaligned.
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    /**
     * Created at construction so the length, save and load methods can use it without a null
     * check.
     */
    public ReqHeader header = new ReqHeader();
    public long memberNo;
    /**
     * Encoded as a single byte through SaveByte and LoadByte.
     */
    public byte relationType;
    public int count;
    /**
     * Carried next to count as a plain int, with no range check in this class.
     */
    public int offset;
    private boolean bSubMessageFlag;
}

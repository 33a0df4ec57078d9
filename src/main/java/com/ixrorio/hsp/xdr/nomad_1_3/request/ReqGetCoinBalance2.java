/*
 * Encodes, measures and decodes a request carrying a ReqHeader, a member number, a coin type
 * string and a long balance, always in that order. GetMaxLength sizes the array for Save(), which
 * then trims it to the written bytes, while Save(OutputStream) writes straight to the caller's
 * stream. Both Load overloads read the same order back and, unless the sub-message flag is set,
 * first reject an input whose leading int is not this message's ID.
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

public class ReqGetCoinBalance2 implements IMessage
{
    /**
     * Leading int of a standalone encoding; Load throws XDRException when the value read differs.
     */
    public static final int nMsgID = 209489050;

    public ReqGetCoinBalance2()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetCoinBalance2.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetCoinBalance2";
    }

    public int GetLength()
        throws XDRException
    {
        // Exact size; only the coinTypeCode term differs from GetMaxLength, which uses the
        // string's maximum length.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetCoinBalance2.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.targetMemberNo);
        nLength += Serializer.GetStringLength(this.coinTypeCode, "");
        nLength += Serializer.GetLongLength(this.balance);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        // Upper bound used to allocate the Save() array, so it may exceed the written size.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetCoinBalance2.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.targetMemberNo);
        nLength += Serializer.GetStringMaxLength(this.coinTypeCode, "");
        nLength += Serializer.GetLongLength(this.balance);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        // A sub-message omits the 4-byte ID, leaving identification to whatever encloses it.
        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetCoinBalance2.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.targetMemberNo);
        Serializer.SaveString(SaveStream, this.coinTypeCode, "");
        Serializer.SaveLong(SaveStream, this.balance);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Allocated at the maximum size; if writing stops short, e.g. at 40 of 52 bytes, only
        // those 40 bytes are copied out and returned.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetCoinBalance2.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.targetMemberNo);
        Serializer.SaveString(SaveStream, this.coinTypeCode, "");
        Serializer.SaveLong(SaveStream, this.balance);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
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

            // Tested before any field changes, so a mismatched ID leaves the object as it was.
            if(ReqGetCoinBalance2.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetCoinBalance2.Load() - Invalid message identifier");
            }
        }

        // The header is read into the existing instance; later fields are assigned one by one, so
        // a failure midway leaves a partly updated object.
        Serializer.LoadMessage(LoadStream, this.header);
        this.targetMemberNo = Serializer.LoadLong(LoadStream);
        this.coinTypeCode = Serializer.LoadString(LoadStream, "");
        this.balance = Serializer.LoadLong(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects negative offsets and offsets at or past the end, so an empty array always throws
        // here.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetCoinBalance2.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            // Fewer than four remaining bytes make ByteBuffer.getInt throw
            // BufferUnderflowException rather than XDRException.
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetCoinBalance2.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetCoinBalance2.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.targetMemberNo = Serializer.LoadLong(LoadStream);
        this.coinTypeCode = Serializer.LoadString(LoadStream, "");
        this.balance = Serializer.LoadLong(LoadStream);

        // Bytes consumed from offset onward; e.g. offset 8 and a final position of 48 return 40.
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

    /**
     * Pre-built so both Load overloads can fill it in place.
     */
    public ReqHeader header = new ReqHeader();
    public long targetMemberNo;
    public String coinTypeCode;
    public long balance;
    /**
     * Not encoded; it only controls the message ID prefix.
     */
    private boolean bSubMessageFlag;
}

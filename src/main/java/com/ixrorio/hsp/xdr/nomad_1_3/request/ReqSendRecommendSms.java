/*
 * Encodes and decodes a fixed-layout request holding a request header, a member number, a game
 * number and three strings: sender phone number, receiver phone number and receiver name.
 * GetLength and GetMaxLength size the layout. The Save methods write it and the Load methods read
 * it back into the public fields, all in the same field order. A private sub-message flag controls
 * whether a 4-byte nMsgID is written before the fields and checked on load, so both sides must use
 * the same setting.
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

public class ReqSendRecommendSms implements IMessage
{
    public static final int nMsgID = 114671882;

    public ReqSendRecommendSms()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqSendRecommendSms.nMsgID;
    }

    public String GetName()
    {
        return "ReqSendRecommendSms";
    }

    /**
     * Exact size in bytes. With the flag clear, it is 4 for the ID, plus the header's encoded
     * length, plus the long and int lengths, plus the current length of each of the three strings.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSendRecommendSms.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringLength(this.senderPhoneNo, "");
        nLength += Serializer.GetStringLength(this.receiverPhoneNo, "");
        nLength += Serializer.GetStringLength(this.receiverName, "");

        return nLength;
    }

    /**
     * Only the three string terms differ from GetLength, taking each string's maximum instead; the
     * result is the size Save() allocates for its buffer.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSendRecommendSms.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringMaxLength(this.senderPhoneNo, "");
        nLength += Serializer.GetStringMaxLength(this.receiverPhoneNo, "");
        nLength += Serializer.GetStringMaxLength(this.receiverName, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqSendRecommendSms.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.senderPhoneNo, "");
        Serializer.SaveString(SaveStream, this.receiverPhoneNo, "");
        Serializer.SaveString(SaveStream, this.receiverName, "");
    }

    /**
     * Fills a GetMaxLength-sized array through a big-endian ByteBuffer, which matches the byte
     * order DataOutputStream uses in the stream form, then returns only the bytes written.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqSendRecommendSms.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.senderPhoneNo, "");
        Serializer.SaveString(SaveStream, this.receiverPhoneNo, "");
        Serializer.SaveString(SaveStream, this.receiverName, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Example: a 96-byte buffer with 61 bytes written returns a 61-byte copy; an exactly
            // filled buffer is returned as is.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * Leaves any data after this message unread in the stream; a mismatched leading ID throws
     * before any field is changed.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(ReqSendRecommendSms.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSendRecommendSms.Load() - Invalid message identifier");
            }
        }

        // Fields are assigned one by one, so an exception from a later read leaves the earlier
        // fields already overwritten.
        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.senderPhoneNo = Serializer.LoadString(LoadStream, "");
        this.receiverPhoneNo = Serializer.LoadString(LoadStream, "");
        this.receiverName = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Returns the bytes consumed from offset; for example, offset 0 ending at position 61 returns
     * 61. Offsets below 0, or at or past the array end, throw before anything is read.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqSendRecommendSms.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqSendRecommendSms.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSendRecommendSms.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.senderPhoneNo = Serializer.LoadString(LoadStream, "");
        this.receiverPhoneNo = Serializer.LoadString(LoadStream, "");
        this.receiverName = Serializer.LoadString(LoadStream, "");

        return LoadStream.position() - offset;
    }

    /**
     * Set this before Save or Load; it is not stored in the encoding, so a reader cannot tell
     * which form was written.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public ReqHeader header = new ReqHeader();
    public long memberNo;
    public int gameNo;
    public String senderPhoneNo;
    public String receiverPhoneNo;
    public String receiverName;
    private boolean bSubMessageFlag;
}

/*
 * Encodes a request made of a nested request header followed by target member number, coin and
 * item type codes, amount, reason code, sender member number, memo, a random key and a checksum.
 * Every length, save and load method walks these fields in that same order, after the message ID
 * unless the sub-message flag is set. The header is a ReqHeader handed to Serializer's message
 * routines, so its size and bytes come from that object. The byte-array Save sizes its buffer from
 * GetMaxLength and trims the result, and the byte-array Load returns how many bytes it consumed.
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

public class ReqAddCoin implements IMessage
{
    /**
     * Leading int of a standalone encoding; both Load methods throw XDRException when the first
     * int read differs from it.
     */
    public static final int nMsgID = 219605338;

    public ReqAddCoin()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqAddCoin.nMsgID;
    }

    public String GetName()
    {
        return "ReqAddCoin";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqAddCoin.nMsgID);
        }

        // The header's encoded size is counted through Serializer.GetMessageLength, so any change
        // to what ReqHeader encodes also changes this message's length.
        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.targetMemberNo);
        nLength += Serializer.GetStringLength(this.coinTypeCode, "");
        nLength += Serializer.GetStringLength(this.itemTypeCode, "");
        nLength += Serializer.GetLongLength(this.amount);
        nLength += Serializer.GetIntLength(this.reasonTypeCode);
        nLength += Serializer.GetLongLength(this.senderMemberNo);
        nLength += Serializer.GetStringLength(this.memo, "");
        nLength += Serializer.GetLongLength(this.randomKey);
        nLength += Serializer.GetStringLength(this.checksum, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqAddCoin.nMsgID);
        }

        // The header and numeric terms match GetLength; only the four string terms use their
        // maximum sizes, which keeps the buffer in Save() large enough whatever the string
        // contents.
        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.targetMemberNo);
        nLength += Serializer.GetStringMaxLength(this.coinTypeCode, "");
        nLength += Serializer.GetStringMaxLength(this.itemTypeCode, "");
        nLength += Serializer.GetLongLength(this.amount);
        nLength += Serializer.GetIntLength(this.reasonTypeCode);
        nLength += Serializer.GetLongLength(this.senderMemberNo);
        nLength += Serializer.GetStringMaxLength(this.memo, "");
        nLength += Serializer.GetLongLength(this.randomKey);
        nLength += Serializer.GetStringMaxLength(this.checksum, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqAddCoin.nMsgID);
        }

        // The header goes first, so both Load methods must read it before the scalar fields; the
        // order of every line here must match them.
        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.targetMemberNo);
        Serializer.SaveString(SaveStream, this.coinTypeCode, "");
        Serializer.SaveString(SaveStream, this.itemTypeCode, "");
        Serializer.SaveLong(SaveStream, this.amount);
        Serializer.SaveInt(SaveStream, this.reasonTypeCode);
        Serializer.SaveLong(SaveStream, this.senderMemberNo);
        Serializer.SaveString(SaveStream, this.memo, "");
        Serializer.SaveLong(SaveStream, this.randomKey);
        Serializer.SaveString(SaveStream, this.checksum, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The length is an upper bound, so the trimming below shortens the result whenever any of
        // the four strings encodes shorter than its maximum.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqAddCoin.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.targetMemberNo);
        Serializer.SaveString(SaveStream, this.coinTypeCode, "");
        Serializer.SaveString(SaveStream, this.itemTypeCode, "");
        Serializer.SaveLong(SaveStream, this.amount);
        Serializer.SaveInt(SaveStream, this.reasonTypeCode);
        Serializer.SaveLong(SaveStream, this.senderMemberNo);
        Serializer.SaveString(SaveStream, this.memo, "");
        Serializer.SaveLong(SaveStream, this.randomKey);
        Serializer.SaveString(SaveStream, this.checksum, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Copies only the written prefix: a 120-byte buffer left at position 87 yields an
            // 87-byte array.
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
            // The ID is checked before the header, so a mismatched ID throws without touching the
            // header or any field.
            int nTempMsgID = LoadStream.readInt();

            if(ReqAddCoin.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqAddCoin.Load() - Invalid message identifier");
            }
        }

        // Nothing is assigned back from this call; the existing header instance is what gets
        // passed, so replacing header before Load changes which object is filled.
        Serializer.LoadMessage(LoadStream, this.header);
        this.targetMemberNo = Serializer.LoadLong(LoadStream);
        this.coinTypeCode = Serializer.LoadString(LoadStream, "");
        this.itemTypeCode = Serializer.LoadString(LoadStream, "");
        this.amount = Serializer.LoadLong(LoadStream);
        this.reasonTypeCode = Serializer.LoadInt(LoadStream);
        this.senderMemberNo = Serializer.LoadLong(LoadStream);
        this.memo = Serializer.LoadString(LoadStream, "");
        this.randomKey = Serializer.LoadLong(LoadStream);
        this.checksum = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offsets below zero, or at or past the array end, are rejected before the buffer is
        // created.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqAddCoin.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqAddCoin.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqAddCoin.Load() - Invalid message identifier");
            }
        }

        // The same ByteBuffer is passed on, so the header's reads advance the position that the
        // scalar fields are then read from.
        Serializer.LoadMessage(LoadStream, this.header);
        this.targetMemberNo = Serializer.LoadLong(LoadStream);
        this.coinTypeCode = Serializer.LoadString(LoadStream, "");
        this.itemTypeCode = Serializer.LoadString(LoadStream, "");
        this.amount = Serializer.LoadLong(LoadStream);
        this.reasonTypeCode = Serializer.LoadInt(LoadStream);
        this.senderMemberNo = Serializer.LoadLong(LoadStream);
        this.memo = Serializer.LoadString(LoadStream, "");
        this.randomKey = Serializer.LoadLong(LoadStream);
        this.checksum = Serializer.LoadString(LoadStream, "");

        // Bytes consumed from offset, which depends on the header and string lengths; callers add
        // it to offset to reach the next data.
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
     * Created with the instance so the length, save and load methods can pass it straight to
     * Serializer; setting it to null hands those calls a null.
     */
    public ReqHeader header = new ReqHeader();
    public long targetMemberNo;
    public String coinTypeCode;
    public String itemTypeCode;
    /**
     * No range check is made here; any long, negative included, is encoded as given.
     */
    public long amount;
    public int reasonTypeCode;
    public long senderMemberNo;
    public String memo;
    public long randomKey;
    /**
     * Sent and read back as a plain string; nothing in this class computes or verifies it, so
     * callers must fill it before saving.
     */
    public String checksum;
    private boolean bSubMessageFlag;
}

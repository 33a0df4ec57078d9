/*
 * Serializes a coin history record of fifteen fields: five longs, two ints, six strings and two
 * nested Profile messages. They are written in one fixed order, prefixed by the int nMsgID unless
 * the record is marked as a sub-message. GetLength measures the strings with GetStringLength,
 * while GetMaxLength uses GetStringMaxLength. Save(byte[]) allocates from the latter and then
 * trims to the bytes actually written. Both Load methods read in the same order the Save methods
 * write, and they decode the two Profile fields into the instances already held.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.response;

import XDR.IMessage;
import XDR.Translator.Serializer;
import XDR.XDRException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class AddCoinHistory implements IMessage
{
    public static final int nMsgID = 167490362;

    public AddCoinHistory()
    {
        // Defaults to standalone, so the ID is counted, written and checked unless the flag is set
        // first.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AddCoinHistory.nMsgID;
    }

    public String GetName()
    {
        return "AddCoinHistory";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            // The ID counts only for a standalone message; an enclosing message that embeds this
            // one skips it.
            nLength += Serializer.GetIntLength(AddCoinHistory.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.seq);
        // The six strings use GetStringLength here but GetStringMaxLength in GetMaxLength. Those
        // string terms are the only place the two totals can differ.
        nLength += Serializer.GetStringLength(this.checksum, "");
        nLength += Serializer.GetIntLength(this.gameNo);
        // This size comes from the Profile object, so a change to Profile's fields changes this
        // message's length too.
        nLength += Serializer.GetMessageLength(this.targetMember);
        nLength += Serializer.GetStringLength(this.coinTypeCode, "");
        nLength += Serializer.GetStringLength(this.itemTypeCode, "");
        nLength += Serializer.GetLongLength(this.amount);
        nLength += Serializer.GetLongLength(this.totalCoinBalance);
        nLength += Serializer.GetMessageLength(this.sender);
        nLength += Serializer.GetStringLength(this.countryCode, "");
        nLength += Serializer.GetIntLength(this.reasonTypeCode);
        nLength += Serializer.GetStringLength(this.memo, "");
        nLength += Serializer.GetLongLength(this.refundSeq);
        nLength += Serializer.GetLongLength(this.registerTime);
        nLength += Serializer.GetStringLength(this.reserved, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AddCoinHistory.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.seq);
        // Summing the maximum string sizes gives the upper bound that Save(byte[]) allocates.
        nLength += Serializer.GetStringMaxLength(this.checksum, "");
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetMessageLength(this.targetMember);
        nLength += Serializer.GetStringMaxLength(this.coinTypeCode, "");
        nLength += Serializer.GetStringMaxLength(this.itemTypeCode, "");
        nLength += Serializer.GetLongLength(this.amount);
        nLength += Serializer.GetLongLength(this.totalCoinBalance);
        nLength += Serializer.GetMessageLength(this.sender);
        nLength += Serializer.GetStringMaxLength(this.countryCode, "");
        nLength += Serializer.GetIntLength(this.reasonTypeCode);
        nLength += Serializer.GetStringMaxLength(this.memo, "");
        nLength += Serializer.GetLongLength(this.refundSeq);
        nLength += Serializer.GetLongLength(this.registerTime);
        nLength += Serializer.GetStringMaxLength(this.reserved, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // The ID is written directly with DataOutputStream.writeInt as four big-endian bytes,
            // while every field goes through Serializer. The given stream is not flushed or closed
            // here.
            SaveStream.writeInt(AddCoinHistory.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.seq);
        Serializer.SaveString(SaveStream, this.checksum, "");
        Serializer.SaveInt(SaveStream, this.gameNo);
        // The nested Profile is written inline between the scalar fields. Its place in the
        // sequence must match the LoadMessage calls in both Load methods.
        Serializer.SaveMessage(SaveStream, this.targetMember);
        Serializer.SaveString(SaveStream, this.coinTypeCode, "");
        Serializer.SaveString(SaveStream, this.itemTypeCode, "");
        Serializer.SaveLong(SaveStream, this.amount);
        Serializer.SaveLong(SaveStream, this.totalCoinBalance);
        Serializer.SaveMessage(SaveStream, this.sender);
        Serializer.SaveString(SaveStream, this.countryCode, "");
        Serializer.SaveInt(SaveStream, this.reasonTypeCode);
        Serializer.SaveString(SaveStream, this.memo, "");
        Serializer.SaveLong(SaveStream, this.refundSeq);
        Serializer.SaveLong(SaveStream, this.registerTime);
        Serializer.SaveString(SaveStream, this.reserved, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Sized from the maximum string lengths rather than the exact ones, so the trimming step
        // below can shrink the result.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AddCoinHistory.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.seq);
        Serializer.SaveString(SaveStream, this.checksum, "");
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveMessage(SaveStream, this.targetMember);
        Serializer.SaveString(SaveStream, this.coinTypeCode, "");
        Serializer.SaveString(SaveStream, this.itemTypeCode, "");
        Serializer.SaveLong(SaveStream, this.amount);
        Serializer.SaveLong(SaveStream, this.totalCoinBalance);
        Serializer.SaveMessage(SaveStream, this.sender);
        Serializer.SaveString(SaveStream, this.countryCode, "");
        Serializer.SaveInt(SaveStream, this.reasonTypeCode);
        Serializer.SaveString(SaveStream, this.memo, "");
        Serializer.SaveLong(SaveStream, this.refundSeq);
        Serializer.SaveLong(SaveStream, this.registerTime);
        Serializer.SaveString(SaveStream, this.reserved, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Copies just the written prefix when less than the allocated size was used. For
            // example, a 120-byte buffer with 96 bytes written returns a new 96-byte array.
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

            if(AddCoinHistory.nMsgID != nTempMsgID)
            {
                // Thrown before any field is touched, so the object keeps its old values.
                throw new XDRException("AddCoinHistory.Load() - Invalid message identifier");
            }
        }

        // If a read fails partway, the fields already read keep their new values and the rest keep
        // their old ones.
        this.seq = Serializer.LoadLong(LoadStream);
        this.checksum = Serializer.LoadString(LoadStream, "");
        this.gameNo = Serializer.LoadInt(LoadStream);
        // Loads into the existing targetMember object, so a reference a caller already holds sees
        // the new values.
        Serializer.LoadMessage(LoadStream, this.targetMember);
        this.coinTypeCode = Serializer.LoadString(LoadStream, "");
        this.itemTypeCode = Serializer.LoadString(LoadStream, "");
        this.amount = Serializer.LoadLong(LoadStream);
        this.totalCoinBalance = Serializer.LoadLong(LoadStream);
        Serializer.LoadMessage(LoadStream, this.sender);
        this.countryCode = Serializer.LoadString(LoadStream, "");
        this.reasonTypeCode = Serializer.LoadInt(LoadStream);
        this.memo = Serializer.LoadString(LoadStream, "");
        this.refundSeq = Serializer.LoadLong(LoadStream);
        this.registerTime = Serializer.LoadLong(LoadStream);
        this.reserved = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // A negative offset, or one at or past the array end, is rejected up front. An empty array
        // fails for every offset.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AddCoinHistory.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AddCoinHistory.nMsgID != nTempMsgID)
            {
                throw new XDRException("AddCoinHistory.Load() - Invalid message identifier");
            }
        }

        this.seq = Serializer.LoadLong(LoadStream);
        this.checksum = Serializer.LoadString(LoadStream, "");
        this.gameNo = Serializer.LoadInt(LoadStream);
        Serializer.LoadMessage(LoadStream, this.targetMember);
        this.coinTypeCode = Serializer.LoadString(LoadStream, "");
        this.itemTypeCode = Serializer.LoadString(LoadStream, "");
        this.amount = Serializer.LoadLong(LoadStream);
        this.totalCoinBalance = Serializer.LoadLong(LoadStream);
        // Fills the existing sender instance in place, like targetMember above.
        Serializer.LoadMessage(LoadStream, this.sender);
        this.countryCode = Serializer.LoadString(LoadStream, "");
        this.reasonTypeCode = Serializer.LoadInt(LoadStream);
        this.memo = Serializer.LoadString(LoadStream, "");
        this.refundSeq = Serializer.LoadLong(LoadStream);
        this.registerTime = Serializer.LoadLong(LoadStream);
        this.reserved = Serializer.LoadString(LoadStream, "");

        // The number of bytes this record took up from offset, so the caller can continue reading
        // after it.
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

    public long seq;
    public String checksum;
    public int gameNo;
    /**
     * Created up front because both Load methods fill it in place, and the length and save methods
     * measure and write it directly.
     */
    public Profile targetMember = new Profile();
    public String coinTypeCode;
    public String itemTypeCode;
    public long amount;
    public long totalCoinBalance;
    /**
     * Created here for the same reason as targetMember.
     */
    public Profile sender = new Profile();
    public String countryCode;
    public int reasonTypeCode;
    public String memo;
    public long refundSeq;
    public long registerTime;
    public String reserved;
    private boolean bSubMessageFlag;
}

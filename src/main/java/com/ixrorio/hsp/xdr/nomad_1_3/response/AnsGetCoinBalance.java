/*
 * Serializes and parses a response holding a header and three long coin balances. Save and Load
 * handle the fields in one fixed order: identifier if standalone, header, then free, paid and
 * total balances. The stream methods go through DataOutputStream and DataInputStream. The
 * byte-array methods go through a ByteBuffer over a preallocated array. Both paths write the same
 * layout, so data saved by either one can be loaded by the other.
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

public class AnsGetCoinBalance implements IMessage
{
    /**
     * Identifier compared against the first int of a standalone message during Load.
     */
    public static final int nMsgID = 213149658;

    public AnsGetCoinBalance()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsGetCoinBalance.nMsgID;
    }

    public String GetName()
    {
        return "AnsGetCoinBalance";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        // Counted only when the flag is clear, matching the conditional write in both Save
        // overloads.
        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetCoinBalance.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // Balances are measured in the same free, paid, total order that Save and Load use.
        nLength += Serializer.GetLongLength(this.freeCoinBalance);
        nLength += Serializer.GetLongLength(this.paidCoinBalance);
        nLength += Serializer.GetLongLength(this.totalCoinBalance);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetCoinBalance.nMsgID);
        }

        // Nothing here is variable-width beyond what Serializer reports for current values, so the
        // result is the same as GetLength.
        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.freeCoinBalance);
        nLength += Serializer.GetLongLength(this.paidCoinBalance);
        nLength += Serializer.GetLongLength(this.totalCoinBalance);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // Wraps the caller's stream without closing or flushing it; buffering and closing stay
        // with the caller.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(AnsGetCoinBalance.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.freeCoinBalance);
        Serializer.SaveLong(SaveStream, this.paidCoinBalance);
        Serializer.SaveLong(SaveStream, this.totalCoinBalance);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The array length comes from GetMaxLength, and the writes below advance the buffer
        // position that trimming checks.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsGetCoinBalance.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.freeCoinBalance);
        Serializer.SaveLong(SaveStream, this.paidCoinBalance);
        Serializer.SaveLong(SaveStream, this.totalCoinBalance);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // A shorter result is built only when the position stopped before the end of the
            // array.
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

            if(AnsGetCoinBalance.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetCoinBalance.Load() - Invalid message identifier");
            }
        }

        // The header is loaded into the existing field object before the balances are read,
        // matching the write order.
        Serializer.LoadMessage(LoadStream, this.header);
        this.freeCoinBalance = Serializer.LoadLong(LoadStream);
        this.paidCoinBalance = Serializer.LoadLong(LoadStream);
        this.totalCoinBalance = Serializer.LoadLong(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Negative offsets, and offsets at or past the array end, raise XDRException instead of a
        // buffer exception.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsGetCoinBalance.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsGetCoinBalance.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetCoinBalance.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.freeCoinBalance = Serializer.LoadLong(LoadStream);
        this.paidCoinBalance = Serializer.LoadLong(LoadStream);
        this.totalCoinBalance = Serializer.LoadLong(LoadStream);

        // Returns bytes read from offset, including the identifier when it is present.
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

    public AnsHeader header = new AnsHeader();
    public long freeCoinBalance;
    public long paidCoinBalance;
    public long totalCoinBalance;
    /**
     * False by default from the constructor, so a new instance reads and writes the identifier.
     */
    private boolean bSubMessageFlag;
}

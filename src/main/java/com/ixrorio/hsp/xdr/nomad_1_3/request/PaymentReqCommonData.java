/*
 * Converts a payment request's fields between public members and a binary encoding using the
 * Serializer helpers. Sizing, both Save methods and both Load methods use one order: the longs
 * txId and memberNo, the string storeId, the int gameNo, then the string productId. GetMaxLength
 * differs from GetLength only for the two strings, and it gives the scratch size that Save() later
 * trims. The nMsgID header is written and checked only when the sub-message flag is clear.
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

public class PaymentReqCommonData implements IMessage
{
    /**
     * The first int of a flag-clear encoding; Load throws XDRException when it differs.
     */
    public static final int nMsgID = 89433354;

    public PaymentReqCommonData()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return PaymentReqCommonData.nMsgID;
    }

    public String GetName()
    {
        return "PaymentReqCommonData";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(PaymentReqCommonData.nMsgID);
        }

        // The two longs and gameNo use the same calls here and in GetMaxLength, so only storeId
        // and productId can make the two totals differ.
        nLength += Serializer.GetLongLength(this.txId);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetStringLength(this.storeId, "");
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringLength(this.productId, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(PaymentReqCommonData.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.txId);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetStringMaxLength(this.storeId, "");
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringMaxLength(this.productId, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // The wrapper is not flushed or closed, so the caller can keep using its stream.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(PaymentReqCommonData.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.txId);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.storeId, "");
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.productId, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(PaymentReqCommonData.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.txId);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.storeId, "");
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.productId, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // With 80 bytes allocated and 58 written, the position is 58 and the returned array
            // holds those 58 bytes; an exact fit skips the copy.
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
            // Fewer than four readable bytes make readInt throw EOFException before any field
            // changes.
            int nTempMsgID = LoadStream.readInt();

            if(PaymentReqCommonData.nMsgID != nTempMsgID)
            {
                throw new XDRException("PaymentReqCommonData.Load() - Invalid message identifier");
            }
        }

        // Fields are replaced in read order, so an exception at storeId leaves txId and memberNo
        // new but storeId, gameNo and productId old.
        this.txId = Serializer.LoadLong(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.storeId = Serializer.LoadString(LoadStream, "");
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.productId = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Returns the bytes consumed past offset; starting at 12 and finishing at position 60 returns
     * 48.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects negative offsets and offsets at or beyond the length, so an empty array always
        // throws.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("PaymentReqCommonData.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            // getInt throws BufferUnderflowException when fewer than four bytes follow offset.
            int nTempMsgID = LoadStream.getInt();

            if(PaymentReqCommonData.nMsgID != nTempMsgID)
            {
                throw new XDRException("PaymentReqCommonData.Load() - Invalid message identifier");
            }
        }

        this.txId = Serializer.LoadLong(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.storeId = Serializer.LoadString(LoadStream, "");
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.productId = Serializer.LoadString(LoadStream, "");

        return LoadStream.position() - offset;
    }

    /**
     * Affects every sizing, save and load call. Writer and reader must use the same value, or the
     * reader either treats txId's first bytes as the identifier or starts decoding txId at the
     * identifier.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public long txId;
    public long memberNo;
    public String storeId;
    public int gameNo;
    public String productId;
    private boolean bSubMessageFlag;
}

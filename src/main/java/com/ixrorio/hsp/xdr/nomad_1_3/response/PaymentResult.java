/*
 * Holds a payment outcome (status, transaction number, product id, message, JSON info and return
 * URL) and converts it to and from a binary form through the XDR Serializer. GetLength and
 * GetMaxLength measure the encoding, the two Save methods write it, and the two Load methods read
 * it back, all in one fixed field order. Unless the sub-message flag is set, every path starts
 * with the class's message identifier as a four-byte int, and both loads reject input whose
 * leading int differs.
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

public class PaymentResult implements IMessage
{
    /**
     * Written first on the wire and compared on load, so the writer and the reader must agree on
     * this value.
     */
    public static final int nMsgID = 211116010;

    /**
     * Starts in top-level mode, so the identifier header is written and expected until
     * SetSubMessageFlag(true) is called.
     */
    public PaymentResult()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return PaymentResult.nMsgID;
    }

    public String GetName()
    {
        return "PaymentResult";
    }

    /**
     * Sums the encoded size field by field in the same order Save writes them. Each string is
     * passed with "" as its default, the same default that Save and Load use.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(PaymentResult.nMsgID);
        }

        nLength += Serializer.GetStringLength(this.paymentStatus, "");
        nLength += Serializer.GetLongLength(this.txId);
        nLength += Serializer.GetStringLength(this.productId, "");
        nLength += Serializer.GetStringLength(this.message, "");
        nLength += Serializer.GetStringLength(this.jsonInfos, "");
        nLength += Serializer.GetStringLength(this.returnUrl, "");

        return nLength;
    }

    /**
     * Save() sizes its buffer from this value, so it must be at least the number of bytes Save()
     * writes. It differs from GetLength only in using the maximum-length measure for strings.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(PaymentResult.nMsgID);
        }

        nLength += Serializer.GetStringMaxLength(this.paymentStatus, "");
        nLength += Serializer.GetLongLength(this.txId);
        nLength += Serializer.GetStringMaxLength(this.productId, "");
        nLength += Serializer.GetStringMaxLength(this.message, "");
        nLength += Serializer.GetStringMaxLength(this.jsonInfos, "");
        nLength += Serializer.GetStringMaxLength(this.returnUrl, "");

        return nLength;
    }

    /**
     * Writes through a DataOutputStream wrapper and neither flushes nor closes it, so flushing and
     * closing are left to the caller.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(PaymentResult.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.paymentStatus, "");
        Serializer.SaveLong(SaveStream, this.txId);
        Serializer.SaveString(SaveStream, this.productId, "");
        Serializer.SaveString(SaveStream, this.message, "");
        Serializer.SaveString(SaveStream, this.jsonInfos, "");
        Serializer.SaveString(SaveStream, this.returnUrl, "");
    }

    /**
     * Encodes into an array of GetMaxLength bytes wrapped by a ByteBuffer. A ByteBuffer is
     * big-endian by default, so its int layout matches DataOutputStream's. Writing past the end of
     * the array would throw BufferOverflowException.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(PaymentResult.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.paymentStatus, "");
        Serializer.SaveLong(SaveStream, this.txId);
        Serializer.SaveString(SaveStream, this.productId, "");
        Serializer.SaveString(SaveStream, this.message, "");
        Serializer.SaveString(SaveStream, this.jsonInfos, "");
        Serializer.SaveString(SaveStream, this.returnUrl, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // If GetMaxLength gave 120 bytes and 97 were written, a new 97-byte copy is returned.
            // When all 120 bytes are used, the array itself is returned without a copy.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * The identifier is checked before any field is assigned, so a mismatch leaves the object
     * unchanged. A failure while reading a later field leaves the earlier fields already
     * overwritten.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(PaymentResult.nMsgID != nTempMsgID)
            {
                throw new XDRException("PaymentResult.Load() - Invalid message identifier");
            }
        }

        this.paymentStatus = Serializer.LoadString(LoadStream, "");
        this.txId = Serializer.LoadLong(LoadStream);
        this.productId = Serializer.LoadString(LoadStream, "");
        this.message = Serializer.LoadString(LoadStream, "");
        this.jsonInfos = Serializer.LoadString(LoadStream, "");
        this.returnUrl = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Rejects offsets below zero or at or past the end, so an empty array always throws. Reading
     * is bounded only by the end of the array, where ByteBuffer throws BufferUnderflowException.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("PaymentResult.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(PaymentResult.nMsgID != nTempMsgID)
            {
                throw new XDRException("PaymentResult.Load() - Invalid message identifier");
            }
        }

        this.paymentStatus = Serializer.LoadString(LoadStream, "");
        this.txId = Serializer.LoadLong(LoadStream);
        this.productId = Serializer.LoadString(LoadStream, "");
        this.message = Serializer.LoadString(LoadStream, "");
        this.jsonInfos = Serializer.LoadString(LoadStream, "");
        this.returnUrl = Serializer.LoadString(LoadStream, "");

        // Returns the number of bytes consumed, not the end position. Starting at offset 10 and
        // ending at position 58 gives 48, which a caller can add to the offset to reach whatever
        // follows.
        return LoadStream.position() - offset;
    }

    /**
     * Must be set the same way on the writing side and the reading side, since it decides whether
     * the identifier header is present in every size, save and load path.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public String paymentStatus;
    public long txId;
    public String productId;
    public String message;
    public String jsonInfos;
    public String returnUrl;
    private boolean bSubMessageFlag;
}

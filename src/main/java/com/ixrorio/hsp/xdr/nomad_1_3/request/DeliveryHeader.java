/*
 * Holds a request header of two longs, an int and a string, and converts it to and from bytes
 * through Serializer. GetLength, GetMaxLength, both Save methods and both Load methods handle the
 * fields in one order: deliveryTxId, memberNo, gameNo, requester; changing one of the six means
 * changing all. The 4-byte message identifier is written and checked only while bSubMessageFlag is
 * false, and Serializer sets that flag when this object is nested in another message. Save() sizes
 * its array with GetMaxLength and trims it to the bytes actually written.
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

public class DeliveryHeader implements IMessage
{
    public static final int nMsgID = 144568858;

    public DeliveryHeader()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return DeliveryHeader.nMsgID;
    }

    public String GetName()
    {
        return "DeliveryHeader";
    }

    public int GetLength()
        throws XDRException
    {
        // Exact byte count: with requester "ab" and the flag false, 4 + 8 + 8 + 4 + (4 + 2) = 30.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(DeliveryHeader.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.deliveryTxId);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringLength(this.requester, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(DeliveryHeader.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.deliveryTxId);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        // Upper bound, so the array in Save() is always big enough: for "ab" the string part is 4
        // + 6, giving 34 in all.
        nLength += Serializer.GetStringMaxLength(this.requester, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(DeliveryHeader.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.deliveryTxId);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.requester, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(DeliveryHeader.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.deliveryTxId);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.requester, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // For "ab", 30 of the 34 bytes were written, so a 30-byte copy is returned. With a
            // null or empty requester both sizes are 28 and the array is returned unchanged.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        // DataInputStream keeps no buffer of its own, so the underlying stream is left just after
        // the last byte of this message.
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(DeliveryHeader.nMsgID != nTempMsgID)
            {
                throw new XDRException("DeliveryHeader.Load() - Invalid message identifier");
            }
        }

        this.deliveryTxId = Serializer.LoadLong(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        // A requester saved as null comes back as "".
        this.requester = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // An offset equal to the array length is rejected as well; even as a sub-message this
        // header needs at least 8 + 8 + 4 + 4 = 24 bytes.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("DeliveryHeader.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            // Read straight from the buffer rather than through Serializer, so a too-short array
            // throws BufferUnderflowException here, while the fields below throw XDRException.
            int nTempMsgID = LoadStream.getInt();

            if(DeliveryHeader.nMsgID != nTempMsgID)
            {
                throw new XDRException("DeliveryHeader.Load() - Invalid message identifier");
            }
        }

        this.deliveryTxId = Serializer.LoadLong(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.requester = Serializer.LoadString(LoadStream, "");

        // Bytes consumed, which Serializer.LoadMessage adds to its own buffer position.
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

    public long deliveryTxId;
    public long memberNo;
    public int gameNo;
    public String requester;
    private boolean bSubMessageFlag;
}

/*
 * Serializes and parses one response message made of a header followed by a delivery response,
 * both nested messages handled through Serializer. Save and Load write and read the fields in the
 * same fixed order, and the two length methods count the same parts. That order is the wire
 * format: changing it in one method but not the others breaks round trips. A standalone message is
 * prefixed by its integer identifier, which Load checks. When the sub-message flag is set, the
 * identifier is neither written nor expected.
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

public class AnsFinishItemDelivery implements IMessage
{
    /**
     * Written as the first int of a standalone message; both Load overloads throw XDRException
     * when the first int read differs from this value.
     */
    public static final int nMsgID = 149335082;

    public AnsFinishItemDelivery()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsFinishItemDelivery.nMsgID;
    }

    public String GetName()
    {
        return "AnsFinishItemDelivery";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        // The identifier is counted only for a standalone message, mirroring the flag test in
        // Save, so the length matches what Save writes.
        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsFinishItemDelivery.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetMessageLength(this.deliveryResponse);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        // Both parts are nested messages measured by Serializer.GetMessageLength, so this sum is
        // the same as GetLength.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsFinishItemDelivery.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetMessageLength(this.deliveryResponse);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(AnsFinishItemDelivery.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveMessage(SaveStream, this.deliveryResponse);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The buffer is sized up front from GetMaxLength. ByteBuffer.putInt throws
        // BufferOverflowException if fewer than four bytes remain.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsFinishItemDelivery.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveMessage(SaveStream, this.deliveryResponse);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Only the written prefix is copied. The full array is returned when the writes filled
            // it exactly.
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

            if(AnsFinishItemDelivery.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsFinishItemDelivery.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        Serializer.LoadMessage(LoadStream, this.deliveryResponse);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offsets outside 0 to length minus one are rejected before wrapping. An offset equal to
        // the array length is also refused.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsFinishItemDelivery.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // ByteBuffer.wrap and DataInputStream both read ints big-endian, so the identifier decodes
        // the same on either Load path.
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsFinishItemDelivery.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsFinishItemDelivery.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        Serializer.LoadMessage(LoadStream, this.deliveryResponse);

        // Returns the number of bytes consumed, not the end position: starting at offset 10 and
        // ending at position 42 gives 32.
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
    public DeliveryResponse deliveryResponse = new DeliveryResponse();
    /**
     * Set by the caller before Save or Load; the writer and the reader must use the same setting.
     */
    private boolean bSubMessageFlag;
}

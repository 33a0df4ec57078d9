/*
 * Encodes and decodes a request of a ReqHeader, a DeliveryHeader and an int maximum count, in that
 * order. It has the same field layout as ReqRequestItemDelivery, and only the leading identifier
 * tells the two apart. With the sub-message flag set, both produce the same bytes for the same
 * values. Load checks the identifier unless the flag is set, and fills the nested headers in
 * place.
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

public class ReqRequestItemDelivery2 implements IMessage
{

    public static final int nMsgID = 255319098;
    /**
     * When true, the identifier is neither counted, written nor checked. In that case this request
     * cannot be told apart from ReqRequestItemDelivery by its bytes alone.
     */
    private boolean bSubMessageFlag;
    public ReqHeader header;
    public DeliveryHeader deliveryHeader;
    public int deliveryMaxCount;

    public ReqRequestItemDelivery2()
    {
        // Creates both nested headers up front, because every length, save and load call uses them
        // without a null check.
        header = new ReqHeader();
        deliveryHeader = new DeliveryHeader();
        bSubMessageFlag = false;
    }

    public int GetID()
    {
        return 255319098;
    }

    public String GetName()
    {
        return "ReqRequestItemDelivery2";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;
        if(!bSubMessageFlag)
            nLength += Serializer.GetIntLength(255319098);
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetMessageLength(deliveryHeader);
        nLength += Serializer.GetIntLength(deliveryMaxCount);
        return nLength;
    }

    /**
     * This matches GetLength exactly, because every field is sized by the same calls.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;
        if(!bSubMessageFlag)
            nLength += Serializer.GetIntLength(255319098);
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetMessageLength(deliveryHeader);
        nLength += Serializer.GetIntLength(deliveryMaxCount);
        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);
        if(!bSubMessageFlag)
            SaveStream.writeInt(255319098);
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveMessage(SaveStream, deliveryHeader);
        Serializer.SaveInt(SaveStream, deliveryMaxCount);
    }

    /**
     * Allocates GetMaxLength bytes, writes the fields in order, and then trims the buffer if it
     * was not filled.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte Stream[] = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
        if(!bSubMessageFlag)
            SaveStream.putInt(255319098);
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveMessage(SaveStream, deliveryHeader);
        Serializer.SaveInt(SaveStream, deliveryMaxCount);
        // Returns a copy of the used prefix only when fewer bytes were written than allocated.
        // Otherwise the buffer itself is returned.
        if(SaveStream.position() != Stream.length)
        {
            byte result[] = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());
            return result;
        } else
        {
            return Stream;
        }
    }

    /**
     * Reads the fields in the order that Save writes them, overwriting the current values.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);
        if(!bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();
            // A mismatched identifier throws before any field changes.
            if(255319098 != nTempMsgID)
                throw new XDRException("ReqRequestItemDelivery2.Load() - Invalid message identifier");
        }
        Serializer.LoadMessage(LoadStream, header);
        Serializer.LoadMessage(LoadStream, deliveryHeader);
        deliveryMaxCount = Serializer.LoadInt(LoadStream);
    }

    /**
     * Returns the number of bytes consumed from offset, so a caller can advance past this message.
     */
    public int Load(byte Stream[], int offset)
        throws IOException, XDRException
    {
        // Accepts only an offset from 0 up to one less than the array length. An empty array
        // always throws.
        if(offset < Stream.length && offset >= 0)
        {
            ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
            LoadStream.position(offset);
            if(!bSubMessageFlag)
            {
                int nTempMsgID = LoadStream.getInt();
                if(255319098 != nTempMsgID)
                    throw new XDRException("ReqRequestItemDelivery2.Load() - Invalid message identifier");
            }
            Serializer.LoadMessage(LoadStream, header);
            Serializer.LoadMessage(LoadStream, deliveryHeader);
            deliveryMaxCount = Serializer.LoadInt(LoadStream);
            return LoadStream.position() - offset;
        } else
        {
            throw new XDRException("ReqRequestItemDelivery2.Load() - Invalid value of offset");
        }
    }

    /**
     * Must be set before the length, save and load calls, which each read it.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return bSubMessageFlag;
    }
}

/*
 * Encodes and decodes a request made of two nested messages, a ReqHeader and a DeliveryHeader,
 * followed by a list of long values in itemDeliverySequences. The length, save and load methods
 * all visit the header, the deliveryHeader, then the list count and its elements, in that order,
 * and this order is the byte layout. The nested headers are measured, written and read through
 * Serializer's message calls, so their size counts toward this message's length. A private flag
 * decides whether a four-byte message identifier comes before them.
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
import java.util.Vector;

public class ReqFinishItemDelivery2 implements IMessage
{
    public static final int nMsgID = 82353722;

    public ReqFinishItemDelivery2()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqFinishItemDelivery2.nMsgID;
    }

    public String GetName()
    {
        return "ReqFinishItemDelivery2";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqFinishItemDelivery2.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // The deliveryHeader's size comes from its own encoding, so any change to that class moves
        // every later byte of this message.
        nLength += Serializer.GetMessageLength(this.deliveryHeader);
        // Four bytes for the sequence count that Save writes with SaveInt.
        nLength += 4;
        for(Long Item : this.itemDeliverySequences)
        {
            nLength += Serializer.GetLongLength(Item);
        }

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqFinishItemDelivery2.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetMessageLength(this.deliveryHeader);
        nLength += 4;
        for(Long Item : this.itemDeliverySequences)
        {
            nLength += Serializer.GetLongLength(Item);
        }

        return nLength;
    }

    /**
     * Writes to the caller's stream without closing its DataOutputStream wrapper, so the stream
     * stays usable afterwards.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqFinishItemDelivery2.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveMessage(SaveStream, this.deliveryHeader);
        Serializer.SaveInt(SaveStream, this.itemDeliverySequences.size());
        for(Long Item : this.itemDeliverySequences)
        {
            // Each Long is unboxed for SaveLong, so a null entry throws NullPointerException
            // partway through the write.
            Serializer.SaveLong(SaveStream, Item);
        }
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // No field is a string, so both length sums make identical calls, and the array normally
        // fills exactly and skips the trim below.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqFinishItemDelivery2.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveMessage(SaveStream, this.deliveryHeader);
        Serializer.SaveInt(SaveStream, this.itemDeliverySequences.size());
        for(Long Item : this.itemDeliverySequences)
        {
            Serializer.SaveLong(SaveStream, Item);
        }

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

            // The identifier is checked before either header is touched, so a mismatch leaves all
            // fields unchanged.
            if(ReqFinishItemDelivery2.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqFinishItemDelivery2.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        // Neither result is assigned, so both headers are refilled in place and must be non-null
        // when Load runs.
        Serializer.LoadMessage(LoadStream, this.deliveryHeader);
        // Cleared first so a reused object holds only the newly read sequences. A count of zero or
        // less leaves the list empty.
        this.itemDeliverySequences.clear();
        for(int itemDeliverySequences_ItemCount = Serializer.LoadInt(LoadStream); itemDeliverySequences_ItemCount > 0; itemDeliverySequences_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.itemDeliverySequences.addElement(Item);
        }
    }

    /**
     * Returns the bytes consumed from offset. For example, reading that starts at 0 and stops at
     * 36 returns 36.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // The offset must fall within 0 to Stream.length - 1, so an empty array is rejected.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqFinishItemDelivery2.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqFinishItemDelivery2.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqFinishItemDelivery2.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        Serializer.LoadMessage(LoadStream, this.deliveryHeader);
        this.itemDeliverySequences.clear();
        for(int itemDeliverySequences_ItemCount = Serializer.LoadInt(LoadStream); itemDeliverySequences_ItemCount > 0; itemDeliverySequences_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.itemDeliverySequences.addElement(Item);
        }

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

    public ReqHeader header = new ReqHeader();
    /**
     * Created here so that Save and Load work on a new object without setup; Load refills this
     * same instance.
     */
    public DeliveryHeader deliveryHeader = new DeliveryHeader();
    public Vector<Long> itemDeliverySequences = new Vector<Long>();
    private boolean bSubMessageFlag;
}

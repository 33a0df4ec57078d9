/*
 * Serializes a response holding two nested messages, an AnsHeader followed by an
 * ItemDeliveryResult, prefixed by the int nMsgID when it stands alone. The length comes only from
 * the two nested messages plus the optional ID, so GetLength and GetMaxLength return the same sum.
 * Save(byte[]) allocates that many bytes and trims only if fewer were written. Both Load methods
 * fill the existing header and itemDeliveryResult objects in place, in the order Save writes them.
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

public class AnsCancelItems implements IMessage
{
    public static final int nMsgID = 205104442;

    public AnsCancelItems()
    {
        // Defaults to standalone, so the ID is counted, written and expected.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsCancelItems.nMsgID;
    }

    public String GetName()
    {
        return "AnsCancelItems";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        // An embedding message omits the ID, so the length leaves it out to match.
        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsCancelItems.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetMessageLength(this.itemDeliveryResult);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsCancelItems.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetMessageLength(this.itemDeliveryResult);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // Written with DataOutputStream.writeInt as four big-endian bytes; the stream is not
            // flushed here.
            SaveStream.writeInt(AnsCancelItems.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveMessage(SaveStream, this.itemDeliveryResult);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // GetMaxLength equals GetLength for this message, since both sum the same nested message
        // lengths.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsCancelItems.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveMessage(SaveStream, this.itemDeliveryResult);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Taken only when the bytes written differ from the sum computed above; the copy holds
            // just the written prefix.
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

            // The ID is checked before the nested messages are loaded, so a mismatch leaves them
            // unchanged.
            if(AnsCancelItems.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsCancelItems.Load() - Invalid message identifier");
            }
        }

        // The header is loaded first and then the delivery result, matching the Save order. If the
        // second load fails, the header already holds the new data.
        Serializer.LoadMessage(LoadStream, this.header);
        Serializer.LoadMessage(LoadStream, this.itemDeliveryResult);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Negative offsets and offsets at or past the end are refused, including every offset into
        // an empty array.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsCancelItems.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsCancelItems.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsCancelItems.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        Serializer.LoadMessage(LoadStream, this.itemDeliveryResult);

        // Returns how many bytes the ID and the two nested messages took from offset.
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
     * Both nested objects are created here because Load fills them in place rather than replacing
     * them.
     */
    public AnsHeader header = new AnsHeader();
    public ItemDeliveryResult itemDeliveryResult = new ItemDeliveryResult();
    private boolean bSubMessageFlag;
}

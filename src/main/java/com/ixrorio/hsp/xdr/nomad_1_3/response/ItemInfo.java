/*
 * Encodes and decodes an item record of six strings followed by an integer quantity, with no
 * nested messages or lists. The two length methods, both Save overloads and both Load overloads
 * walk the fields in the same order, and that order is the wire layout. GetMaxLength sizes the
 * buffer that the byte-array Save fills and then trims. The private sub-message flag, false after
 * construction, decides in every method whether a leading identifier is counted, written and
 * checked. A record saved as a sub-message must therefore be loaded with the flag set as well.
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

public class ItemInfo implements IMessage
{
    /**
     * Written ahead of the fields for a standalone record and compared on load; any other value
     * makes Load throw.
     */
    public static final int nMsgID = 188346234;

    public ItemInfo()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ItemInfo.nMsgID;
    }

    public String GetName()
    {
        return "ItemInfo";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ItemInfo.nMsgID);
        }

        // Field order here must match Save and Load exactly, or every later field is read at the
        // wrong place.
        nLength += Serializer.GetStringLength(this.itemId, "");
        nLength += Serializer.GetStringLength(this.itemType, "");
        nLength += Serializer.GetStringLength(this.itemEverlastingType, "");
        nLength += Serializer.GetStringLength(this.itemName, "");
        nLength += Serializer.GetStringLength(this.itemDescription, "");
        nLength += Serializer.GetStringLength(this.itemInformation, "");
        nLength += Serializer.GetIntLength(this.itemQuantity);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ItemInfo.nMsgID);
        }

        // Worst-case string sizes come from the Serializer; with no list here, this differs from
        // GetLength only through the six strings.
        nLength += Serializer.GetStringMaxLength(this.itemId, "");
        nLength += Serializer.GetStringMaxLength(this.itemType, "");
        nLength += Serializer.GetStringMaxLength(this.itemEverlastingType, "");
        nLength += Serializer.GetStringMaxLength(this.itemName, "");
        nLength += Serializer.GetStringMaxLength(this.itemDescription, "");
        nLength += Serializer.GetStringMaxLength(this.itemInformation, "");
        nLength += Serializer.GetIntLength(this.itemQuantity);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // The identifier is written straight to the DataOutputStream, and the fields go
            // through the Serializer on the same wrapped stream; the stream is neither flushed nor
            // closed, so the caller keeps ownership.
            SaveStream.writeInt(ItemInfo.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.itemId, "");
        Serializer.SaveString(SaveStream, this.itemType, "");
        Serializer.SaveString(SaveStream, this.itemEverlastingType, "");
        Serializer.SaveString(SaveStream, this.itemName, "");
        Serializer.SaveString(SaveStream, this.itemDescription, "");
        Serializer.SaveString(SaveStream, this.itemInformation, "");
        // Quantity is written last, so Load reads it only after all six strings have been
        // consumed.
        Serializer.SaveInt(SaveStream, this.itemQuantity);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Allocates the worst case so the writes below fit, then keeps only the bytes actually
        // used.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ItemInfo.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.itemId, "");
        Serializer.SaveString(SaveStream, this.itemType, "");
        Serializer.SaveString(SaveStream, this.itemEverlastingType, "");
        Serializer.SaveString(SaveStream, this.itemName, "");
        Serializer.SaveString(SaveStream, this.itemDescription, "");
        Serializer.SaveString(SaveStream, this.itemInformation, "");
        Serializer.SaveInt(SaveStream, this.itemQuantity);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // For example, with a maximum of 80 bytes and 52 written, a new 52-byte array is
            // returned; when the two match, the buffer itself is returned.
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
            // readInt throws EOFException if the stream ends before four bytes; a wrong identifier
            // stops loading before any field is assigned.
            int nTempMsgID = LoadStream.readInt();

            if(ItemInfo.nMsgID != nTempMsgID)
            {
                throw new XDRException("ItemInfo.Load() - Invalid message identifier");
            }
        }

        // Fields are assigned as they are read, so a failure partway leaves the earlier fields
        // updated and the later ones holding their old values.
        this.itemId = Serializer.LoadString(LoadStream, "");
        this.itemType = Serializer.LoadString(LoadStream, "");
        this.itemEverlastingType = Serializer.LoadString(LoadStream, "");
        this.itemName = Serializer.LoadString(LoadStream, "");
        this.itemDescription = Serializer.LoadString(LoadStream, "");
        this.itemInformation = Serializer.LoadString(LoadStream, "");
        this.itemQuantity = Serializer.LoadInt(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // A negative offset, or one at or past the end, is rejected up front; offset 0 on an empty
        // array also fails here.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ItemInfo.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // The wrapped buffer shares the caller's array, so reading starts at offset without
        // copying.
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ItemInfo.nMsgID != nTempMsgID)
            {
                throw new XDRException("ItemInfo.Load() - Invalid message identifier");
            }
        }

        this.itemId = Serializer.LoadString(LoadStream, "");
        this.itemType = Serializer.LoadString(LoadStream, "");
        this.itemEverlastingType = Serializer.LoadString(LoadStream, "");
        this.itemName = Serializer.LoadString(LoadStream, "");
        this.itemDescription = Serializer.LoadString(LoadStream, "");
        this.itemInformation = Serializer.LoadString(LoadStream, "");
        this.itemQuantity = Serializer.LoadInt(LoadStream);

        // Returns the bytes consumed from offset; starting at 8 and ending at 70 returns 62.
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

    public String itemId;
    public String itemType;
    public String itemEverlastingType;
    public String itemName;
    public String itemDescription;
    public String itemInformation;
    public int itemQuantity;
    private boolean bSubMessageFlag;
}

/*
 * Encodes and decodes a result message with an integer result, two strings and a list of
 * ItemGiveDetailForRB entries, always in one field order. GetLength and GetMaxLength add up the
 * sizes that Save later writes. The byte-array Save sizes its buffer from GetMaxLength and then
 * trims it. Both Load overloads read the same order back and rebuild the list one entry at a time.
 * Every method reads the private sub-message flag: when it is set, the leading identifier is left
 * out of the sizes, the output and the input, so writer and reader must agree on it.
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
import java.util.Vector;

public class ItemGiveDetailResult implements IMessage
{
    /**
     * Written as the first int of a standalone message and compared on load; a mismatch makes
     * either Load throw before any field is assigned.
     */
    public static final int nMsgID = 13716906;

    public ItemGiveDetailResult()
    {
        // New instances start as standalone messages, so Load expects the identifier unless
        // SetSubMessageFlag(true) is called first.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ItemGiveDetailResult.nMsgID;
    }

    public String GetName()
    {
        return "ItemGiveDetailResult";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ItemGiveDetailResult.nMsgID);
        }

        // GetLength, GetMaxLength, both Save overloads and both Load overloads must keep this
        // field order; changing it in only one of them shifts every later field on the wire.
        nLength += Serializer.GetIntLength(this.result);
        nLength += Serializer.GetStringLength(this.errorKey, "");
        nLength += Serializer.GetStringLength(this.errorMessage, "");
        // Fixed 4 bytes for the element count that Save writes with SaveInt ahead of the entries.
        nLength += 4;
        for(ItemGiveDetailForRB Item : this.itemGiveDetailForRBList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ItemGiveDetailResult.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.result);
        nLength += Serializer.GetStringMaxLength(this.errorKey, "");
        nLength += Serializer.GetStringMaxLength(this.errorMessage, "");
        nLength += 4;
        for(ItemGiveDetailForRB Item : this.itemGiveDetailForRBList)
        {
            // Entries add their exact length even here; only the two strings use the maximum size.
            nLength += Serializer.GetMessageLength(Item);
        }

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ItemGiveDetailResult.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.result);
        Serializer.SaveString(SaveStream, this.errorKey, "");
        Serializer.SaveString(SaveStream, this.errorMessage, "");
        // The count comes before the entries so Load knows how many to read; an empty list writes
        // only this count.
        Serializer.SaveInt(SaveStream, this.itemGiveDetailForRBList.size());
        for(ItemGiveDetailForRB Item : this.itemGiveDetailForRBList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The buffer is sized for the worst case so the writes fit without growing it; the unused
        // tail is cut off below.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            // ByteBuffer.wrap defaults to big-endian order, the same order
            // DataOutputStream.writeInt uses, so both Save overloads lay out the identifier
            // identically.
            SaveStream.putInt(ItemGiveDetailResult.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.result);
        Serializer.SaveString(SaveStream, this.errorKey, "");
        Serializer.SaveString(SaveStream, this.errorMessage, "");
        Serializer.SaveInt(SaveStream, this.itemGiveDetailForRBList.size());
        for(ItemGiveDetailForRB Item : this.itemGiveDetailForRBList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // For example, with a maximum of 120 bytes and 96 written, the first 96 are copied
            // into a new array; when the two match, the full buffer is returned as it is.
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

            if(ItemGiveDetailResult.nMsgID != nTempMsgID)
            {
                throw new XDRException("ItemGiveDetailResult.Load() - Invalid message identifier");
            }
        }

        this.result = Serializer.LoadInt(LoadStream);
        this.errorKey = Serializer.LoadString(LoadStream, "");
        this.errorMessage = Serializer.LoadString(LoadStream, "");
        // Clearing first keeps a reused instance from appending to entries left by an earlier
        // load.
        this.itemGiveDetailForRBList.clear();
        // A count of zero or below reads no entries; each entry is a new object filled by
        // LoadMessage and appended in stream order.
        for(int itemGiveDetailForRBList_ItemCount = Serializer.LoadInt(LoadStream); itemGiveDetailForRBList_ItemCount > 0; itemGiveDetailForRBList_ItemCount--)
        {
            ItemGiveDetailForRB Item = new ItemGiveDetailForRB();
            Serializer.LoadMessage(LoadStream, Item);
            this.itemGiveDetailForRBList.addElement(Item);
        }
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects a negative offset or one at or past the end; for a 10-byte array, offset 10
        // throws here.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ItemGiveDetailResult.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ItemGiveDetailResult.nMsgID != nTempMsgID)
            {
                throw new XDRException("ItemGiveDetailResult.Load() - Invalid message identifier");
            }
        }

        this.result = Serializer.LoadInt(LoadStream);
        this.errorKey = Serializer.LoadString(LoadStream, "");
        this.errorMessage = Serializer.LoadString(LoadStream, "");
        this.itemGiveDetailForRBList.clear();
        for(int itemGiveDetailForRBList_ItemCount = Serializer.LoadInt(LoadStream); itemGiveDetailForRBList_ItemCount > 0; itemGiveDetailForRBList_ItemCount--)
        {
            ItemGiveDetailForRB Item = new ItemGiveDetailForRB();
            Serializer.LoadMessage(LoadStream, Item);
            this.itemGiveDetailForRBList.addElement(Item);
        }

        // Returns the number of bytes consumed, not the end position: starting at offset 4 and
        // ending at 60 returns 56, so a caller can step to the next message.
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

    public int result;
    public String errorKey;
    public String errorMessage;
    /**
     * Starts as an empty Vector so the length methods and Save can iterate over it at once; Load
     * refills this same Vector.
     */
    public Vector<ItemGiveDetailForRB> itemGiveDetailForRBList = new Vector<ItemGiveDetailForRB>();
    private boolean bSubMessageFlag;
}

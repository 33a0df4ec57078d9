/*
 * Holds a result record made of scalar fields, single strings and four Vector lists, and encodes
 * or decodes it through the XDR Serializer. Each list is written as an element count followed by
 * its elements. Because the lists sit at fixed points between the scalar fields, GetLength,
 * GetMaxLength, both Save methods and both Load methods must walk the fields in identical order.
 * Save() sizes a byte array with GetMaxLength, writes into it and trims it to what was written,
 * while Load(byte[], int) reports how many bytes it consumed. The optional leading nMsgID integer
 * is governed by the sub-message flag, which writer and reader must set alike.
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

public class ItemDeliveryResult2 implements IMessage
{
    /**
     * Compared against the first int read by both Load methods unless the object is a sub-message.
     */
    public static final int nMsgID = 52430634;

    public ItemDeliveryResult2()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ItemDeliveryResult2.nMsgID;
    }

    public String GetName()
    {
        return "ItemDeliveryResult2";
    }

    /**
     * Computes the encoded size by adding each field in write order; each list adds 4 for its
     * count plus the size of every element.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ItemDeliveryResult2.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.result);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        // Four bytes for the count that precedes the sequence values; with three elements, this
        // block adds 4 plus three long lengths.
        nLength += 4;
        for(Long Item : this.itemGiveDetailSequences)
        {
            nLength += Serializer.GetLongLength(Item);
        }
        // Count prefix for itemIdList; an empty list still costs these 4 bytes.
        nLength += 4;
        for(String Item : this.itemIdList)
        {
            nLength += Serializer.GetStringLength(Item, "");
        }
        nLength += Serializer.GetStringLength(this.errorKey, "");
        nLength += Serializer.GetStringLength(this.errorMessage, "");
        nLength += Serializer.GetIntLength(this.successItemCount);
        nLength += Serializer.GetIntLength(this.restItemCount);
        nLength += Serializer.GetStringLength(this.itemGiveMethod, "");
        nLength += Serializer.GetStringLength(this.requestReasonCode, "");
        // requestKeyList and itemGiveInfoList follow the same count-then-elements pattern as the
        // two earlier lists, after the six scalar and string fields.
        nLength += 4;
        for(String Item : this.requestKeyList)
        {
            nLength += Serializer.GetStringLength(Item, "");
        }
        nLength += 4;
        for(String Item : this.itemGiveInfoList)
        {
            nLength += Serializer.GetStringLength(Item, "");
        }

        return nLength;
    }

    /**
     * Same walk as GetLength, but with GetStringMaxLength for every string, including each list
     * element. The total is the size Save() allocates before writing.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ItemDeliveryResult2.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.result);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += 4;
        for(Long Item : this.itemGiveDetailSequences)
        {
            nLength += Serializer.GetLongLength(Item);
        }
        nLength += 4;
        for(String Item : this.itemIdList)
        {
            nLength += Serializer.GetStringMaxLength(Item, "");
        }
        nLength += Serializer.GetStringMaxLength(this.errorKey, "");
        nLength += Serializer.GetStringMaxLength(this.errorMessage, "");
        nLength += Serializer.GetIntLength(this.successItemCount);
        nLength += Serializer.GetIntLength(this.restItemCount);
        nLength += Serializer.GetStringMaxLength(this.itemGiveMethod, "");
        nLength += Serializer.GetStringMaxLength(this.requestReasonCode, "");
        nLength += 4;
        for(String Item : this.requestKeyList)
        {
            nLength += Serializer.GetStringMaxLength(Item, "");
        }
        nLength += 4;
        for(String Item : this.itemGiveInfoList)
        {
            nLength += Serializer.GetStringMaxLength(Item, "");
        }

        return nLength;
    }

    /**
     * Writes straight to the caller's stream; each list's size() goes out before its elements so
     * that Load knows how many to read.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ItemDeliveryResult2.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.result);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        // size() is written first and then every element, so the count matches the elements only
        // if the list is not changed while Save runs.
        Serializer.SaveInt(SaveStream, this.itemGiveDetailSequences.size());
        for(Long Item : this.itemGiveDetailSequences)
        {
            Serializer.SaveLong(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.itemIdList.size());
        for(String Item : this.itemIdList)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveString(SaveStream, this.errorKey, "");
        Serializer.SaveString(SaveStream, this.errorMessage, "");
        Serializer.SaveInt(SaveStream, this.successItemCount);
        Serializer.SaveInt(SaveStream, this.restItemCount);
        Serializer.SaveString(SaveStream, this.itemGiveMethod, "");
        Serializer.SaveString(SaveStream, this.requestReasonCode, "");
        Serializer.SaveInt(SaveStream, this.requestKeyList.size());
        for(String Item : this.requestKeyList)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveInt(SaveStream, this.itemGiveInfoList.size());
        for(String Item : this.itemGiveInfoList)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
    }

    /**
     * Allocates the GetMaxLength size, repeats the Save(OutputStream) sequence on a ByteBuffer,
     * then copies out just the bytes written when fewer than the allocation were used.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ItemDeliveryResult2.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.result);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.itemGiveDetailSequences.size());
        for(Long Item : this.itemGiveDetailSequences)
        {
            Serializer.SaveLong(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.itemIdList.size());
        for(String Item : this.itemIdList)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveString(SaveStream, this.errorKey, "");
        Serializer.SaveString(SaveStream, this.errorMessage, "");
        Serializer.SaveInt(SaveStream, this.successItemCount);
        Serializer.SaveInt(SaveStream, this.restItemCount);
        Serializer.SaveString(SaveStream, this.itemGiveMethod, "");
        Serializer.SaveString(SaveStream, this.requestReasonCode, "");
        Serializer.SaveInt(SaveStream, this.requestKeyList.size());
        for(String Item : this.requestKeyList)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveInt(SaveStream, this.itemGiveInfoList.size());
        for(String Item : this.itemGiveInfoList)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // For example, an allocation of 120 bytes with position 87 yields an 87-byte array
            // that holds the whole encoded message.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * Reads fields back in Save order. Each list is cleared first, so a reused object ends up with
     * only the loaded elements instead of appending them to old ones.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // readInt consumes four bytes even on a mismatch; the exception is thrown before any
            // field changes.
            int nTempMsgID = LoadStream.readInt();

            if(ItemDeliveryResult2.nMsgID != nTempMsgID)
            {
                throw new XDRException("ItemDeliveryResult2.Load() - Invalid message identifier");
            }
        }

        this.result = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.itemGiveDetailSequences.clear();
        // The loop counts down from the stored count, so a count of 0 or any negative value reads
        // no elements and leaves the list empty.
        for(int itemGiveDetailSequences_ItemCount = Serializer.LoadInt(LoadStream); itemGiveDetailSequences_ItemCount > 0; itemGiveDetailSequences_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.itemGiveDetailSequences.addElement(Item);
        }
        this.itemIdList.clear();
        for(int itemIdList_ItemCount = Serializer.LoadInt(LoadStream); itemIdList_ItemCount > 0; itemIdList_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.itemIdList.addElement(Item);
        }
        // The scalar and string fields between the lists are read at the same points where Save
        // wrote them.
        this.errorKey = Serializer.LoadString(LoadStream, "");
        this.errorMessage = Serializer.LoadString(LoadStream, "");
        this.successItemCount = Serializer.LoadInt(LoadStream);
        this.restItemCount = Serializer.LoadInt(LoadStream);
        this.itemGiveMethod = Serializer.LoadString(LoadStream, "");
        this.requestReasonCode = Serializer.LoadString(LoadStream, "");
        this.requestKeyList.clear();
        for(int requestKeyList_ItemCount = Serializer.LoadInt(LoadStream); requestKeyList_ItemCount > 0; requestKeyList_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.requestKeyList.addElement(Item);
        }
        this.itemGiveInfoList.clear();
        for(int itemGiveInfoList_ItemCount = Serializer.LoadInt(LoadStream); itemGiveInfoList_ItemCount > 0; itemGiveInfoList_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.itemGiveInfoList.addElement(Item);
        }
    }

    /**
     * Same decoding as Load(InputStream), but over an array. It starts at offset and returns the
     * bytes consumed, so several messages packed in one array can be read one after another.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // An offset of Stream.length or more, or below zero, is rejected before any read; an empty
        // array therefore always throws.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ItemDeliveryResult2.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ItemDeliveryResult2.nMsgID != nTempMsgID)
            {
                throw new XDRException("ItemDeliveryResult2.Load() - Invalid message identifier");
            }
        }

        this.result = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        // Clearing before the count loop matters here too: without it, loading into an existing
        // object would keep the previous elements ahead of the new ones.
        this.itemGiveDetailSequences.clear();
        for(int itemGiveDetailSequences_ItemCount = Serializer.LoadInt(LoadStream); itemGiveDetailSequences_ItemCount > 0; itemGiveDetailSequences_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.itemGiveDetailSequences.addElement(Item);
        }
        this.itemIdList.clear();
        for(int itemIdList_ItemCount = Serializer.LoadInt(LoadStream); itemIdList_ItemCount > 0; itemIdList_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.itemIdList.addElement(Item);
        }
        this.errorKey = Serializer.LoadString(LoadStream, "");
        this.errorMessage = Serializer.LoadString(LoadStream, "");
        this.successItemCount = Serializer.LoadInt(LoadStream);
        this.restItemCount = Serializer.LoadInt(LoadStream);
        this.itemGiveMethod = Serializer.LoadString(LoadStream, "");
        this.requestReasonCode = Serializer.LoadString(LoadStream, "");
        this.requestKeyList.clear();
        for(int requestKeyList_ItemCount = Serializer.LoadInt(LoadStream); requestKeyList_ItemCount > 0; requestKeyList_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.requestKeyList.addElement(Item);
        }
        this.itemGiveInfoList.clear();
        for(int itemGiveInfoList_ItemCount = Serializer.LoadInt(LoadStream); itemGiveInfoList_ItemCount > 0; itemGiveInfoList_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.itemGiveInfoList.addElement(Item);
        }

        // For example, starting at offset 16 and finishing at position 200 returns 184.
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
    public long memberNo;
    public int gameNo;
    /**
     * Written as a count followed by one long per element; rebuilt from scratch on each Load.
     */
    public Vector<Long> itemGiveDetailSequences = new Vector<Long>();
    /**
     * This and the other String lists are each encoded as a count followed by their strings, and
     * emptied before being refilled on Load.
     */
    public Vector<String> itemIdList = new Vector<String>();
    public String errorKey;
    public String errorMessage;
    public int successItemCount;
    public int restItemCount;
    public String itemGiveMethod;
    public String requestReasonCode;
    public Vector<String> requestKeyList = new Vector<String>();
    public Vector<String> itemGiveInfoList = new Vector<String>();
    /**
     * When true, the leading ID integer is neither counted, written nor expected.
     */
    private boolean bSubMessageFlag;
}

/*
 * Describes a product record and encodes it through the XDR Serializer. The record holds a game
 * number, the strings storeId, productId, currency and deleteYn, a double price, three text
 * strings, the longs validStartDate and validEndDate, and a list of ItemInfo entries. Every path
 * handles the scalar fields in one fixed order, then the list as an int count followed by each
 * item encoded as a nested message. Save() fills and trims a buffer sized by GetMaxLength. The
 * Load methods clear itemInfoList and rebuild it from the count, and the message identifier leads
 * the encoding only while the sub-message flag is false.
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

public class ProductInfo implements IMessage
{
    public static final int nMsgID = 104187322;

    public ProductInfo()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ProductInfo.nMsgID;
    }

    public String GetName()
    {
        return "ProductInfo";
    }

    /**
     * Adds each field's encoded size in the order Save writes them, then the item list. The two
     * Load methods read the fields back in that same order.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ProductInfo.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringLength(this.storeId, "");
        nLength += Serializer.GetStringLength(this.productId, "");
        nLength += Serializer.GetStringLength(this.currency, "");
        nLength += Serializer.GetStringLength(this.deleteYn, "");
        nLength += Serializer.GetDoubleLength(this.price);
        nLength += Serializer.GetStringLength(this.productName, "");
        nLength += Serializer.GetStringLength(this.productDescription, "");
        nLength += Serializer.GetStringLength(this.productInformation, "");
        nLength += Serializer.GetLongLength(this.validStartDate);
        nLength += Serializer.GetLongLength(this.validEndDate);
        // The literal 4 covers the int item count that Save writes before the items. With three
        // items measuring 20, 20 and 35 bytes, the list adds 4 + 75 = 79 bytes.
        nLength += 4;
        // itemInfoList must be non-null here. It starts as an empty Vector, so an empty list
        // contributes only the 4 count bytes.
        for(ItemInfo Item : this.itemInfoList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }

        return nLength;
    }

    /**
     * Save() allocates this many bytes, so every field Save writes must be counted here.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ProductInfo.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringMaxLength(this.storeId, "");
        nLength += Serializer.GetStringMaxLength(this.productId, "");
        nLength += Serializer.GetStringMaxLength(this.currency, "");
        nLength += Serializer.GetStringMaxLength(this.deleteYn, "");
        nLength += Serializer.GetDoubleLength(this.price);
        nLength += Serializer.GetStringMaxLength(this.productName, "");
        nLength += Serializer.GetStringMaxLength(this.productDescription, "");
        nLength += Serializer.GetStringMaxLength(this.productInformation, "");
        nLength += Serializer.GetLongLength(this.validStartDate);
        nLength += Serializer.GetLongLength(this.validEndDate);
        // Items are measured with GetMessageLength, the same call GetLength uses, so the list part
        // of both totals is equal.
        nLength += 4;
        for(ItemInfo Item : this.itemInfoList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }

        return nLength;
    }

    /**
     * Leaves flushing and closing of the underlying stream to the caller.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ProductInfo.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.storeId, "");
        Serializer.SaveString(SaveStream, this.productId, "");
        Serializer.SaveString(SaveStream, this.currency, "");
        Serializer.SaveString(SaveStream, this.deleteYn, "");
        Serializer.SaveDouble(SaveStream, this.price);
        Serializer.SaveString(SaveStream, this.productName, "");
        Serializer.SaveString(SaveStream, this.productDescription, "");
        Serializer.SaveString(SaveStream, this.productInformation, "");
        Serializer.SaveLong(SaveStream, this.validStartDate);
        Serializer.SaveLong(SaveStream, this.validEndDate);
        // The count goes before the items so that Load knows how many nested ItemInfo messages to
        // read.
        Serializer.SaveInt(SaveStream, this.itemInfoList.size());
        for(ItemInfo Item : this.itemInfoList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
    }

    /**
     * Writes the same layout as the stream form into a ByteBuffer over a GetMaxLength-sized array.
     * A ByteBuffer throws BufferOverflowException if more bytes are written than the array holds.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ProductInfo.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.storeId, "");
        Serializer.SaveString(SaveStream, this.productId, "");
        Serializer.SaveString(SaveStream, this.currency, "");
        Serializer.SaveString(SaveStream, this.deleteYn, "");
        Serializer.SaveDouble(SaveStream, this.price);
        Serializer.SaveString(SaveStream, this.productName, "");
        Serializer.SaveString(SaveStream, this.productDescription, "");
        Serializer.SaveString(SaveStream, this.productInformation, "");
        Serializer.SaveLong(SaveStream, this.validStartDate);
        Serializer.SaveLong(SaveStream, this.validEndDate);
        Serializer.SaveInt(SaveStream, this.itemInfoList.size());
        for(ItemInfo Item : this.itemInfoList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // For example, a 300-byte buffer with 212 bytes written yields a fresh 212-byte array.
            // An exactly filled buffer is returned as is.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * The identifier is checked before any field changes. A failure further on leaves the fields
     * read so far already replaced.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(ProductInfo.nMsgID != nTempMsgID)
            {
                throw new XDRException("ProductInfo.Load() - Invalid message identifier");
            }
        }

        this.gameNo = Serializer.LoadInt(LoadStream);
        this.storeId = Serializer.LoadString(LoadStream, "");
        this.productId = Serializer.LoadString(LoadStream, "");
        this.currency = Serializer.LoadString(LoadStream, "");
        this.deleteYn = Serializer.LoadString(LoadStream, "");
        this.price = Serializer.LoadDouble(LoadStream);
        this.productName = Serializer.LoadString(LoadStream, "");
        this.productDescription = Serializer.LoadString(LoadStream, "");
        this.productInformation = Serializer.LoadString(LoadStream, "");
        this.validStartDate = Serializer.LoadLong(LoadStream);
        this.validEndDate = Serializer.LoadLong(LoadStream);
        // Clearing first makes a load replace any existing items rather than append to them.
        // Because it happens before the count is read, a failure reading the count leaves the list
        // empty.
        this.itemInfoList.clear();
        // A count of zero or below reads no items. Each item gets a fresh ItemInfo, so no two
        // entries share an instance.
        for(int itemInfoList_ItemCount = Serializer.LoadInt(LoadStream); itemInfoList_ItemCount > 0; itemInfoList_ItemCount--)
        {
            ItemInfo Item = new ItemInfo();
            Serializer.LoadMessage(LoadStream, Item);
            this.itemInfoList.addElement(Item);
        }
    }

    /**
     * Rejects a negative offset or one at or past the array end, so an empty array always throws.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ProductInfo.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ProductInfo.nMsgID != nTempMsgID)
            {
                throw new XDRException("ProductInfo.Load() - Invalid message identifier");
            }
        }

        this.gameNo = Serializer.LoadInt(LoadStream);
        this.storeId = Serializer.LoadString(LoadStream, "");
        this.productId = Serializer.LoadString(LoadStream, "");
        this.currency = Serializer.LoadString(LoadStream, "");
        this.deleteYn = Serializer.LoadString(LoadStream, "");
        this.price = Serializer.LoadDouble(LoadStream);
        this.productName = Serializer.LoadString(LoadStream, "");
        this.productDescription = Serializer.LoadString(LoadStream, "");
        this.productInformation = Serializer.LoadString(LoadStream, "");
        this.validStartDate = Serializer.LoadLong(LoadStream);
        this.validEndDate = Serializer.LoadLong(LoadStream);
        this.itemInfoList.clear();
        for(int itemInfoList_ItemCount = Serializer.LoadInt(LoadStream); itemInfoList_ItemCount > 0; itemInfoList_ItemCount--)
        {
            ItemInfo Item = new ItemInfo();
            Serializer.LoadMessage(LoadStream, Item);
            this.itemInfoList.addElement(Item);
        }

        // The bytes consumed include the nested items. Starting at offset 0 and ending at position
        // 150 returns 150.
        return LoadStream.position() - offset;
    }

    /**
     * Must match between writer and reader, because it decides whether the identifier int is
     * present.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public int gameNo;
    public String storeId;
    public String productId;
    public String currency;
    public String deleteYn;
    public double price;
    public String productName;
    public String productDescription;
    public String productInformation;
    public long validStartDate;
    public long validEndDate;
    /**
     * Created with the object and only cleared and refilled by this class, never replaced, so a
     * reference to it taken before Load sees the reloaded items.
     */
    public Vector<ItemInfo> itemInfoList = new Vector<ItemInfo>();
    private boolean bSubMessageFlag;
}

/*
 * Wraps a list of ProductInfo messages for binary transfer through the XDR Serializer: an optional
 * identifier, an int count, then each ProductInfo encoded as a nested message. Sizing, both Save
 * forms and both Load forms use this layout. Load clears productInfoList and refills it with new
 * ProductInfo objects, read one per counted entry.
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

public class ProductInfoResult implements IMessage
{
    /**
     * Compared against the leading int on load whenever the sub-message flag is false.
     */
    public static final int nMsgID = 106741610;

    public ProductInfoResult()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ProductInfoResult.nMsgID;
    }

    public String GetName()
    {
        return "ProductInfoResult";
    }

    /**
     * The total covers the optional header, the count and every nested product.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ProductInfoResult.nMsgID);
        }

        // The literal 4 is the int count written before the products. Two products measuring 120
        // and 95 bytes make the list part 4 + 215 = 219 bytes.
        nLength += 4;
        for(ProductInfo Item : this.productInfoList)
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
            nLength += Serializer.GetIntLength(ProductInfoResult.nMsgID);
        }

        // Sums GetMessageLength for each product, as GetLength does, so both methods return the
        // same value for the same list. Save() relies on this value to size its buffer.
        nLength += 4;
        for(ProductInfo Item : this.productInfoList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }

        return nLength;
    }

    /**
     * The DataOutputStream wrapper is neither flushed nor closed, leaving both to the caller.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ProductInfoResult.nMsgID);
        }

        // Writing the size first tells Load how many nested ProductInfo messages follow.
        Serializer.SaveInt(SaveStream, this.productInfoList.size());
        for(ProductInfo Item : this.productInfoList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
    }

    /**
     * Writes the same layout into a ByteBuffer over a GetMaxLength-sized array, then trims the
     * array if it is not full.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ProductInfoResult.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.productInfoList.size());
        for(ProductInfo Item : this.productInfoList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // The copy keeps only the written prefix. With 500 bytes allocated and 430 used, the
            // caller gets 430 bytes.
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

            if(ProductInfoResult.nMsgID != nTempMsgID)
            {
                throw new XDRException("ProductInfoResult.Load() - Invalid message identifier");
            }
        }

        // Cleared before the count is read, so a load replaces the previous contents, and a
        // failure while reading the count leaves the list empty.
        this.productInfoList.clear();
        // A count of zero or below adds nothing. Otherwise one new ProductInfo is loaded per count
        // step.
        for(int productInfoList_ItemCount = Serializer.LoadInt(LoadStream); productInfoList_ItemCount > 0; productInfoList_ItemCount--)
        {
            ProductInfo Item = new ProductInfo();
            Serializer.LoadMessage(LoadStream, Item);
            this.productInfoList.addElement(Item);
        }
    }

    /**
     * An offset below zero or at the array length or beyond is rejected up front, so an empty
     * array always throws.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ProductInfoResult.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ProductInfoResult.nMsgID != nTempMsgID)
            {
                throw new XDRException("ProductInfoResult.Load() - Invalid message identifier");
            }
        }

        this.productInfoList.clear();
        for(int productInfoList_ItemCount = Serializer.LoadInt(LoadStream); productInfoList_ItemCount > 0; productInfoList_ItemCount--)
        {
            ProductInfo Item = new ProductInfo();
            Serializer.LoadMessage(LoadStream, Item);
            this.productInfoList.addElement(Item);
        }

        // Returns the bytes consumed from offset, including all nested products. Starting at 4 and
        // ending at 260 returns 256.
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
     * Created once with the object and only cleared and refilled here, never reassigned.
     */
    public Vector<ProductInfo> productInfoList = new Vector<ProductInfo>();
    private boolean bSubMessageFlag;
}

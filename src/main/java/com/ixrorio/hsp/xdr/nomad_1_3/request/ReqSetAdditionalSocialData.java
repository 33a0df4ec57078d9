/*
 * Encodes and decodes a request holding a request header, a game number, a member number and a
 * counted list of nested AdditionalSocialData messages. Sizing, saving and loading all follow that
 * field order. The nested items are sized, written and read through the Serializer's message calls
 * rather than field by field. A private sub-message flag controls whether a 4-byte nMsgID leads
 * the data and is checked on load. The list is written as an int count followed by each item, and
 * Load rebuilds it from that count.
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

public class ReqSetAdditionalSocialData implements IMessage
{
    public static final int nMsgID = 8367786;

    public ReqSetAdditionalSocialData()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqSetAdditionalSocialData.nMsgID;
    }

    public String GetName()
    {
        return "ReqSetAdditionalSocialData";
    }

    /**
     * Example with the flag clear and two items: 4 for the ID, plus the header's length, plus the
     * int and long lengths, plus 4 for the count, plus each item's GetMessageLength.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSetAdditionalSocialData.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        // Accounts for the int count that Save writes before the items; it is present even for an
        // empty list.
        nLength += 4;
        for(AdditionalSocialData Item : this.additionalSocialDataList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }

        return nLength;
    }

    /**
     * Sums the same terms as GetLength, since no field here is a plain string; the nested items
     * contribute their message length in both.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSetAdditionalSocialData.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += 4;
        for(AdditionalSocialData Item : this.additionalSocialDataList)
        {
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
            SaveStream.writeInt(ReqSetAdditionalSocialData.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        // Items are written in Vector order and Load appends them in that same order, so list
        // order survives a round trip.
        Serializer.SaveInt(SaveStream, this.additionalSocialDataList.size());
        for(AdditionalSocialData Item : this.additionalSocialDataList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
    }

    /**
     * The buffer size comes from GetMaxLength, which here computes the same total as GetLength, so
     * the trimming below applies only if fewer bytes are written than that total.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqSetAdditionalSocialData.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.additionalSocialDataList.size());
        for(AdditionalSocialData Item : this.additionalSocialDataList)
        {
            Serializer.SaveMessage(SaveStream, Item);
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

            if(ReqSetAdditionalSocialData.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSetAdditionalSocialData.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        // Cleared before reading so a reused object keeps no items from an earlier load. Each item
        // is a fresh AdditionalSocialData filled by LoadMessage, and a count of zero or less
        // yields an empty list.
        this.additionalSocialDataList.clear();
        for(int additionalSocialDataList_ItemCount = Serializer.LoadInt(LoadStream); additionalSocialDataList_ItemCount > 0; additionalSocialDataList_ItemCount--)
        {
            AdditionalSocialData Item = new AdditionalSocialData();
            Serializer.LoadMessage(LoadStream, Item);
            this.additionalSocialDataList.addElement(Item);
        }
    }

    /**
     * Offsets outside 0 to Stream.length - 1 are rejected before reading. The result is the bytes
     * consumed; for example, offset 4 ending at position 60 returns 56.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqSetAdditionalSocialData.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqSetAdditionalSocialData.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSetAdditionalSocialData.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.additionalSocialDataList.clear();
        for(int additionalSocialDataList_ItemCount = Serializer.LoadInt(LoadStream); additionalSocialDataList_ItemCount > 0; additionalSocialDataList_ItemCount--)
        {
            AdditionalSocialData Item = new AdditionalSocialData();
            Serializer.LoadMessage(LoadStream, Item);
            this.additionalSocialDataList.addElement(Item);
        }

        return LoadStream.position() - offset;
    }

    /**
     * Sets only this object's flag and leaves the header's and the items' flags untouched; it
     * decides only whether the leading nMsgID is written and checked.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public ReqHeader header = new ReqHeader();
    public int gameNo;
    public long memberNo;
    /**
     * Created non-null once; both Load methods refill this same Vector instead of replacing it, so
     * outside references see the loaded items.
     */
    public Vector<AdditionalSocialData> additionalSocialDataList = new Vector<AdditionalSocialData>();
    private boolean bSubMessageFlag;
}

/*
 * Encodes and decodes a request made of a ReqHeader followed by a list of DeleteRankingInfo
 * records, each stored as a nested message. The list is written as an int count and then each
 * record through Serializer.SaveMessage, and loading builds a new DeleteRankingInfo per entry.
 * Both GetLength and GetMaxLength size the header and every record with GetMessageLength, so they
 * return the same total and Save() allocates accordingly. A private flag decides whether the
 * message ID leads the encoding.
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

public class ReqDeleteRankingMultiList implements IMessage
{
    public static final int nMsgID = 193825402;

    public ReqDeleteRankingMultiList()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqDeleteRankingMultiList.nMsgID;
    }

    public String GetName()
    {
        return "ReqDeleteRankingMultiList";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqDeleteRankingMultiList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // Four bytes for the record count; two records add this plus the GetMessageLength of each
        // one.
        nLength += 4;
        for(DeleteRankingInfo Item : this.deleteRankingInfoList)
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
            nLength += Serializer.GetIntLength(ReqDeleteRankingMultiList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += 4;
        for(DeleteRankingInfo Item : this.deleteRankingInfoList)
        {
            // Records are sized with GetMessageLength here too, not a maximum, so this equals
            // GetLength.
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
            SaveStream.writeInt(ReqDeleteRankingMultiList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        // The count goes first so Load knows how many nested records to read; each record then
        // writes its own fields through SaveMessage.
        Serializer.SaveInt(SaveStream, this.deleteRankingInfoList.size());
        for(DeleteRankingInfo Item : this.deleteRankingInfoList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqDeleteRankingMultiList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.deleteRankingInfoList.size());
        for(DeleteRankingInfo Item : this.deleteRankingInfoList)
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

            if(ReqDeleteRankingMultiList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDeleteRankingMultiList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        // Previous records are dropped so a reused instance holds only this load's list.
        this.deleteRankingInfoList.clear();
        for(int deleteRankingInfoList_ItemCount = Serializer.LoadInt(LoadStream); deleteRankingInfoList_ItemCount > 0; deleteRankingInfoList_ItemCount--)
        {
            // A new instance per entry, since the Vector keeps references and reusing one object
            // would make every slot the same record.
            DeleteRankingInfo Item = new DeleteRankingInfo();
            Serializer.LoadMessage(LoadStream, Item);
            this.deleteRankingInfoList.addElement(Item);
        }
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offsets below 0, or at or past the end, are refused before any read; an empty array
        // therefore always throws here.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqDeleteRankingMultiList.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqDeleteRankingMultiList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDeleteRankingMultiList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.deleteRankingInfoList.clear();
        for(int deleteRankingInfoList_ItemCount = Serializer.LoadInt(LoadStream); deleteRankingInfoList_ItemCount > 0; deleteRankingInfoList_ItemCount--)
        {
            DeleteRankingInfo Item = new DeleteRankingInfo();
            Serializer.LoadMessage(LoadStream, Item);
            this.deleteRankingInfoList.addElement(Item);
        }

        // Returns how far the buffer advanced; for example, offset 0 ending at position 52 returns
        // 52.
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
     * Starts empty; Load clears and refills it in place, so references held by callers see the new
     * contents.
     */
    public Vector<DeleteRankingInfo> deleteRankingInfoList = new Vector<DeleteRankingInfo>();
    /**
     * Set it the same way on both ends: a writer that omits the ID, paired with a reader that
     * expects it, fails with the invalid identifier error.
     */
    private boolean bSubMessageFlag;
}

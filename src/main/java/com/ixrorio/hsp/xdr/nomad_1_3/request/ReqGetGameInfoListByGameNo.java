/*
 * Turns a request into bytes and back: a nested header message followed by a list of int game
 * numbers held in gameNoList. The list is written as an int element count and then each element in
 * Vector order; loading rebuilds it by clearing the Vector and appending that many ints. As in the
 * other request types here, a 4-byte id comes first unless the sub-message flag is set, and both
 * Load overloads reject any other id with XDRException. Both length methods walk the whole list,
 * so their result grows with the list's size.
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

public class ReqGetGameInfoListByGameNo implements IMessage
{
    public static final int nMsgID = 80073242;

    public ReqGetGameInfoListByGameNo()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetGameInfoListByGameNo.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetGameInfoListByGameNo";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetGameInfoListByGameNo.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // A fixed 4 bytes for the element count that Save writes before the items, added apart
        // from the loop because the loop counts only the elements; with three entries the body
        // after the header is 4 plus three GetIntLength results.
        nLength += 4;
        for(Integer Item : this.gameNoList)
        {
            nLength += Serializer.GetIntLength(Item);
        }

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetGameInfoListByGameNo.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += 4;
        for(Integer Item : this.gameNoList)
        {
            nLength += Serializer.GetIntLength(Item);
        }

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetGameInfoListByGameNo.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        // The count goes before the items so that Load knows how many ints to read; an empty list
        // writes only a count of 0.
        Serializer.SaveInt(SaveStream, this.gameNoList.size());
        for(Integer Item : this.gameNoList)
        {
            Serializer.SaveInt(SaveStream, Item);
        }
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // GetMaxLength has already counted every list element, so the buffer covers the whole list
        // before it is trimmed to the bytes actually used.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetGameInfoListByGameNo.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNoList.size());
        for(Integer Item : this.gameNoList)
        {
            Serializer.SaveInt(SaveStream, Item);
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

            if(ReqGetGameInfoListByGameNo.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetGameInfoListByGameNo.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        // Clearing first means loading into a reused instance replaces the list instead of
        // appending to what it held before.
        this.gameNoList.clear();
        // The loop runs only while the counter is positive, so a count of zero or a negative count
        // gives an empty list and reads no more ints; a count of 3 reads three ints in stream
        // order.
        for(int gameNoList_ItemCount = Serializer.LoadInt(LoadStream); gameNoList_ItemCount > 0; gameNoList_ItemCount--)
        {
            Integer Item = Serializer.LoadInt(LoadStream);
            this.gameNoList.addElement(Item);
        }
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects any offset outside the array, so an empty array always fails; a list count
        // larger than the bytes left still ends in BufferUnderflowException while reading.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetGameInfoListByGameNo.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetGameInfoListByGameNo.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetGameInfoListByGameNo.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNoList.clear();
        for(int gameNoList_ItemCount = Serializer.LoadInt(LoadStream); gameNoList_ItemCount > 0; gameNoList_ItemCount--)
        {
            Integer Item = Serializer.LoadInt(LoadStream);
            this.gameNoList.addElement(Item);
        }

        // Bytes consumed from the offset: for a standalone message holding n items this is 4 for
        // the id, plus the header, the count and n ints as Serializer reads them.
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
     * Created with the instance and filled in place by Load, so it is never null unless a caller
     * replaces it; element order is the order on the wire.
     */
    public Vector<Integer> gameNoList = new Vector<Integer>();
    /**
     * False by default, which makes the 4-byte id part of every size, save and load of this
     * message.
     */
    private boolean bSubMessageFlag;
}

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

public class ReqGetReleasedGameClientByGameNo implements IMessage
{
    /**
     * Builds and parses one binary request made of a request header, an OS number and a
     * variable-length list of game numbers. The list is encoded as an int count followed by one
     * int per element, and all six length, save and load methods keep the order: optional message
     * id, header, osNo, count, elements. The private sub-message flag, the only shared state,
     * decides whether the leading id is present. Loading clears and refills the existing list.
     */
    public static final int nMsgID = 13546698;

    public ReqGetReleasedGameClientByGameNo()
    {
        // A new instance is standalone, so the id is counted, written and checked until the flag
        // is set.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetReleasedGameClientByGameNo.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetReleasedGameClientByGameNo";
    }

    public int GetLength()
        throws XDRException
    {
        // Adds the fixed fields and then one int size per list element; e.g. three elements add
        // three GetIntLength results after the count.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetReleasedGameClientByGameNo.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.osNo);
        // Accounts for the element count that Save writes before the elements.
        nLength += 4;
        for(Integer Item : this.gameNoList)
        {
            // Each Integer is unboxed here, so a null element throws NullPointerException.
            nLength += Serializer.GetIntLength(Item);
        }

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        // Repeats GetLength's calls exactly, since every element is an int, so maximum and actual
        // length agree.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetReleasedGameClientByGameNo.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.osNo);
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
        // Writes to the caller's stream, leaving flushing and closing to the caller.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetReleasedGameClientByGameNo.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.osNo);
        // The size goes out before the elements so Load knows how many ints to read.
        Serializer.SaveInt(SaveStream, this.gameNoList.size());
        for(Integer Item : this.gameNoList)
        {
            // Each element is unboxed when saved, so a null element throws NullPointerException
            // partway through the write.
            Serializer.SaveInt(SaveStream, Item);
        }
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Sized by GetMaxLength; if the list changes between sizing and writing, the buffer no
        // longer matches.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetReleasedGameClientByGameNo.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.osNo);
        Serializer.SaveInt(SaveStream, this.gameNoList.size());
        for(Integer Item : this.gameNoList)
        {
            Serializer.SaveInt(SaveStream, Item);
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Copies only the written prefix when the buffer was not filled; e.g. 40 bytes
            // allocated and position 36 returns 36 bytes.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        // Returned directly when the write filled the buffer exactly.
        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // readInt throws EOFException if the stream ends before the id.
            int nTempMsgID = LoadStream.readInt();

            if(ReqGetReleasedGameClientByGameNo.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetReleasedGameClientByGameNo.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.osNo = Serializer.LoadInt(LoadStream);
        // Clearing first makes a repeat load replace the list contents instead of appending to
        // them.
        this.gameNoList.clear();
        // The count is read once and counted down; zero or a negative count leaves the list empty,
        // e.g. a count of 2 reads exactly two ints.
        for(int gameNoList_ItemCount = Serializer.LoadInt(LoadStream); gameNoList_ItemCount > 0; gameNoList_ItemCount--)
        {
            Integer Item = Serializer.LoadInt(LoadStream);
            this.gameNoList.addElement(Item);
        }
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Only offsets in [0, Stream.length) pass; an offset equal to the length throws even
        // though nothing would be read there.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetReleasedGameClientByGameNo.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // Reading starts here, so the return value below is measured from this point.
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetReleasedGameClientByGameNo.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetReleasedGameClientByGameNo.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.osNo = Serializer.LoadInt(LoadStream);
        // Cleared before refilling, for the same reason as in the stream overload.
        this.gameNoList.clear();
        // A large count with too few bytes left ends in BufferUnderflowException from the buffer
        // reads.
        for(int gameNoList_ItemCount = Serializer.LoadInt(LoadStream); gameNoList_ItemCount > 0; gameNoList_ItemCount--)
        {
            Integer Item = Serializer.LoadInt(LoadStream);
            this.gameNoList.addElement(Item);
        }

        // Returns bytes consumed; e.g. start 0 and final position 28 returns 28.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        // Writer and reader must use the same setting, or the id and header are misaligned.
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public ReqHeader header = new ReqHeader();
    public int osNo;
    /**
     * Initialized so length, save and load can iterate it without a null check; loading reuses
     * this same Vector.
     */
    public Vector<Integer> gameNoList = new Vector<Integer>();
    private boolean bSubMessageFlag;
}

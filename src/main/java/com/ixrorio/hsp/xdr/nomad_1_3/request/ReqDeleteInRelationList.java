/*
 * Encodes and decodes a request with a ReqHeader, a member number, a single-byte relation type and
 * a list of long member numbers. Every sizing, save and load method handles them in that order,
 * with the list sent as an int count and then one long per entry. Save(OutputStream) streams the
 * fields straight to the caller, while Save() builds an array from GetMaxLength and trims it. The
 * two Load overloads mirror those paths, reading from an InputStream or from an offset in an
 * array.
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

public class ReqDeleteInRelationList implements IMessage
{
    public static final int nMsgID = 157019194;

    public ReqDeleteInRelationList()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqDeleteInRelationList.nMsgID;
    }

    public String GetName()
    {
        return "ReqDeleteInRelationList";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            // The ID counts toward the length only for a top-level message, the same condition
            // Save and Load test.
            nLength += Serializer.GetIntLength(ReqDeleteInRelationList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        // The relation type sits between the member number and the list count, so moving it shifts
        // every later field on the wire.
        nLength += Serializer.GetByteLength(this.relationType);
        // Stands for the list count that precedes the entries; for memberNoList holding 5 numbers,
        // this adds 4 plus five GetLongLength terms.
        nLength += 4;
        for(Long Item : this.memberNoList)
        {
            nLength += Serializer.GetLongLength(Item);
        }

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqDeleteInRelationList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetByteLength(this.relationType);
        nLength += 4;
        for(Long Item : this.memberNoList)
        {
            nLength += Serializer.GetLongLength(Item);
        }

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // Writes go straight through to the caller's stream; the wrapper is not closed, so the
        // stream stays open for further messages.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqDeleteInRelationList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveByte(SaveStream, this.relationType);
        Serializer.SaveInt(SaveStream, this.memberNoList.size());
        for(Long Item : this.memberNoList)
        {
            Serializer.SaveLong(SaveStream, Item);
        }
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqDeleteInRelationList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveByte(SaveStream, this.relationType);
        Serializer.SaveInt(SaveStream, this.memberNoList.size());
        for(Long Item : this.memberNoList)
        {
            Serializer.SaveLong(SaveStream, Item);
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Copies only what was written: a 90-byte buffer with position 74 yields a 74-byte
            // array.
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
            // readInt throws EOFException when fewer than four bytes remain in the stream.
            int nTempMsgID = LoadStream.readInt();

            if(ReqDeleteInRelationList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDeleteInRelationList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.relationType = Serializer.LoadByte(LoadStream);
        // Cleared before reading so entries from a previous Load are not kept.
        this.memberNoList.clear();
        // A zero or negative count leaves the list empty and reads nothing further.
        for(int memberNoList_ItemCount = Serializer.LoadInt(LoadStream); memberNoList_ItemCount > 0; memberNoList_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.memberNoList.addElement(Item);
        }
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Guards only the start position; with an empty array every offset fails here, and a short
        // tail fails later during the reads.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqDeleteInRelationList.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqDeleteInRelationList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDeleteInRelationList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.relationType = Serializer.LoadByte(LoadStream);
        this.memberNoList.clear();
        for(int memberNoList_ItemCount = Serializer.LoadInt(LoadStream); memberNoList_ItemCount > 0; memberNoList_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.memberNoList.addElement(Item);
        }

        // For example, offset 4 with a final position of 39 returns 35 bytes consumed.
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
    public long memberNo;
    /**
     * Stored as a Java byte, which is signed, so values above 127 appear negative when read back.
     */
    public byte relationType;
    public Vector<Long> memberNoList = new Vector<Long>();
    private boolean bSubMessageFlag;
}

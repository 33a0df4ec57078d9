/*
 * Carries a response made of a header, a list of relation code strings and a list of integer
 * counts, and converts it to and from a byte form. Save writes the message ID unless the
 * sub-message flag is set, then the header, then each list as an element count followed by its
 * elements. Both Load forms read the same fields back in the same order and reject a wrong ID.
 * GetLength and GetMaxLength add up the sizes of those same fields, and Save() sizes its buffer
 * from GetMaxLength, so any change to the field set or order must be made in all six methods
 * together.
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

public class AnsGetGameMateRelationsCount implements IMessage
{
    /**
     * Written first when the message stands alone; both Load methods compare the first int read
     * against it and throw XDRException on a mismatch.
     */
    public static final int nMsgID = 234071450;

    public AnsGetGameMateRelationsCount()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsGetGameMateRelationsCount.nMsgID;
    }

    public String GetName()
    {
        return "AnsGetGameMateRelationsCount";
    }

    /**
     * Exact encoded size, built field by field in Save order: optional ID, header, then 4 for each
     * list's count plus each element's size. Example: standalone with two codes and two counts
     * gives ID length + header length + 4 + two string lengths + 4 + two int lengths.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetGameMateRelationsCount.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += 4;
        for(String Item : this.relationCodeList)
        {
            nLength += Serializer.GetStringLength(Item, "");
        }
        nLength += 4;
        for(Integer Item : this.countList)
        {
            nLength += Serializer.GetIntLength(Item);
        }

        return nLength;
    }

    /**
     * Same sum as GetLength except strings use GetStringMaxLength, giving an upper bound so the
     * buffer allocated in Save() is large enough whatever the strings encode to.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetGameMateRelationsCount.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += 4;
        for(String Item : this.relationCodeList)
        {
            nLength += Serializer.GetStringMaxLength(Item, "");
        }
        nLength += 4;
        for(Integer Item : this.countList)
        {
            nLength += Serializer.GetIntLength(Item);
        }

        return nLength;
    }

    /**
     * No overall length prefix is written, so the reader must already know the layout; the two
     * lists carry separate counts and nothing here checks that their sizes match.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(AnsGetGameMateRelationsCount.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.relationCodeList.size());
        for(String Item : this.relationCodeList)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveInt(SaveStream, this.countList.size());
        for(Integer Item : this.countList)
        {
            Serializer.SaveInt(SaveStream, Item);
        }
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Every byte written below must fit: a ByteBuffer put past its limit throws
        // BufferOverflowException, so GetMaxLength must never understate the real size.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsGetGameMateRelationsCount.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.relationCodeList.size());
        for(String Item : this.relationCodeList)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveInt(SaveStream, this.countList.size());
        for(Integer Item : this.countList)
        {
            Serializer.SaveInt(SaveStream, Item);
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // position() is the number of bytes actually written; when the estimate overshot, only
            // that prefix is copied so no trailing zero bytes reach the caller. Example: 60-byte
            // buffer, 52 written, returns a 52-byte copy.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        // Returned as-is only when the estimate matched the written size exactly.
        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        // An embedded message carries no ID of its own; writer and reader must agree on the flag,
        // or every later field is read shifted by the ID's width.
        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(AnsGetGameMateRelationsCount.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetGameMateRelationsCount.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        // Cleared first so loading into a reused instance replaces the list instead of appending
        // to it.
        this.relationCodeList.clear();
        // The count is read once as the loop start; zero or a negative count leaves the list
        // empty.
        for(int relationCodeList_ItemCount = Serializer.LoadInt(LoadStream); relationCodeList_ItemCount > 0; relationCodeList_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.relationCodeList.addElement(Item);
        }
        this.countList.clear();
        for(int countList_ItemCount = Serializer.LoadInt(LoadStream); countList_ItemCount > 0; countList_ItemCount--)
        {
            Integer Item = Serializer.LoadInt(LoadStream);
            this.countList.addElement(Item);
        }
    }

    /**
     * Returns the bytes consumed from offset so a caller can move on to whatever follows. Example:
     * offset 8 and final position 40 returns 32.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // offset must point at an existing byte; a negative offset or one equal to the array
        // length is rejected before any read.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsGetGameMateRelationsCount.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsGetGameMateRelationsCount.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetGameMateRelationsCount.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.relationCodeList.clear();
        for(int relationCodeList_ItemCount = Serializer.LoadInt(LoadStream); relationCodeList_ItemCount > 0; relationCodeList_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.relationCodeList.addElement(Item);
        }
        this.countList.clear();
        for(int countList_ItemCount = Serializer.LoadInt(LoadStream); countList_ItemCount > 0; countList_ItemCount--)
        {
            Integer Item = Serializer.LoadInt(LoadStream);
            this.countList.addElement(Item);
        }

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
     * Filled in place by Load, so the same header object is kept across loads.
     */
    public AnsHeader header = new AnsHeader();
    public Vector<String> relationCodeList = new Vector<String>();
    public Vector<Integer> countList = new Vector<Integer>();
    /**
     * Starts false; decides whether the ID is counted, written and checked.
     */
    private boolean bSubMessageFlag;
}

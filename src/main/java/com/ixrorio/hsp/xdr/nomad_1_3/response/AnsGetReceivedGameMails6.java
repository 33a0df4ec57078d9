/*
 * Converts a reply of a header, a list of mail entries and an int total to and from bytes, using
 * one field order that the length, save and load methods all share. The length methods size the
 * encoding. The byte-array Save allocates its buffer from GetMaxLength, and both Load methods read
 * the fields back in the order Save wrote them. Adding or moving a field therefore means changing
 * all six methods together. The sub-message flag decides whether a leading message identifier is
 * written and checked.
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

public class AnsGetReceivedGameMails6 implements IMessage
{
    /**
     * Written as the first int of a standalone message; both Load methods compare the first int
     * they read with it and throw XDRException when they differ.
     */
    public static final int nMsgID = 52817706;

    public AnsGetReceivedGameMails6()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsGetReceivedGameMails6.nMsgID;
    }

    public String GetName()
    {
        return "AnsGetReceivedGameMails6";
    }

    /**
     * Adds up the encoded size part by part in Save order: the identifier only when standalone,
     * then the header, a 4-byte count, each mail entry and the total.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetReceivedGameMails6.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // Reserves room for the element count that Save writes before the list, so an empty list
        // still adds 4 bytes.
        nLength += 4;
        for(Mail2 Item : this.mailList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }
        nLength += Serializer.GetIntLength(this.totalCount);

        return nLength;
    }

    /**
     * Sizes the buffer that the byte-array Save allocates, adding the same parts in the same order
     * as GetLength.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetReceivedGameMails6.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += 4;
        for(Mail2 Item : this.mailList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }
        nLength += Serializer.GetIntLength(this.totalCount);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(AnsGetReceivedGameMails6.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        // The count goes first so Load knows how many entries to read before the total.
        Serializer.SaveInt(SaveStream, this.mailList.size());
        for(Mail2 Item : this.mailList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.totalCount);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // ByteBuffer.putInt and the other put calls throw BufferOverflowException past capacity,
        // so GetMaxLength must cover every byte written below.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsGetReceivedGameMails6.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.mailList.size());
        for(Mail2 Item : this.mailList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.totalCount);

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

            if(AnsGetReceivedGameMails6.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetReceivedGameMails6.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        // Clearing first stops a reused instance from keeping entries from an earlier load.
        this.mailList.clear();
        // The loop runs only while the count is positive, so a stored count of zero or less leaves
        // the list empty.
        for(int mailList_ItemCount = Serializer.LoadInt(LoadStream); mailList_ItemCount > 0; mailList_ItemCount--)
        {
            Mail2 Item = new Mail2();
            Serializer.LoadMessage(LoadStream, Item);
            this.mailList.addElement(Item);
        }
        this.totalCount = Serializer.LoadInt(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // An offset equal to the array length is refused too; for a 12-byte array, offset 12
        // throws because no bytes remain.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsGetReceivedGameMails6.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsGetReceivedGameMails6.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetReceivedGameMails6.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.mailList.clear();
        for(int mailList_ItemCount = Serializer.LoadInt(LoadStream); mailList_ItemCount > 0; mailList_ItemCount--)
        {
            Mail2 Item = new Mail2();
            Serializer.LoadMessage(LoadStream, Item);
            this.mailList.addElement(Item);
        }
        this.totalCount = Serializer.LoadInt(LoadStream);

        // Returns the bytes consumed from offset, for example 26 - 10 = 16, which lets a caller
        // move on to whatever follows in the same array.
        return LoadStream.position() - offset;
    }

    /**
     * Set to true when this message sits inside another, so its identifier is neither written nor
     * expected; the saving and loading sides must use the same setting.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    /**
     * Created at construction and filled in place by Load rather than replaced.
     */
    public AnsHeader header = new AnsHeader();
    public Vector<Mail2> mailList = new Vector<Mail2>();
    public int totalCount;
    private boolean bSubMessageFlag;
}

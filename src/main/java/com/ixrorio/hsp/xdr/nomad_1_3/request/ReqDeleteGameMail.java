/*
 * Encodes and decodes a request holding a ReqHeader, a target option string and a list of long
 * mail numbers. The list goes on the wire as an int count followed by one long per element. The
 * sizing, save and load methods all walk header, string, count, items in that order. Save()
 * allocates from GetMaxLength and trims to what was written, and Load(byte[], int) reports how
 * many bytes it consumed. The private sub-message flag decides whether a leading message ID is
 * written and checked.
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

public class ReqDeleteGameMail implements IMessage
{
    /**
     * Compared against the first int on load unless the instance is flagged as a sub-message.
     */
    public static final int nMsgID = 82391258;

    public ReqDeleteGameMail()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqDeleteGameMail.nMsgID;
    }

    public String GetName()
    {
        return "ReqDeleteGameMail";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqDeleteGameMail.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetStringLength(this.targetOption, "");
        // The 4 stands for the item count that Save writes before the elements; a list of three
        // mail numbers adds this plus three GetLongLength terms.
        nLength += 4;
        for(Long Item : this.mailNoList)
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
            nLength += Serializer.GetIntLength(ReqDeleteGameMail.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetStringMaxLength(this.targetOption, "");
        nLength += 4;
        for(Long Item : this.mailNoList)
        {
            nLength += Serializer.GetLongLength(Item);
        }

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqDeleteGameMail.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveString(SaveStream, this.targetOption, "");
        // The count goes first so Load knows how many longs follow. It is taken from size() at
        // write time, so the list must not change between the count and the loop.
        Serializer.SaveInt(SaveStream, this.mailNoList.size());
        for(Long Item : this.mailNoList)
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
            SaveStream.putInt(ReqDeleteGameMail.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveString(SaveStream, this.targetOption, "");
        Serializer.SaveInt(SaveStream, this.mailNoList.size());
        for(Long Item : this.mailNoList)
        {
            Serializer.SaveLong(SaveStream, Item);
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

            if(ReqDeleteGameMail.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDeleteGameMail.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.targetOption = Serializer.LoadString(LoadStream, "");
        // Clearing first keeps a reused instance from appending to mail numbers left by an earlier
        // load.
        this.mailNoList.clear();
        // The count is read once as the loop's start; zero or a negative count leaves the list
        // empty without reading any longs.
        for(int mailNoList_ItemCount = Serializer.LoadInt(LoadStream); mailNoList_ItemCount > 0; mailNoList_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.mailNoList.addElement(Item);
        }
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqDeleteGameMail.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // Wrapping shares the caller's array without copying it and starts at offset, so bytes
        // before offset are ignored.
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqDeleteGameMail.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDeleteGameMail.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.targetOption = Serializer.LoadString(LoadStream, "");
        this.mailNoList.clear();
        for(int mailNoList_ItemCount = Serializer.LoadInt(LoadStream); mailNoList_ItemCount > 0; mailNoList_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.mailNoList.addElement(Item);
        }

        // For example, a message starting at offset 8 and ending at position 60 returns 52.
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
    public String targetOption;
    /**
     * Never null after construction; Load clears and refills this same Vector rather than
     * assigning a new one.
     */
    public Vector<Long> mailNoList = new Vector<Long>();
    private boolean bSubMessageFlag;
}

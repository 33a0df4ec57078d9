/*
 * Serializes and parses a response holding a header, a list of mail entries and an int total
 * count. The list travels as a size prefix followed by the entries. The total count is written
 * after the list and is a separate field from that prefix. Save, Load and both length methods walk
 * the fields in the same order. The optional leading identifier obeys the sub-message flag.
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

public class AnsGetGameMailList implements IMessage
{
    /**
     * Identifier for standalone messages, written first by Save and required first by Load.
     */
    public static final int nMsgID = 252324538;

    public AnsGetGameMailList()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsGetGameMailList.nMsgID;
    }

    public String GetName()
    {
        return "AnsGetGameMailList";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetGameMailList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // A fixed 4 bytes is counted for the list size that Save writes with Serializer.SaveInt.
        nLength += 4;
        for(Mail Item : this.mailList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }
        // The total is measured after the list, mirroring its position in Save.
        nLength += Serializer.GetIntLength(this.totalCount);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetGameMailList.nMsgID);
        }

        // Same parts and same Serializer calls as GetLength, so the two results are equal.
        nLength += Serializer.GetMessageLength(this.header);
        nLength += 4;
        for(Mail Item : this.mailList)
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
            SaveStream.writeInt(AnsGetGameMailList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        // The number of entries actually sent, written just before them; it is independent of
        // totalCount.
        Serializer.SaveInt(SaveStream, this.mailList.size());
        for(Mail Item : this.mailList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
        // totalCount is saved as stored. Nothing here ties it to the list size.
        Serializer.SaveInt(SaveStream, this.totalCount);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The buffer length comes from GetMaxLength; any unused tail is cut off by the trimming
        // step.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsGetGameMailList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.mailList.size());
        for(Mail Item : this.mailList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.totalCount);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // The result holds exactly the bytes written, so its length equals the final buffer
            // position.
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

            if(AnsGetGameMailList.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetGameMailList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        // Clearing first keeps a reused instance from mixing old and new mail entries.
        this.mailList.clear();
        // The loop stops at zero, so a zero or negative size leaves the list empty.
        for(int mailList_ItemCount = Serializer.LoadInt(LoadStream); mailList_ItemCount > 0; mailList_ItemCount--)
        {
            Mail Item = new Mail();
            Serializer.LoadMessage(LoadStream, Item);
            this.mailList.addElement(Item);
        }
        // Read only after every mail entry, so its position depends on each entry being parsed
        // fully.
        this.totalCount = Serializer.LoadInt(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects an offset outside 0 to length minus one before creating the buffer.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsGetGameMailList.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsGetGameMailList.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetGameMailList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.mailList.clear();
        for(int mailList_ItemCount = Serializer.LoadInt(LoadStream); mailList_ItemCount > 0; mailList_ItemCount--)
        {
            Mail Item = new Mail();
            Serializer.LoadMessage(LoadStream, Item);
            this.mailList.addElement(Item);
        }
        // Last field of the message; the buffer position after this read marks the message end.
        this.totalCount = Serializer.LoadInt(LoadStream);

        // Consumed length from offset: starting at 0 and ending at position 96 returns 96.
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

    public AnsHeader header = new AnsHeader();
    public Vector<Mail> mailList = new Vector<Mail>();
    /**
     * Stays 0 until a Load assigns it.
     */
    public int totalCount;
    private boolean bSubMessageFlag;
}

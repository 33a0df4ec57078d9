/*
 * Serializes a response made of an AnsHeader, a variable-length list of RelationResult entries and
 * a return message string, preceded by the int nMsgID unless flagged as a sub-message. The list is
 * written as an element count followed by each entry. Both Load methods clear the current list,
 * read the count, then build that many new RelationResult objects in order. Save(byte[]) sizes its
 * buffer with GetMaxLength and trims the result to what was written.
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

public class AnsAmigoUnsetCustomMates implements IMessage
{
    public static final int nMsgID = 41621898;

    public AnsAmigoUnsetCustomMates()
    {
        // Standalone by default, so the ID is included unless the flag is set first.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsAmigoUnsetCustomMates.nMsgID;
    }

    public String GetName()
    {
        return "AnsAmigoUnsetCustomMates";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsAmigoUnsetCustomMates.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // The fixed 4 counts the element-count int that Save writes before the entries, and each
        // entry's size is added in the loop. An empty list adds only these 4.
        nLength += 4;
        for(RelationResult Item : this.opponentsList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }
        nLength += Serializer.GetStringLength(this.returnMessage, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsAmigoUnsetCustomMates.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += 4;
        for(RelationResult Item : this.opponentsList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }
        // Uses the maximum string size, so this can exceed GetLength; Save(byte[]) allocates from
        // it and trims afterwards.
        nLength += Serializer.GetStringMaxLength(this.returnMessage, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(AnsAmigoUnsetCustomMates.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        // The count comes first so the reader knows how many entries follow. With three entries,
        // the reader's loop runs three times.
        Serializer.SaveInt(SaveStream, this.opponentsList.size());
        for(RelationResult Item : this.opponentsList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
        Serializer.SaveString(SaveStream, this.returnMessage, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The buffer takes the maximum size; the trimming step below returns only the bytes used.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsAmigoUnsetCustomMates.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.opponentsList.size());
        for(RelationResult Item : this.opponentsList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
        Serializer.SaveString(SaveStream, this.returnMessage, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Returns a copy of just the written prefix when the maximum estimate was larger than
            // the bytes written.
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

            // The ID is checked before the header or list is changed, so a mismatch leaves both as
            // they were.
            if(AnsAmigoUnsetCustomMates.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsAmigoUnsetCustomMates.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        // Clearing first makes a repeated Load replace the list rather than append to entries from
        // an earlier load.
        this.opponentsList.clear();
        // The count is read once and then counted down. A count of zero, or any negative value,
        // reads no entries.
        for(int opponentsList_ItemCount = Serializer.LoadInt(LoadStream); opponentsList_ItemCount > 0; opponentsList_ItemCount--)
        {
            // A new object for each entry keeps the list elements independent. Reusing one object
            // would leave every slot pointing at the last entry read.
            RelationResult Item = new RelationResult();
            Serializer.LoadMessage(LoadStream, Item);
            this.opponentsList.addElement(Item);
        }
        this.returnMessage = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects a negative offset or one at or past the end, so an empty array always throws
        // here.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsAmigoUnsetCustomMates.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsAmigoUnsetCustomMates.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsAmigoUnsetCustomMates.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.opponentsList.clear();
        for(int opponentsList_ItemCount = Serializer.LoadInt(LoadStream); opponentsList_ItemCount > 0; opponentsList_ItemCount--)
        {
            RelationResult Item = new RelationResult();
            Serializer.LoadMessage(LoadStream, Item);
            this.opponentsList.addElement(Item);
        }
        this.returnMessage = Serializer.LoadString(LoadStream, "");

        // Bytes consumed from offset, including the ID when present, the count int and every
        // entry.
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
    /**
     * Initialised non-null because both length methods, both Save methods and both Load methods
     * use it without a null check.
     */
    public Vector<RelationResult> opponentsList = new Vector<RelationResult>();
    public String returnMessage;
    private boolean bSubMessageFlag;
}

/*
 * Serializes a request made of a ReqHeader, a game number, a member number, offset and count ints,
 * a list of relation code strings and a setProfile boolean. The list travels as an int item count
 * followed by each string, and both length methods count that prefix as a literal 4 bytes. All
 * encoding and decoding methods visit the fields in one shared order, so any added field must go
 * into each of them at the same place. Loading clears the list before refilling it, so a reused
 * object holds only the latest decoded codes.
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

public class ReqGetConditionalGameMateRelations implements IMessage
{
    public static final int nMsgID = 75339386;

    public ReqGetConditionalGameMateRelations()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetConditionalGameMateRelations.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetConditionalGameMateRelations";
    }

    public int GetLength()
        throws XDRException
    {
        // Exact size; each relation code adds its own string length on top of the fixed fields.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetConditionalGameMateRelations.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.offset);
        nLength += Serializer.GetIntLength(this.count);
        // Counts the item count that Save writes with SaveInt; e.g. codes "A" and "B" add 4 plus
        // the lengths of both strings, and an empty list adds just 4.
        nLength += 4;
        for(String Item : this.relationCodeList)
        {
            nLength += Serializer.GetStringLength(Item, "");
        }
        nLength += Serializer.GetBooleanLength(this.setProfile);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        // Upper bound for the Save() array; each code is measured by its maximum string length, so
        // the bound grows with every item.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetConditionalGameMateRelations.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.offset);
        nLength += Serializer.GetIntLength(this.count);
        nLength += 4;
        for(String Item : this.relationCodeList)
        {
            nLength += Serializer.GetStringMaxLength(Item, "");
        }
        nLength += Serializer.GetBooleanLength(this.setProfile);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetConditionalGameMateRelations.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.offset);
        Serializer.SaveInt(SaveStream, this.count);
        // The count precedes the items so Load knows how many strings to read; it is the vector's
        // size at the moment of writing.
        Serializer.SaveInt(SaveStream, this.relationCodeList.size());
        for(String Item : this.relationCodeList)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveBoolean(SaveStream, this.setProfile);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Allocated at the bound; the trim below returns a shorter copy when fewer bytes were
        // written, or this array when they fill it exactly.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetConditionalGameMateRelations.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.offset);
        Serializer.SaveInt(SaveStream, this.count);
        Serializer.SaveInt(SaveStream, this.relationCodeList.size());
        for(String Item : this.relationCodeList)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveBoolean(SaveStream, this.setProfile);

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

            // Checked before any field is assigned, so a wrong ID changes nothing.
            if(ReqGetConditionalGameMateRelations.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetConditionalGameMateRelations.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.offset = Serializer.LoadInt(LoadStream);
        this.count = Serializer.LoadInt(LoadStream);
        // Cleared first so a repeated Load replaces the list instead of appending to the previous
        // codes.
        this.relationCodeList.clear();
        // Runs only while the count is above zero, so a count of 0 or a negative count yields an
        // empty list and reading continues with setProfile.
        for(int relationCodeList_ItemCount = Serializer.LoadInt(LoadStream); relationCodeList_ItemCount > 0; relationCodeList_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.relationCodeList.addElement(Item);
        }
        this.setProfile = Serializer.LoadBoolean(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Negative offsets and offsets at or past the end are rejected, so an empty array always
        // throws here.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetConditionalGameMateRelations.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetConditionalGameMateRelations.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetConditionalGameMateRelations.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        // Assigns the message field; the bare offset in the bounds check and the return value is
        // the method parameter, which this field name shadows.
        this.offset = Serializer.LoadInt(LoadStream);
        this.count = Serializer.LoadInt(LoadStream);
        this.relationCodeList.clear();
        for(int relationCodeList_ItemCount = Serializer.LoadInt(LoadStream); relationCodeList_ItemCount > 0; relationCodeList_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.relationCodeList.addElement(Item);
        }
        this.setProfile = Serializer.LoadBoolean(LoadStream);

        // Bytes consumed, measured from the parameter offset; e.g. starting at 12 and ending at 90
        // returns 78.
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
     * Filled in place by both Load overloads rather than replaced.
     */
    public ReqHeader header = new ReqHeader();
    public int gameNo;
    public long memberNo;
    public int offset;
    public int count;
    /**
     * Initialized so the length methods and Save can iterate it at once and Load can clear it.
     */
    public Vector<String> relationCodeList = new Vector<String>();
    public boolean setProfile;
    private boolean bSubMessageFlag;
}

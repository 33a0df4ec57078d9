/*
 * Converts a record of six strings, an int score and a boolean to and from bytes, over streams or
 * byte arrays. Unlike the request messages, it carries no header, so the encoding is the optional
 * message ID followed directly by these eight fields in declaration order. GetMaxLength measures
 * all six strings by their maximum so that Save() can allocate once and trim, while GetLength
 * gives the exact size. The sub-message flag decides whether the ID is written and verified.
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

public class AchieveItem implements IMessage
{
    /**
     * Leading int of a standalone encoding, checked by both Load forms.
     */
    public static final int nMsgID = 205979706;

    public AchieveItem()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AchieveItem.nMsgID;
    }

    public String GetName()
    {
        return "AchieveItem";
    }

    /**
     * Exact size: the six string lengths plus the int and boolean sizes, plus the ID's size when
     * standalone.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AchieveItem.nMsgID);
        }

        nLength += Serializer.GetStringLength(this.achieveId, "");
        nLength += Serializer.GetStringLength(this.achieveName, "");
        nLength += Serializer.GetStringLength(this.achieveDetailName, "");
        nLength += Serializer.GetIntLength(this.achieveScore);
        nLength += Serializer.GetStringLength(this.achievedIconUrl, "");
        nLength += Serializer.GetStringLength(this.unachievedIconUrl, "");
        nLength += Serializer.GetBooleanLength(this.achieved);
        nLength += Serializer.GetStringLength(this.reserved, "");

        return nLength;
    }

    /**
     * Differs from GetLength only in measuring each of the six strings with GetStringMaxLength;
     * Save() allocates this many bytes.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AchieveItem.nMsgID);
        }

        nLength += Serializer.GetStringMaxLength(this.achieveId, "");
        nLength += Serializer.GetStringMaxLength(this.achieveName, "");
        nLength += Serializer.GetStringMaxLength(this.achieveDetailName, "");
        nLength += Serializer.GetIntLength(this.achieveScore);
        nLength += Serializer.GetStringMaxLength(this.achievedIconUrl, "");
        nLength += Serializer.GetStringMaxLength(this.unachievedIconUrl, "");
        nLength += Serializer.GetBooleanLength(this.achieved);
        nLength += Serializer.GetStringMaxLength(this.reserved, "");

        return nLength;
    }

    /**
     * Both Load forms expect exactly this order: three strings, then achieveScore, then the two
     * icon strings, then achieved before reserved.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(AchieveItem.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.achieveId, "");
        Serializer.SaveString(SaveStream, this.achieveName, "");
        Serializer.SaveString(SaveStream, this.achieveDetailName, "");
        Serializer.SaveInt(SaveStream, this.achieveScore);
        Serializer.SaveString(SaveStream, this.achievedIconUrl, "");
        Serializer.SaveString(SaveStream, this.unachievedIconUrl, "");
        Serializer.SaveBoolean(SaveStream, this.achieved);
        Serializer.SaveString(SaveStream, this.reserved, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Sized for the maximum of all the strings; the written prefix is copied out below when it
        // is shorter.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AchieveItem.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.achieveId, "");
        Serializer.SaveString(SaveStream, this.achieveName, "");
        Serializer.SaveString(SaveStream, this.achieveDetailName, "");
        Serializer.SaveInt(SaveStream, this.achieveScore);
        Serializer.SaveString(SaveStream, this.achievedIconUrl, "");
        Serializer.SaveString(SaveStream, this.unachievedIconUrl, "");
        Serializer.SaveBoolean(SaveStream, this.achieved);
        Serializer.SaveString(SaveStream, this.reserved, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Example: 200 bytes allocated and 130 written returns a new 130-byte array, and the
            // larger buffer is dropped.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * Reads the eight fields in Save's order. If a read fails, the fields before it are already
     * replaced and those after it keep their old values.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // Only in standalone mode; in sub-message mode, reading starts straight at achieveId.
            int nTempMsgID = LoadStream.readInt();

            if(AchieveItem.nMsgID != nTempMsgID)
            {
                throw new XDRException("AchieveItem.Load() - Invalid message identifier");
            }
        }

        this.achieveId = Serializer.LoadString(LoadStream, "");
        this.achieveName = Serializer.LoadString(LoadStream, "");
        this.achieveDetailName = Serializer.LoadString(LoadStream, "");
        this.achieveScore = Serializer.LoadInt(LoadStream);
        this.achievedIconUrl = Serializer.LoadString(LoadStream, "");
        this.unachievedIconUrl = Serializer.LoadString(LoadStream, "");
        this.achieved = Serializer.LoadBoolean(LoadStream);
        this.reserved = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Returns the bytes consumed from offset, so a caller can decode several items laid end to end
     * by moving offset forward by each result.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offset must lie inside the array; an offset equal to Stream.length throws, even though
        // it is only one past the last index.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AchieveItem.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            // Big-endian, the ByteBuffer default, matching DataOutputStream in Save(OutputStream)
            // and DataInputStream in Load(InputStream).
            int nTempMsgID = LoadStream.getInt();

            if(AchieveItem.nMsgID != nTempMsgID)
            {
                throw new XDRException("AchieveItem.Load() - Invalid message identifier");
            }
        }

        this.achieveId = Serializer.LoadString(LoadStream, "");
        this.achieveName = Serializer.LoadString(LoadStream, "");
        this.achieveDetailName = Serializer.LoadString(LoadStream, "");
        this.achieveScore = Serializer.LoadInt(LoadStream);
        this.achievedIconUrl = Serializer.LoadString(LoadStream, "");
        this.unachievedIconUrl = Serializer.LoadString(LoadStream, "");
        this.achieved = Serializer.LoadBoolean(LoadStream);
        this.reserved = Serializer.LoadString(LoadStream, "");

        return LoadStream.position() - offset;
    }

    /**
     * Changes how the next length, save or load call treats the ID; data already produced is
     * unaffected.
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
     * The string fields stay null until assigned or loaded, and they are passed to Serializer
     * unchanged.
     */
    public String achieveId;
    public String achieveName;
    public String achieveDetailName;
    public int achieveScore;
    public String achievedIconUrl;
    public String unachievedIconUrl;
    public boolean achieved;
    public String reserved;
    private boolean bSubMessageFlag;
}

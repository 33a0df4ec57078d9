/*
 * Encodes and decodes a message made of five ints: gameNo, two achieved totals and two overall
 * totals. The fields are written in a fixed order, after the int nMsgID unless the sub-message
 * flag is set. GetLength and GetMaxLength add up the same per-field sizes. Save(byte[]) sizes its
 * buffer from GetMaxLength, and both Load methods read the fields back in the order the Save
 * methods write them. The flag is state that writer and reader share: if only one side sets it,
 * the ID and the first field are read in the wrong place.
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

public class AchievedTotal implements IMessage
{
    /**
     * Written as the leading int of a standalone message and compared on load, so changing it
     * stops data saved with the old value from loading.
     */
    public static final int nMsgID = 178926186;

    public AchievedTotal()
    {
        // Starts as a standalone message, so the ID is counted, written and expected until
        // SetSubMessageFlag(true) is called.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AchievedTotal.nMsgID;
    }

    public String GetName()
    {
        return "AchievedTotal";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        // When embedded as a sub-message, the ID is omitted everywhere, so it is left out of the
        // length too.
        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AchievedTotal.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetIntLength(this.achievedTotalScore);
        nLength += Serializer.GetIntLength(this.achievedTotalCount);
        nLength += Serializer.GetIntLength(this.totalScore);
        nLength += Serializer.GetIntLength(this.totalCount);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AchievedTotal.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetIntLength(this.achievedTotalScore);
        nLength += Serializer.GetIntLength(this.achievedTotalCount);
        nLength += Serializer.GetIntLength(this.totalScore);
        nLength += Serializer.GetIntLength(this.totalCount);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(AchievedTotal.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.achievedTotalScore);
        Serializer.SaveInt(SaveStream, this.achievedTotalCount);
        Serializer.SaveInt(SaveStream, this.totalScore);
        Serializer.SaveInt(SaveStream, this.totalCount);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The buffer is sized from GetMaxLength. ByteBuffer.putInt throws BufferOverflowException
        // if the writes need more room than that.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AchievedTotal.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.achievedTotalScore);
        Serializer.SaveInt(SaveStream, this.achievedTotalCount);
        Serializer.SaveInt(SaveStream, this.totalScore);
        Serializer.SaveInt(SaveStream, this.totalCount);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Copies only the bytes actually written. For example, 20 bytes written into a 24-byte
            // buffer gives a new 20-byte array; when the sizes match, the buffer itself is
            // returned.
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

            // The ID is checked before any field is assigned, so a wrong ID leaves the previous
            // field values untouched.
            if(AchievedTotal.nMsgID != nTempMsgID)
            {
                throw new XDRException("AchievedTotal.Load() - Invalid message identifier");
            }
        }

        // Reads must follow the Save order exactly; swapping two reads puts each value into the
        // other field.
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.achievedTotalScore = Serializer.LoadInt(LoadStream);
        this.achievedTotalCount = Serializer.LoadInt(LoadStream);
        this.totalScore = Serializer.LoadInt(LoadStream);
        this.totalCount = Serializer.LoadInt(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects a negative offset or one at or past the end, so an empty array is always
        // rejected. A valid offset does not guarantee enough bytes remain: ByteBuffer.getInt
        // throws BufferUnderflowException when fewer than four are left.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AchievedTotal.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AchievedTotal.nMsgID != nTempMsgID)
            {
                throw new XDRException("AchievedTotal.Load() - Invalid message identifier");
            }
        }

        this.gameNo = Serializer.LoadInt(LoadStream);
        this.achievedTotalScore = Serializer.LoadInt(LoadStream);
        this.achievedTotalCount = Serializer.LoadInt(LoadStream);
        this.totalScore = Serializer.LoadInt(LoadStream);
        this.totalCount = Serializer.LoadInt(LoadStream);

        // Returns the number of bytes consumed from offset. For example, starting at 10 and ending
        // at position 34 returns 24, which lets a caller step to whatever follows.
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

    public int gameNo;
    public int achievedTotalScore;
    public int achievedTotalCount;
    public int totalScore;
    public int totalCount;
    private boolean bSubMessageFlag;
}

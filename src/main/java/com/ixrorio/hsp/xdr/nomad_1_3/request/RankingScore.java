/*
 * Carries one member's ranking result: a long member number, an int factor, a double score and a
 * string of extra data, encoded in that order. The length methods, both Save forms and both Load
 * forms walk the same four fields, after the message ID unless the sub-message flag is set.
 * GetLength counts the string at its actual size, while GetMaxLength uses the string's maximum
 * size. Save() sizes its buffer with GetMaxLength and then trims it to what was actually written.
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

public class RankingScore implements IMessage
{
    /**
     * Leading int of a standalone encoding; both Load methods reject input whose first int differs
     * from it.
     */
    public static final int nMsgID = 118735818;

    public RankingScore()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return RankingScore.nMsgID;
    }

    public String GetName()
    {
        return "RankingScore";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(RankingScore.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.rankingFactor);
        nLength += Serializer.GetDoubleLength(this.rankingScore);
        nLength += Serializer.GetStringLength(this.rankingExtra, "");

        return nLength;
    }

    /**
     * Save() uses this to size its buffer, so it must be at least the number of bytes Save writes;
     * it differs from GetLength only in the string term.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(RankingScore.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.rankingFactor);
        nLength += Serializer.GetDoubleLength(this.rankingScore);
        nLength += Serializer.GetStringMaxLength(this.rankingExtra, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(RankingScore.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.rankingFactor);
        Serializer.SaveDouble(SaveStream, this.rankingScore);
        Serializer.SaveString(SaveStream, this.rankingExtra, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Allocates from GetMaxLength rather than GetLength; if the fields outgrew this array,
        // ByteBuffer would throw BufferOverflowException, so the maximum must cover every field.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(RankingScore.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.rankingFactor);
        Serializer.SaveDouble(SaveStream, this.rankingScore);
        Serializer.SaveString(SaveStream, this.rankingExtra, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // When the string took less than its maximum, only the written prefix is copied: a
            // 60-byte buffer left at position 41 returns a 41-byte array.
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

            if(RankingScore.nMsgID != nTempMsgID)
            {
                throw new XDRException("RankingScore.Load() - Invalid message identifier");
            }
        }

        // Fields are read in the exact order Save writes them; reordering either side shifts every
        // later field and misreads the rest.
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.rankingFactor = Serializer.LoadInt(LoadStream);
        this.rankingScore = Serializer.LoadDouble(LoadStream);
        this.rankingExtra = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offsets below zero, or at or past the end of the array, are rejected before the buffer
        // is created.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("RankingScore.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(RankingScore.nMsgID != nTempMsgID)
            {
                throw new XDRException("RankingScore.Load() - Invalid message identifier");
            }
        }

        this.memberNo = Serializer.LoadLong(LoadStream);
        this.rankingFactor = Serializer.LoadInt(LoadStream);
        this.rankingScore = Serializer.LoadDouble(LoadStream);
        this.rankingExtra = Serializer.LoadString(LoadStream, "");

        // Bytes consumed from offset; this varies with the encoded length of rankingExtra, so
        // callers use it to find where the next data starts.
        return LoadStream.position() - offset;
    }

    /**
     * When true, no ID is written or expected; a message saved with one setting cannot be loaded
     * with the other.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public long memberNo;
    public int rankingFactor;
    public double rankingScore;
    public String rankingExtra;
    /**
     * Set to false in the constructor, so a new instance encodes as a standalone message with its
     * ID.
     */
    private boolean bSubMessageFlag;
}

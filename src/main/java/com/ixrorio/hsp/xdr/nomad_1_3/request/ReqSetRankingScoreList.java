/*
 * Serializes a header, a game number and a variable number of RankingScore records, and rebuilds
 * the same structure from a stream or from part of a byte array. The list is framed by an item
 * count written just before the records, which Load uses to know how many to read back.
 * Measurement, saving and loading share one field order. A leading message ID appears only when
 * the sub-message flag is false.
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

public class ReqSetRankingScoreList implements IMessage
{
    /**
     * First value written, and verified on load, unless the sub-message flag is set.
     */
    public static final int nMsgID = 33086602;

    public ReqSetRankingScoreList()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqSetRankingScoreList.nMsgID;
    }

    public String GetName()
    {
        return "ReqSetRankingScoreList";
    }

    /**
     * Size is the fixed part, plus 4 for the count, plus the sum of each record's
     * GetMessageLength, so it must be recomputed after the list changes.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSetRankingScoreList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += 4;
        for(RankingScore Item : this.scoreList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }

        return nLength;
    }

    /**
     * Matches GetLength exactly, since nothing here is measured with a max variant.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSetRankingScoreList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += 4;
        for(RankingScore Item : this.scoreList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqSetRankingScoreList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        // The count precedes the records so that Load knows how many to read; it is taken from
        // size() just before the loop writes them.
        Serializer.SaveInt(SaveStream, this.scoreList.size());
        for(RankingScore Item : this.scoreList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Allocates the maximum, writes through a ByteBuffer, and returns a trimmed copy only if
        // fewer bytes were used.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqSetRankingScoreList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.scoreList.size());
        for(RankingScore Item : this.scoreList)
        {
            Serializer.SaveMessage(SaveStream, Item);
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

    /**
     * Expects the layout Save writes, with the sub-message flag set the same way as on the writer.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(ReqSetRankingScoreList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSetRankingScoreList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        // Existing records are dropped first, so a reused object holds only what this read
        // produced.
        this.scoreList.clear();
        // Reads the count once and loads that many new RankingScore objects; a count of 0 or below
        // reads no records and leaves the list empty.
        for(int scoreList_ItemCount = Serializer.LoadInt(LoadStream); scoreList_ItemCount > 0; scoreList_ItemCount--)
        {
            RankingScore Item = new RankingScore();
            Serializer.LoadMessage(LoadStream, Item);
            this.scoreList.addElement(Item);
        }
    }

    /**
     * Returns LoadStream.position() minus offset, which is the span of this message. For example,
     * offset 4 ending at 40 returns 36.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offsets outside 0 to Stream.length - 1 are rejected with XDRException before the buffer
        // is wrapped.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqSetRankingScoreList.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqSetRankingScoreList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSetRankingScoreList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.scoreList.clear();
        for(int scoreList_ItemCount = Serializer.LoadInt(LoadStream); scoreList_ItemCount > 0; scoreList_ItemCount--)
        {
            RankingScore Item = new RankingScore();
            Serializer.LoadMessage(LoadStream, Item);
            this.scoreList.addElement(Item);
        }

        return LoadStream.position() - offset;
    }

    /**
     * Set this before calling Save or Load. The flag is not part of the encoded data, so the
     * reader cannot detect it.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public ReqHeader header = new ReqHeader();
    public int gameNo;
    /**
     * Load clears and refills this same Vector rather than assigning a new one.
     */
    public Vector<RankingScore> scoreList = new Vector<RankingScore>();
    private boolean bSubMessageFlag;
}

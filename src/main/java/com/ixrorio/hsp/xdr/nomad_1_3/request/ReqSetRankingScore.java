/*
 * Holds a header plus a member number, a game number, a ranking factor, a ranking score and an
 * extra string, and turns them into bytes or reads them back over streams or byte arrays. One
 * fixed field order is shared by all the measuring, saving and loading methods. GetLength gives
 * the exact encoded size, while GetMaxLength measures the string by its maximum so that Save() can
 * allocate once and trim afterwards. A message ID precedes the fields unless the sub-message flag
 * is set.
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

public class ReqSetRankingScore implements IMessage
{
    /**
     * Checked against the first int read in standalone mode; a different value stops Load with
     * XDRException before any field is touched.
     */
    public static final int nMsgID = 226045738;

    public ReqSetRankingScore()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqSetRankingScore.nMsgID;
    }

    public String GetName()
    {
        return "ReqSetRankingScore";
    }

    /**
     * Exact size for the current values; it changes whenever rankingExtra changes, so call it
     * after the fields are set.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSetRankingScore.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetIntLength(this.rankingFactor);
        nLength += Serializer.GetDoubleLength(this.rankingScore);
        nLength += Serializer.GetStringLength(this.rankingExtra, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSetRankingScore.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetIntLength(this.rankingFactor);
        nLength += Serializer.GetDoubleLength(this.rankingScore);
        // The only difference from GetLength: the string is measured with GetStringMaxLength,
        // which gives the bound Save() uses for its buffer.
        nLength += Serializer.GetStringMaxLength(this.rankingExtra, "");

        return nLength;
    }

    /**
     * Writes in the same order that both Load forms read, so adding a field means changing all the
     * length, save and load methods together.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqSetRankingScore.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.rankingFactor);
        Serializer.SaveDouble(SaveStream, this.rankingScore);
        Serializer.SaveString(SaveStream, this.rankingExtra, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Allocated from the maximum rather than the exact length, then cut down below once the
        // written size is known.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqSetRankingScore.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.rankingFactor);
        Serializer.SaveDouble(SaveStream, this.rankingScore);
        Serializer.SaveString(SaveStream, this.rankingExtra, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // With a 64-byte maximum and 50 bytes written, the caller gets a new 50-byte array.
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

            if(ReqSetRankingScore.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSetRankingScore.Load() - Invalid message identifier");
            }
        }

        // header is passed to Serializer to be filled, not replaced. The other fields are replaced
        // one by one, so a read error partway leaves a mix of old and new values.
        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.rankingFactor = Serializer.LoadInt(LoadStream);
        this.rankingScore = Serializer.LoadDouble(LoadStream);
        this.rankingExtra = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Returns the bytes consumed from offset. To load two messages stored back to back, pass
     * offset plus this result as the next offset.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // An empty array always fails here, since no offset satisfies 0 <= offset < 0.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqSetRankingScore.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            // Reads big-endian, the ByteBuffer default, which matches what both Save forms write
            // for the ID.
            int nTempMsgID = LoadStream.getInt();

            if(ReqSetRankingScore.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSetRankingScore.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.rankingFactor = Serializer.LoadInt(LoadStream);
        this.rankingScore = Serializer.LoadDouble(LoadStream);
        this.rankingExtra = Serializer.LoadString(LoadStream, "");

        return LoadStream.position() - offset;
    }

    /**
     * Must match between the saving side and the loading side; it controls whether GetLength, both
     * Save forms and both Load forms include the leading ID.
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
    public long memberNo;
    public int gameNo;
    public int rankingFactor;
    public double rankingScore;
    /**
     * Null until assigned or loaded; it is passed to Serializer as is.
     */
    public String rankingExtra;
    private boolean bSubMessageFlag;
}

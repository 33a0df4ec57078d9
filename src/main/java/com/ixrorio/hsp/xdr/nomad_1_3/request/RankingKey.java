/*
 * Encodes and decodes a two-field ranking key, an int factor followed by a byte period, in one
 * fixed order shared by the length, save and load methods. Unless the sub-message flag is set,
 * every encoding starts with the class's message ID, and every decode checks that ID before
 * reading fields. Save(OutputStream) and Load(InputStream) work on streams. The byte-array forms
 * size a buffer from GetMaxLength and report how many bytes they used.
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

public class RankingKey implements IMessage
{
    /**
     * Written as the leading int of a standalone encoding and compared against the first int read
     * back, so changing it breaks decoding of data saved earlier.
     */
    public static final int nMsgID = 58118874;

    public RankingKey()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return RankingKey.nMsgID;
    }

    public String GetName()
    {
        return "RankingKey";
    }

    /**
     * Sums the serialized size field by field and leaves out the ID when the flag marks this as a
     * nested sub-message; its terms must follow the same fields as Save and Load.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(RankingKey.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.rankingFactor);
        nLength += Serializer.GetByteLength(this.rankingPeriod);

        return nLength;
    }

    /**
     * Neither field is a string, so this sums the same terms as GetLength and both give the same
     * size; Save() uses this one to allocate its buffer.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(RankingKey.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.rankingFactor);
        nLength += Serializer.GetByteLength(this.rankingPeriod);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(RankingKey.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.rankingFactor);
        Serializer.SaveByte(SaveStream, this.rankingPeriod);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(RankingKey.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.rankingFactor);
        Serializer.SaveByte(SaveStream, this.rankingPeriod);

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
            // The ID is read and checked before any field, so a mismatch throws XDRException and
            // leaves both fields unchanged.
            int nTempMsgID = LoadStream.readInt();

            if(RankingKey.nMsgID != nTempMsgID)
            {
                throw new XDRException("RankingKey.Load() - Invalid message identifier");
            }
        }

        this.rankingFactor = Serializer.LoadInt(LoadStream);
        this.rankingPeriod = Serializer.LoadByte(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects offsets outside the array before wrapping it; an offset equal to the array
        // length also counts as invalid.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("RankingKey.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(RankingKey.nMsgID != nTempMsgID)
            {
                throw new XDRException("RankingKey.Load() - Invalid message identifier");
            }
        }

        this.rankingFactor = Serializer.LoadInt(LoadStream);
        this.rankingPeriod = Serializer.LoadByte(LoadStream);

        // Returns the bytes consumed rather than the end position, so a caller can step past this
        // message: starting at offset 10 and finishing at position 15 returns 5.
        return LoadStream.position() - offset;
    }

    /**
     * Must be set before calling Save, Load or the length methods, since each one decides
     * separately whether the ID int is present; writer and reader must use the same setting.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public int rankingFactor;
    public byte rankingPeriod;
    private boolean bSubMessageFlag;
}

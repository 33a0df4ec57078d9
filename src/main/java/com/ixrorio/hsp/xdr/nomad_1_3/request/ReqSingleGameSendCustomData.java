/*
 * Encodes a header, a member number, a game number, and a key string paired with a long value, and
 * decodes them back over streams or byte arrays. The fields travel in the order header, memberNo,
 * gameNo, customKey, customValue, and every measuring, saving and loading method follows that
 * order. Because the string sits before customValue, the position of customValue depends on how
 * customKey encodes. A message ID leads the data unless the sub-message flag is set before the
 * call.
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

public class ReqSingleGameSendCustomData implements IMessage
{
    /**
     * Compared with the first int on load in standalone mode; a mismatch throws before any field
     * is assigned.
     */
    public static final int nMsgID = 58009738;

    public ReqSingleGameSendCustomData()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqSingleGameSendCustomData.nMsgID;
    }

    public String GetName()
    {
        return "ReqSingleGameSendCustomData";
    }

    /**
     * Exact size of the current values. customKey is the only field that GetMaxLength measures
     * with a max variant.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSingleGameSendCustomData.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringLength(this.customKey, "");
        nLength += Serializer.GetLongLength(this.customValue);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSingleGameSendCustomData.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        // Measuring the string by its maximum makes this the buffer bound that Save() allocates
        // before trimming.
        nLength += Serializer.GetStringMaxLength(this.customKey, "");
        nLength += Serializer.GetLongLength(this.customValue);

        return nLength;
    }

    /**
     * Writes directly to Stream, with no flush, in the order that both Load forms read.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqSingleGameSendCustomData.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.customKey, "");
        Serializer.SaveLong(SaveStream, this.customValue);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Allocated at the maximum size; the code after the writes cuts it to what was used.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqSingleGameSendCustomData.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.customKey, "");
        Serializer.SaveLong(SaveStream, this.customValue);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // For example, 48 bytes allocated and 42 written gives a 42-byte result; equal sizes
            // return the buffer itself.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * Fields are assigned as they are read. A failure inside customKey therefore leaves memberNo
     * and gameNo already updated and customValue unchanged.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(ReqSingleGameSendCustomData.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSingleGameSendCustomData.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.customKey = Serializer.LoadString(LoadStream, "");
        this.customValue = Serializer.LoadLong(LoadStream);
    }

    /**
     * Returns the number of bytes read from offset, so a caller can continue at offset plus the
     * result.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects negative offsets and any offset outside the array, so an empty array always
        // throws.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqSingleGameSendCustomData.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqSingleGameSendCustomData.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSingleGameSendCustomData.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.customKey = Serializer.LoadString(LoadStream, "");
        this.customValue = Serializer.LoadLong(LoadStream);

        return LoadStream.position() - offset;
    }

    /**
     * The choice is not stored in the output. The loading side must be set the same way, or
     * decoding starts four bytes off.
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
    /**
     * Null until assigned or loaded; the encoded length of this string decides where customValue
     * lands.
     */
    public String customKey;
    public long customValue;
    private boolean bSubMessageFlag;
}

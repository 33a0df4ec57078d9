/*
 * Encodes, measures and decodes one request made of a ReqHeader, a member number, a coin type
 * string, a history type code, two long time bounds, a sequence offset and a count. Every method
 * walks these fields in the same fixed order, so GetLength, GetMaxLength, both Save overloads and
 * both Load overloads must change together or the byte layout they share breaks. Unless the
 * sub-message flag is set, the encoding starts with the 4-byte message ID, which Load checks
 * before reading any field. Save() allocates GetMaxLength bytes and returns only the bytes it
 * wrote.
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

public class ReqGetAddCoinHistoryWithDuration implements IMessage
{
    /**
     * Written as the first int of a standalone encoding and compared on load, where any other
     * value makes Load throw XDRException.
     */
    public static final int nMsgID = 212520394;

    public ReqGetAddCoinHistoryWithDuration()
    {
        // Starts as a standalone message, so the ID prefix is counted, written and read until
        // SetSubMessageFlag(true) marks it as embedded in another message.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetAddCoinHistoryWithDuration.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetAddCoinHistoryWithDuration";
    }

    public int GetLength()
        throws XDRException
    {
        // Exact size for the current field values; it differs from GetMaxLength only in measuring
        // coinTypeCode with GetStringLength.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetAddCoinHistoryWithDuration.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.targetMemberNo);
        nLength += Serializer.GetStringLength(this.coinTypeCode, "");
        nLength += Serializer.GetIntLength(this.historyTypeCode);
        nLength += Serializer.GetLongLength(this.startTime);
        nLength += Serializer.GetLongLength(this.endTime);
        nLength += Serializer.GetLongLength(this.seqOffset);
        nLength += Serializer.GetIntLength(this.count);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        // Upper bound that Save() uses to size its array; measuring coinTypeCode by its maximum
        // can make it larger than the bytes actually written.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetAddCoinHistoryWithDuration.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.targetMemberNo);
        nLength += Serializer.GetStringMaxLength(this.coinTypeCode, "");
        nLength += Serializer.GetIntLength(this.historyTypeCode);
        nLength += Serializer.GetLongLength(this.startTime);
        nLength += Serializer.GetLongLength(this.endTime);
        nLength += Serializer.GetLongLength(this.seqOffset);
        nLength += Serializer.GetIntLength(this.count);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // DataOutputStream writes the ID big-endian, the same byte order a wrapped ByteBuffer uses
        // by default, so both Save overloads emit the same ID bytes.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetAddCoinHistoryWithDuration.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.targetMemberNo);
        Serializer.SaveString(SaveStream, this.coinTypeCode, "");
        Serializer.SaveInt(SaveStream, this.historyTypeCode);
        Serializer.SaveLong(SaveStream, this.startTime);
        Serializer.SaveLong(SaveStream, this.endTime);
        Serializer.SaveLong(SaveStream, this.seqOffset);
        Serializer.SaveInt(SaveStream, this.count);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Sized to the maximum rather than the exact length, so the copy below returns only the
        // written prefix; e.g. a 120-byte bound with writing ending at position 96 gives a new
        // 96-byte array, while an exact fit returns this array itself.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetAddCoinHistoryWithDuration.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.targetMemberNo);
        Serializer.SaveString(SaveStream, this.coinTypeCode, "");
        Serializer.SaveInt(SaveStream, this.historyTypeCode);
        Serializer.SaveLong(SaveStream, this.startTime);
        Serializer.SaveLong(SaveStream, this.endTime);
        Serializer.SaveLong(SaveStream, this.seqOffset);
        Serializer.SaveInt(SaveStream, this.count);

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
        // Fields are assigned one at a time as they are read, so a read that fails partway leaves
        // the earlier fields already overwritten.
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            // Checked before any field is touched, so a wrong ID leaves the object unchanged.
            if(ReqGetAddCoinHistoryWithDuration.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetAddCoinHistoryWithDuration.Load() - Invalid message identifier");
            }
        }

        // Fills the existing header object in place rather than replacing it.
        Serializer.LoadMessage(LoadStream, this.header);
        this.targetMemberNo = Serializer.LoadLong(LoadStream);
        this.coinTypeCode = Serializer.LoadString(LoadStream, "");
        this.historyTypeCode = Serializer.LoadInt(LoadStream);
        this.startTime = Serializer.LoadLong(LoadStream);
        this.endTime = Serializer.LoadLong(LoadStream);
        this.seqOffset = Serializer.LoadLong(LoadStream);
        this.count = Serializer.LoadInt(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // The offset must be a valid index; offset equal to the length is rejected too, so an
        // empty array always throws here.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetAddCoinHistoryWithDuration.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            // With fewer than four bytes left, ByteBuffer.getInt throws BufferUnderflowException
            // instead of XDRException.
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetAddCoinHistoryWithDuration.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetAddCoinHistoryWithDuration.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.targetMemberNo = Serializer.LoadLong(LoadStream);
        this.coinTypeCode = Serializer.LoadString(LoadStream, "");
        this.historyTypeCode = Serializer.LoadInt(LoadStream);
        this.startTime = Serializer.LoadLong(LoadStream);
        this.endTime = Serializer.LoadLong(LoadStream);
        this.seqOffset = Serializer.LoadLong(LoadStream);
        this.count = Serializer.LoadInt(LoadStream);

        // Bytes consumed from the array, letting a caller step to the next message; e.g. starting
        // at offset 10 and ending at position 70 returns 60.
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
     * Created here because both Load overloads fill this instance rather than assigning a new one.
     */
    public ReqHeader header = new ReqHeader();
    public long targetMemberNo;
    public String coinTypeCode;
    public int historyTypeCode;
    public long startTime;
    public long endTime;
    public long seqOffset;
    public int count;
    /**
     * Not part of the encoding; it only decides whether the message ID prefix is counted, written
     * and checked.
     */
    private boolean bSubMessageFlag;
}

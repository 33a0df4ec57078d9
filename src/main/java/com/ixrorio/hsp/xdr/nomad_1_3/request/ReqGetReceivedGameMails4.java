/*
 * Turns the longest request here into bytes and back: a nested header message, then gameNo,
 * receiverMemberNo (long), contentType, basisYmdt (string), pageNo, pageSize,
 * updateReceivedTimestamp (boolean) and option (string), in that order on every path. The two
 * string fields make GetLength and GetMaxLength differ; Save() allocates GetMaxLength bytes and
 * trims the result to what was written. The boolean goes through Serializer's boolean calls, so
 * its width on the wire is set there. The 4-byte id prefix is written, counted and checked only
 * while the sub-message flag is clear.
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

public class ReqGetReceivedGameMails4 implements IMessage
{
    public static final int nMsgID = 72721674;

    public ReqGetReceivedGameMails4()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetReceivedGameMails4.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetReceivedGameMails4";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetReceivedGameMails4.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.receiverMemberNo);
        nLength += Serializer.GetIntLength(this.contentType);
        nLength += Serializer.GetStringLength(this.basisYmdt, "");
        nLength += Serializer.GetIntLength(this.pageNo);
        nLength += Serializer.GetIntLength(this.pageSize);
        // The boolean is sized by GetBooleanLength, so the save and load sides must both use the
        // matching boolean calls to keep option on the right bytes.
        nLength += Serializer.GetBooleanLength(this.updateReceivedTimestamp);
        nLength += Serializer.GetStringLength(this.option, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetReceivedGameMails4.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.receiverMemberNo);
        nLength += Serializer.GetIntLength(this.contentType);
        // Both strings use their bounds here, and the buffer in Save() must hold both at once.
        nLength += Serializer.GetStringMaxLength(this.basisYmdt, "");
        nLength += Serializer.GetIntLength(this.pageNo);
        nLength += Serializer.GetIntLength(this.pageSize);
        nLength += Serializer.GetBooleanLength(this.updateReceivedTimestamp);
        nLength += Serializer.GetStringMaxLength(this.option, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetReceivedGameMails4.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.receiverMemberNo);
        Serializer.SaveInt(SaveStream, this.contentType);
        // A string in the middle of the layout means pageNo, pageSize and everything after it
        // start at positions that depend on basisYmdt's encoded length, so a reader cannot skip to
        // them without decoding basisYmdt first.
        Serializer.SaveString(SaveStream, this.basisYmdt, "");
        Serializer.SaveInt(SaveStream, this.pageNo);
        Serializer.SaveInt(SaveStream, this.pageSize);
        // Written after the two page ints and before option; moving it would shift option's
        // position for every reader.
        Serializer.SaveBoolean(SaveStream, this.updateReceivedTimestamp);
        Serializer.SaveString(SaveStream, this.option, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetReceivedGameMails4.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.receiverMemberNo);
        Serializer.SaveInt(SaveStream, this.contentType);
        Serializer.SaveString(SaveStream, this.basisYmdt, "");
        Serializer.SaveInt(SaveStream, this.pageNo);
        Serializer.SaveInt(SaveStream, this.pageSize);
        Serializer.SaveBoolean(SaveStream, this.updateReceivedTimestamp);
        Serializer.SaveString(SaveStream, this.option, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // If GetMaxLength gave 120 and 96 bytes were written, a 96-byte copy is returned; an
            // exact fit returns the original array.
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
            // The id is read and compared before anything else, so a stream holding another
            // message type fails here with no field changed.
            int nTempMsgID = LoadStream.readInt();

            if(ReqGetReceivedGameMails4.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetReceivedGameMails4.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.receiverMemberNo = Serializer.LoadLong(LoadStream);
        this.contentType = Serializer.LoadInt(LoadStream);
        this.basisYmdt = Serializer.LoadString(LoadStream, "");
        this.pageNo = Serializer.LoadInt(LoadStream);
        this.pageSize = Serializer.LoadInt(LoadStream);
        // The reads mirror the write order exactly; if one fails partway, the fields read before
        // it already hold their new values.
        this.updateReceivedTimestamp = Serializer.LoadBoolean(LoadStream);
        this.option = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // An empty array or an offset outside it fails here, before any read.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetReceivedGameMails4.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetReceivedGameMails4.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetReceivedGameMails4.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.receiverMemberNo = Serializer.LoadLong(LoadStream);
        this.contentType = Serializer.LoadInt(LoadStream);
        this.basisYmdt = Serializer.LoadString(LoadStream, "");
        this.pageNo = Serializer.LoadInt(LoadStream);
        this.pageSize = Serializer.LoadInt(LoadStream);
        this.updateReceivedTimestamp = Serializer.LoadBoolean(LoadStream);
        this.option = Serializer.LoadString(LoadStream, "");

        // Starting at offset 0 and ending at position 96 returns 96; the value varies with the
        // lengths of both strings.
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

    public ReqHeader header = new ReqHeader();
    public int gameNo;
    public long receiverMemberNo;
    public int contentType;
    public String basisYmdt;
    /**
     * pageNo and pageSize are plain ints with no range check on save or load, so zero or negative
     * values pass through unchanged.
     */
    public int pageNo;
    public int pageSize;
    /**
     * False by default until it is set or loaded.
     */
    public boolean updateReceivedTimestamp;
    /**
     * Null until it is assigned or loaded, like basisYmdt.
     */
    public String option;
    /**
     * False by default, so the id prefix leads the bytes until SetSubMessageFlag(true) is called.
     */
    private boolean bSubMessageFlag;
}

/*
 * Turns a request into bytes and back: a nested header message, then gameNo (int), memberNo
 * (long), contentType (int) and basisYmdt (string), in that order on every path. The first three
 * fields have fixed sizes, and basisYmdt is what makes the exact and maximum lengths differ;
 * Save() allocates by the maximum and then trims. The 4-byte id prefix is written, counted and
 * checked only when the sub-message flag is clear. Load(byte[], int) returns the bytes it
 * consumed, which lets a caller step past this message in a larger buffer.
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

public class ReqGetNewGameMailCount2 implements IMessage
{
    public static final int nMsgID = 167589610;

    public ReqGetNewGameMailCount2()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetNewGameMailCount2.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetNewGameMailCount2";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetNewGameMailCount2.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        // memberNo is a long sized with GetLongLength, so a change to its type must also change
        // SaveLong and LoadLong below in every path.
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.contentType);
        // basisYmdt is the only variable-size field here, so it alone makes this result differ
        // from GetMaxLength.
        nLength += Serializer.GetStringLength(this.basisYmdt, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetNewGameMailCount2.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.contentType);
        // This bound, not the string's current size, decides how large Save()'s buffer is.
        nLength += Serializer.GetStringMaxLength(this.basisYmdt, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetNewGameMailCount2.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        // SaveLong must pair with LoadLong on the reading side; a width mismatch would shift
        // contentType and basisYmdt onto the wrong bytes.
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.contentType);
        Serializer.SaveString(SaveStream, this.basisYmdt, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetNewGameMailCount2.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.contentType);
        Serializer.SaveString(SaveStream, this.basisYmdt, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // If GetMaxLength gave 60 and 48 bytes were written, a 48-byte copy is returned; an
            // exact fit returns the buffer itself.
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

            if(ReqGetNewGameMailCount2.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetNewGameMailCount2.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        // Fields are assigned one after another, so a read that fails partway leaves the earlier
        // fields updated and the later ones unchanged.
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.contentType = Serializer.LoadInt(LoadStream);
        this.basisYmdt = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offsets below 0 or at or past the end are rejected, which also rejects every empty
        // array.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetNewGameMailCount2.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetNewGameMailCount2.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetNewGameMailCount2.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.contentType = Serializer.LoadInt(LoadStream);
        this.basisYmdt = Serializer.LoadString(LoadStream, "");

        // Starting at offset 100 and ending at position 140 returns 40, the size of this message
        // on the wire including basisYmdt's encoded length.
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
    public long memberNo;
    public int contentType;
    /**
     * Null until it is assigned or loaded.
     */
    public String basisYmdt;
    /**
     * False by default, so the 4-byte id leads the encoded bytes.
     */
    private boolean bSubMessageFlag;
}

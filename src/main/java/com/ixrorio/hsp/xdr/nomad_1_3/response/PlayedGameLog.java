/*
 * Carries one record made of a game number, first and last login time strings and a reserved
 * string, and encodes it through the XDR Serializer. Sizing, both Save forms and both Load forms
 * follow one order: the optional identifier, then gameNo, firstLoginTime, lastLoginTime and
 * reserved. The identifier is written and checked only while the sub-message flag is false, which
 * is its state after construction.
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

public class PlayedGameLog implements IMessage
{
    /**
     * Must match on the writing and reading side, because Load compares the leading int against
     * it.
     */
    public static final int nMsgID = 159422602;

    public PlayedGameLog()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return PlayedGameLog.nMsgID;
    }

    public String GetName()
    {
        return "PlayedGameLog";
    }

    /**
     * Mirrors the field order of Save. A field added to Save must also be added here and in
     * GetMaxLength, or Save() will size its buffer wrongly.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(PlayedGameLog.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringLength(this.firstLoginTime, "");
        nLength += Serializer.GetStringLength(this.lastLoginTime, "");
        nLength += Serializer.GetStringLength(this.reserved, "");

        return nLength;
    }

    /**
     * Save() allocates exactly this many bytes before writing, so this must never be smaller than
     * what Save() writes.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(PlayedGameLog.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringMaxLength(this.firstLoginTime, "");
        nLength += Serializer.GetStringMaxLength(this.lastLoginTime, "");
        nLength += Serializer.GetStringMaxLength(this.reserved, "");

        return nLength;
    }

    /**
     * The caller keeps ownership of the stream: the DataOutputStream wrapper is neither flushed
     * nor closed here.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(PlayedGameLog.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.firstLoginTime, "");
        Serializer.SaveString(SaveStream, this.lastLoginTime, "");
        Serializer.SaveString(SaveStream, this.reserved, "");
    }

    /**
     * Fills a ByteBuffer over a GetMaxLength-sized array. Its default big-endian order gives the
     * same identifier bytes as the stream form.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(PlayedGameLog.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.firstLoginTime, "");
        Serializer.SaveString(SaveStream, this.lastLoginTime, "");
        Serializer.SaveString(SaveStream, this.reserved, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // For example, a 64-byte buffer of which 51 bytes are filled comes back as a new
            // 51-byte array. A fully filled buffer is returned without copying.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * The identifier check comes before any assignment, so a wrong identifier leaves all four
     * fields as they were. DataInputStream.readInt throws EOFException if the stream ends first.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(PlayedGameLog.nMsgID != nTempMsgID)
            {
                throw new XDRException("PlayedGameLog.Load() - Invalid message identifier");
            }
        }

        this.gameNo = Serializer.LoadInt(LoadStream);
        this.firstLoginTime = Serializer.LoadString(LoadStream, "");
        this.lastLoginTime = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");
    }

    /**
     * An offset below zero or at the array length or beyond is rejected before the buffer is
     * touched, so an empty array always throws.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("PlayedGameLog.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(PlayedGameLog.nMsgID != nTempMsgID)
            {
                throw new XDRException("PlayedGameLog.Load() - Invalid message identifier");
            }
        }

        this.gameNo = Serializer.LoadInt(LoadStream);
        this.firstLoginTime = Serializer.LoadString(LoadStream, "");
        this.lastLoginTime = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");

        // Gives the bytes consumed from offset. Starting at 8 and ending at 40 returns 32.
        return LoadStream.position() - offset;
    }

    /**
     * Changing this between Save and Load of the same bytes misaligns every field, because the
     * four-byte identifier is then read as data or skipped.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public int gameNo;
    public String firstLoginTime;
    public String lastLoginTime;
    public String reserved;
    private boolean bSubMessageFlag;
}

/*
 * Encodes and decodes a GameClientVersion record made of three strings, gameVer, platformVer and
 * reserved, after an optional int message-ID header. Every method walks these fields in the same
 * order. GetLength gives the exact size and GetMaxLength the bound that Save() uses to allocate
 * its array. The sub-message flag decides whether the header is counted, written and checked.
 * Save(OutputStream) and Load(InputStream) work on streams, and the byte-array forms use
 * ByteBuffer and report or trim by position.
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

public class GameClientVersion implements IMessage
{
    /**
     * Header written for a top-level GameClientVersion; a different first int makes either Load
     * throw XDRException.
     */
    public static final int nMsgID = 103193210;

    public GameClientVersion()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return GameClientVersion.nMsgID;
    }

    public String GetName()
    {
        return "GameClientVersion";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameClientVersion.nMsgID);
        }

        nLength += Serializer.GetStringLength(this.gameVer, "");
        nLength += Serializer.GetStringLength(this.platformVer, "");
        nLength += Serializer.GetStringLength(this.reserved, "");

        return nLength;
    }

    /**
     * Uses GetStringMaxLength for each string, so the result can be larger than GetLength for the
     * same values.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameClientVersion.nMsgID);
        }

        nLength += Serializer.GetStringMaxLength(this.gameVer, "");
        nLength += Serializer.GetStringMaxLength(this.platformVer, "");
        nLength += Serializer.GetStringMaxLength(this.reserved, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(GameClientVersion.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.gameVer, "");
        Serializer.SaveString(SaveStream, this.platformVer, "");
        Serializer.SaveString(SaveStream, this.reserved, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Allocated at the maximum size so all three strings fit before trimming.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(GameClientVersion.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.gameVer, "");
        Serializer.SaveString(SaveStream, this.platformVer, "");
        Serializer.SaveString(SaveStream, this.reserved, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            byte[] result = new byte[SaveStream.position()];
            // Only the bytes up to the write position are kept, for example 22 out of a 40-byte
            // array.
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        // The header, if expected, is read with readInt, which needs four bytes and throws
        // EOFException if the stream ends first.
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(GameClientVersion.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameClientVersion.Load() - Invalid message identifier");
            }
        }

        // Assigned in wire order; if a read fails partway, earlier fields are already replaced.
        this.gameVer = Serializer.LoadString(LoadStream, "");
        this.platformVer = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Empty arrays, negative offsets and offsets at or past the end are rejected before
        // reading.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("GameClientVersion.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // The wrapped buffer starts at position 0, so it is moved to offset; it reads big-endian,
        // matching the header written by Save(OutputStream).
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(GameClientVersion.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameClientVersion.Load() - Invalid message identifier");
            }
        }

        this.gameVer = Serializer.LoadString(LoadStream, "");
        this.platformVer = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");

        // The number of bytes consumed: starting at 12 and ending at 50 returns 38.
        return LoadStream.position() - offset;
    }

    /**
     * Has to match on writer and reader, or the header and the first string get mixed up.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public String gameVer;
    public String platformVer;
    public String reserved;
    private boolean bSubMessageFlag;
}

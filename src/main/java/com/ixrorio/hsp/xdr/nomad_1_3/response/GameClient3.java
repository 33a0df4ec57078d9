/*
 * Encodes and decodes a GameClient3 record made only of four strings, marketUrl, osType,
 * deviceType and marketType, in that order, after an optional int message-ID header. GetLength
 * gives the exact encoded size and GetMaxLength an upper bound. Save() uses that bound to size a
 * byte array before trimming it. Save(OutputStream) writes the same bytes straight to a stream.
 * The two Load methods read the fields back in the same order, and the sub-message flag decides
 * for all of them whether the header is present.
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

public class GameClient3 implements IMessage
{
    /**
     * First int of a top-level GameClient3; both Load methods compare it and throw XDRException on
     * a mismatch.
     */
    public static final int nMsgID = 54083146;

    public GameClient3()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return GameClient3.nMsgID;
    }

    public String GetName()
    {
        return "GameClient3";
    }

    /**
     * Counts the same fields in the same order as Save, so a field added to one method must be
     * added to every other one as well.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameClient3.nMsgID);
        }

        nLength += Serializer.GetStringLength(this.marketUrl, "");
        nLength += Serializer.GetStringLength(this.osType, "");
        nLength += Serializer.GetStringLength(this.deviceType, "");
        nLength += Serializer.GetStringLength(this.marketType, "");

        return nLength;
    }

    /**
     * Used by Save() to allocate its buffer, so it must never be smaller than the bytes Save()
     * writes.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameClient3.nMsgID);
        }

        nLength += Serializer.GetStringMaxLength(this.marketUrl, "");
        nLength += Serializer.GetStringMaxLength(this.osType, "");
        nLength += Serializer.GetStringMaxLength(this.deviceType, "");
        nLength += Serializer.GetStringMaxLength(this.marketType, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // DataOutputStream.writeInt writes four big-endian bytes, the same layout putInt gives
            // in Save().
            SaveStream.writeInt(GameClient3.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.marketUrl, "");
        Serializer.SaveString(SaveStream, this.osType, "");
        Serializer.SaveString(SaveStream, this.deviceType, "");
        Serializer.SaveString(SaveStream, this.marketType, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(GameClient3.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.marketUrl, "");
        Serializer.SaveString(SaveStream, this.osType, "");
        Serializer.SaveString(SaveStream, this.deviceType, "");
        Serializer.SaveString(SaveStream, this.marketType, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            byte[] result = new byte[SaveStream.position()];
            // Returns only the written prefix: with a 90-byte maximum and 37 bytes written, the
            // result is 37 bytes long.
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        // readInt throws EOFException if the stream ends before four bytes; a mismatched ID is
        // reported as XDRException instead.
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(GameClient3.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameClient3.Load() - Invalid message identifier");
            }
        }

        // Fields are assigned in turn, so a failure on a later string leaves the earlier ones
        // already replaced.
        this.marketUrl = Serializer.LoadString(LoadStream, "");
        this.osType = Serializer.LoadString(LoadStream, "");
        this.deviceType = Serializer.LoadString(LoadStream, "");
        this.marketType = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects an empty array, a negative offset, and an offset at or past the end before any
        // reading starts.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("GameClient3.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // Moves the wrapped buffer from position 0 to the caller's offset so that reading begins
        // there.
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(GameClient3.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameClient3.Load() - Invalid message identifier");
            }
        }

        this.marketUrl = Serializer.LoadString(LoadStream, "");
        this.osType = Serializer.LoadString(LoadStream, "");
        this.deviceType = Serializer.LoadString(LoadStream, "");
        this.marketType = Serializer.LoadString(LoadStream, "");

        // Bytes consumed from offset, for example 25 when reading starts at 5 and ends at 30.
        return LoadStream.position() - offset;
    }

    /**
     * Both sides must agree; otherwise the reader treats string bytes as the ID or the ID as
     * string data.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public String marketUrl;
    public String osType;
    public String deviceType;
    public String marketType;
    private boolean bSubMessageFlag;
}

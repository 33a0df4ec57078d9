/*
 * Encodes and decodes a GameInfo record: an int gameNo, strings gameName and gameId, a long
 * adminMemberNo, then strings redirectionUrl, gameIconS, gameIconL and reserved, after an optional
 * int message-ID header. GameClient embeds one of these as its info field and sizes, writes and
 * reads it through Serializer's message calls. Within this class, GetLength, GetMaxLength, both
 * Save methods and both Load methods all follow that same mixed int, string and long order. The
 * sub-message flag, false on construction, is the only state that changes which bytes appear: when
 * it is set, the header is not counted, written or checked.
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

public class GameInfo implements IMessage
{
    /**
     * First int of a top-level GameInfo; both Load methods compare it and throw XDRException on a
     * mismatch.
     */
    public static final int nMsgID = 265248778;

    public GameInfo()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return GameInfo.nMsgID;
    }

    public String GetName()
    {
        return "GameInfo";
    }

    /**
     * Exact size of the current values, summing int, string and long sizes in the same order Save
     * writes them.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameInfo.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringLength(this.gameName, "");
        nLength += Serializer.GetStringLength(this.gameId, "");
        nLength += Serializer.GetLongLength(this.adminMemberNo);
        nLength += Serializer.GetStringLength(this.redirectionUrl, "");
        nLength += Serializer.GetStringLength(this.gameIconS, "");
        nLength += Serializer.GetStringLength(this.gameIconL, "");
        nLength += Serializer.GetStringLength(this.reserved, "");

        return nLength;
    }

    /**
     * Only the string terms differ from GetLength; the int and long sizes are the same, so the gap
     * comes entirely from the six strings.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameInfo.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringMaxLength(this.gameName, "");
        nLength += Serializer.GetStringMaxLength(this.gameId, "");
        nLength += Serializer.GetLongLength(this.adminMemberNo);
        nLength += Serializer.GetStringMaxLength(this.redirectionUrl, "");
        nLength += Serializer.GetStringMaxLength(this.gameIconS, "");
        nLength += Serializer.GetStringMaxLength(this.gameIconL, "");
        nLength += Serializer.GetStringMaxLength(this.reserved, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // writeInt emits four big-endian bytes, the same layout putInt produces in Save().
            SaveStream.writeInt(GameInfo.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.gameName, "");
        Serializer.SaveString(SaveStream, this.gameId, "");
        // The long sits between the string gameId and the string redirectionUrl; moving it in one
        // method without the others misaligns every later field.
        Serializer.SaveLong(SaveStream, this.adminMemberNo);
        Serializer.SaveString(SaveStream, this.redirectionUrl, "");
        Serializer.SaveString(SaveStream, this.gameIconS, "");
        Serializer.SaveString(SaveStream, this.gameIconL, "");
        Serializer.SaveString(SaveStream, this.reserved, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Sized by GetMaxLength so that every field fits, then trimmed below.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(GameInfo.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.gameName, "");
        Serializer.SaveString(SaveStream, this.gameId, "");
        Serializer.SaveLong(SaveStream, this.adminMemberNo);
        Serializer.SaveString(SaveStream, this.redirectionUrl, "");
        Serializer.SaveString(SaveStream, this.gameIconS, "");
        Serializer.SaveString(SaveStream, this.gameIconL, "");
        Serializer.SaveString(SaveStream, this.reserved, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            byte[] result = new byte[SaveStream.position()];
            // Copies only the bytes written; for example, 150 written into a 200-byte array yields
            // a 150-byte result.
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

            if(GameInfo.nMsgID != nTempMsgID)
            {
                // Thrown before any field is changed, so a wrong ID leaves the object as it was.
                throw new XDRException("GameInfo.Load() - Invalid message identifier");
            }
        }

        // Fields are replaced one at a time, so a failure on a later read leaves earlier fields
        // holding new values.
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.gameName = Serializer.LoadString(LoadStream, "");
        this.gameId = Serializer.LoadString(LoadStream, "");
        this.adminMemberNo = Serializer.LoadLong(LoadStream);
        this.redirectionUrl = Serializer.LoadString(LoadStream, "");
        this.gameIconS = Serializer.LoadString(LoadStream, "");
        this.gameIconL = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Any offset that is negative or not inside the array is rejected, and so is every offset
        // into an empty array.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("GameInfo.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // wrap leaves the position at 0, so it is moved to offset before the header or the first
        // field is read.
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(GameInfo.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameInfo.Load() - Invalid message identifier");
            }
        }

        this.gameNo = Serializer.LoadInt(LoadStream);
        this.gameName = Serializer.LoadString(LoadStream, "");
        this.gameId = Serializer.LoadString(LoadStream, "");
        this.adminMemberNo = Serializer.LoadLong(LoadStream);
        this.redirectionUrl = Serializer.LoadString(LoadStream, "");
        this.gameIconS = Serializer.LoadString(LoadStream, "");
        this.gameIconL = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");

        // Bytes consumed from offset, for example 96 when reading starts at 4 and ends at 100; a
        // caller can add this to find the next message.
        return LoadStream.position() - offset;
    }

    /**
     * Affects only this object; when a GameInfo is embedded in GameClient, any setting has to be
     * made on that nested object itself.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    /**
     * Public fields that are read and written directly by every Save and Load method; each field's
     * type must match its Serializer call.
     */
    public int gameNo;
    public String gameName;
    public String gameId;
    public long adminMemberNo;
    public String redirectionUrl;
    public String gameIconS;
    public String gameIconL;
    public String reserved;
    private boolean bSubMessageFlag;
}

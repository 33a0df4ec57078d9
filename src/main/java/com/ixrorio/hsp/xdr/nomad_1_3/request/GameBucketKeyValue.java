/*
 * Holds a member number, a bucket name and a value string, and converts them to and from bytes
 * through Serializer: a long followed by two length-prefixed UTF-8 strings. The 4-byte message
 * identifier is written and checked only while bSubMessageFlag is false, which Serializer sets for
 * nested use. GetLength gives the exact size, and GetMaxLength gives the bound that Save()
 * allocates before it trims. Each size, save and load method must handle memberNo, bucketName and
 * value in this order.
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

public class GameBucketKeyValue implements IMessage
{
    public static final int nMsgID = 64433370;

    public GameBucketKeyValue()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return GameBucketKeyValue.nMsgID;
    }

    public String GetName()
    {
        return "GameBucketKeyValue";
    }

    public int GetLength()
        throws XDRException
    {
        // With bucketName "b", value "xy" and the flag false: 4 + 8 + (4 + 1) + (4 + 2) = 23.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameBucketKeyValue.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetStringLength(this.bucketName, "");
        nLength += Serializer.GetStringLength(this.value, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameBucketKeyValue.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetStringMaxLength(this.bucketName, "");
        // The same fields give 4 + 8 + (4 + 3) + (4 + 6) = 29, so Save() trims 29 bytes down to
        // 23.
        nLength += Serializer.GetStringMaxLength(this.value, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(GameBucketKeyValue.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.bucketName, "");
        // value follows bucketName; each string carries its own count, so a reader can find where
        // the second begins.
        Serializer.SaveString(SaveStream, this.value, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(GameBucketKeyValue.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.bucketName, "");
        Serializer.SaveString(SaveStream, this.value, "");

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
            int nTempMsgID = LoadStream.readInt();

            // A mismatch throws before any field is assigned.
            if(GameBucketKeyValue.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameBucketKeyValue.Load() - Invalid message identifier");
            }
        }

        this.memberNo = Serializer.LoadLong(LoadStream);
        this.bucketName = Serializer.LoadString(LoadStream, "");
        this.value = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects an offset at the end; a sub-message needs at least 8 + 4 + 4 = 16 bytes after
        // it.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("GameBucketKeyValue.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(GameBucketKeyValue.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameBucketKeyValue.Load() - Invalid message identifier");
            }
        }

        this.memberNo = Serializer.LoadLong(LoadStream);
        this.bucketName = Serializer.LoadString(LoadStream, "");
        // A null bucketName or value written earlier comes back as "".
        this.value = Serializer.LoadString(LoadStream, "");

        // Bytes read from offset, returned so the caller can continue after this message.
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

    public long memberNo;
    public String bucketName;
    public String value;
    private boolean bSubMessageFlag;
}

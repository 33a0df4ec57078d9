/*
 * Holds a member number and a bucket name, and converts them to and from bytes through Serializer:
 * an 8-byte long, then a length-prefixed UTF-8 string. The 4-byte message identifier comes first
 * only while bSubMessageFlag is false, and Serializer sets that flag when this key is nested. All
 * six size, save and load methods must keep the memberNo-then-bucketName order. Save() sizes its
 * array with GetMaxLength and trims it to what was written.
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

public class GameBucketKey implements IMessage
{
    public static final int nMsgID = 93336138;

    public GameBucketKey()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return GameBucketKey.nMsgID;
    }

    public String GetName()
    {
        return "GameBucketKey";
    }

    public int GetLength()
        throws XDRException
    {
        // With bucketName "save" and the flag false: 4 + 8 + (4 + 4) = 20.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameBucketKey.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetStringLength(this.bucketName, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameBucketKey.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        // For "save" this is 4 + 8 + (4 + 12) = 28, so Save() writes 20 bytes and returns a
        // 20-byte copy.
        nLength += Serializer.GetStringMaxLength(this.bucketName, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(GameBucketKey.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.bucketName, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(GameBucketKey.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.bucketName, "");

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

            // The identifier is checked before memberNo or bucketName is touched, so a wrong
            // message leaves both unchanged.
            if(GameBucketKey.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameBucketKey.Load() - Invalid message identifier");
            }
        }

        this.memberNo = Serializer.LoadLong(LoadStream);
        this.bucketName = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects an offset at the end, where not even the 8 + 4 = 12 bytes of a sub-message could
        // follow.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("GameBucketKey.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(GameBucketKey.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameBucketKey.Load() - Invalid message identifier");
            }
        }

        this.memberNo = Serializer.LoadLong(LoadStream);
        // A bucketName saved as null loads as "".
        this.bucketName = Serializer.LoadString(LoadStream, "");

        // Bytes consumed from offset; Serializer.LoadMessage advances its buffer by this much.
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
    private boolean bSubMessageFlag;
}

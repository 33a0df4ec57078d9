/*
 * Encodes and decodes a GameBucketInfo record: a long memberNo, the strings bucketName and value,
 * and an int resultCode, in that order, after an optional int message-ID header. GetLength and
 * GetMaxLength add up the Serializer sizes of those fields. Save writes them either to a stream or
 * to a byte array sized by GetMaxLength, and the two Load methods read them back into the public
 * fields. The sub-message flag is the only shared state: while it is false, every method writes,
 * counts or checks the header, and while it is true they all skip it.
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

public class GameBucketInfo implements IMessage
{
    /**
     * Written as the first int of a top-level message and compared on load; any other value makes
     * either Load throw XDRException.
     */
    public static final int nMsgID = 249591338;

    public GameBucketInfo()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return GameBucketInfo.nMsgID;
    }

    public String GetName()
    {
        return "GameBucketInfo";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameBucketInfo.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetStringLength(this.bucketName, "");
        nLength += Serializer.GetStringLength(this.value, "");
        nLength += Serializer.GetIntLength(this.resultCode);

        return nLength;
    }

    /**
     * Differs from GetLength only in using GetStringMaxLength for the two strings; Save() relies
     * on this total being at least the number of bytes it writes.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameBucketInfo.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetStringMaxLength(this.bucketName, "");
        nLength += Serializer.GetStringMaxLength(this.value, "");
        nLength += Serializer.GetIntLength(this.resultCode);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(GameBucketInfo.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.bucketName, "");
        Serializer.SaveString(SaveStream, this.value, "");
        Serializer.SaveInt(SaveStream, this.resultCode);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(GameBucketInfo.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.bucketName, "");
        Serializer.SaveString(SaveStream, this.value, "");
        Serializer.SaveInt(SaveStream, this.resultCode);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // When fewer bytes were written than reserved, for example 60 of 100, a 60-byte copy
            // holding just those bytes is returned, so callers get no unused tail.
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

            if(GameBucketInfo.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameBucketInfo.Load() - Invalid message identifier");
            }
        }

        // Fields are assigned one at a time, so if a read fails partway through, earlier fields
        // already hold new values and later ones keep their old values.
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.bucketName = Serializer.LoadString(LoadStream, "");
        this.value = Serializer.LoadString(LoadStream, "");
        this.resultCode = Serializer.LoadInt(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // An empty array always fails here, because offset 0 is not less than length 0; an offset
        // equal to the length is rejected too.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("GameBucketInfo.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(GameBucketInfo.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameBucketInfo.Load() - Invalid message identifier");
            }
        }

        this.memberNo = Serializer.LoadLong(LoadStream);
        this.bucketName = Serializer.LoadString(LoadStream, "");
        this.value = Serializer.LoadString(LoadStream, "");
        this.resultCode = Serializer.LoadInt(LoadStream);

        // Returns the bytes consumed rather than the end position: starting at offset 10 and
        // ending at position 42 gives 32, which a caller can add to offset to reach the next
        // message.
        return LoadStream.position() - offset;
    }

    /**
     * Writer and reader must use the same setting; otherwise the reader either takes field bytes
     * as the ID or takes the ID as field data.
     */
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
    public int resultCode;
    private boolean bSubMessageFlag;
}

/*
 * Serializes a message of three strings (memberId, opponent, result) in that fixed order, to a
 * stream or to a byte array, and reads it back the same two ways. Unless the sub-message flag is
 * set, each form starts with the int nMsgID, and each Load rejects any other ID. GetLength and
 * GetMaxLength add up the same items as Save. All of these paths must keep the same field order
 * and the same flag.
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

public class RelationResult implements IMessage
{
    /**
     * Both Save forms write this value big-endian, because DataOutputStream and a freshly wrapped
     * ByteBuffer use that byte order.
     */
    public static final int nMsgID = 38297594;

    public RelationResult()
    {
        // Defaults to the standalone form, in which the ID comes before the fields.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return RelationResult.nMsgID;
    }

    public String GetName()
    {
        return "RelationResult";
    }

    /**
     * Sums Serializer.GetStringLength for the current field values. The ID adds its int length
     * only when this is not a sub-message.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(RelationResult.nMsgID);
        }

        nLength += Serializer.GetStringLength(this.memberId, "");
        nLength += Serializer.GetStringLength(this.opponent, "");
        nLength += Serializer.GetStringLength(this.result, "");

        return nLength;
    }

    /**
     * The byte-array Save uses this upper bound to allocate its buffer before it writes anything.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(RelationResult.nMsgID);
        }

        nLength += Serializer.GetStringMaxLength(this.memberId, "");
        nLength += Serializer.GetStringMaxLength(this.opponent, "");
        nLength += Serializer.GetStringMaxLength(this.result, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(RelationResult.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.memberId, "");
        Serializer.SaveString(SaveStream, this.opponent, "");
        Serializer.SaveString(SaveStream, this.result, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(RelationResult.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.memberId, "");
        Serializer.SaveString(SaveStream, this.opponent, "");
        Serializer.SaveString(SaveStream, this.result, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Keeps only the bytes written. With a 100-byte bound and 60 bytes written, a new
            // 60-byte array is returned; an exact fit skips the copy.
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

            // A mismatched ID aborts before any field is overwritten.
            if(RelationResult.nMsgID != nTempMsgID)
            {
                throw new XDRException("RelationResult.Load() - Invalid message identifier");
            }
        }

        this.memberId = Serializer.LoadString(LoadStream, "");
        this.opponent = Serializer.LoadString(LoadStream, "");
        this.result = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offset must lie in [0, length). An empty array therefore always fails, and so does
        // offset 10 on a 10-byte array.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("RelationResult.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(RelationResult.nMsgID != nTempMsgID)
            {
                throw new XDRException("RelationResult.Load() - Invalid message identifier");
            }
        }

        this.memberId = Serializer.LoadString(LoadStream, "");
        this.opponent = Serializer.LoadString(LoadStream, "");
        this.result = Serializer.LoadString(LoadStream, "");

        // Returns the bytes consumed from offset, so a caller can step to the next message packed
        // in the same array.
        return LoadStream.position() - offset;
    }

    /**
     * Writer and reader must use the same flag. Otherwise a reader that expects the ID takes the
     * first field's leading bytes as the ID.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public String memberId;
    public String opponent;
    public String result;
    private boolean bSubMessageFlag;
}

/*
 * Holds the string exposeCode and the boolean expose, and converts them to and from bytes through
 * Serializer in that order. GetLength, GetMaxLength, both Save methods and both Load methods must
 * agree on that order. Each handles the 4-byte message identifier only while bSubMessageFlag is
 * false, which Serializer changes when nesting the object. Save() writes into an array sized by
 * GetMaxLength and trims it to the bytes used.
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

public class ExposePropertyOption implements IMessage
{
    public static final int nMsgID = 15147770;

    public ExposePropertyOption()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ExposePropertyOption.nMsgID;
    }

    public String GetName()
    {
        return "ExposePropertyOption";
    }

    public int GetLength()
        throws XDRException
    {
        // With exposeCode "ab" as a sub-message: (4 + 2) + 1 = 7; as a top-level message, 4 more.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ExposePropertyOption.nMsgID);
        }

        nLength += Serializer.GetStringLength(this.exposeCode, "");
        nLength += Serializer.GetBooleanLength(this.expose);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ExposePropertyOption.nMsgID);
        }

        // For "ab" this gives (4 + 6) + 1 = 11 as a sub-message, or 15 at top level, since UTF-8
        // allows 3 bytes per char.
        nLength += Serializer.GetStringMaxLength(this.exposeCode, "");
        nLength += Serializer.GetBooleanLength(this.expose);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ExposePropertyOption.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.exposeCode, "");
        Serializer.SaveBoolean(SaveStream, this.expose);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ExposePropertyOption.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.exposeCode, "");
        Serializer.SaveBoolean(SaveStream, this.expose);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Only the written prefix is copied. With a null or empty exposeCode the exact and
            // maximum sizes match, and no copy is made.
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
            // A mismatch throws before exposeCode or expose is changed.
            int nTempMsgID = LoadStream.readInt();

            if(ExposePropertyOption.nMsgID != nTempMsgID)
            {
                throw new XDRException("ExposePropertyOption.Load() - Invalid message identifier");
            }
        }

        this.exposeCode = Serializer.LoadString(LoadStream, "");
        this.expose = Serializer.LoadBoolean(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // An offset at or past the end is rejected; at least 5 bytes must follow it even when the
        // identifier is skipped.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ExposePropertyOption.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ExposePropertyOption.nMsgID != nTempMsgID)
            {
                throw new XDRException("ExposePropertyOption.Load() - Invalid message identifier");
            }
        }

        this.exposeCode = Serializer.LoadString(LoadStream, "");
        this.expose = Serializer.LoadBoolean(LoadStream);

        // Number of bytes read from offset, which the caller uses to move past this message.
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

    public String exposeCode;
    public boolean expose;
    private boolean bSubMessageFlag;
}

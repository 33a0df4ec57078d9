/*
 * Holds the string idpCode and the boolean expose, and converts them to and from bytes through
 * Serializer, always in that order. Sizing, saving and loading begin with the 4-byte message
 * identifier only when bSubMessageFlag is false; Serializer sets the flag when this object is
 * nested. Save() allocates GetMaxLength bytes, writes the fields and trims the array to the count
 * written. Load(byte[], int) returns how many bytes it consumed, so a caller can carry on after
 * it.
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

public class ExposeIdpOption implements IMessage
{
    public static final int nMsgID = 190252202;

    public ExposeIdpOption()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ExposeIdpOption.nMsgID;
    }

    public String GetName()
    {
        return "ExposeIdpOption";
    }

    public int GetLength()
        throws XDRException
    {
        // With idpCode "KR" and the flag false: 4 + (4 + 2) + 1 = 11.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ExposeIdpOption.nMsgID);
        }

        nLength += Serializer.GetStringLength(this.idpCode, "");
        nLength += Serializer.GetBooleanLength(this.expose);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ExposeIdpOption.nMsgID);
        }

        // The same "KR" gives 4 + (4 + 6) + 1 = 15 here, so Save() writes 11 of the 15 bytes and
        // trims the array.
        nLength += Serializer.GetStringMaxLength(this.idpCode, "");
        nLength += Serializer.GetBooleanLength(this.expose);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ExposeIdpOption.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.idpCode, "");
        Serializer.SaveBoolean(SaveStream, this.expose);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ExposeIdpOption.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.idpCode, "");
        Serializer.SaveBoolean(SaveStream, this.expose);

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
            // A mismatch stops the load before any field is assigned, so the object keeps its
            // previous values.
            int nTempMsgID = LoadStream.readInt();

            if(ExposeIdpOption.nMsgID != nTempMsgID)
            {
                throw new XDRException("ExposeIdpOption.Load() - Invalid message identifier");
            }
        }

        // An idpCode saved as null is read back as "".
        this.idpCode = Serializer.LoadString(LoadStream, "");
        this.expose = Serializer.LoadBoolean(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // An offset at the array's end is rejected; even as a sub-message with an empty code, 4 +
        // 1 = 5 bytes must follow it.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ExposeIdpOption.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            // This read does not go through Serializer, so a short array throws
            // BufferUnderflowException here instead of XDRException.
            int nTempMsgID = LoadStream.getInt();

            if(ExposeIdpOption.nMsgID != nTempMsgID)
            {
                throw new XDRException("ExposeIdpOption.Load() - Invalid message identifier");
            }
        }

        this.idpCode = Serializer.LoadString(LoadStream, "");
        this.expose = Serializer.LoadBoolean(LoadStream);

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

    public String idpCode;
    public boolean expose;
    private boolean bSubMessageFlag;
}

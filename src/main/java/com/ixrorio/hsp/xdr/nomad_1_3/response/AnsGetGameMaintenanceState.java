/*
 * Serializes and parses a response with a header followed by four strings: type, stateYn,
 * beginYmdt and endYmdt. GetLength measures the strings with Serializer.GetStringLength, while
 * GetMaxLength uses Serializer.GetStringMaxLength. The byte-array Save sizes its buffer from the
 * maximum and trims it to what was written. Every string call passes an empty string as a second
 * argument. Save, Load and the length methods all handle the four strings in the same order.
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

public class AnsGetGameMaintenanceState implements IMessage
{
    /**
     * Leading identifier for a standalone message, checked by both Load overloads.
     */
    public static final int nMsgID = 135543114;

    public AnsGetGameMaintenanceState()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsGetGameMaintenanceState.nMsgID;
    }

    public String GetName()
    {
        return "AnsGetGameMaintenanceState";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetGameMaintenanceState.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // Strings are measured with the exact-length call here. GetMaxLength uses a different
        // Serializer call, so the two results may differ.
        nLength += Serializer.GetStringLength(this.type, "");
        nLength += Serializer.GetStringLength(this.stateYn, "");
        nLength += Serializer.GetStringLength(this.beginYmdt, "");
        nLength += Serializer.GetStringLength(this.endYmdt, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetGameMaintenanceState.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // The maximum-length variant sizes the buffer in Save. That buffer can be larger than the
        // bytes written, which is why Save trims.
        nLength += Serializer.GetStringMaxLength(this.type, "");
        nLength += Serializer.GetStringMaxLength(this.stateYn, "");
        nLength += Serializer.GetStringMaxLength(this.beginYmdt, "");
        nLength += Serializer.GetStringMaxLength(this.endYmdt, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(AnsGetGameMaintenanceState.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        // Strings are written in the same order as the length methods count them and the Load
        // methods read them.
        Serializer.SaveString(SaveStream, this.type, "");
        Serializer.SaveString(SaveStream, this.stateYn, "");
        Serializer.SaveString(SaveStream, this.beginYmdt, "");
        Serializer.SaveString(SaveStream, this.endYmdt, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The buffer may exceed the real encoded size because it is sized from the string maximum
        // lengths.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsGetGameMaintenanceState.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveString(SaveStream, this.type, "");
        Serializer.SaveString(SaveStream, this.stateYn, "");
        Serializer.SaveString(SaveStream, this.beginYmdt, "");
        Serializer.SaveString(SaveStream, this.endYmdt, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // When the maximum exceeded what was written, only the written prefix is returned. For
            // example, a 120-byte buffer with position 88 yields an 88-byte array.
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

            if(AnsGetGameMaintenanceState.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetGameMaintenanceState.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        // Each string field is replaced by a new reference from Serializer, unlike the header,
        // which is passed in and loaded in place.
        this.type = Serializer.LoadString(LoadStream, "");
        this.stateYn = Serializer.LoadString(LoadStream, "");
        this.beginYmdt = Serializer.LoadString(LoadStream, "");
        this.endYmdt = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offsets must lie from 0 to length minus one; others throw XDRException.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsGetGameMaintenanceState.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsGetGameMaintenanceState.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetGameMaintenanceState.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.type = Serializer.LoadString(LoadStream, "");
        this.stateYn = Serializer.LoadString(LoadStream, "");
        this.beginYmdt = Serializer.LoadString(LoadStream, "");
        this.endYmdt = Serializer.LoadString(LoadStream, "");

        // Bytes consumed from offset, after the last string has been read.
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

    public AnsHeader header = new AnsHeader();
    /**
     * The string fields start as null until a Load assigns them.
     */
    public String type;
    public String stateYn;
    public String beginYmdt;
    public String endYmdt;
    /**
     * Both sides of a transfer must agree on this flag, because it decides whether the leading
     * identifier is present.
     */
    private boolean bSubMessageFlag;
}

/*
 * Encodes and decodes a profile record of three strings and a long member number, all in one fixed
 * order. The length methods, both Save overloads and both Load overloads list these fields
 * identically, which keeps the output and the input aligned. The byte-array Save sizes its buffer
 * with GetMaxLength and trims it to the bytes actually written. A private flag, false after
 * construction, decides whether a leading identifier is counted, written and checked.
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

public class LineProfile implements IMessage
{
    /**
     * Leads a standalone record on the wire and is compared when loading; a mismatch throws.
     */
    public static final int nMsgID = 12244906;

    public LineProfile()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return LineProfile.nMsgID;
    }

    public String GetName()
    {
        return "LineProfile";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(LineProfile.nMsgID);
        }

        nLength += Serializer.GetStringLength(this.displayName, "");
        nLength += Serializer.GetStringLength(this.mid, "");
        nLength += Serializer.GetStringLength(this.photoUrl, "");
        // memberNo is sized with GetLongLength, written with SaveLong and read with LoadLong;
        // changing its type in one place alone misaligns the record.
        nLength += Serializer.GetLongLength(this.memberNo);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(LineProfile.nMsgID);
        }

        // Only the three strings differ from GetLength; memberNo adds the same fixed size in both
        // methods.
        nLength += Serializer.GetStringMaxLength(this.displayName, "");
        nLength += Serializer.GetStringMaxLength(this.mid, "");
        nLength += Serializer.GetStringMaxLength(this.photoUrl, "");
        nLength += Serializer.GetLongLength(this.memberNo);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // Skipped for sub-messages, so the body then starts directly with displayName.
            SaveStream.writeInt(LineProfile.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.displayName, "");
        Serializer.SaveString(SaveStream, this.mid, "");
        Serializer.SaveString(SaveStream, this.photoUrl, "");
        Serializer.SaveLong(SaveStream, this.memberNo);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            // ByteBuffer defaults to big-endian, matching DataOutputStream, so both Save overloads
            // produce the same identifier bytes.
            SaveStream.putInt(LineProfile.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.displayName, "");
        Serializer.SaveString(SaveStream, this.mid, "");
        Serializer.SaveString(SaveStream, this.photoUrl, "");
        Serializer.SaveLong(SaveStream, this.memberNo);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // With a maximum of 64 bytes and 40 written, a new 40-byte copy is returned; an exact
            // fit returns the buffer unchanged.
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
            // EOFException comes from readInt when fewer than four bytes remain; a wrong
            // identifier throws before any field changes.
            int nTempMsgID = LoadStream.readInt();

            if(LineProfile.nMsgID != nTempMsgID)
            {
                throw new XDRException("LineProfile.Load() - Invalid message identifier");
            }
        }

        this.displayName = Serializer.LoadString(LoadStream, "");
        this.mid = Serializer.LoadString(LoadStream, "");
        this.photoUrl = Serializer.LoadString(LoadStream, "");
        // Read last to match Save, so it is assigned only after all three strings load.
        this.memberNo = Serializer.LoadLong(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Negative offsets and offsets at or beyond the array length are rejected before wrapping.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("LineProfile.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(LineProfile.nMsgID != nTempMsgID)
            {
                throw new XDRException("LineProfile.Load() - Invalid message identifier");
            }
        }

        this.displayName = Serializer.LoadString(LoadStream, "");
        this.mid = Serializer.LoadString(LoadStream, "");
        this.photoUrl = Serializer.LoadString(LoadStream, "");
        this.memberNo = Serializer.LoadLong(LoadStream);

        // Bytes consumed from offset: starting at 0 and ending at 36 returns 36.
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

    public String displayName;
    public String mid;
    public String photoUrl;
    public long memberNo;
    private boolean bSubMessageFlag;
}

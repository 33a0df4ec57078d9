/*
 * Converts a record of a 64-bit transaction id and an int status to and from bytes, optionally
 * preceded by its message identifier. Two other messages here hold one as their header field and
 * hand it to Serializer.SaveMessage and LoadMessage. The two length methods add the same parts.
 * Save and both Load methods handle the identifier, transactionId and status in that order, and
 * all of them must keep it.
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

public class AnsHeader implements IMessage
{
    /**
     * Written first when this is not a sub-message; a different first int makes either Load throw
     * XDRException.
     */
    public static final int nMsgID = 30898202;

    public AnsHeader()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsHeader.nMsgID;
    }

    public String GetName()
    {
        return "AnsHeader";
    }

    /**
     * There are no variable-size fields, so the result changes only with the sub-message flag.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsHeader.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.transactionId);
        nLength += Serializer.GetIntLength(this.status);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsHeader.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.transactionId);
        nLength += Serializer.GetIntLength(this.status);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // DataOutputStream writes big-endian, which is also the default order of the
            // ByteBuffer in the byte-array Save, so both paths write the same identifier bytes.
            SaveStream.writeInt(AnsHeader.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.transactionId);
        Serializer.SaveInt(SaveStream, this.status);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The trimming branch below runs only if fewer bytes were written than GetMaxLength
        // reported.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsHeader.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.transactionId);
        Serializer.SaveInt(SaveStream, this.status);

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
            // readInt throws EOFException if the stream ends before four bytes arrive.
            int nTempMsgID = LoadStream.readInt();

            if(AnsHeader.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsHeader.Load() - Invalid message identifier");
            }
        }

        this.transactionId = Serializer.LoadLong(LoadStream);
        this.status = Serializer.LoadInt(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Checked before wrapping so a bad offset surfaces as XDRException; an offset equal to the
        // array length is refused as well.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsHeader.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsHeader.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsHeader.Load() - Invalid message identifier");
            }
        }

        this.transactionId = Serializer.LoadLong(LoadStream);
        this.status = Serializer.LoadInt(LoadStream);

        // When the identifier is present, the count includes its 4 bytes.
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

    /**
     * The order of these declarations does not affect the encoding; the save and load methods fix
     * the order on the wire.
     */
    public long transactionId;
    public int status;
    /**
     * False for a new instance, which therefore writes and expects its identifier until
     * SetSubMessageFlag(true) is called.
     */
    private boolean bSubMessageFlag;
}

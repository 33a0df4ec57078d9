/*
 * Carries a response holding just a header and an int mail count, and converts it to and from
 * bytes. Save writes an optional message ID, then the header, then the count; both Load methods
 * read them back in that order and reject a wrong ID.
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

public class AnsGetReceivedGameMailCount3 implements IMessage
{
    /**
     * Compared with the first int of a standalone message on load; a mismatch throws XDRException.
     */
    public static final int nMsgID = 44248954;

    public AnsGetReceivedGameMailCount3()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsGetReceivedGameMailCount3.nMsgID;
    }

    public String GetName()
    {
        return "AnsGetReceivedGameMailCount3";
    }

    /**
     * Optional ID plus header plus the int; with no strings or lists, nothing here depends on
     * content length beyond the header.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetReceivedGameMailCount3.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.mailCount);

        return nLength;
    }

    /**
     * Makes the same calls as GetLength, so the two return the same value.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetReceivedGameMailCount3.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.mailCount);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(AnsGetReceivedGameMailCount3.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.mailCount);
    }

    /**
     * Allocated from the upper bound; the trim below returns a copy only if fewer bytes were
     * written.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsGetReceivedGameMailCount3.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.mailCount);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Keeps only the written prefix, for example 20 bytes out of a 24-byte buffer.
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

        // Skipped for an embedded message; writer and reader must agree on the flag or the header
        // and count are read shifted.
        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(AnsGetReceivedGameMailCount3.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetReceivedGameMailCount3.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        // Read after the header because Save writes it there.
        this.mailCount = Serializer.LoadInt(LoadStream);
    }

    /**
     * Returns the bytes consumed from offset so a caller can continue past this message.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // A negative offset or one at or past the end of the array is rejected before reading.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsGetReceivedGameMailCount3.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsGetReceivedGameMailCount3.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetReceivedGameMailCount3.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.mailCount = Serializer.LoadInt(LoadStream);

        // Example: offset 12 and final position 40 returns 28.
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
     * Filled in place by Load rather than replaced.
     */
    public AnsHeader header = new AnsHeader();
    public int mailCount;
    /**
     * Starts false; decides whether the ID is included in length, save and load.
     */
    private boolean bSubMessageFlag;
}

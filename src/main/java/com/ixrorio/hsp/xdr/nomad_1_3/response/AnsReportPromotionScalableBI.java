/*
 * Converts a reply made of an AnsHeader followed by a single int result to and from bytes,
 * optionally preceded by its message identifier. Both length methods, both Save overloads and both
 * Load overloads go through the identifier, header and result in the same order. A saved message
 * loads back only while that order is kept. The header is a separate message object passed to
 * Serializer, so its own layout comes from AnsHeader.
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

public class AnsReportPromotionScalableBI implements IMessage
{
    /**
     * Compared with the first int read by either Load when this is not a sub-message; a mismatch
     * throws XDRException.
     */
    public static final int nMsgID = 245902890;

    public AnsReportPromotionScalableBI()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsReportPromotionScalableBI.nMsgID;
    }

    public String GetName()
    {
        return "AnsReportPromotionScalableBI";
    }

    /**
     * The size is the optional 4-byte identifier plus whatever the header and the result report.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsReportPromotionScalableBI.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.result);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsReportPromotionScalableBI.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.result);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(AnsReportPromotionScalableBI.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.result);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Sized by GetMaxLength, which counts the same parts as GetLength here, so the buffer is
        // trimmed only if the Serializer writes fewer bytes than it reports.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsReportPromotionScalableBI.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.result);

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

            if(AnsReportPromotionScalableBI.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsReportPromotionScalableBI.Load() - Invalid message identifier");
            }
        }

        // The header created at construction is filled in place, so the header reference stays the
        // same across loads.
        Serializer.LoadMessage(LoadStream, this.header);
        this.result = Serializer.LoadInt(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Refuses a negative offset and any offset at or past the end, such as offset 8 on an
        // 8-byte array.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsReportPromotionScalableBI.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsReportPromotionScalableBI.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsReportPromotionScalableBI.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.result = Serializer.LoadInt(LoadStream);

        // Returns how far the buffer advanced from offset, for example 30 - 0 = 30 for a message
        // at the start of the array.
        return LoadStream.position() - offset;
    }

    /**
     * Must match between the saving and loading sides; otherwise the identifier is read as data or
     * data is read as the identifier.
     */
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
     * Carried as a plain int; this class gives it no meaning beyond writing and reading it after
     * the header.
     */
    public int result;
    private boolean bSubMessageFlag;
}

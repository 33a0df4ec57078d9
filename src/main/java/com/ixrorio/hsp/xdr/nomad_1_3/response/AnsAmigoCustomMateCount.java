/*
 * Converts one response message between its fields and a binary layout: an optional int message
 * identifier, the header, a long count and the returnMessage string. GetLength, GetMaxLength, both
 * Save methods and both Load methods follow this order. Each of them checks the sub-message flag
 * to decide whether the identifier is included, so writer and reader must set it alike.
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

// <AnsAmigoCustomMateCount>
// 자신의 담당친구 수를 가져올때 응답값이다.
public class AnsAmigoCustomMateCount implements IMessage
{
    /**
     * Written as the leading int unless the sub-message flag is set; both Load methods throw
     * XDRException when the leading int read differs from it.
     */
    public static final int nMsgID = 94759850;

    /**
     * False after construction; when true the identifier is skipped in sizing, writing and
     * reading.
     */
    private boolean bSubMessageFlag;

    // fields
	public AnsHeader	header;
	/**
	 * Sized, written and read with the Serializer long routines, between the header and
	 * returnMessage.
	 */
	public long	count;
	public String	returnMessage;

    /**
     * The header is created here because both Load methods fill it in place; count starts at 0 and
     * returnMessage at null.
     */
    public AnsAmigoCustomMateCount()
    {
        bSubMessageFlag = false;

        header = new AnsHeader();
	
    }

    public int GetID()
    {
        return nMsgID;
    }

    public String GetName()
    {
        return "AnsAmigoCustomMateCount";
    }

    public int GetLength() throws XDRException
    {
        int nLength = 0;

        if(!bSubMessageFlag) 
        {
            nLength += Serializer.GetIntLength(nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);

        nLength += Serializer.GetLongLength(count);

        nLength += Serializer.GetStringLength(returnMessage, "");

        return nLength;
    }

    /**
     * Identical to GetLength except that returnMessage is measured at its maximum size; Save()
     * allocates its array from this total.
     */
    public int GetMaxLength() throws XDRException
    {
        int nLength = 0;

        if(!bSubMessageFlag) 
        {
            nLength += Serializer.GetIntLength(nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);

        nLength += Serializer.GetLongLength(count);

        nLength += Serializer.GetStringMaxLength(returnMessage, "");

        return nLength;
    }

    /**
     * The DataOutputStream wrapper is neither flushed nor closed, so the caller's stream stays
     * open.
     */
    public void Save(OutputStream Stream) throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!bSubMessageFlag)
        {
            SaveStream.writeInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);

        Serializer.SaveLong(SaveStream, count);

        Serializer.SaveString(SaveStream, returnMessage, "");
    }

    public byte[] Save() throws IOException, XDRException
    {
        // The buffer is allocated at the maximum size and trimmed below once the real end position
        // is known.
        byte[] Stream = new byte[GetMaxLength()];

        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!bSubMessageFlag)
        {
            SaveStream.putInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);

        Serializer.SaveLong(SaveStream, count);

        Serializer.SaveString(SaveStream, returnMessage, "");

        // Example: with a 64-byte buffer and writing ended at position 40, a new 40-byte array
        // holding the first 40 bytes is returned; otherwise the buffer itself is returned.
        if(SaveStream.position() != Stream.length)
        {
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());
            return result;
        }

        return Stream;
    }

    /**
     * The stream must be positioned at the start of this message; fields are read in the order
     * Save writes them.
     */
    public void Load(InputStream Stream) throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();
            if(nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsAmigoCustomMateCount.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, header);

        count = Serializer.LoadLong(LoadStream);

        returnMessage = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset) throws IOException, XDRException
    {
        // offset must lie in 0..Stream.length-1, so an empty array always throws.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsAmigoCustomMateCount.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if(!bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();
            if(nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsAmigoCustomMateCount.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, header);

        count = Serializer.LoadLong(LoadStream);

        returnMessage = Serializer.LoadString(LoadStream, "");

        // Bytes consumed by this message, for example starting at 8 and ending at 36 returns 28,
        // so a caller can find what follows.
        return LoadStream.position() - offset;
    }

    /**
     * Set before sizing, saving or loading, since all of them read it.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return bSubMessageFlag;
    }
}

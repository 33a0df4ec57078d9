/*
 * Carries a request made of a header, storeId, gameNo and language, and turns it into bytes and
 * back through Serializer, using either streams or byte arrays. Unless the object is marked as a
 * sub-message, the bytes begin with the class ID as a 4-byte int, which Load verifies before
 * reading anything else. Every sizing, save and load method visits the fields in the same order,
 * and that shared order is what lets Load read back what Save wrote.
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

public class ReqPaymentProductInfo implements IMessage
{
    public static final int nMsgID = 239861962;

    public ReqPaymentProductInfo()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqPaymentProductInfo.nMsgID;
    }

    public String GetName()
    {
        return "ReqPaymentProductInfo";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqPaymentProductInfo.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetStringLength(this.storeId, "");
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringLength(this.language, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqPaymentProductInfo.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetStringMaxLength(this.storeId, "");
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringMaxLength(this.language, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // writeInt emits 4 big-endian bytes, the same bytes ByteBuffer.putInt writes in Save()
            // under its default big-endian order. The stream form and the array form therefore
            // start identically.
            SaveStream.writeInt(ReqPaymentProductInfo.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveString(SaveStream, this.storeId, "");
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.language, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The array is sized by GetMaxLength rather than GetLength, so it holds the maximum string
        // sizes, provided that sum covers every byte the Serializer calls write.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqPaymentProductInfo.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveString(SaveStream, this.storeId, "");
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.language, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Only the written prefix is copied. With a 90-byte buffer and position 40, the caller
            // receives 40 bytes and the unused tail is dropped.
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
            // If the first int is not this class's ID, an XDRException is thrown before the header
            // or any field is touched.
            int nTempMsgID = LoadStream.readInt();

            if(ReqPaymentProductInfo.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqPaymentProductInfo.Load() - Invalid message identifier");
            }
        }

        // Fields are overwritten in place in save order. If a later read fails, the earlier fields
        // already hold their new values.
        Serializer.LoadMessage(LoadStream, this.header);
        this.storeId = Serializer.LoadString(LoadStream, "");
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.language = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqPaymentProductInfo.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // The buffer spans the whole array, so only this position marks where the message starts,
        // and bytes before offset are never read.
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqPaymentProductInfo.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqPaymentProductInfo.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.storeId = Serializer.LoadString(LoadStream, "");
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.language = Serializer.LoadString(LoadStream, "");

        // Example: offset 0 and a final position of 33 return 33, the number of bytes this message
        // occupied.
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

    public ReqHeader header = new ReqHeader();
    public String storeId;
    public int gameNo;
    public String language;
    /**
     * The constructor sets this to false, so the ID prefix is written and checked unless
     * SetSubMessageFlag(true) is called first.
     */
    private boolean bSubMessageFlag;
}

/*
 * Holds one request made of a header, svcCode, storeId, gameNo and crncy, and converts it to and
 * from binary form through the shared Serializer. Unless the sub-message flag is set, the binary
 * form starts with the class's int ID, and Load rejects input whose first int differs. GetLength,
 * GetMaxLength, both Save methods and both Load methods walk the fields in one fixed order. A
 * field that is added or moved must change in all six methods together, or saved bytes will be
 * read into the wrong fields.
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

public class ReqPaymentProductByTierAmt implements IMessage
{
    /**
     * Both Load methods compare the first int they read against this value. Changing it makes
     * bytes saved under the old value fail with an invalid identifier error.
     */
    public static final int nMsgID = 153479850;

    public ReqPaymentProductByTierAmt()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqPaymentProductByTierAmt.nMsgID;
    }

    public String GetName()
    {
        return "ReqPaymentProductByTierAmt";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        // The ID prefix is counted only when the message stands alone. This matches Save, which
        // leaves the prefix out when the flag is set.
        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqPaymentProductByTierAmt.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetStringLength(this.svcCode, "");
        nLength += Serializer.GetStringLength(this.storeId, "");
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringLength(this.crncy, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqPaymentProductByTierAmt.nMsgID);
        }

        // Strings are sized by their maximum length here, while the header and gameNo are sized
        // the same as in GetLength. Save() sizes its array from this sum, and a wrapped array
        // cannot grow, so the sum must cover every byte that Save() writes.
        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetStringMaxLength(this.svcCode, "");
        nLength += Serializer.GetStringMaxLength(this.storeId, "");
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringMaxLength(this.crncy, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqPaymentProductByTierAmt.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveString(SaveStream, this.svcCode, "");
        Serializer.SaveString(SaveStream, this.storeId, "");
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.crncy, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqPaymentProductByTierAmt.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveString(SaveStream, this.svcCode, "");
        Serializer.SaveString(SaveStream, this.storeId, "");
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.crncy, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Example: if GetMaxLength gave 120 but only 74 bytes were written, position is 74 and
            // the caller gets a new 74-byte copy. If the buffer is filled exactly, the original
            // array is returned without copying.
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

            if(ReqPaymentProductByTierAmt.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqPaymentProductByTierAmt.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.svcCode = Serializer.LoadString(LoadStream, "");
        this.storeId = Serializer.LoadString(LoadStream, "");
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.crncy = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // An offset equal to the array length is rejected too, so a zero-length array always fails
        // here. A valid offset does not guarantee enough bytes remain; for example, getInt throws
        // BufferUnderflowException when fewer than 4 are left.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqPaymentProductByTierAmt.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqPaymentProductByTierAmt.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqPaymentProductByTierAmt.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.svcCode = Serializer.LoadString(LoadStream, "");
        this.storeId = Serializer.LoadString(LoadStream, "");
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.crncy = Serializer.LoadString(LoadStream, "");

        // Returns the number of bytes consumed, not the end position. Starting at offset 10 and
        // ending at position 58 gives 48, which a caller can add to its offset to read the next
        // message.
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
    public String svcCode;
    public String storeId;
    public int gameNo;
    public String crncy;
    private boolean bSubMessageFlag;
}

/*
 * Turns a request into bytes and back: a nested header message followed by two strings, idpCode
 * and then idpChannelId. Unlike the fixed-size messages, GetLength and GetMaxLength differ here:
 * the exact size uses Serializer.GetStringLength, while the bound uses GetStringMaxLength. Save()
 * allocates by the bound and trims to what was actually written. The optional 4-byte id prefix and
 * its check on load follow the same sub-message flag rule as the other request types, and Load
 * replaces both string fields with what Serializer.LoadString returns.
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

public class ReqGetGameNoListByIdpChannelId implements IMessage
{
    public static final int nMsgID = 223615658;

    public ReqGetGameNoListByIdpChannelId()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetGameNoListByIdpChannelId.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetGameNoListByIdpChannelId";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetGameNoListByIdpChannelId.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // The current encoded size of each string; Save() in this class sizes its buffer with
        // GetMaxLength instead, so this exact size is only for other callers.
        nLength += Serializer.GetStringLength(this.idpCode, "");
        nLength += Serializer.GetStringLength(this.idpChannelId, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetGameNoListByIdpChannelId.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // Save() allocates from these string bounds, so the encoded bytes of each string must not
        // exceed its bound or the ByteBuffer write throws BufferOverflowException.
        nLength += Serializer.GetStringMaxLength(this.idpCode, "");
        nLength += Serializer.GetStringMaxLength(this.idpChannelId, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetGameNoListByIdpChannelId.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        // The two strings are written in declaration order and Load reads them back in the same
        // order; since both are strings, swapping only these lines would silently swap the two
        // values on the reading side.
        Serializer.SaveString(SaveStream, this.idpCode, "");
        Serializer.SaveString(SaveStream, this.idpChannelId, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetGameNoListByIdpChannelId.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveString(SaveStream, this.idpCode, "");
        Serializer.SaveString(SaveStream, this.idpChannelId, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // When the strings encode shorter than their bounds, the spare tail of the buffer is
            // cut off, so the returned array holds only the bytes actually written.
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

            if(ReqGetGameNoListByIdpChannelId.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetGameNoListByIdpChannelId.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.idpCode = Serializer.LoadString(LoadStream, "");
        this.idpChannelId = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // An empty array or an offset outside it fails here, before any field is changed.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetGameNoListByIdpChannelId.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetGameNoListByIdpChannelId.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetGameNoListByIdpChannelId.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.idpCode = Serializer.LoadString(LoadStream, "");
        this.idpChannelId = Serializer.LoadString(LoadStream, "");

        // The count depends on how long the two strings were on the wire, so it varies between
        // messages of this same type.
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
    /**
     * Null until it is assigned or loaded, like idpChannelId.
     */
    public String idpCode;
    public String idpChannelId;
    /**
     * False by default, so the id prefix is written and checked until the flag is set.
     */
    private boolean bSubMessageFlag;
}

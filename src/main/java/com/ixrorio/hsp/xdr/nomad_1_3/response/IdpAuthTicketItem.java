/*
 * Carries three strings and converts them to and from a binary message through the XDR Serializer.
 * The layout is an optional nMsgID integer followed by idpCode, idpId and idpAuthTicket in that
 * order. The two length methods, both Save methods and both Load methods must all follow that
 * order. The sub-message flag decides for all six of them whether the ID integer is present.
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

public class IdpAuthTicketItem implements IMessage
{
    /**
     * Identifier checked by both Load methods before any string is read; it is skipped entirely in
     * sub-message mode.
     */
    public static final int nMsgID = 244566250;

    public IdpAuthTicketItem()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return IdpAuthTicketItem.nMsgID;
    }

    public String GetName()
    {
        return "IdpAuthTicketItem";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(IdpAuthTicketItem.nMsgID);
        }

        nLength += Serializer.GetStringLength(this.idpCode, "");
        nLength += Serializer.GetStringLength(this.idpId, "");
        nLength += Serializer.GetStringLength(this.idpAuthTicket, "");

        return nLength;
    }

    /**
     * Upper bound that Save() uses to allocate its buffer. The result is trimmed afterwards, so
     * this value only has to be at least the written size.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(IdpAuthTicketItem.nMsgID);
        }

        nLength += Serializer.GetStringMaxLength(this.idpCode, "");
        nLength += Serializer.GetStringMaxLength(this.idpId, "");
        nLength += Serializer.GetStringMaxLength(this.idpAuthTicket, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(IdpAuthTicketItem.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.idpCode, "");
        Serializer.SaveString(SaveStream, this.idpId, "");
        Serializer.SaveString(SaveStream, this.idpAuthTicket, "");
    }

    /**
     * Builds the encoded bytes in memory. The trimming step returns exactly the bytes written, so
     * the array length equals the encoded size rather than the allocated maximum.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(IdpAuthTicketItem.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.idpCode, "");
        Serializer.SaveString(SaveStream, this.idpId, "");
        Serializer.SaveString(SaveStream, this.idpAuthTicket, "");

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
        // Wraps the caller's stream without closing the wrapper, so the caller keeps ownership of
        // Stream.
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(IdpAuthTicketItem.nMsgID != nTempMsgID)
            {
                throw new XDRException("IdpAuthTicketItem.Load() - Invalid message identifier");
            }
        }

        this.idpCode = Serializer.LoadString(LoadStream, "");
        this.idpId = Serializer.LoadString(LoadStream, "");
        this.idpAuthTicket = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects a negative offset and any offset at or past the end. With a 10-byte array,
        // offsets 0 to 9 pass this check, but a short remainder can still fail later, for example
        // when getInt finds fewer than four bytes left.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("IdpAuthTicketItem.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(IdpAuthTicketItem.nMsgID != nTempMsgID)
            {
                throw new XDRException("IdpAuthTicketItem.Load() - Invalid message identifier");
            }
        }

        this.idpCode = Serializer.LoadString(LoadStream, "");
        this.idpId = Serializer.LoadString(LoadStream, "");
        this.idpAuthTicket = Serializer.LoadString(LoadStream, "");

        // Position minus the starting offset is the number of bytes this message occupied.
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
    public String idpId;
    public String idpAuthTicket;
    /**
     * Shared by all six encoding methods; setting it to true drops the ID integer from the length,
     * the output and the expected input.
     */
    private boolean bSubMessageFlag;
}

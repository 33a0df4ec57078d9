/*
 * Encodes and decodes a GameClient record that begins with an embedded GameInfo, followed by an
 * int osNo and the strings bundleId, customUrl, statusCode and reserved. The record can be
 * preceded by an int message-ID header. The length methods, both Save methods and both Load
 * methods walk the same field order, with the nested info handled through Serializer's message
 * calls instead of field by field. The one flag, bSubMessageFlag, decides for every method whether
 * the header is counted, written or checked. Save() sizes its array with GetMaxLength and then
 * trims it to the bytes actually written.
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

public class GameClient implements IMessage
{
    /**
     * Header value for a top-level GameClient; either Load throws XDRException when the first int
     * read differs.
     */
    public static final int nMsgID = 199850506;

    public GameClient()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return GameClient.nMsgID;
    }

    public String GetName()
    {
        return "GameClient";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameClient.nMsgID);
        }

        // The nested info is sized by Serializer.GetMessageLength, so any change to GameInfo's
        // fields also changes this record's length.
        nLength += Serializer.GetMessageLength(this.info);
        nLength += Serializer.GetIntLength(this.osNo);
        nLength += Serializer.GetStringLength(this.bundleId, "");
        nLength += Serializer.GetStringLength(this.customUrl, "");
        nLength += Serializer.GetStringLength(this.statusCode, "");
        nLength += Serializer.GetStringLength(this.reserved, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameClient.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.info);
        nLength += Serializer.GetIntLength(this.osNo);
        nLength += Serializer.GetStringMaxLength(this.bundleId, "");
        nLength += Serializer.GetStringMaxLength(this.customUrl, "");
        nLength += Serializer.GetStringMaxLength(this.statusCode, "");
        nLength += Serializer.GetStringMaxLength(this.reserved, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(GameClient.nMsgID);
        }

        // info is written before every other field, and both Load methods read it at the same
        // point; moving it on only one side shifts every later field.
        Serializer.SaveMessage(SaveStream, this.info);
        Serializer.SaveInt(SaveStream, this.osNo);
        Serializer.SaveString(SaveStream, this.bundleId, "");
        Serializer.SaveString(SaveStream, this.customUrl, "");
        Serializer.SaveString(SaveStream, this.statusCode, "");
        Serializer.SaveString(SaveStream, this.reserved, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Sized to the maximum so that all fields fit, then trimmed to what was written.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(GameClient.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.info);
        Serializer.SaveInt(SaveStream, this.osNo);
        Serializer.SaveString(SaveStream, this.bundleId, "");
        Serializer.SaveString(SaveStream, this.customUrl, "");
        Serializer.SaveString(SaveStream, this.statusCode, "");
        Serializer.SaveString(SaveStream, this.reserved, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            byte[] result = new byte[SaveStream.position()];
            // Copies only the written prefix; for example, 48 bytes written into a 70-byte array
            // come back as a 48-byte array.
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

            if(GameClient.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameClient.Load() - Invalid message identifier");
            }
        }

        // The existing info object is passed to LoadMessage and the field is not reassigned, so
        // info must be non-null before loading.
        Serializer.LoadMessage(LoadStream, this.info);
        this.osNo = Serializer.LoadInt(LoadStream);
        this.bundleId = Serializer.LoadString(LoadStream, "");
        this.customUrl = Serializer.LoadString(LoadStream, "");
        this.statusCode = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // A negative offset, an offset equal to the length, or any offset into an empty array is
        // rejected before any reading starts.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("GameClient.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // ByteBuffer.wrap starts at position 0, so the read must move to the caller's offset;
        // wrapped buffers are big-endian, as DataOutputStream is.
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(GameClient.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameClient.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.info);
        this.osNo = Serializer.LoadInt(LoadStream);
        this.bundleId = Serializer.LoadString(LoadStream, "");
        this.customUrl = Serializer.LoadString(LoadStream, "");
        this.statusCode = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");

        // The count of bytes read from offset, for example 120 when reading starts at 8 and ends
        // at 128.
        return LoadStream.position() - offset;
    }

    /**
     * Changes only this object's header handling; nothing here passes the setting on to info.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    /**
     * Created with the object so that Save and Load on a new instance have a GameInfo to hand to
     * the Serializer message calls.
     */
    public GameInfo info = new GameInfo();
    public int osNo;
    public String bundleId;
    public String customUrl;
    public String statusCode;
    public String reserved;
    private boolean bSubMessageFlag;
}

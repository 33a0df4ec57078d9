/*
 * Encodes a login request's common fields into a binary form and decodes them back through the
 * shared Serializer helpers. GetLength and GetMaxLength size the encoding, the two Save methods
 * write it to a stream or to a new array, and the two Load methods read it from a stream or from
 * an array offset. All six walk the same field order (sessionID, serviceDomain, machineID, mac,
 * udid, gameNo, osNo), so a field that is added or moved must change in every one of them. Unless
 * the sub-message flag is set, the encoding opens with the nMsgID integer, which both Load methods
 * check before reading any field.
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

public class LoginReqCommonData implements IMessage
{
    /**
     * Written first by both Save methods and compared by both Load methods, so a stream carrying
     * another message's identifier is rejected before any field is read.
     */
    public static final int nMsgID = 214787098;

    public LoginReqCommonData()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return LoginReqCommonData.nMsgID;
    }

    public String GetName()
    {
        return "LoginReqCommonData";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(LoginReqCommonData.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.sessionID);
        nLength += Serializer.GetStringLength(this.serviceDomain, "");
        nLength += Serializer.GetStringLength(this.machineID, "");
        nLength += Serializer.GetStringLength(this.mac, "");
        nLength += Serializer.GetStringLength(this.udid, "");
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetIntLength(this.osNo);

        return nLength;
    }

    /**
     * Differs from GetLength only in the string terms, and Save() uses this total to size its
     * scratch array.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(LoginReqCommonData.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.sessionID);
        nLength += Serializer.GetStringMaxLength(this.serviceDomain, "");
        nLength += Serializer.GetStringMaxLength(this.machineID, "");
        nLength += Serializer.GetStringMaxLength(this.mac, "");
        nLength += Serializer.GetStringMaxLength(this.udid, "");
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetIntLength(this.osNo);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // The wrapper is neither flushed nor closed here, so the caller's stream stays open and
        // under the caller's control.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(LoginReqCommonData.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.sessionID);
        Serializer.SaveString(SaveStream, this.serviceDomain, "");
        Serializer.SaveString(SaveStream, this.machineID, "");
        Serializer.SaveString(SaveStream, this.mac, "");
        Serializer.SaveString(SaveStream, this.udid, "");
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.osNo);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        // A wrapped ByteBuffer is big-endian, like DataOutputStream, so this header matches the
        // one Save(OutputStream) writes.
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(LoginReqCommonData.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.sessionID);
        Serializer.SaveString(SaveStream, this.serviceDomain, "");
        Serializer.SaveString(SaveStream, this.machineID, "");
        Serializer.SaveString(SaveStream, this.mac, "");
        Serializer.SaveString(SaveStream, this.udid, "");
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.osNo);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // The position is the count of bytes written. With a 60-byte maximum and 47 bytes
            // written, a 47-byte copy is returned, while an exact fit returns the scratch array
            // with no copy.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * Fields are assigned one at a time, so if a read throws midway, earlier fields already hold
     * new values and later ones keep their old ones.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(LoginReqCommonData.nMsgID != nTempMsgID)
            {
                throw new XDRException("LoginReqCommonData.Load() - Invalid message identifier");
            }
        }

        this.sessionID = Serializer.LoadLong(LoadStream);
        this.serviceDomain = Serializer.LoadString(LoadStream, "");
        this.machineID = Serializer.LoadString(LoadStream, "");
        this.mac = Serializer.LoadString(LoadStream, "");
        this.udid = Serializer.LoadString(LoadStream, "");
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.osNo = Serializer.LoadInt(LoadStream);
    }

    /**
     * Returns the bytes consumed from offset, which lets a caller step to whatever follows;
     * starting at offset 8 and ending at position 52 returns 44.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // An offset equal to the length fails too, so an empty array always throws, even with the
        // flag set.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("LoginReqCommonData.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(LoginReqCommonData.nMsgID != nTempMsgID)
            {
                throw new XDRException("LoginReqCommonData.Load() - Invalid message identifier");
            }
        }

        this.sessionID = Serializer.LoadLong(LoadStream);
        this.serviceDomain = Serializer.LoadString(LoadStream, "");
        this.machineID = Serializer.LoadString(LoadStream, "");
        this.mac = Serializer.LoadString(LoadStream, "");
        this.udid = Serializer.LoadString(LoadStream, "");
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.osNo = Serializer.LoadInt(LoadStream);

        return LoadStream.position() - offset;
    }

    /**
     * Writer and reader must agree on this flag: with it clear, Load takes the first four bytes as
     * the identifier, and with it set, Save never writes one.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public long sessionID;
    public String serviceDomain;
    public String machineID;
    public String mac;
    public String udid;
    public int gameNo;
    public int osNo;
    private boolean bSubMessageFlag;
}

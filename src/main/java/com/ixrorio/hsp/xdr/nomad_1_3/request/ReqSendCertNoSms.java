/*
 * Packs a request made of a header, memberNo, phoneNo, telecom, cmail, osNo and osVer into bytes
 * through Serializer and restores it, with matching stream-based and array-based paths. In
 * standalone mode the bytes open with a 4-byte ID that Load checks before anything else. In
 * sub-message mode that ID is neither counted, written nor read. GetLength, GetMaxLength, both
 * Save methods and both Load methods share one field order, and the format depends on it.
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

public class ReqSendCertNoSms implements IMessage
{
    /**
     * Used as the prefix value, and the value Load compares to decide whether the bytes belong to
     * this class.
     */
    public static final int nMsgID = 259971754;

    public ReqSendCertNoSms()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqSendCertNoSms.nMsgID;
    }

    public String GetName()
    {
        return "ReqSendCertNoSms";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSendCertNoSms.nMsgID);
        }

        // Both sizing methods take the header's size from GetMessageLength, because the header is
        // a nested message rather than a string.
        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetStringLength(this.phoneNo, "");
        nLength += Serializer.GetStringLength(this.telecom, "");
        nLength += Serializer.GetStringLength(this.cmail, "");
        nLength += Serializer.GetIntLength(this.osNo);
        nLength += Serializer.GetStringLength(this.osVer, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSendCertNoSms.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetStringMaxLength(this.phoneNo, "");
        nLength += Serializer.GetStringMaxLength(this.telecom, "");
        nLength += Serializer.GetStringMaxLength(this.cmail, "");
        nLength += Serializer.GetIntLength(this.osNo);
        nLength += Serializer.GetStringMaxLength(this.osVer, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // A new DataOutputStream wraps the caller's stream on each call and is neither flushed nor
        // closed here, so the caller keeps ownership of the underlying stream.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqSendCertNoSms.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.phoneNo, "");
        Serializer.SaveString(SaveStream, this.telecom, "");
        Serializer.SaveString(SaveStream, this.cmail, "");
        Serializer.SaveInt(SaveStream, this.osNo);
        Serializer.SaveString(SaveStream, this.osVer, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // ByteBuffer.wrap writes straight into this array, so the trimming step below can copy
        // from it directly.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqSendCertNoSms.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.phoneNo, "");
        Serializer.SaveString(SaveStream, this.telecom, "");
        Serializer.SaveString(SaveStream, this.cmail, "");
        Serializer.SaveInt(SaveStream, this.osNo);
        Serializer.SaveString(SaveStream, this.osVer, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Example: a 150-byte buffer with position 71 returns a 71-byte copy. If the position
            // equals 150, the array itself is returned.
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

            if(ReqSendCertNoSms.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSendCertNoSms.Load() - Invalid message identifier");
            }
        }

        // The scalar and string fields below are reassigned, so calling Load twice on one object
        // leaves their values from the second message.
        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.phoneNo = Serializer.LoadString(LoadStream, "");
        this.telecom = Serializer.LoadString(LoadStream, "");
        this.cmail = Serializer.LoadString(LoadStream, "");
        this.osNo = Serializer.LoadInt(LoadStream);
        this.osVer = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // offset must lie inside the array, and a value equal to Stream.length counts as out of
        // range. Even a zero-length array therefore fails with this error.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqSendCertNoSms.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            // getInt reads 4 big-endian bytes, matching what either Save method wrote.
            int nTempMsgID = LoadStream.getInt();

            if(ReqSendCertNoSms.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSendCertNoSms.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.phoneNo = Serializer.LoadString(LoadStream, "");
        this.telecom = Serializer.LoadString(LoadStream, "");
        this.cmail = Serializer.LoadString(LoadStream, "");
        this.osNo = Serializer.LoadInt(LoadStream);
        this.osVer = Serializer.LoadString(LoadStream, "");

        // Returns the size consumed. With offset 4 and a final position of 64, 60 bytes belonged
        // to this message, and the next read can start at 64.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    /**
     * Reports the current layout mode. True means the ID prefix is absent from what this object
     * writes and expects.
     */
    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public ReqHeader header = new ReqHeader();
    public long memberNo;
    public String phoneNo;
    public String telecom;
    public String cmail;
    public int osNo;
    public String osVer;
    private boolean bSubMessageFlag;
}

/*
 * Represents a request carrying a header, memberNo, gameNo, osNo and four strings (deviceToken,
 * deviceId, countryCode and languageCode), and serializes it through Serializer to streams or byte
 * arrays and back. A standalone message is prefixed by its 4-byte int ID, which Load checks first;
 * a sub-message drops that prefix in every method. The six sizing, save and load methods must list
 * the fields in the same order, because the binary form carries no field names and Load assigns
 * values purely by position.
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

public class ReqRegisterPushClientByCountry implements IMessage
{
    /**
     * This value is written first and compared on load. Any change breaks reading of bytes saved
     * with the earlier value.
     */
    public static final int nMsgID = 201003818;

    public ReqRegisterPushClientByCountry()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqRegisterPushClientByCountry.nMsgID;
    }

    public String GetName()
    {
        return "ReqRegisterPushClientByCountry";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            // The ID is passed to GetIntLength only to size an int. The prefix itself is written
            // directly with writeInt or putInt, not through Serializer.
            nLength += Serializer.GetIntLength(ReqRegisterPushClientByCountry.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetIntLength(this.osNo);
        nLength += Serializer.GetStringLength(this.deviceToken, "");
        nLength += Serializer.GetStringLength(this.deviceId, "");
        nLength += Serializer.GetStringLength(this.countryCode, "");
        nLength += Serializer.GetStringLength(this.languageCode, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqRegisterPushClientByCountry.nMsgID);
        }

        // Only the four string terms differ from GetLength, because the fixed-size numbers and the
        // header contribute the same amount here. This total sets the array size in Save().
        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetIntLength(this.osNo);
        nLength += Serializer.GetStringMaxLength(this.deviceToken, "");
        nLength += Serializer.GetStringMaxLength(this.deviceId, "");
        nLength += Serializer.GetStringMaxLength(this.countryCode, "");
        nLength += Serializer.GetStringMaxLength(this.languageCode, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqRegisterPushClientByCountry.nMsgID);
        }

        // Numbers come before strings in this order. Swapping gameNo and osNo here without doing
        // the same in both Load methods would silently exchange their values, since both are ints.
        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.osNo);
        Serializer.SaveString(SaveStream, this.deviceToken, "");
        Serializer.SaveString(SaveStream, this.deviceId, "");
        Serializer.SaveString(SaveStream, this.countryCode, "");
        Serializer.SaveString(SaveStream, this.languageCode, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The array is sized from the maximum because a wrapped array cannot grow, so it must
        // already have room for the longest strings.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqRegisterPushClientByCountry.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.osNo);
        Serializer.SaveString(SaveStream, this.deviceToken, "");
        Serializer.SaveString(SaveStream, this.deviceId, "");
        Serializer.SaveString(SaveStream, this.countryCode, "");
        Serializer.SaveString(SaveStream, this.languageCode, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Example: a 200-byte buffer with 96 bytes written returns a fresh 96-byte array, so
            // callers never see the unused zero bytes.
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
            // Reads exactly 4 bytes. If the stream ends sooner, DataInputStream raises
            // EOFException.
            int nTempMsgID = LoadStream.readInt();

            if(ReqRegisterPushClientByCountry.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqRegisterPushClientByCountry.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.osNo = Serializer.LoadInt(LoadStream);
        this.deviceToken = Serializer.LoadString(LoadStream, "");
        this.deviceId = Serializer.LoadString(LoadStream, "");
        this.countryCode = Serializer.LoadString(LoadStream, "");
        this.languageCode = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects negative offsets and any offset at or past the end. An in-range offset with
        // fewer than 4 bytes left can still fail later, for example with BufferUnderflowException
        // from getInt.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqRegisterPushClientByCountry.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqRegisterPushClientByCountry.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqRegisterPushClientByCountry.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.osNo = Serializer.LoadInt(LoadStream);
        this.deviceToken = Serializer.LoadString(LoadStream, "");
        this.deviceId = Serializer.LoadString(LoadStream, "");
        this.countryCode = Serializer.LoadString(LoadStream, "");
        this.languageCode = Serializer.LoadString(LoadStream, "");

        // The result counts bytes from offset to the end of this message. For example, offset 12
        // and a final position of 80 return 68.
        return LoadStream.position() - offset;
    }

    /**
     * Both sides must use the same setting. A reader with the flag set treats the sender's ID
     * bytes as the start of the header.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public ReqHeader header = new ReqHeader();
    public long memberNo;
    public int gameNo;
    public int osNo;
    public String deviceToken;
    public String deviceId;
    public String countryCode;
    public String languageCode;
    private boolean bSubMessageFlag;
}

/*
 * Moves a login request's client and device description between its public fields and a binary
 * encoding via Serializer. The two length methods, the two Save methods and the two Load methods
 * each handle thirteen strings plus the single int osNo in one shared order, with osNo tenth,
 * between countryCode and protocolVersion. GetLength gives the size of the present values, and
 * GetMaxLength gives the string upper bounds, which the array-returning Save uses for its buffer.
 * A clear sub-message flag adds the nMsgID header on save and requires it on load.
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

public class NeoLoginReqBiData implements IMessage
{
    /**
     * Compared against the first int read by either Load method; the check runs before any field
     * is read, so a mismatch leaves the object unchanged.
     */
    public static final int nMsgID = 24034634;

    public NeoLoginReqBiData()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return NeoLoginReqBiData.nMsgID;
    }

    public String GetName()
    {
        return "NeoLoginReqBiData";
    }

    /**
     * Per-field sizes are added in save order; leaving one out while Save still writes it would
     * make the figure smaller than the real encoding.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(NeoLoginReqBiData.nMsgID);
        }

        nLength += Serializer.GetStringLength(this.gameClientVersion, "");
        nLength += Serializer.GetStringLength(this.marketCode, "");
        nLength += Serializer.GetStringLength(this.hspVersion, "");
        nLength += Serializer.GetStringLength(this.networkingType, "");
        nLength += Serializer.GetStringLength(this.deviceOS, "");
        nLength += Serializer.GetStringLength(this.deviceModel, "");
        nLength += Serializer.GetStringLength(this.telecom, "");
        nLength += Serializer.GetStringLength(this.clientIP, "");
        nLength += Serializer.GetStringLength(this.countryCode, "");
        // osNo is counted with GetIntLength rather than a string call, both here and in
        // GetMaxLength, since it is the only numeric field.
        nLength += Serializer.GetIntLength(this.osNo);
        nLength += Serializer.GetStringLength(this.protocolVersion, "");
        nLength += Serializer.GetStringLength(this.deviceIdentifier, "");
        nLength += Serializer.GetStringLength(this.gameUUID, "");
        nLength += Serializer.GetStringLength(this.reserved, "");

        return nLength;
    }

    /**
     * The string terms use GetStringMaxLength while the osNo term stays the same, so this sum can
     * differ from GetLength only through the strings.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(NeoLoginReqBiData.nMsgID);
        }

        nLength += Serializer.GetStringMaxLength(this.gameClientVersion, "");
        nLength += Serializer.GetStringMaxLength(this.marketCode, "");
        nLength += Serializer.GetStringMaxLength(this.hspVersion, "");
        nLength += Serializer.GetStringMaxLength(this.networkingType, "");
        nLength += Serializer.GetStringMaxLength(this.deviceOS, "");
        nLength += Serializer.GetStringMaxLength(this.deviceModel, "");
        nLength += Serializer.GetStringMaxLength(this.telecom, "");
        nLength += Serializer.GetStringMaxLength(this.clientIP, "");
        nLength += Serializer.GetStringMaxLength(this.countryCode, "");
        nLength += Serializer.GetIntLength(this.osNo);
        nLength += Serializer.GetStringMaxLength(this.protocolVersion, "");
        nLength += Serializer.GetStringMaxLength(this.deviceIdentifier, "");
        nLength += Serializer.GetStringMaxLength(this.gameUUID, "");
        nLength += Serializer.GetStringMaxLength(this.reserved, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // Nothing here flushes or closes the wrapper, which leaves the caller's stream open for
        // more writes.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(NeoLoginReqBiData.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.gameClientVersion, "");
        Serializer.SaveString(SaveStream, this.marketCode, "");
        Serializer.SaveString(SaveStream, this.hspVersion, "");
        Serializer.SaveString(SaveStream, this.networkingType, "");
        Serializer.SaveString(SaveStream, this.deviceOS, "");
        Serializer.SaveString(SaveStream, this.deviceModel, "");
        Serializer.SaveString(SaveStream, this.telecom, "");
        Serializer.SaveString(SaveStream, this.clientIP, "");
        Serializer.SaveString(SaveStream, this.countryCode, "");
        // Written as an int among the strings, so a reader has to meet it at this exact position
        // or every later field decodes wrongly.
        Serializer.SaveInt(SaveStream, this.osNo);
        Serializer.SaveString(SaveStream, this.protocolVersion, "");
        Serializer.SaveString(SaveStream, this.deviceIdentifier, "");
        Serializer.SaveString(SaveStream, this.gameUUID, "");
        Serializer.SaveString(SaveStream, this.reserved, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The buffer is as large as the maximum encoding, and the trim step below cuts it down to
        // the bytes actually written.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(NeoLoginReqBiData.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.gameClientVersion, "");
        Serializer.SaveString(SaveStream, this.marketCode, "");
        Serializer.SaveString(SaveStream, this.hspVersion, "");
        Serializer.SaveString(SaveStream, this.networkingType, "");
        Serializer.SaveString(SaveStream, this.deviceOS, "");
        Serializer.SaveString(SaveStream, this.deviceModel, "");
        Serializer.SaveString(SaveStream, this.telecom, "");
        Serializer.SaveString(SaveStream, this.clientIP, "");
        Serializer.SaveString(SaveStream, this.countryCode, "");
        Serializer.SaveInt(SaveStream, this.osNo);
        Serializer.SaveString(SaveStream, this.protocolVersion, "");
        Serializer.SaveString(SaveStream, this.deviceIdentifier, "");
        Serializer.SaveString(SaveStream, this.gameUUID, "");
        Serializer.SaveString(SaveStream, this.reserved, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Suppose GetMaxLength gave 300 and the fields took 212 bytes: the position is 212, so
            // a 212-byte array holding that prefix is returned.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        // A new DataInputStream is made on each call and is not closed, so the caller's stream
        // stays open.
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // A stream with fewer than four bytes left makes readInt throw EOFException here.
            int nTempMsgID = LoadStream.readInt();

            if(NeoLoginReqBiData.nMsgID != nTempMsgID)
            {
                throw new XDRException("NeoLoginReqBiData.Load() - Invalid message identifier");
            }
        }

        // Each string lands in its public field as soon as it is read, so an exception further on
        // leaves earlier fields updated and later ones unchanged.
        this.gameClientVersion = Serializer.LoadString(LoadStream, "");
        this.marketCode = Serializer.LoadString(LoadStream, "");
        this.hspVersion = Serializer.LoadString(LoadStream, "");
        this.networkingType = Serializer.LoadString(LoadStream, "");
        this.deviceOS = Serializer.LoadString(LoadStream, "");
        this.deviceModel = Serializer.LoadString(LoadStream, "");
        this.telecom = Serializer.LoadString(LoadStream, "");
        this.clientIP = Serializer.LoadString(LoadStream, "");
        this.countryCode = Serializer.LoadString(LoadStream, "");
        this.osNo = Serializer.LoadInt(LoadStream);
        this.protocolVersion = Serializer.LoadString(LoadStream, "");
        this.deviceIdentifier = Serializer.LoadString(LoadStream, "");
        this.gameUUID = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Returns how far the buffer position moved from offset; a message read from offset 0 that
     * ends at position 180 yields 180.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Both negative offsets and offsets at or past the end are rejected, which means a
        // zero-length array can never be loaded.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("NeoLoginReqBiData.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            // Reads big-endian, the same byte order in which both Save methods write the header.
            int nTempMsgID = LoadStream.getInt();

            if(NeoLoginReqBiData.nMsgID != nTempMsgID)
            {
                throw new XDRException("NeoLoginReqBiData.Load() - Invalid message identifier");
            }
        }

        this.gameClientVersion = Serializer.LoadString(LoadStream, "");
        this.marketCode = Serializer.LoadString(LoadStream, "");
        this.hspVersion = Serializer.LoadString(LoadStream, "");
        this.networkingType = Serializer.LoadString(LoadStream, "");
        this.deviceOS = Serializer.LoadString(LoadStream, "");
        this.deviceModel = Serializer.LoadString(LoadStream, "");
        this.telecom = Serializer.LoadString(LoadStream, "");
        this.clientIP = Serializer.LoadString(LoadStream, "");
        this.countryCode = Serializer.LoadString(LoadStream, "");
        this.osNo = Serializer.LoadInt(LoadStream);
        this.protocolVersion = Serializer.LoadString(LoadStream, "");
        this.deviceIdentifier = Serializer.LoadString(LoadStream, "");
        this.gameUUID = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");

        return LoadStream.position() - offset;
    }

    /**
     * The flag is read by all six sizing and coding methods, so set it before calling any of them
     * and keep it identical on the reading side.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public String gameClientVersion;
    public String marketCode;
    public String hspVersion;
    public String networkingType;
    public String deviceOS;
    public String deviceModel;
    public String telecom;
    public String clientIP;
    public String countryCode;
    public int osNo;
    public String protocolVersion;
    public String deviceIdentifier;
    public String gameUUID;
    /**
     * Still sized, written and read like every other string, so it always takes its place in the
     * encoding.
     */
    public String reserved;
    private boolean bSubMessageFlag;
}

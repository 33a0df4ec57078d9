/*
 * Packs a header, a game number, two long values (memberNo and opponent) and an extra-data string
 * into bytes and unpacks them again, using either streams or byte arrays. The order header,
 * gameNo, memberNo, opponent, extraData is the layout on the wire, and every method here follows
 * it. Save() sizes its buffer from GetMaxLength and then trims. The sub-message flag decides
 * whether a message ID is written first and checked on load.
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

public class ReqSetSocialExtraData implements IMessage
{
    /**
     * Any other value in the leading int makes either Load throw XDRException.
     */
    public static final int nMsgID = 158983066;

    public ReqSetSocialExtraData()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqSetSocialExtraData.nMsgID;
    }

    public String GetName()
    {
        return "ReqSetSocialExtraData";
    }

    /**
     * Sums sizes in wire order. extraData is measured with GetStringLength here and with
     * GetStringMaxLength in GetMaxLength, which is the only difference between the two.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSetSocialExtraData.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetLongLength(this.opponent);
        nLength += Serializer.GetStringLength(this.extraData, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSetSocialExtraData.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetLongLength(this.opponent);
        nLength += Serializer.GetStringMaxLength(this.extraData, "");

        return nLength;
    }

    /**
     * gameNo comes before memberNo here, unlike ReqSetRankingScore, so each message's order must
     * be kept exactly as written.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqSetSocialExtraData.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveLong(SaveStream, this.opponent);
        Serializer.SaveString(SaveStream, this.extraData, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Starts from the maximum size so that one allocation suffices, then trims to the written
        // length below.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqSetSocialExtraData.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveLong(SaveStream, this.opponent);
        Serializer.SaveString(SaveStream, this.extraData, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // If extraData encodes shorter than its maximum, for example 30 bytes used out of 40
            // allocated, a 30-byte copy is returned.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * Overwrites each field in order; with the flag false, a wrong ID throws before the header is
     * read.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(ReqSetSocialExtraData.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSetSocialExtraData.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.opponent = Serializer.LoadLong(LoadStream);
        this.extraData = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Returns how many bytes this message took from offset, so several messages in one array can
     * be read in sequence.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Negative offsets, and offsets at or past the end of the array, are rejected before
        // reading.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqSetSocialExtraData.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqSetSocialExtraData.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSetSocialExtraData.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.opponent = Serializer.LoadLong(LoadStream);
        this.extraData = Serializer.LoadString(LoadStream, "");

        return LoadStream.position() - offset;
    }

    /**
     * Has no effect on data already saved; it applies to the next length, save or load call.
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
     * Filled by Load through Serializer and never replaced by this class.
     */
    public ReqHeader header = new ReqHeader();
    public int gameNo;
    public long memberNo;
    public long opponent;
    /**
     * Null until set or loaded; every save and length method passes it to Serializer unchanged.
     */
    public String extraData;
    private boolean bSubMessageFlag;
}

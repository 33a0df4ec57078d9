/*
 * Holds one relation record as public fields, mostly strings plus the long socialPoint, and
 * encodes or decodes it through the XDR Serializer in a fixed field order. The length methods and
 * the Save and Load pairs all share that order. Save() sizes its array with GetMaxLength and trims
 * it afterwards, and the private sub-message flag decides whether a four-byte identifier comes
 * first.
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

public class RelationInfo implements IMessage
{
    /**
     * Written first in standalone mode and verified on load, where any other value raises
     * XDRException.
     */
    public static final int nMsgID = 200188250;

    public RelationInfo()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return RelationInfo.nMsgID;
    }

    public String GetName()
    {
        return "RelationInfo";
    }

    /**
     * Header, when standalone, plus each field in save order; socialPoint is sized as a long,
     * unlike the strings around it.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(RelationInfo.nMsgID);
        }

        nLength += Serializer.GetStringLength(this.groupId, "");
        nLength += Serializer.GetStringLength(this.memberId, "");
        nLength += Serializer.GetStringLength(this.opponent, "");
        nLength += Serializer.GetStringLength(this.relationCode, "");
        // The long sits between relationCode and extraData, so the read side must use LoadLong at
        // this same position.
        nLength += Serializer.GetLongLength(this.socialPoint);
        nLength += Serializer.GetStringLength(this.extraData, "");
        nLength += Serializer.GetStringLength(this.regDate, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(RelationInfo.nMsgID);
        }

        nLength += Serializer.GetStringMaxLength(this.groupId, "");
        nLength += Serializer.GetStringMaxLength(this.memberId, "");
        nLength += Serializer.GetStringMaxLength(this.opponent, "");
        nLength += Serializer.GetStringMaxLength(this.relationCode, "");
        nLength += Serializer.GetLongLength(this.socialPoint);
        nLength += Serializer.GetStringMaxLength(this.extraData, "");
        nLength += Serializer.GetStringMaxLength(this.regDate, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(RelationInfo.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.groupId, "");
        Serializer.SaveString(SaveStream, this.memberId, "");
        Serializer.SaveString(SaveStream, this.opponent, "");
        Serializer.SaveString(SaveStream, this.relationCode, "");
        Serializer.SaveLong(SaveStream, this.socialPoint);
        Serializer.SaveString(SaveStream, this.extraData, "");
        Serializer.SaveString(SaveStream, this.regDate, "");
    }

    /**
     * Writes into a GetMaxLength-sized array and returns it, or a trimmed copy if fewer bytes were
     * used.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(RelationInfo.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.groupId, "");
        Serializer.SaveString(SaveStream, this.memberId, "");
        Serializer.SaveString(SaveStream, this.opponent, "");
        Serializer.SaveString(SaveStream, this.relationCode, "");
        Serializer.SaveLong(SaveStream, this.socialPoint);
        Serializer.SaveString(SaveStream, this.extraData, "");
        Serializer.SaveString(SaveStream, this.regDate, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Example: a 120-byte estimate with 86 bytes written yields a new 86-byte array
            // holding those bytes.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * Fields are replaced one by one, so a read failure partway leaves a mix of new and old
     * values.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(RelationInfo.nMsgID != nTempMsgID)
            {
                throw new XDRException("RelationInfo.Load() - Invalid message identifier");
            }
        }

        this.groupId = Serializer.LoadString(LoadStream, "");
        this.memberId = Serializer.LoadString(LoadStream, "");
        this.opponent = Serializer.LoadString(LoadStream, "");
        this.relationCode = Serializer.LoadString(LoadStream, "");
        this.socialPoint = Serializer.LoadLong(LoadStream);
        this.extraData = Serializer.LoadString(LoadStream, "");
        this.regDate = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Reads from offset in a larger array and returns the bytes consumed.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offsets below zero or at or past the end are rejected, so an empty array always fails.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("RelationInfo.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(RelationInfo.nMsgID != nTempMsgID)
            {
                throw new XDRException("RelationInfo.Load() - Invalid message identifier");
            }
        }

        this.groupId = Serializer.LoadString(LoadStream, "");
        this.memberId = Serializer.LoadString(LoadStream, "");
        this.opponent = Serializer.LoadString(LoadStream, "");
        this.relationCode = Serializer.LoadString(LoadStream, "");
        this.socialPoint = Serializer.LoadLong(LoadStream);
        this.extraData = Serializer.LoadString(LoadStream, "");
        this.regDate = Serializer.LoadString(LoadStream, "");

        // Example: offset 12 ending at position 70 returns 58.
        return LoadStream.position() - offset;
    }

    /**
     * Writer and reader must agree on this flag, or the first bytes of groupId are mistaken for
     * the identifier.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public String groupId;
    public String memberId;
    public String opponent;
    public String relationCode;
    /**
     * The only non-string field; it is encoded with the Serializer's long helpers, not its int
     * ones.
     */
    public long socialPoint;
    public String extraData;
    public String regDate;
    private boolean bSubMessageFlag;
}

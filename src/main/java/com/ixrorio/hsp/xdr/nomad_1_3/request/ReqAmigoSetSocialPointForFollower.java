/*
 * Encodes a request carrying a social point value for one opponent: a header, then game number,
 * member number, an add option and the opponent as strings, followed by a long point value. Every
 * length, save and load method handles the fields in that order, after the message ID unless the
 * sub-message flag is set. GetMaxLength sizes the buffer for Save(), which then trims it to the
 * bytes written. Load(byte[], int) reports how many bytes it consumed so callers can continue past
 * it.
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

public class ReqAmigoSetSocialPointForFollower implements IMessage
{
    /**
     * Leading int of a standalone encoding; both Load methods throw XDRException if the first int
     * read differs from it.
     */
    public static final int nMsgID = 12840346;

    public ReqAmigoSetSocialPointForFollower()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqAmigoSetSocialPointForFollower.nMsgID;
    }

    public String GetName()
    {
        return "ReqAmigoSetSocialPointForFollower";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqAmigoSetSocialPointForFollower.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetStringLength(this.gameNo, "");
        nLength += Serializer.GetStringLength(this.memberNo, "");
        nLength += Serializer.GetStringLength(this.addOption, "");
        nLength += Serializer.GetStringLength(this.opponent, "");
        // The fixed-size long comes last; its term is identical in both length methods.
        nLength += Serializer.GetLongLength(this.socialPoint);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqAmigoSetSocialPointForFollower.nMsgID);
        }

        // Differs from GetLength only in the four string terms, which use maximum sizes so Save()
        // never runs past its buffer.
        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetStringMaxLength(this.gameNo, "");
        nLength += Serializer.GetStringMaxLength(this.memberNo, "");
        nLength += Serializer.GetStringMaxLength(this.addOption, "");
        nLength += Serializer.GetStringMaxLength(this.opponent, "");
        nLength += Serializer.GetLongLength(this.socialPoint);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqAmigoSetSocialPointForFollower.nMsgID);
        }

        // The header is written before the strings, and both Load methods read it first, so this
        // order must stay the same on both sides.
        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveString(SaveStream, this.gameNo, "");
        Serializer.SaveString(SaveStream, this.memberNo, "");
        Serializer.SaveString(SaveStream, this.addOption, "");
        Serializer.SaveString(SaveStream, this.opponent, "");
        Serializer.SaveLong(SaveStream, this.socialPoint);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The allocation is an upper bound from GetMaxLength; the trimming below cuts it down to
        // what was actually written.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqAmigoSetSocialPointForFollower.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveString(SaveStream, this.gameNo, "");
        Serializer.SaveString(SaveStream, this.memberNo, "");
        Serializer.SaveString(SaveStream, this.addOption, "");
        Serializer.SaveString(SaveStream, this.opponent, "");
        Serializer.SaveLong(SaveStream, this.socialPoint);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Copies the written prefix only: an 80-byte buffer left at position 58 gives a
            // 58-byte array.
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
            // The ID is read before the header, so a mismatch throws before any field or the
            // header changes.
            int nTempMsgID = LoadStream.readInt();

            if(ReqAmigoSetSocialPointForFollower.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqAmigoSetSocialPointForFollower.Load() - Invalid message identifier");
            }
        }

        // Nothing is assigned back; the existing header instance is passed, so it is that object
        // that receives the decoded header.
        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadString(LoadStream, "");
        this.memberNo = Serializer.LoadString(LoadStream, "");
        this.addOption = Serializer.LoadString(LoadStream, "");
        this.opponent = Serializer.LoadString(LoadStream, "");
        this.socialPoint = Serializer.LoadLong(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offsets below zero, or at or past the array end, are rejected before the buffer is
        // created.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqAmigoSetSocialPointForFollower.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqAmigoSetSocialPointForFollower.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqAmigoSetSocialPointForFollower.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadString(LoadStream, "");
        this.memberNo = Serializer.LoadString(LoadStream, "");
        this.addOption = Serializer.LoadString(LoadStream, "");
        this.opponent = Serializer.LoadString(LoadStream, "");
        this.socialPoint = Serializer.LoadLong(LoadStream);

        // Bytes consumed from offset, varying with the header and the four string lengths.
        return LoadStream.position() - offset;
    }

    /**
     * When true, no ID is written or expected; a message saved with one setting cannot be loaded
     * with the other.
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
    public String gameNo;
    public String memberNo;
    public String addOption;
    public String opponent;
    /**
     * No range check is applied here; any long, negative included, is encoded unchanged.
     */
    public long socialPoint;
    private boolean bSubMessageFlag;
}

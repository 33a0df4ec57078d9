/*
 * Turns a request into bytes and back: a nested header message, two longs (requesterMemberNo,
 * memberNo), gameNo, a nested RankingKey message, and the ints up and down. The two nested
 * messages go through Serializer's message calls, so this type's size depends on theirs. GetLength
 * and GetMaxLength give the same result because both use GetMessageLength for the nested messages
 * and no string is stored directly. The 4-byte id prefix follows the sub-message flag as in the
 * other request types. Load passes the existing header and rankingKey objects to
 * Serializer.LoadMessage instead of assigning new ones, so both fields keep referring to the same
 * objects.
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

public class ReqGetRankingListNearMember implements IMessage
{
    public static final int nMsgID = 185933882;

    public ReqGetRankingListNearMember()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetRankingListNearMember.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetRankingListNearMember";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetRankingListNearMember.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.requesterMemberNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        // rankingKey sits between gameNo and up, and its size is whatever GetMessageLength reports
        // for it now.
        nLength += Serializer.GetMessageLength(this.rankingKey);
        nLength += Serializer.GetIntLength(this.up);
        nLength += Serializer.GetIntLength(this.down);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetRankingListNearMember.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.requesterMemberNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        // Even the maximum uses GetMessageLength for the nested messages, so Save()'s buffer is
        // sized from their current content.
        nLength += Serializer.GetMessageLength(this.rankingKey);
        nLength += Serializer.GetIntLength(this.up);
        nLength += Serializer.GetIntLength(this.down);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetRankingListNearMember.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        // Both are longs written requester first, then member; swapping them would pass every
        // check but exchange the two values on load.
        Serializer.SaveLong(SaveStream, this.requesterMemberNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveMessage(SaveStream, this.rankingKey);
        Serializer.SaveInt(SaveStream, this.up);
        Serializer.SaveInt(SaveStream, this.down);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetRankingListNearMember.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.requesterMemberNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveMessage(SaveStream, this.rankingKey);
        Serializer.SaveInt(SaveStream, this.up);
        Serializer.SaveInt(SaveStream, this.down);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Trimming happens only if the nested messages wrote fewer bytes than GetMessageLength
            // reported; otherwise the buffer itself is returned.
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

            if(ReqGetRankingListNearMember.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetRankingListNearMember.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.requesterMemberNo = Serializer.LoadLong(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        // The existing rankingKey instance is passed in, so the field keeps the same object after
        // loading.
        Serializer.LoadMessage(LoadStream, this.rankingKey);
        this.up = Serializer.LoadInt(LoadStream);
        this.down = Serializer.LoadInt(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects an empty array or an offset outside it before any field is touched.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetRankingListNearMember.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetRankingListNearMember.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetRankingListNearMember.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.requesterMemberNo = Serializer.LoadLong(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        Serializer.LoadMessage(LoadStream, this.rankingKey);
        this.up = Serializer.LoadInt(LoadStream);
        this.down = Serializer.LoadInt(LoadStream);

        // The count includes the bytes of both nested messages, so it depends on their content as
        // well as this message's own fields.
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
    public long requesterMemberNo;
    public long memberNo;
    public int gameNo;
    /**
     * Created with the instance, so the length and save paths never see it null unless a caller
     * replaces it.
     */
    public RankingKey rankingKey = new RankingKey();
    public int up;
    public int down;
    /**
     * False by default, so the id prefix is part of the encoded bytes.
     */
    private boolean bSubMessageFlag;
}

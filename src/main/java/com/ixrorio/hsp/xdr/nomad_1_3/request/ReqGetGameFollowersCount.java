/*
 * Serializes a small request of a ReqHeader, a game number and a member number, prefixed by the
 * 4-byte message ID unless the sub-message flag is set. The length methods, both Save overloads
 * and both Load overloads share one field order, and both Load overloads reject a leading ID that
 * does not match before touching any field.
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

public class ReqGetGameFollowersCount implements IMessage
{
    /**
     * Leading int of a standalone encoding; a mismatch on load raises XDRException.
     */
    public static final int nMsgID = 15975418;

    public ReqGetGameFollowersCount()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetGameFollowersCount.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetGameFollowersCount";
    }

    public int GetLength()
        throws XDRException
    {
        // Same terms as GetMaxLength, since no field here has a variable size.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetGameFollowersCount.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetGameFollowersCount.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        // Leaving this out for a sub-message keeps it embeddable, with identification left to the
        // enclosing message.
        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetGameFollowersCount.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Sized from GetMaxLength; the trim below returns a shorter copy only if fewer bytes were
        // written.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetGameFollowersCount.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);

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
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            // Checked before the header or numbers change, so a wrong ID leaves the object as it
            // was.
            if(ReqGetGameFollowersCount.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetGameFollowersCount.Load() - Invalid message identifier");
            }
        }

        // Reads into the existing header instance instead of replacing it.
        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offset must be a valid index into the array; an empty array therefore always throws
        // here.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetGameFollowersCount.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetGameFollowersCount.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetGameFollowersCount.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);

        // Bytes consumed from offset, so a caller can continue with the next message; e.g. offset
        // 4 and final position 30 return 26.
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
    public int gameNo;
    public long memberNo;
    /**
     * Not encoded; defaults to false so the ID prefix is used unless a caller changes it.
     */
    private boolean bSubMessageFlag;
}

/*
 * Serializes a request holding a ReqHeader, a game number, a member number, offset and count ints
 * and a setProfile boolean. No field is a string or a list, so GetLength and GetMaxLength sum
 * identical terms. Save() writes into an array of that size, Save(OutputStream) writes straight to
 * the caller's stream, and both Load overloads read the fields back in the same order after
 * checking the message ID unless the sub-message flag is set.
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

public class ReqGetGameFollowees implements IMessage
{
    /**
     * Compared with the first int read by each Load overload on a standalone message.
     */
    public static final int nMsgID = 230887962;

    public ReqGetGameFollowees()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetGameFollowees.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetGameFollowees";
    }

    public int GetLength()
        throws XDRException
    {
        // Sums the same terms as GetMaxLength, since no field has a variable maximum.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetGameFollowees.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.offset);
        nLength += Serializer.GetIntLength(this.count);
        nLength += Serializer.GetBooleanLength(this.setProfile);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetGameFollowees.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.offset);
        nLength += Serializer.GetIntLength(this.count);
        nLength += Serializer.GetBooleanLength(this.setProfile);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        // A sub-message skips the 4-byte ID, so its encoding begins directly with the header.
        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetGameFollowees.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.offset);
        Serializer.SaveInt(SaveStream, this.count);
        Serializer.SaveBoolean(SaveStream, this.setProfile);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The array is sized from GetMaxLength; the trim below still copies out the written prefix
        // if writing stops short of the end.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetGameFollowees.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.offset);
        Serializer.SaveInt(SaveStream, this.count);
        Serializer.SaveBoolean(SaveStream, this.setProfile);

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

            // Tested before any field is assigned, so a wrong ID leaves the object unchanged.
            if(ReqGetGameFollowees.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetGameFollowees.Load() - Invalid message identifier");
            }
        }

        // Fields are overwritten in read order, so a failure partway leaves the earlier ones
        // already updated.
        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.offset = Serializer.LoadInt(LoadStream);
        this.count = Serializer.LoadInt(LoadStream);
        this.setProfile = Serializer.LoadBoolean(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects negative offsets and offsets at or past the end; an empty array always fails
        // this check.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetGameFollowees.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            // Fewer than four remaining bytes make ByteBuffer.getInt throw
            // BufferUnderflowException, not XDRException.
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetGameFollowees.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetGameFollowees.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        // Sets the message field; the bare offset in the bounds check and the return statement is
        // the method parameter, which this field shadows.
        this.offset = Serializer.LoadInt(LoadStream);
        this.count = Serializer.LoadInt(LoadStream);
        this.setProfile = Serializer.LoadBoolean(LoadStream);

        // Bytes read, measured from the parameter; e.g. offset 20 and a final position of 64
        // return 44.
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

    /**
     * Pre-built because both Load overloads fill this instance in place.
     */
    public ReqHeader header = new ReqHeader();
    public int gameNo;
    public long memberNo;
    public int offset;
    public int count;
    public boolean setProfile;
    private boolean bSubMessageFlag;
}

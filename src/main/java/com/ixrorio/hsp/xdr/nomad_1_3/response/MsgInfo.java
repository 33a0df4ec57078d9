/*
 * Encodes and decodes a message record made of a number, a sender and a receiver profile each
 * followed by an int, a content type, and three strings. The profiles are nested messages: their
 * lengths, output and input are delegated to the Serializer in the same position as the other
 * fields. Both length methods, both Save overloads and both Load overloads follow one field order,
 * which fixes the wire layout. The private sub-message flag, false after construction, decides in
 * every method whether a leading identifier is counted, written and checked.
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

public class MsgInfo implements IMessage
{
    /**
     * Written ahead of a standalone record and compared on load; any other value makes Load throw.
     */
    public static final int nMsgID = 246802442;

    public MsgInfo()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return MsgInfo.nMsgID;
    }

    public String GetName()
    {
        return "MsgInfo";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(MsgInfo.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.messageNo);
        // Nested profiles add their exact length through GetMessageLength, here and in
        // GetMaxLength alike.
        nLength += Serializer.GetMessageLength(this.sender);
        nLength += Serializer.GetIntLength(this.senderAdminGameNo);
        nLength += Serializer.GetMessageLength(this.receiver);
        nLength += Serializer.GetIntLength(this.receiverAdminGameNo);
        nLength += Serializer.GetIntLength(this.messageContentType);
        nLength += Serializer.GetStringLength(this.messageContent, "");
        nLength += Serializer.GetStringLength(this.timestamp, "");
        nLength += Serializer.GetStringLength(this.reserved, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(MsgInfo.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.messageNo);
        nLength += Serializer.GetMessageLength(this.sender);
        nLength += Serializer.GetIntLength(this.senderAdminGameNo);
        nLength += Serializer.GetMessageLength(this.receiver);
        nLength += Serializer.GetIntLength(this.receiverAdminGameNo);
        nLength += Serializer.GetIntLength(this.messageContentType);
        // Only the three trailing strings use worst-case sizes; every other field counts the same
        // as in GetLength.
        nLength += Serializer.GetStringMaxLength(this.messageContent, "");
        nLength += Serializer.GetStringMaxLength(this.timestamp, "");
        nLength += Serializer.GetStringMaxLength(this.reserved, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(MsgInfo.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.messageNo);
        // Each profile is followed by an int, so the profile must be written in full before its
        // int for Load to find each value in the right place.
        Serializer.SaveMessage(SaveStream, this.sender);
        Serializer.SaveInt(SaveStream, this.senderAdminGameNo);
        Serializer.SaveMessage(SaveStream, this.receiver);
        Serializer.SaveInt(SaveStream, this.receiverAdminGameNo);
        Serializer.SaveInt(SaveStream, this.messageContentType);
        Serializer.SaveString(SaveStream, this.messageContent, "");
        Serializer.SaveString(SaveStream, this.timestamp, "");
        Serializer.SaveString(SaveStream, this.reserved, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Worst-case allocation, so the writes below fit without resizing; the result is trimmed
        // afterwards.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(MsgInfo.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.messageNo);
        Serializer.SaveMessage(SaveStream, this.sender);
        Serializer.SaveInt(SaveStream, this.senderAdminGameNo);
        Serializer.SaveMessage(SaveStream, this.receiver);
        Serializer.SaveInt(SaveStream, this.receiverAdminGameNo);
        Serializer.SaveInt(SaveStream, this.messageContentType);
        Serializer.SaveString(SaveStream, this.messageContent, "");
        Serializer.SaveString(SaveStream, this.timestamp, "");
        Serializer.SaveString(SaveStream, this.reserved, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // With a maximum of 200 bytes and 150 written, a new 150-byte array is returned; an
            // exact fit returns the buffer itself.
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
            // readInt throws EOFException when fewer than four bytes remain; a wrong identifier
            // stops before any field is assigned.
            int nTempMsgID = LoadStream.readInt();

            if(MsgInfo.nMsgID != nTempMsgID)
            {
                throw new XDRException("MsgInfo.Load() - Invalid message identifier");
            }
        }

        this.messageNo = Serializer.LoadLong(LoadStream);
        // sender is passed to LoadMessage rather than replaced, so the Profile created at
        // construction is reused on every load.
        Serializer.LoadMessage(LoadStream, this.sender);
        this.senderAdminGameNo = Serializer.LoadInt(LoadStream);
        Serializer.LoadMessage(LoadStream, this.receiver);
        this.receiverAdminGameNo = Serializer.LoadInt(LoadStream);
        // messageContentType is read before messageContent, the same order in which Save writes
        // them.
        this.messageContentType = Serializer.LoadInt(LoadStream);
        this.messageContent = Serializer.LoadString(LoadStream, "");
        this.timestamp = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects a negative offset or one at or past the end of the array before any reading.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("MsgInfo.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(MsgInfo.nMsgID != nTempMsgID)
            {
                throw new XDRException("MsgInfo.Load() - Invalid message identifier");
            }
        }

        this.messageNo = Serializer.LoadLong(LoadStream);
        // Same in-place load as the stream overload; a failure inside a profile leaves messageNo
        // already updated.
        Serializer.LoadMessage(LoadStream, this.sender);
        this.senderAdminGameNo = Serializer.LoadInt(LoadStream);
        Serializer.LoadMessage(LoadStream, this.receiver);
        this.receiverAdminGameNo = Serializer.LoadInt(LoadStream);
        this.messageContentType = Serializer.LoadInt(LoadStream);
        this.messageContent = Serializer.LoadString(LoadStream, "");
        this.timestamp = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");

        // Bytes consumed from offset: starting at 12 and ending at 180 returns 168.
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

    public long messageNo;
    /**
     * Created with the record because the length methods, Save and both Loads all use this
     * instance directly without checking it first.
     */
    public Profile sender = new Profile();
    public int senderAdminGameNo;
    /**
     * Created with the record for the same reason as sender; both Load overloads fill this
     * instance rather than replacing it.
     */
    public Profile receiver = new Profile();
    public int receiverAdminGameNo;
    public int messageContentType;
    public String messageContent;
    public String timestamp;
    public String reserved;
    private boolean bSubMessageFlag;
}

/*
 * Holds one response record made of a nested Profile, two strings, an int and a long, and converts
 * it to and from a binary form through the XDR Serializer. GetLength and GetMaxLength add up the
 * size of each field. Save writes the fields to a stream or to a byte array trimmed to fit, and
 * the two Load methods read them back in the same order. Unless the sub-message flag is set, every
 * form begins with the nMsgID integer, which Load checks before touching any field. Writer and
 * reader must use the same flag setting and the same field order, or every later field is read
 * from the wrong bytes.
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

public class GameMateRelation implements IMessage
{
    /**
     * Written ahead of the fields when the object is not a sub-message; both Load methods reject
     * input whose first int differs from it.
     */
    public static final int nMsgID = 33199994;

    public GameMateRelation()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return GameMateRelation.nMsgID;
    }

    public String GetName()
    {
        return "GameMateRelation";
    }

    /**
     * Sums the encoded size of the ID header, when present, and of each field in write order. It
     * differs from GetMaxLength only in using GetStringLength rather than GetStringMaxLength for
     * the two strings.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameMateRelation.nMsgID);
        }

        // The nested Profile contributes its own message length; it is counted first because Save
        // writes it first.
        nLength += Serializer.GetMessageLength(this.opponentProfile);
        nLength += Serializer.GetStringLength(this.relationCode, "");
        nLength += Serializer.GetIntLength(this.socialPoint);
        nLength += Serializer.GetStringLength(this.extraData, "");
        nLength += Serializer.GetLongLength(this.regDate);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(GameMateRelation.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.opponentProfile);
        nLength += Serializer.GetStringMaxLength(this.relationCode, "");
        nLength += Serializer.GetIntLength(this.socialPoint);
        nLength += Serializer.GetStringMaxLength(this.extraData, "");
        nLength += Serializer.GetLongLength(this.regDate);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(GameMateRelation.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.opponentProfile);
        Serializer.SaveString(SaveStream, this.relationCode, "");
        Serializer.SaveInt(SaveStream, this.socialPoint);
        Serializer.SaveString(SaveStream, this.extraData, "");
        Serializer.SaveLong(SaveStream, this.regDate);
    }

    /**
     * Allocates GetMaxLength bytes, writes the same sequence as Save(OutputStream), then trims. If
     * the position stops at 40 in a 48-byte allocation, a new 40-byte copy is returned; if it
     * reaches exactly 48, the original array is returned without copying.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(GameMateRelation.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.opponentProfile);
        Serializer.SaveString(SaveStream, this.relationCode, "");
        Serializer.SaveInt(SaveStream, this.socialPoint);
        Serializer.SaveString(SaveStream, this.extraData, "");
        Serializer.SaveLong(SaveStream, this.regDate);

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
            // readInt consumes the four ID bytes even when they do not match, so after the
            // exception below the stream is no longer at the start of the message.
            int nTempMsgID = LoadStream.readInt();

            if(GameMateRelation.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameMateRelation.Load() - Invalid message identifier");
            }
        }

        // The Profile is filled in place rather than reassigned, so the object opponentProfile
        // refers to at load time receives the nested data.
        Serializer.LoadMessage(LoadStream, this.opponentProfile);
        this.relationCode = Serializer.LoadString(LoadStream, "");
        this.socialPoint = Serializer.LoadInt(LoadStream);
        this.extraData = Serializer.LoadString(LoadStream, "");
        this.regDate = Serializer.LoadLong(LoadStream);
    }

    /**
     * Reads from offset onward and returns the number of bytes consumed. For example, offset 8
     * with the buffer ending at position 52 returns 44, so the caller can step to the next
     * message. An offset equal to the array length is rejected, so an empty array always throws.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("GameMateRelation.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(GameMateRelation.nMsgID != nTempMsgID)
            {
                throw new XDRException("GameMateRelation.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.opponentProfile);
        this.relationCode = Serializer.LoadString(LoadStream, "");
        this.socialPoint = Serializer.LoadInt(LoadStream);
        this.extraData = Serializer.LoadString(LoadStream, "");
        this.regDate = Serializer.LoadLong(LoadStream);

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

    public Profile opponentProfile = new Profile();
    public String relationCode;
    public int socialPoint;
    public String extraData;
    public long regDate;
    /**
     * When true, the ID header is left out of the computed length, the written bytes and the
     * expected input.
     */
    private boolean bSubMessageFlag;
}

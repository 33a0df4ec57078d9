/*
 * Encodes and decodes a member record made of a long member number followed by eight strings. Both
 * length methods, both Save overloads and both Load overloads use the same field order, so the
 * sizes, the output and the input stay aligned. GetMaxLength sizes the buffer that the byte-array
 * Save fills and then trims to the bytes written. The private sub-message flag, false after
 * construction, decides in every method whether a leading identifier is counted, written and
 * checked. A record written with the flag set must be read with it set, and one written without it
 * must be read without it.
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

public class NeoLoginAnsMemberData implements IMessage
{
    /**
     * First int of a standalone record; both Load overloads compare it and throw on any other
     * value.
     */
    public static final int nMsgID = 125787338;

    public NeoLoginAnsMemberData()
    {
        // Defaults to standalone, so the identifier is written and expected unless
        // SetSubMessageFlag(true) is called before Save or Load.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return NeoLoginAnsMemberData.nMsgID;
    }

    public String GetName()
    {
        return "NeoLoginAnsMemberData";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(NeoLoginAnsMemberData.nMsgID);
        }

        // memberNo comes first in the body, right after the optional identifier, and is its only
        // fixed-width field; the eight strings after it vary in size.
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetStringLength(this.birth, "");
        nLength += Serializer.GetStringLength(this.oAuthProvider, "");
        nLength += Serializer.GetStringLength(this.oAuthUserID, "");
        nLength += Serializer.GetStringLength(this.nickname, "");
        nLength += Serializer.GetStringLength(this.photoURL, "");
        nLength += Serializer.GetStringLength(this.thumbnailURL, "");
        nLength += Serializer.GetStringLength(this.idType, "");
        nLength += Serializer.GetStringLength(this.reserved, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(NeoLoginAnsMemberData.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        // The strings use worst-case sizes here, so this result is at least GetLength, and it is
        // what the byte-array Save allocates.
        nLength += Serializer.GetStringMaxLength(this.birth, "");
        nLength += Serializer.GetStringMaxLength(this.oAuthProvider, "");
        nLength += Serializer.GetStringMaxLength(this.oAuthUserID, "");
        nLength += Serializer.GetStringMaxLength(this.nickname, "");
        nLength += Serializer.GetStringMaxLength(this.photoURL, "");
        nLength += Serializer.GetStringMaxLength(this.thumbnailURL, "");
        nLength += Serializer.GetStringMaxLength(this.idType, "");
        nLength += Serializer.GetStringMaxLength(this.reserved, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // Only the identifier goes straight to the DataOutputStream; the stream is not flushed
            // or closed, so the caller keeps ownership.
            SaveStream.writeInt(NeoLoginAnsMemberData.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.birth, "");
        Serializer.SaveString(SaveStream, this.oAuthProvider, "");
        Serializer.SaveString(SaveStream, this.oAuthUserID, "");
        Serializer.SaveString(SaveStream, this.nickname, "");
        Serializer.SaveString(SaveStream, this.photoURL, "");
        Serializer.SaveString(SaveStream, this.thumbnailURL, "");
        Serializer.SaveString(SaveStream, this.idType, "");
        // reserved is written last; adding a field after it must be mirrored in both length
        // methods and both Load overloads.
        Serializer.SaveString(SaveStream, this.reserved, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Sized for the worst case so the writes fit; the unused tail is cut off below.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            // ByteBuffer is big-endian by default, matching DataOutputStream.writeInt, so both
            // Save overloads produce identical identifier bytes.
            SaveStream.putInt(NeoLoginAnsMemberData.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.birth, "");
        Serializer.SaveString(SaveStream, this.oAuthProvider, "");
        Serializer.SaveString(SaveStream, this.oAuthUserID, "");
        Serializer.SaveString(SaveStream, this.nickname, "");
        Serializer.SaveString(SaveStream, this.photoURL, "");
        Serializer.SaveString(SaveStream, this.thumbnailURL, "");
        Serializer.SaveString(SaveStream, this.idType, "");
        Serializer.SaveString(SaveStream, this.reserved, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // For example, with a maximum of 300 bytes and 212 written, a new 212-byte array is
            // returned; when the two match, the buffer itself is returned.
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
            // readInt throws EOFException if fewer than four bytes remain; a wrong identifier
            // throws before any field is assigned.
            int nTempMsgID = LoadStream.readInt();

            if(NeoLoginAnsMemberData.nMsgID != nTempMsgID)
            {
                throw new XDRException("NeoLoginAnsMemberData.Load() - Invalid message identifier");
            }
        }

        // Fields are assigned as they are read, so an exception partway leaves the earlier fields
        // updated and the later ones unchanged.
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.birth = Serializer.LoadString(LoadStream, "");
        this.oAuthProvider = Serializer.LoadString(LoadStream, "");
        this.oAuthUserID = Serializer.LoadString(LoadStream, "");
        this.nickname = Serializer.LoadString(LoadStream, "");
        this.photoURL = Serializer.LoadString(LoadStream, "");
        this.thumbnailURL = Serializer.LoadString(LoadStream, "");
        this.idType = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // A negative offset, or one at or past the array length, is rejected before the buffer is
        // wrapped.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("NeoLoginAnsMemberData.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // The buffer shares the caller's array, so reading begins at offset without copying.
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(NeoLoginAnsMemberData.nMsgID != nTempMsgID)
            {
                throw new XDRException("NeoLoginAnsMemberData.Load() - Invalid message identifier");
            }
        }

        this.memberNo = Serializer.LoadLong(LoadStream);
        this.birth = Serializer.LoadString(LoadStream, "");
        this.oAuthProvider = Serializer.LoadString(LoadStream, "");
        this.oAuthUserID = Serializer.LoadString(LoadStream, "");
        this.nickname = Serializer.LoadString(LoadStream, "");
        this.photoURL = Serializer.LoadString(LoadStream, "");
        this.thumbnailURL = Serializer.LoadString(LoadStream, "");
        this.idType = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");

        // Returns the bytes consumed, not the end position: starting at offset 16 and ending at
        // 240 returns 224, so a caller can move on to the next record.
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
     * Public fields are read and written directly by callers; this class checks none of them
     * before Save.
     */
    public long memberNo;
    public String birth;
    public String oAuthProvider;
    public String oAuthUserID;
    public String nickname;
    public String photoURL;
    public String thumbnailURL;
    public String idType;
    public String reserved;
    private boolean bSubMessageFlag;
}

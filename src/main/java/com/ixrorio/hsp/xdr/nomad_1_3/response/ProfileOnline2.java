/*
 * Carries a member profile and encodes it through the XDR Serializer. The profile holds a long
 * member number, five strings (nickname, validCode, gender, todayWord, reserved), two ints
 * (recentlyPlayedGameNo, age) and four booleans (exposeOnline, online, exposeGender, exposeAge).
 * The fields go on the wire in declaration order, with the booleans interleaved among the other
 * fields rather than grouped. Sizing, both Save forms and both Load forms share that order,
 * preceded by the message identifier only while the sub-message flag is false.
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

public class ProfileOnline2 implements IMessage
{
    /**
     * Written as the leading int and matched on load, so the writer and the reader must use the
     * same value.
     */
    public static final int nMsgID = 88368986;

    public ProfileOnline2()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ProfileOnline2.nMsgID;
    }

    public String GetName()
    {
        return "ProfileOnline2";
    }

    /**
     * Sums each field's size in the order Save writes them.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ProfileOnline2.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetStringLength(this.nickname, "");
        nLength += Serializer.GetStringLength(this.validCode, "");
        nLength += Serializer.GetIntLength(this.recentlyPlayedGameNo);
        // Each boolean is measured on its own, in the same interleaved position that Save and Load
        // use, so exposeGender comes before gender and exposeAge before age.
        nLength += Serializer.GetBooleanLength(this.exposeOnline);
        nLength += Serializer.GetBooleanLength(this.online);
        nLength += Serializer.GetBooleanLength(this.exposeGender);
        nLength += Serializer.GetStringLength(this.gender, "");
        nLength += Serializer.GetBooleanLength(this.exposeAge);
        nLength += Serializer.GetIntLength(this.age);
        nLength += Serializer.GetStringLength(this.todayWord, "");
        nLength += Serializer.GetStringLength(this.reserved, "");

        return nLength;
    }

    /**
     * Save() allocates exactly this many bytes, so this must cover every byte Save writes. Strings
     * use the maximum-length measure, while the fixed-type fields use the same calls as GetLength.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ProfileOnline2.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetStringMaxLength(this.nickname, "");
        nLength += Serializer.GetStringMaxLength(this.validCode, "");
        nLength += Serializer.GetIntLength(this.recentlyPlayedGameNo);
        nLength += Serializer.GetBooleanLength(this.exposeOnline);
        nLength += Serializer.GetBooleanLength(this.online);
        nLength += Serializer.GetBooleanLength(this.exposeGender);
        nLength += Serializer.GetStringMaxLength(this.gender, "");
        nLength += Serializer.GetBooleanLength(this.exposeAge);
        nLength += Serializer.GetIntLength(this.age);
        nLength += Serializer.GetStringMaxLength(this.todayWord, "");
        nLength += Serializer.GetStringMaxLength(this.reserved, "");

        return nLength;
    }

    /**
     * Writes through a DataOutputStream wrapper and neither flushes nor closes it.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ProfileOnline2.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.nickname, "");
        Serializer.SaveString(SaveStream, this.validCode, "");
        Serializer.SaveInt(SaveStream, this.recentlyPlayedGameNo);
        // exposeOnline and online are written back to back. Load reads them in the same two steps,
        // so swapping either pair of calls would exchange the two values.
        Serializer.SaveBoolean(SaveStream, this.exposeOnline);
        Serializer.SaveBoolean(SaveStream, this.online);
        Serializer.SaveBoolean(SaveStream, this.exposeGender);
        Serializer.SaveString(SaveStream, this.gender, "");
        Serializer.SaveBoolean(SaveStream, this.exposeAge);
        Serializer.SaveInt(SaveStream, this.age);
        Serializer.SaveString(SaveStream, this.todayWord, "");
        Serializer.SaveString(SaveStream, this.reserved, "");
    }

    /**
     * Builds the encoding in a ByteBuffer over a GetMaxLength-sized array, then returns either the
     * whole array or a trimmed copy.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ProfileOnline2.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.nickname, "");
        Serializer.SaveString(SaveStream, this.validCode, "");
        Serializer.SaveInt(SaveStream, this.recentlyPlayedGameNo);
        Serializer.SaveBoolean(SaveStream, this.exposeOnline);
        Serializer.SaveBoolean(SaveStream, this.online);
        Serializer.SaveBoolean(SaveStream, this.exposeGender);
        Serializer.SaveString(SaveStream, this.gender, "");
        Serializer.SaveBoolean(SaveStream, this.exposeAge);
        Serializer.SaveInt(SaveStream, this.age);
        Serializer.SaveString(SaveStream, this.todayWord, "");
        Serializer.SaveString(SaveStream, this.reserved, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // For example, 180 bytes allocated and 142 written gives a new 142-byte array. When
            // the buffer is exactly full, it is returned without copying.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * The identifier is checked before any assignment, so a mismatch leaves the profile unchanged.
     * A failure further on leaves the fields read before it already replaced.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(ProfileOnline2.nMsgID != nTempMsgID)
            {
                throw new XDRException("ProfileOnline2.Load() - Invalid message identifier");
            }
        }

        // The twelve reads follow the exact order of Save. Inserting a field in one place but not
        // the others would shift every later value.
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.nickname = Serializer.LoadString(LoadStream, "");
        this.validCode = Serializer.LoadString(LoadStream, "");
        this.recentlyPlayedGameNo = Serializer.LoadInt(LoadStream);
        this.exposeOnline = Serializer.LoadBoolean(LoadStream);
        this.online = Serializer.LoadBoolean(LoadStream);
        this.exposeGender = Serializer.LoadBoolean(LoadStream);
        this.gender = Serializer.LoadString(LoadStream, "");
        this.exposeAge = Serializer.LoadBoolean(LoadStream);
        this.age = Serializer.LoadInt(LoadStream);
        this.todayWord = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Rejects a negative offset or one at or past the array end before reading, so an empty array
     * always throws.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ProfileOnline2.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ProfileOnline2.nMsgID != nTempMsgID)
            {
                throw new XDRException("ProfileOnline2.Load() - Invalid message identifier");
            }
        }

        this.memberNo = Serializer.LoadLong(LoadStream);
        this.nickname = Serializer.LoadString(LoadStream, "");
        this.validCode = Serializer.LoadString(LoadStream, "");
        this.recentlyPlayedGameNo = Serializer.LoadInt(LoadStream);
        this.exposeOnline = Serializer.LoadBoolean(LoadStream);
        this.online = Serializer.LoadBoolean(LoadStream);
        this.exposeGender = Serializer.LoadBoolean(LoadStream);
        this.gender = Serializer.LoadString(LoadStream, "");
        this.exposeAge = Serializer.LoadBoolean(LoadStream);
        this.age = Serializer.LoadInt(LoadStream);
        this.todayWord = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");

        // Returns the bytes consumed. Starting at offset 16 and ending at position 96 returns 80.
        return LoadStream.position() - offset;
    }

    /**
     * Must be set alike on both sides, since it adds or removes the identifier int in every size,
     * save and load path.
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
     * The string fields have no initializer, so they stay null until they are loaded or assigned.
     * Every Serializer string call in this class passes "" alongside them.
     */
    public long memberNo;
    public String nickname;
    public String validCode;
    public int recentlyPlayedGameNo;
    public boolean exposeOnline;
    public boolean online;
    public boolean exposeGender;
    public String gender;
    public boolean exposeAge;
    public int age;
    public String todayWord;
    public String reserved;
    private boolean bSubMessageFlag;
}

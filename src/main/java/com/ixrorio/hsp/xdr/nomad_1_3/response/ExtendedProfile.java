/*
 * Converts a flat member profile to and from bytes: one long, seven strings, one int and two
 * booleans, with no nested messages or lists. The field order is memberNo, nickname, validCode,
 * recentlyPlayedGameNo, exposeOnline, then four strings, guestLogin and reserved. Both length
 * methods, both Save overloads and both Load overloads go through the fields in that order.
 * GetMaxLength sizes the byte-array Save's buffer, which is trimmed afterwards to the bytes
 * actually written. The sub-message flag decides whether the message identifier comes first.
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

public class ExtendedProfile implements IMessage
{
    /**
     * Written first when standalone and checked by both Load methods, which throw XDRException on
     * a mismatch.
     */
    public static final int nMsgID = 92639674;

    public ExtendedProfile()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ExtendedProfile.nMsgID;
    }

    public String GetName()
    {
        return "ExtendedProfile";
    }

    /**
     * Gives the exact size from the current string contents; the booleans' size comes from
     * GetBooleanLength rather than a fixed constant here.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ExtendedProfile.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetStringLength(this.nickname, "");
        nLength += Serializer.GetStringLength(this.validCode, "");
        nLength += Serializer.GetIntLength(this.recentlyPlayedGameNo);
        // The two booleans sit at different places in the order, fifth and tenth, not together,
        // and must stay there in every method.
        nLength += Serializer.GetBooleanLength(this.exposeOnline);
        nLength += Serializer.GetStringLength(this.lastLoginTime, "");
        nLength += Serializer.GetStringLength(this.photoUrl, "");
        nLength += Serializer.GetStringLength(this.thumbnailUrl, "");
        nLength += Serializer.GetStringLength(this.countryCode, "");
        nLength += Serializer.GetBooleanLength(this.guestLogin);
        nLength += Serializer.GetStringLength(this.reserved, "");

        return nLength;
    }

    /**
     * Matches GetLength except that each of the seven strings is counted with GetStringMaxLength,
     * giving the capacity that the byte-array Save allocates.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ExtendedProfile.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetStringMaxLength(this.nickname, "");
        nLength += Serializer.GetStringMaxLength(this.validCode, "");
        nLength += Serializer.GetIntLength(this.recentlyPlayedGameNo);
        nLength += Serializer.GetBooleanLength(this.exposeOnline);
        nLength += Serializer.GetStringMaxLength(this.lastLoginTime, "");
        nLength += Serializer.GetStringMaxLength(this.photoUrl, "");
        nLength += Serializer.GetStringMaxLength(this.thumbnailUrl, "");
        nLength += Serializer.GetStringMaxLength(this.countryCode, "");
        nLength += Serializer.GetBooleanLength(this.guestLogin);
        nLength += Serializer.GetStringMaxLength(this.reserved, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // The wrapper is not flushed or closed, so the caller keeps control of the underlying
        // stream.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ExtendedProfile.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.nickname, "");
        Serializer.SaveString(SaveStream, this.validCode, "");
        Serializer.SaveInt(SaveStream, this.recentlyPlayedGameNo);
        Serializer.SaveBoolean(SaveStream, this.exposeOnline);
        Serializer.SaveString(SaveStream, this.lastLoginTime, "");
        Serializer.SaveString(SaveStream, this.photoUrl, "");
        Serializer.SaveString(SaveStream, this.thumbnailUrl, "");
        Serializer.SaveString(SaveStream, this.countryCode, "");
        Serializer.SaveBoolean(SaveStream, this.guestLogin);
        // reserved is written last like any other string, so it still takes up space in the
        // encoding even when unused.
        Serializer.SaveString(SaveStream, this.reserved, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The buffer must hold every byte written below, because ByteBuffer throws
        // BufferOverflowException when a put passes its capacity.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ExtendedProfile.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveString(SaveStream, this.nickname, "");
        Serializer.SaveString(SaveStream, this.validCode, "");
        Serializer.SaveInt(SaveStream, this.recentlyPlayedGameNo);
        Serializer.SaveBoolean(SaveStream, this.exposeOnline);
        Serializer.SaveString(SaveStream, this.lastLoginTime, "");
        Serializer.SaveString(SaveStream, this.photoUrl, "");
        Serializer.SaveString(SaveStream, this.thumbnailUrl, "");
        Serializer.SaveString(SaveStream, this.countryCode, "");
        Serializer.SaveBoolean(SaveStream, this.guestLogin);
        Serializer.SaveString(SaveStream, this.reserved, "");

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
        // Reading mirrors Save field for field; the stream is left positioned just after reserved.
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(ExtendedProfile.nMsgID != nTempMsgID)
            {
                throw new XDRException("ExtendedProfile.Load() - Invalid message identifier");
            }
        }

        // memberNo is read first; with the identifier present, it comes right after those 4 bytes.
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.nickname = Serializer.LoadString(LoadStream, "");
        this.validCode = Serializer.LoadString(LoadStream, "");
        this.recentlyPlayedGameNo = Serializer.LoadInt(LoadStream);
        this.exposeOnline = Serializer.LoadBoolean(LoadStream);
        this.lastLoginTime = Serializer.LoadString(LoadStream, "");
        this.photoUrl = Serializer.LoadString(LoadStream, "");
        this.thumbnailUrl = Serializer.LoadString(LoadStream, "");
        this.countryCode = Serializer.LoadString(LoadStream, "");
        this.guestLogin = Serializer.LoadBoolean(LoadStream);
        this.reserved = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Checked before wrapping so an offset outside the array, or exactly at its end, raises
        // XDRException.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ExtendedProfile.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ExtendedProfile.nMsgID != nTempMsgID)
            {
                throw new XDRException("ExtendedProfile.Load() - Invalid message identifier");
            }
        }

        this.memberNo = Serializer.LoadLong(LoadStream);
        this.nickname = Serializer.LoadString(LoadStream, "");
        this.validCode = Serializer.LoadString(LoadStream, "");
        this.recentlyPlayedGameNo = Serializer.LoadInt(LoadStream);
        this.exposeOnline = Serializer.LoadBoolean(LoadStream);
        this.lastLoginTime = Serializer.LoadString(LoadStream, "");
        this.photoUrl = Serializer.LoadString(LoadStream, "");
        this.thumbnailUrl = Serializer.LoadString(LoadStream, "");
        this.countryCode = Serializer.LoadString(LoadStream, "");
        this.guestLogin = Serializer.LoadBoolean(LoadStream);
        this.reserved = Serializer.LoadString(LoadStream, "");

        // Returns the bytes consumed; for a profile at offset 16 that ends at position 113, the
        // result is 97.
        return LoadStream.position() - offset;
    }

    /**
     * Saving and loading must use the same setting, because the identifier's 4 bytes are either
     * present or absent in the data.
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
     * Public and mutable; a caller sets these fields before Save and reads them after Load.
     */
    public long memberNo;
    public String nickname;
    public String validCode;
    public int recentlyPlayedGameNo;
    /**
     * A primitive, so it starts false rather than null, unlike the string fields.
     */
    public boolean exposeOnline;
    public String lastLoginTime;
    public String photoUrl;
    public String thumbnailUrl;
    public String countryCode;
    public boolean guestLogin;
    public String reserved;
    /**
     * Excluded from the encoding and from both length totals except through the identifier it
     * turns on or off.
     */
    private boolean bSubMessageFlag;
}

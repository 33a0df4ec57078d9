/*
 * Serializes a login request's profile fields, five strings from nickname to reserved, to bytes
 * and back with the Serializer helpers. The length methods, both Save methods and both Load
 * methods visit the strings in the same order. Only a clear sub-message flag adds the leading
 * nMsgID integer, which Load verifies before reading any string. Save() sizes its array with
 * GetMaxLength and trims it to what was written, and Load(byte[], int) reports the bytes it
 * consumed.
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

public class NeoLoginReqOAuthProfile implements IMessage
{
    /**
     * A different first integer makes Load throw XDRException and leaves all five strings
     * untouched.
     */
    public static final int nMsgID = 67643418;

    public NeoLoginReqOAuthProfile()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return NeoLoginReqOAuthProfile.nMsgID;
    }

    public String GetName()
    {
        return "NeoLoginReqOAuthProfile";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(NeoLoginReqOAuthProfile.nMsgID);
        }

        // Each string contributes the encoded size of its current value, in the order Save writes
        // them.
        nLength += Serializer.GetStringLength(this.nickname, "");
        nLength += Serializer.GetStringLength(this.profileImageURL, "");
        nLength += Serializer.GetStringLength(this.userID, "");
        nLength += Serializer.GetStringLength(this.hashedTalkUserID, "");
        nLength += Serializer.GetStringLength(this.reserved, "");

        return nLength;
    }

    /**
     * Used by Save() as the scratch size; it swaps each string term for that string's upper bound.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(NeoLoginReqOAuthProfile.nMsgID);
        }

        nLength += Serializer.GetStringMaxLength(this.nickname, "");
        nLength += Serializer.GetStringMaxLength(this.profileImageURL, "");
        nLength += Serializer.GetStringMaxLength(this.userID, "");
        nLength += Serializer.GetStringMaxLength(this.hashedTalkUserID, "");
        nLength += Serializer.GetStringMaxLength(this.reserved, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // Left open and unflushed, so the caller still owns the underlying stream after the call.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(NeoLoginReqOAuthProfile.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.nickname, "");
        Serializer.SaveString(SaveStream, this.profileImageURL, "");
        Serializer.SaveString(SaveStream, this.userID, "");
        Serializer.SaveString(SaveStream, this.hashedTalkUserID, "");
        Serializer.SaveString(SaveStream, this.reserved, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            // Big-endian like writeInt, so both Save methods begin with the same four bytes.
            SaveStream.putInt(NeoLoginReqOAuthProfile.nMsgID);
        }

        Serializer.SaveString(SaveStream, this.nickname, "");
        Serializer.SaveString(SaveStream, this.profileImageURL, "");
        Serializer.SaveString(SaveStream, this.userID, "");
        Serializer.SaveString(SaveStream, this.hashedTalkUserID, "");
        Serializer.SaveString(SaveStream, this.reserved, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // If 90 bytes were reserved and 61 written, the position is 61 and a 61-byte copy is
            // returned; a full buffer is returned unchanged.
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

            if(NeoLoginReqOAuthProfile.nMsgID != nTempMsgID)
            {
                throw new XDRException("NeoLoginReqOAuthProfile.Load() - Invalid message identifier");
            }
        }

        // The strings overwrite fields one at a time, so a failed read leaves some new values and
        // some earlier ones.
        this.nickname = Serializer.LoadString(LoadStream, "");
        this.profileImageURL = Serializer.LoadString(LoadStream, "");
        this.userID = Serializer.LoadString(LoadStream, "");
        this.hashedTalkUserID = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");
    }

    /**
     * The result is the number of bytes used from offset, e.g. 33 when reading begins at 4 and the
     * position ends at 37.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // The end-of-array offset is rejected along with negative ones, so an empty array always
        // fails.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("NeoLoginReqOAuthProfile.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(NeoLoginReqOAuthProfile.nMsgID != nTempMsgID)
            {
                throw new XDRException("NeoLoginReqOAuthProfile.Load() - Invalid message identifier");
            }
        }

        this.nickname = Serializer.LoadString(LoadStream, "");
        this.profileImageURL = Serializer.LoadString(LoadStream, "");
        this.userID = Serializer.LoadString(LoadStream, "");
        this.hashedTalkUserID = Serializer.LoadString(LoadStream, "");
        this.reserved = Serializer.LoadString(LoadStream, "");

        return LoadStream.position() - offset;
    }

    /**
     * Writer and reader need the same setting; otherwise the reader either mistakes the first
     * bytes of nickname for an identifier or starts decoding nickname at the identifier.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public String nickname;
    public String profileImageURL;
    public String userID;
    public String hashedTalkUserID;
    public String reserved;
    private boolean bSubMessageFlag;
}

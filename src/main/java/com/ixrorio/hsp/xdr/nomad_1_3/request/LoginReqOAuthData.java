/*
 * Turns a login request's OAuth-style fields into bytes and back using the shared Serializer
 * calls. The length sums, both Save methods and both Load methods share one field order: version,
 * then ten strings from verifier to refreshToken, then tokenExpireTime, then extra. Only the
 * string terms differ between GetLength and GetMaxLength, because the int and long terms come from
 * the same length calls in both. When the sub-message flag is clear, every encoding is preceded by
 * nMsgID, and every decode checks it first and throws XDRException on a mismatch.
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

public class LoginReqOAuthData implements IMessage
{
    /**
     * Any other value in the first four bytes makes Load throw, which is how a stream holding a
     * different message type is caught.
     */
    public static final int nMsgID = 213826170;

    public LoginReqOAuthData()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return LoginReqOAuthData.nMsgID;
    }

    public String GetName()
    {
        return "LoginReqOAuthData";
    }

    /**
     * Each term is the encoded size of one field's current value, taken in save order; the header
     * term appears only when the flag is clear.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(LoginReqOAuthData.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.version);
        nLength += Serializer.GetStringLength(this.verifier, "");
        nLength += Serializer.GetStringLength(this.consumerKey, "");
        nLength += Serializer.GetStringLength(this.nonce, "");
        nLength += Serializer.GetStringLength(this.signatureMethod, "");
        nLength += Serializer.GetStringLength(this.signature, "");
        nLength += Serializer.GetStringLength(this.token, "");
        nLength += Serializer.GetStringLength(this.timestamp, "");
        nLength += Serializer.GetStringLength(this.tokenSecret, "");
        nLength += Serializer.GetStringLength(this.consumerKeySecret, "");
        nLength += Serializer.GetStringLength(this.refreshToken, "");
        nLength += Serializer.GetLongLength(this.tokenExpireTime);
        nLength += Serializer.GetStringLength(this.extra, "");

        return nLength;
    }

    /**
     * Save() allocates exactly this many bytes before encoding, then trims whatever was left
     * unused.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(LoginReqOAuthData.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.version);
        nLength += Serializer.GetStringMaxLength(this.verifier, "");
        nLength += Serializer.GetStringMaxLength(this.consumerKey, "");
        nLength += Serializer.GetStringMaxLength(this.nonce, "");
        nLength += Serializer.GetStringMaxLength(this.signatureMethod, "");
        nLength += Serializer.GetStringMaxLength(this.signature, "");
        nLength += Serializer.GetStringMaxLength(this.token, "");
        nLength += Serializer.GetStringMaxLength(this.timestamp, "");
        nLength += Serializer.GetStringMaxLength(this.tokenSecret, "");
        nLength += Serializer.GetStringMaxLength(this.consumerKeySecret, "");
        nLength += Serializer.GetStringMaxLength(this.refreshToken, "");
        nLength += Serializer.GetLongLength(this.tokenExpireTime);
        nLength += Serializer.GetStringMaxLength(this.extra, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // Both the header and the fields pass through this one wrapper, which is left open so the
        // caller decides when to flush or close.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(LoginReqOAuthData.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.version);
        Serializer.SaveString(SaveStream, this.verifier, "");
        Serializer.SaveString(SaveStream, this.consumerKey, "");
        Serializer.SaveString(SaveStream, this.nonce, "");
        Serializer.SaveString(SaveStream, this.signatureMethod, "");
        Serializer.SaveString(SaveStream, this.signature, "");
        Serializer.SaveString(SaveStream, this.token, "");
        Serializer.SaveString(SaveStream, this.timestamp, "");
        Serializer.SaveString(SaveStream, this.tokenSecret, "");
        Serializer.SaveString(SaveStream, this.consumerKeySecret, "");
        Serializer.SaveString(SaveStream, this.refreshToken, "");
        Serializer.SaveLong(SaveStream, this.tokenExpireTime);
        Serializer.SaveString(SaveStream, this.extra, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            // putInt writes big-endian, matching writeInt in the stream overload, so both Save
            // methods produce the same header bytes.
            SaveStream.putInt(LoginReqOAuthData.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.version);
        Serializer.SaveString(SaveStream, this.verifier, "");
        Serializer.SaveString(SaveStream, this.consumerKey, "");
        Serializer.SaveString(SaveStream, this.nonce, "");
        Serializer.SaveString(SaveStream, this.signatureMethod, "");
        Serializer.SaveString(SaveStream, this.signature, "");
        Serializer.SaveString(SaveStream, this.token, "");
        Serializer.SaveString(SaveStream, this.timestamp, "");
        Serializer.SaveString(SaveStream, this.tokenSecret, "");
        Serializer.SaveString(SaveStream, this.consumerKeySecret, "");
        Serializer.SaveString(SaveStream, this.refreshToken, "");
        Serializer.SaveLong(SaveStream, this.tokenExpireTime);
        Serializer.SaveString(SaveStream, this.extra, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // With, say, 200 bytes allocated and 150 written, the position is 150 and a 150-byte
            // copy is returned; if every byte was used, the original array is returned.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        // Reading stops after extra, so any bytes the stream holds beyond the last field are left
        // for the caller.
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // If the stream ends before four bytes, readInt throws EOFException and no field
            // changes.
            int nTempMsgID = LoadStream.readInt();

            if(LoginReqOAuthData.nMsgID != nTempMsgID)
            {
                throw new XDRException("LoginReqOAuthData.Load() - Invalid message identifier");
            }
        }

        // Assignments go straight to the public fields in order, so a failure partway leaves this
        // object with a mix of new and earlier values.
        this.version = Serializer.LoadInt(LoadStream);
        this.verifier = Serializer.LoadString(LoadStream, "");
        this.consumerKey = Serializer.LoadString(LoadStream, "");
        this.nonce = Serializer.LoadString(LoadStream, "");
        this.signatureMethod = Serializer.LoadString(LoadStream, "");
        this.signature = Serializer.LoadString(LoadStream, "");
        this.token = Serializer.LoadString(LoadStream, "");
        this.timestamp = Serializer.LoadString(LoadStream, "");
        this.tokenSecret = Serializer.LoadString(LoadStream, "");
        this.consumerKeySecret = Serializer.LoadString(LoadStream, "");
        this.refreshToken = Serializer.LoadString(LoadStream, "");
        this.tokenExpireTime = Serializer.LoadLong(LoadStream);
        this.extra = Serializer.LoadString(LoadStream, "");
    }

    /**
     * The returned count is the number of bytes this message took from offset, for example 130
     * when reading starts at 20 and stops at position 150.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects offsets outside the array, including an offset equal to its length, before the
        // buffer is touched.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("LoginReqOAuthData.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            // getInt throws BufferUnderflowException when fewer than four bytes remain past
            // offset.
            int nTempMsgID = LoadStream.getInt();

            if(LoginReqOAuthData.nMsgID != nTempMsgID)
            {
                throw new XDRException("LoginReqOAuthData.Load() - Invalid message identifier");
            }
        }

        this.version = Serializer.LoadInt(LoadStream);
        this.verifier = Serializer.LoadString(LoadStream, "");
        this.consumerKey = Serializer.LoadString(LoadStream, "");
        this.nonce = Serializer.LoadString(LoadStream, "");
        this.signatureMethod = Serializer.LoadString(LoadStream, "");
        this.signature = Serializer.LoadString(LoadStream, "");
        this.token = Serializer.LoadString(LoadStream, "");
        this.timestamp = Serializer.LoadString(LoadStream, "");
        this.tokenSecret = Serializer.LoadString(LoadStream, "");
        this.consumerKeySecret = Serializer.LoadString(LoadStream, "");
        this.refreshToken = Serializer.LoadString(LoadStream, "");
        this.tokenExpireTime = Serializer.LoadLong(LoadStream);
        this.extra = Serializer.LoadString(LoadStream, "");

        return LoadStream.position() - offset;
    }

    /**
     * Set it to the same value on both ends. On a mismatch, a flag-clear reader checks the first
     * bytes of version as an identifier, or a flag-set reader starts decoding version at the
     * identifier.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public int version;
    public String verifier;
    public String consumerKey;
    public String nonce;
    public String signatureMethod;
    public String signature;
    public String token;
    /**
     * Held as text, so it is sized and written by the string calls, unlike tokenExpireTime, which
     * goes through the long calls.
     */
    public String timestamp;
    public String tokenSecret;
    public String consumerKeySecret;
    public String refreshToken;
    public long tokenExpireTime;
    public String extra;
    private boolean bSubMessageFlag;
}

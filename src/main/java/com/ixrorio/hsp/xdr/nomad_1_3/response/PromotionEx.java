/*
 * Carries one extended promotion record as public fields and maps it to and from a tagless binary
 * form through XDR Serializer calls. The two length methods, the two Save methods and the two Load
 * methods all visit the fields in one fixed order, and that shared order is the layout, so a field
 * change has to be made in all six places. Save() depends on GetMaxLength to size its array and
 * then trims it. Load(byte[], int) reports how many bytes it used. A private sub-message flag,
 * which has to be set before saving or loading, controls whether a four-byte identifier comes
 * first.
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

public class PromotionEx implements IMessage
{
    /**
     * Leads standalone data and is compared on every load when the sub-message flag is false; a
     * mismatch ends the load with an XDRException before any field changes.
     */
    public static final int nMsgID = 3045962;

    /**
     * Explicitly begins in standalone mode, so the identifier is part of every length, save and
     * load until the flag is changed.
     */
    public PromotionEx()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return PromotionEx.nMsgID;
    }

    public String GetName()
    {
        return "PromotionEx";
    }

    /**
     * Adds each field's encoded size in save order, plus the identifier only when standalone;
     * ints, the single boolean and strings each go through their own Serializer length call.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        // Mirrors the conditional header in Save and Load, so a sub-message's length excludes
        // those four bytes.
        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(PromotionEx.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.promotionNo);
        nLength += Serializer.GetStringLength(this.promotionName, "");
        nLength += Serializer.GetIntLength(this.serviceType);
        nLength += Serializer.GetBooleanLength(this.allowAlreadyInstalledUser);
        nLength += Serializer.GetIntLength(this.adhostGameNo);
        nLength += Serializer.GetStringLength(this.adhostGamePlatform, "");
        nLength += Serializer.GetIntLength(this.targetGameNo);
        nLength += Serializer.GetStringLength(this.impressionType, "");
        nLength += Serializer.GetIntLength(this.rewardGameNo);
        nLength += Serializer.GetStringLength(this.rewardType, "");
        nLength += Serializer.GetStringLength(this.rewardCode, "");
        nLength += Serializer.GetIntLength(this.rewardValue);
        nLength += Serializer.GetStringLength(this.storeUrl, "");
        nLength += Serializer.GetStringLength(this.appId, "");
        nLength += Serializer.GetStringLength(this.buttonUrl, "");
        nLength += Serializer.GetStringLength(this.bubbleText, "");
        nLength += Serializer.GetStringLength(this.imageLandUrl, "");
        nLength += Serializer.GetStringLength(this.imagePortUrl, "");
        nLength += Serializer.GetStringLength(this.imagePageUrl, "");
        nLength += Serializer.GetIntLength(this.promotionType);
        nLength += Serializer.GetIntLength(this.progressStatus);
        nLength += Serializer.GetStringLength(this.reserved, "");

        return nLength;
    }

    /**
     * Differs from GetLength only in using GetStringMaxLength for strings; Save() allocates
     * exactly this total, so it must never fall short of the bytes the writes need.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(PromotionEx.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.promotionNo);
        nLength += Serializer.GetStringMaxLength(this.promotionName, "");
        nLength += Serializer.GetIntLength(this.serviceType);
        nLength += Serializer.GetBooleanLength(this.allowAlreadyInstalledUser);
        nLength += Serializer.GetIntLength(this.adhostGameNo);
        nLength += Serializer.GetStringMaxLength(this.adhostGamePlatform, "");
        nLength += Serializer.GetIntLength(this.targetGameNo);
        nLength += Serializer.GetStringMaxLength(this.impressionType, "");
        nLength += Serializer.GetIntLength(this.rewardGameNo);
        nLength += Serializer.GetStringMaxLength(this.rewardType, "");
        nLength += Serializer.GetStringMaxLength(this.rewardCode, "");
        nLength += Serializer.GetIntLength(this.rewardValue);
        nLength += Serializer.GetStringMaxLength(this.storeUrl, "");
        nLength += Serializer.GetStringMaxLength(this.appId, "");
        nLength += Serializer.GetStringMaxLength(this.buttonUrl, "");
        nLength += Serializer.GetStringMaxLength(this.bubbleText, "");
        nLength += Serializer.GetStringMaxLength(this.imageLandUrl, "");
        nLength += Serializer.GetStringMaxLength(this.imagePortUrl, "");
        nLength += Serializer.GetStringMaxLength(this.imagePageUrl, "");
        nLength += Serializer.GetIntLength(this.promotionType);
        nLength += Serializer.GetIntLength(this.progressStatus);
        nLength += Serializer.GetStringMaxLength(this.reserved, "");

        return nLength;
    }

    /**
     * Streams the encoding straight into the caller's OutputStream and leaves flushing and closing
     * to the caller.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // Four big-endian bytes from writeInt, matching readInt and ByteBuffer.getInt on the
            // load side.
            SaveStream.writeInt(PromotionEx.nMsgID);
        }

        // Wire order starts here; allowAlreadyInstalledUser sits between serviceType and
        // adhostGameNo, and the boolean must be read back at that same spot or every later field
        // shifts.
        Serializer.SaveInt(SaveStream, this.promotionNo);
        Serializer.SaveString(SaveStream, this.promotionName, "");
        Serializer.SaveInt(SaveStream, this.serviceType);
        Serializer.SaveBoolean(SaveStream, this.allowAlreadyInstalledUser);
        Serializer.SaveInt(SaveStream, this.adhostGameNo);
        Serializer.SaveString(SaveStream, this.adhostGamePlatform, "");
        Serializer.SaveInt(SaveStream, this.targetGameNo);
        Serializer.SaveString(SaveStream, this.impressionType, "");
        Serializer.SaveInt(SaveStream, this.rewardGameNo);
        Serializer.SaveString(SaveStream, this.rewardType, "");
        Serializer.SaveString(SaveStream, this.rewardCode, "");
        Serializer.SaveInt(SaveStream, this.rewardValue);
        Serializer.SaveString(SaveStream, this.storeUrl, "");
        Serializer.SaveString(SaveStream, this.appId, "");
        Serializer.SaveString(SaveStream, this.buttonUrl, "");
        Serializer.SaveString(SaveStream, this.bubbleText, "");
        Serializer.SaveString(SaveStream, this.imageLandUrl, "");
        Serializer.SaveString(SaveStream, this.imagePortUrl, "");
        Serializer.SaveString(SaveStream, this.imagePageUrl, "");
        Serializer.SaveInt(SaveStream, this.promotionType);
        Serializer.SaveInt(SaveStream, this.progressStatus);
        Serializer.SaveString(SaveStream, this.reserved, "");
    }

    /**
     * Builds the encoding in memory and hands back an array exactly as long as the bytes written.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        // Sized from GetMaxLength before writing; the wrapping buffer writes into this array, so
        // position() afterwards equals the bytes used.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(PromotionEx.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.promotionNo);
        Serializer.SaveString(SaveStream, this.promotionName, "");
        Serializer.SaveInt(SaveStream, this.serviceType);
        Serializer.SaveBoolean(SaveStream, this.allowAlreadyInstalledUser);
        Serializer.SaveInt(SaveStream, this.adhostGameNo);
        Serializer.SaveString(SaveStream, this.adhostGamePlatform, "");
        Serializer.SaveInt(SaveStream, this.targetGameNo);
        Serializer.SaveString(SaveStream, this.impressionType, "");
        Serializer.SaveInt(SaveStream, this.rewardGameNo);
        Serializer.SaveString(SaveStream, this.rewardType, "");
        Serializer.SaveString(SaveStream, this.rewardCode, "");
        Serializer.SaveInt(SaveStream, this.rewardValue);
        Serializer.SaveString(SaveStream, this.storeUrl, "");
        Serializer.SaveString(SaveStream, this.appId, "");
        Serializer.SaveString(SaveStream, this.buttonUrl, "");
        Serializer.SaveString(SaveStream, this.bubbleText, "");
        Serializer.SaveString(SaveStream, this.imageLandUrl, "");
        Serializer.SaveString(SaveStream, this.imagePortUrl, "");
        Serializer.SaveString(SaveStream, this.imagePageUrl, "");
        Serializer.SaveInt(SaveStream, this.promotionType);
        Serializer.SaveInt(SaveStream, this.progressStatus);
        Serializer.SaveString(SaveStream, this.reserved, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Example: with a 420-byte estimate and 265 bytes written, a new 265-byte array
            // receives the first 265 bytes and is returned.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        // Only when the estimate matched exactly is the working array returned without a copy.
        return Stream;
    }

    /**
     * Assigns each field as soon as it is read, so a failure midway leaves earlier fields updated
     * and later ones unchanged.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // With the flag wrongly false on sub-message data, the first four bytes of promotionNo
            // would be taken as the identifier and compared.
            int nTempMsgID = LoadStream.readInt();

            if(PromotionEx.nMsgID != nTempMsgID)
            {
                throw new XDRException("PromotionEx.Load() - Invalid message identifier");
            }
        }

        // Reads back in exactly the order Save wrote; the types must also match, since no field
        // carries a tag or length of its own here.
        this.promotionNo = Serializer.LoadInt(LoadStream);
        this.promotionName = Serializer.LoadString(LoadStream, "");
        this.serviceType = Serializer.LoadInt(LoadStream);
        this.allowAlreadyInstalledUser = Serializer.LoadBoolean(LoadStream);
        this.adhostGameNo = Serializer.LoadInt(LoadStream);
        this.adhostGamePlatform = Serializer.LoadString(LoadStream, "");
        this.targetGameNo = Serializer.LoadInt(LoadStream);
        this.impressionType = Serializer.LoadString(LoadStream, "");
        this.rewardGameNo = Serializer.LoadInt(LoadStream);
        this.rewardType = Serializer.LoadString(LoadStream, "");
        this.rewardCode = Serializer.LoadString(LoadStream, "");
        this.rewardValue = Serializer.LoadInt(LoadStream);
        this.storeUrl = Serializer.LoadString(LoadStream, "");
        this.appId = Serializer.LoadString(LoadStream, "");
        this.buttonUrl = Serializer.LoadString(LoadStream, "");
        this.bubbleText = Serializer.LoadString(LoadStream, "");
        this.imageLandUrl = Serializer.LoadString(LoadStream, "");
        this.imagePortUrl = Serializer.LoadString(LoadStream, "");
        this.imagePageUrl = Serializer.LoadString(LoadStream, "");
        this.promotionType = Serializer.LoadInt(LoadStream);
        this.progressStatus = Serializer.LoadInt(LoadStream);
        this.reserved = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Parses from offset inside a larger array and returns the count of bytes consumed, letting a
     * caller advance past this message.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Negative offsets and offsets at or beyond the length are refused; an empty array
        // therefore never passes.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("PromotionEx.Load() - Invalid value of offset");
        }

        // The buffer spans the whole array, so it is moved to offset before reading; getInt throws
        // BufferUnderflowException if under four bytes remain.
        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(PromotionEx.nMsgID != nTempMsgID)
            {
                throw new XDRException("PromotionEx.Load() - Invalid message identifier");
            }
        }

        this.promotionNo = Serializer.LoadInt(LoadStream);
        this.promotionName = Serializer.LoadString(LoadStream, "");
        this.serviceType = Serializer.LoadInt(LoadStream);
        this.allowAlreadyInstalledUser = Serializer.LoadBoolean(LoadStream);
        this.adhostGameNo = Serializer.LoadInt(LoadStream);
        this.adhostGamePlatform = Serializer.LoadString(LoadStream, "");
        this.targetGameNo = Serializer.LoadInt(LoadStream);
        this.impressionType = Serializer.LoadString(LoadStream, "");
        this.rewardGameNo = Serializer.LoadInt(LoadStream);
        this.rewardType = Serializer.LoadString(LoadStream, "");
        this.rewardCode = Serializer.LoadString(LoadStream, "");
        this.rewardValue = Serializer.LoadInt(LoadStream);
        this.storeUrl = Serializer.LoadString(LoadStream, "");
        this.appId = Serializer.LoadString(LoadStream, "");
        this.buttonUrl = Serializer.LoadString(LoadStream, "");
        this.bubbleText = Serializer.LoadString(LoadStream, "");
        this.imageLandUrl = Serializer.LoadString(LoadStream, "");
        this.imagePortUrl = Serializer.LoadString(LoadStream, "");
        this.imagePageUrl = Serializer.LoadString(LoadStream, "");
        this.promotionType = Serializer.LoadInt(LoadStream);
        this.progressStatus = Serializer.LoadInt(LoadStream);
        this.reserved = Serializer.LoadString(LoadStream, "");

        // Example: offset 0 ending at position 300 returns 300; offset 100 ending at 300 returns
        // 200.
        return LoadStream.position() - offset;
    }

    /**
     * When true, both length methods, both Save methods and both Load methods skip the identifier,
     * so writer and reader must set the same value.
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
     * Public and unchecked: callers set these before saving and read them after loading.
     */
    public int promotionNo;
    public String promotionName;
    public int serviceType;
    public boolean allowAlreadyInstalledUser;
    public int adhostGameNo;
    public String adhostGamePlatform;
    public int targetGameNo;
    public String impressionType;
    public int rewardGameNo;
    public String rewardType;
    public String rewardCode;
    public int rewardValue;
    public String storeUrl;
    public String appId;
    public String buttonUrl;
    public String bubbleText;
    public String imageLandUrl;
    public String imagePortUrl;
    public String imagePageUrl;
    public int promotionType;
    public int progressStatus;
    public String reserved;
    /**
     * Controls only the identifier header and is never itself encoded.
     */
    private boolean bSubMessageFlag;
}

/*
 * Holds one promotion record in public fields and converts it to and from a positional binary
 * layout using the XDR Serializer helpers. GetLength and GetMaxLength size the encoding. The two
 * Save methods write it to a stream or to a freshly sized byte array, and the two Load methods
 * read it back into the same fields. All six walk the fields in one identical sequence with no
 * names or tags, so that sequence is the layout itself. The private sub-message flag, set before
 * any of these calls, decides whether a four-byte message identifier leads the data.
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

public class Promotion implements IMessage
{
    /**
     * Identifier written ahead of the fields when the message stands alone; on load, any other
     * value in those first four bytes is rejected with an XDRException.
     */
    public static final int nMsgID = 248510250;

    /**
     * Starts in standalone mode, so saves write the identifier and loads expect it until
     * SetSubMessageFlag(true) is called.
     */
    public Promotion()
    {
        this.bSubMessageFlag = false;
    }

    /**
     * Comes from the class constant, not from loaded data, so it is the same before and after
     * Load.
     */
    public int GetID()
    {
        return Promotion.nMsgID;
    }

    public String GetName()
    {
        return "Promotion";
    }

    /**
     * Sums the header, when present, and each field's encoded size in save order; adding or
     * reordering a field means changing this together with both Save and both Load methods.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        // Counted under the same condition as the conditional header write in both Save methods,
        // so the total tracks the flag.
        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(Promotion.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.promotionId);
        nLength += Serializer.GetStringLength(this.name, "");
        nLength += Serializer.GetIntLength(this.rewardGameNo);
        nLength += Serializer.GetStringLength(this.gameAndroidstoreUrl, "");
        nLength += Serializer.GetStringLength(this.gameAppstoreUrl, "");
        nLength += Serializer.GetStringLength(this.gameCustomUrl, "");
        nLength += Serializer.GetIntLength(this.adhostGameNo);
        nLength += Serializer.GetStringLength(this.adhostGamePlatform, "");
        nLength += Serializer.GetIntLength(this.typeCode);
        nLength += Serializer.GetStringLength(this.buttonUrl, "");
        nLength += Serializer.GetStringLength(this.bubbleText, "");
        nLength += Serializer.GetStringLength(this.packageName, "");
        nLength += Serializer.GetStringLength(this.bannerLandUrl, "");
        nLength += Serializer.GetStringLength(this.bannerPortUrl, "");
        nLength += Serializer.GetBooleanLength(this.rewardBeforePromotion);
        nLength += Serializer.GetStringLength(this.rewardCode, "");
        nLength += Serializer.GetIntLength(this.rewardValue);
        nLength += Serializer.GetStringLength(this.promoPageUrl, "");
        nLength += Serializer.GetIntLength(this.promoGameNo);

        return nLength;
    }

    /**
     * Walks the fields like GetLength, but sizes strings with GetStringMaxLength; Save() allocates
     * exactly this many bytes, so the total must cover everything the writes below produce.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(Promotion.nMsgID);
        }

        nLength += Serializer.GetIntLength(this.promotionId);
        nLength += Serializer.GetStringMaxLength(this.name, "");
        nLength += Serializer.GetIntLength(this.rewardGameNo);
        nLength += Serializer.GetStringMaxLength(this.gameAndroidstoreUrl, "");
        nLength += Serializer.GetStringMaxLength(this.gameAppstoreUrl, "");
        nLength += Serializer.GetStringMaxLength(this.gameCustomUrl, "");
        nLength += Serializer.GetIntLength(this.adhostGameNo);
        nLength += Serializer.GetStringMaxLength(this.adhostGamePlatform, "");
        nLength += Serializer.GetIntLength(this.typeCode);
        nLength += Serializer.GetStringMaxLength(this.buttonUrl, "");
        nLength += Serializer.GetStringMaxLength(this.bubbleText, "");
        nLength += Serializer.GetStringMaxLength(this.packageName, "");
        nLength += Serializer.GetStringMaxLength(this.bannerLandUrl, "");
        nLength += Serializer.GetStringMaxLength(this.bannerPortUrl, "");
        nLength += Serializer.GetBooleanLength(this.rewardBeforePromotion);
        nLength += Serializer.GetStringMaxLength(this.rewardCode, "");
        nLength += Serializer.GetIntLength(this.rewardValue);
        nLength += Serializer.GetStringMaxLength(this.promoPageUrl, "");
        nLength += Serializer.GetIntLength(this.promoGameNo);

        return nLength;
    }

    /**
     * Writes through a DataOutputStream wrapper around the caller's stream and neither flushes nor
     * closes it; that is left to the caller.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // writeInt emits four big-endian bytes, the same order that readInt and
            // ByteBuffer.getInt use when loading.
            SaveStream.writeInt(Promotion.nMsgID);
        }

        // From here on each call's position is the wire format; Load must read the same types in
        // exactly this order.
        Serializer.SaveInt(SaveStream, this.promotionId);
        Serializer.SaveString(SaveStream, this.name, "");
        Serializer.SaveInt(SaveStream, this.rewardGameNo);
        Serializer.SaveString(SaveStream, this.gameAndroidstoreUrl, "");
        Serializer.SaveString(SaveStream, this.gameAppstoreUrl, "");
        Serializer.SaveString(SaveStream, this.gameCustomUrl, "");
        Serializer.SaveInt(SaveStream, this.adhostGameNo);
        Serializer.SaveString(SaveStream, this.adhostGamePlatform, "");
        Serializer.SaveInt(SaveStream, this.typeCode);
        Serializer.SaveString(SaveStream, this.buttonUrl, "");
        Serializer.SaveString(SaveStream, this.bubbleText, "");
        Serializer.SaveString(SaveStream, this.packageName, "");
        Serializer.SaveString(SaveStream, this.bannerLandUrl, "");
        Serializer.SaveString(SaveStream, this.bannerPortUrl, "");
        Serializer.SaveBoolean(SaveStream, this.rewardBeforePromotion);
        Serializer.SaveString(SaveStream, this.rewardCode, "");
        Serializer.SaveInt(SaveStream, this.rewardValue);
        Serializer.SaveString(SaveStream, this.promoPageUrl, "");
        Serializer.SaveInt(SaveStream, this.promoGameNo);
    }

    /**
     * Encodes into an array sized by GetMaxLength, then returns either that array or a copy
     * trimmed to the bytes actually written.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        // The buffer wraps this same array, so writes land in Stream directly and position()
        // counts the bytes used.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(Promotion.nMsgID);
        }

        Serializer.SaveInt(SaveStream, this.promotionId);
        Serializer.SaveString(SaveStream, this.name, "");
        Serializer.SaveInt(SaveStream, this.rewardGameNo);
        Serializer.SaveString(SaveStream, this.gameAndroidstoreUrl, "");
        Serializer.SaveString(SaveStream, this.gameAppstoreUrl, "");
        Serializer.SaveString(SaveStream, this.gameCustomUrl, "");
        Serializer.SaveInt(SaveStream, this.adhostGameNo);
        Serializer.SaveString(SaveStream, this.adhostGamePlatform, "");
        Serializer.SaveInt(SaveStream, this.typeCode);
        Serializer.SaveString(SaveStream, this.buttonUrl, "");
        Serializer.SaveString(SaveStream, this.bubbleText, "");
        Serializer.SaveString(SaveStream, this.packageName, "");
        Serializer.SaveString(SaveStream, this.bannerLandUrl, "");
        Serializer.SaveString(SaveStream, this.bannerPortUrl, "");
        Serializer.SaveBoolean(SaveStream, this.rewardBeforePromotion);
        Serializer.SaveString(SaveStream, this.rewardCode, "");
        Serializer.SaveInt(SaveStream, this.rewardValue);
        Serializer.SaveString(SaveStream, this.promoPageUrl, "");
        Serializer.SaveInt(SaveStream, this.promoGameNo);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Example: if GetMaxLength gave 300 and the fields took 180 bytes, the first 180 bytes
            // are copied into a new 180-byte array, which is returned.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        // Reached only when the writes filled the whole array; the caller then gets the working
        // array itself.
        return Stream;
    }

    /**
     * Overwrites the fields one by one as they are read; if a read throws partway, the earlier
     * fields already hold new values and the later ones keep their old ones.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // The flag must match the writer's: a standalone reader given sub-message data would
            // read the first four bytes of promotionId as the identifier.
            int nTempMsgID = LoadStream.readInt();

            if(Promotion.nMsgID != nTempMsgID)
            {
                throw new XDRException("Promotion.Load() - Invalid message identifier");
            }
        }

        this.promotionId = Serializer.LoadInt(LoadStream);
        this.name = Serializer.LoadString(LoadStream, "");
        this.rewardGameNo = Serializer.LoadInt(LoadStream);
        this.gameAndroidstoreUrl = Serializer.LoadString(LoadStream, "");
        this.gameAppstoreUrl = Serializer.LoadString(LoadStream, "");
        this.gameCustomUrl = Serializer.LoadString(LoadStream, "");
        this.adhostGameNo = Serializer.LoadInt(LoadStream);
        this.adhostGamePlatform = Serializer.LoadString(LoadStream, "");
        this.typeCode = Serializer.LoadInt(LoadStream);
        this.buttonUrl = Serializer.LoadString(LoadStream, "");
        this.bubbleText = Serializer.LoadString(LoadStream, "");
        this.packageName = Serializer.LoadString(LoadStream, "");
        this.bannerLandUrl = Serializer.LoadString(LoadStream, "");
        this.bannerPortUrl = Serializer.LoadString(LoadStream, "");
        this.rewardBeforePromotion = Serializer.LoadBoolean(LoadStream);
        this.rewardCode = Serializer.LoadString(LoadStream, "");
        this.rewardValue = Serializer.LoadInt(LoadStream);
        this.promoPageUrl = Serializer.LoadString(LoadStream, "");
        this.promoGameNo = Serializer.LoadInt(LoadStream);
    }

    /**
     * Decodes from offset inside a possibly larger array and returns the bytes consumed, so a
     * caller can step to whatever follows.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // An offset equal to the length is refused as well, so an empty array always fails here.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("Promotion.Load() - Invalid value of offset");
        }

        // The wrap covers the whole array, so the position has to be moved to offset before
        // anything is read; getInt throws BufferUnderflowException if fewer than four bytes
        // remain.
        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(Promotion.nMsgID != nTempMsgID)
            {
                throw new XDRException("Promotion.Load() - Invalid message identifier");
            }
        }

        this.promotionId = Serializer.LoadInt(LoadStream);
        this.name = Serializer.LoadString(LoadStream, "");
        this.rewardGameNo = Serializer.LoadInt(LoadStream);
        this.gameAndroidstoreUrl = Serializer.LoadString(LoadStream, "");
        this.gameAppstoreUrl = Serializer.LoadString(LoadStream, "");
        this.gameCustomUrl = Serializer.LoadString(LoadStream, "");
        this.adhostGameNo = Serializer.LoadInt(LoadStream);
        this.adhostGamePlatform = Serializer.LoadString(LoadStream, "");
        this.typeCode = Serializer.LoadInt(LoadStream);
        this.buttonUrl = Serializer.LoadString(LoadStream, "");
        this.bubbleText = Serializer.LoadString(LoadStream, "");
        this.packageName = Serializer.LoadString(LoadStream, "");
        this.bannerLandUrl = Serializer.LoadString(LoadStream, "");
        this.bannerPortUrl = Serializer.LoadString(LoadStream, "");
        this.rewardBeforePromotion = Serializer.LoadBoolean(LoadStream);
        this.rewardCode = Serializer.LoadString(LoadStream, "");
        this.rewardValue = Serializer.LoadInt(LoadStream);
        this.promoPageUrl = Serializer.LoadString(LoadStream, "");
        this.promoGameNo = Serializer.LoadInt(LoadStream);

        // Example: starting at offset 40 and ending at position 152 returns 112, this message's
        // size including its header when present.
        return LoadStream.position() - offset;
    }

    /**
     * Setting true drops the identifier from both length methods, both Save methods and both Load
     * methods; writer and reader must use the same setting.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public int promotionId;
    public String name;
    public int rewardGameNo;
    public String gameAndroidstoreUrl;
    public String gameAppstoreUrl;
    public String gameCustomUrl;
    public int adhostGameNo;
    public String adhostGamePlatform;
    public int typeCode;
    public String buttonUrl;
    public String bubbleText;
    public String packageName;
    public String bannerLandUrl;
    public String bannerPortUrl;
    public boolean rewardBeforePromotion;
    public String rewardCode;
    public int rewardValue;
    public String promoPageUrl;
    public int promoGameNo;
    /**
     * Not encoded itself; it only decides whether the identifier header is written and expected.
     */
    private boolean bSubMessageFlag;
}

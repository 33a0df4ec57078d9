/*
 * Holds one record of longs, ints and strings and converts it to and from a binary message through
 * the XDR Serializer, with no nested messages or lists. Each of the six encoding methods walks the
 * same field sequence, from memberNo to itemGiveRequestSequence. That sequence is preceded by the
 * nMsgID integer when the sub-message flag is off. Save() and Load(byte[], int) work on arrays,
 * sizing and trimming the output or reporting consumed bytes, while Save(OutputStream) and
 * Load(InputStream) work directly on streams.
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

public class ItemGiveDetailForRB implements IMessage
{
    /**
     * Identifier that opens the encoding outside sub-message mode; a different value makes Load
     * throw before any field is assigned.
     */
    public static final int nMsgID = 209238490;

    public ItemGiveDetailForRB()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ItemGiveDetailForRB.nMsgID;
    }

    public String GetName()
    {
        return "ItemGiveDetailForRB";
    }

    /**
     * Adds the size of each field in write order: the longs and ints, each string's encoded
     * length, and the ID header only when this is not a sub-message.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ItemGiveDetailForRB.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringLength(this.itemId, "");
        nLength += Serializer.GetStringLength(this.itemName, "");
        nLength += Serializer.GetStringLength(this.itemStatusCode, "");
        nLength += Serializer.GetLongLength(this.sentMemberNo);
        nLength += Serializer.GetIntLength(this.giveQuantity);
        nLength += Serializer.GetIntLength(this.restQuantity);
        nLength += Serializer.GetStringLength(this.duplicateUseCode, "");
        nLength += Serializer.GetStringLength(this.validYmdt, "");
        nLength += Serializer.GetStringLength(this.modifiedYmdt, "");
        nLength += Serializer.GetStringLength(this.registeredYmdt, "");
        nLength += Serializer.GetLongLength(this.itemGiveRequestSequence);

        return nLength;
    }

    /**
     * Only the seven strings are measured differently from GetLength, using GetStringMaxLength;
     * the longs and ints are counted the same way.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ItemGiveDetailForRB.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringMaxLength(this.itemId, "");
        nLength += Serializer.GetStringMaxLength(this.itemName, "");
        nLength += Serializer.GetStringMaxLength(this.itemStatusCode, "");
        nLength += Serializer.GetLongLength(this.sentMemberNo);
        nLength += Serializer.GetIntLength(this.giveQuantity);
        nLength += Serializer.GetIntLength(this.restQuantity);
        nLength += Serializer.GetStringMaxLength(this.duplicateUseCode, "");
        nLength += Serializer.GetStringMaxLength(this.validYmdt, "");
        nLength += Serializer.GetStringMaxLength(this.modifiedYmdt, "");
        nLength += Serializer.GetStringMaxLength(this.registeredYmdt, "");
        nLength += Serializer.GetLongLength(this.itemGiveRequestSequence);

        return nLength;
    }

    /**
     * Writes fields in the order Load expects. A new field needs the same change at the same
     * position in both length methods, in Save() and in both Load methods.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ItemGiveDetailForRB.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.itemId, "");
        Serializer.SaveString(SaveStream, this.itemName, "");
        Serializer.SaveString(SaveStream, this.itemStatusCode, "");
        Serializer.SaveLong(SaveStream, this.sentMemberNo);
        Serializer.SaveInt(SaveStream, this.giveQuantity);
        Serializer.SaveInt(SaveStream, this.restQuantity);
        Serializer.SaveString(SaveStream, this.duplicateUseCode, "");
        Serializer.SaveString(SaveStream, this.validYmdt, "");
        Serializer.SaveString(SaveStream, this.modifiedYmdt, "");
        Serializer.SaveString(SaveStream, this.registeredYmdt, "");
        Serializer.SaveLong(SaveStream, this.itemGiveRequestSequence);
    }

    /**
     * Buffer-based counterpart of Save(OutputStream); it writes into an array of GetMaxLength
     * bytes and then trims it.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ItemGiveDetailForRB.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.itemId, "");
        Serializer.SaveString(SaveStream, this.itemName, "");
        Serializer.SaveString(SaveStream, this.itemStatusCode, "");
        Serializer.SaveLong(SaveStream, this.sentMemberNo);
        Serializer.SaveInt(SaveStream, this.giveQuantity);
        Serializer.SaveInt(SaveStream, this.restQuantity);
        Serializer.SaveString(SaveStream, this.duplicateUseCode, "");
        Serializer.SaveString(SaveStream, this.validYmdt, "");
        Serializer.SaveString(SaveStream, this.modifiedYmdt, "");
        Serializer.SaveString(SaveStream, this.registeredYmdt, "");
        Serializer.SaveLong(SaveStream, this.itemGiveRequestSequence);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // The returned array length equals the bytes written, not the allocated maximum.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * A mismatched ID throws after its four bytes are read, leaving every field unchanged.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(ItemGiveDetailForRB.nMsgID != nTempMsgID)
            {
                throw new XDRException("ItemGiveDetailForRB.Load() - Invalid message identifier");
            }
        }

        // Fields are assigned one by one. An exception partway through, such as the stream ending
        // early, leaves the earlier fields updated and the later ones holding their old values.
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.itemId = Serializer.LoadString(LoadStream, "");
        this.itemName = Serializer.LoadString(LoadStream, "");
        this.itemStatusCode = Serializer.LoadString(LoadStream, "");
        this.sentMemberNo = Serializer.LoadLong(LoadStream);
        this.giveQuantity = Serializer.LoadInt(LoadStream);
        this.restQuantity = Serializer.LoadInt(LoadStream);
        this.duplicateUseCode = Serializer.LoadString(LoadStream, "");
        this.validYmdt = Serializer.LoadString(LoadStream, "");
        this.modifiedYmdt = Serializer.LoadString(LoadStream, "");
        this.registeredYmdt = Serializer.LoadString(LoadStream, "");
        this.itemGiveRequestSequence = Serializer.LoadLong(LoadStream);
    }

    /**
     * Decodes from offset in the same field order and returns the number of bytes consumed.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Accepts offsets 0 through length minus 1; a remaining span shorter than the message can
        // still fail later while reading.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ItemGiveDetailForRB.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ItemGiveDetailForRB.nMsgID != nTempMsgID)
            {
                throw new XDRException("ItemGiveDetailForRB.Load() - Invalid message identifier");
            }
        }

        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.itemId = Serializer.LoadString(LoadStream, "");
        this.itemName = Serializer.LoadString(LoadStream, "");
        this.itemStatusCode = Serializer.LoadString(LoadStream, "");
        this.sentMemberNo = Serializer.LoadLong(LoadStream);
        this.giveQuantity = Serializer.LoadInt(LoadStream);
        this.restQuantity = Serializer.LoadInt(LoadStream);
        this.duplicateUseCode = Serializer.LoadString(LoadStream, "");
        this.validYmdt = Serializer.LoadString(LoadStream, "");
        this.modifiedYmdt = Serializer.LoadString(LoadStream, "");
        this.registeredYmdt = Serializer.LoadString(LoadStream, "");
        this.itemGiveRequestSequence = Serializer.LoadLong(LoadStream);

        // The difference between the final position and offset is the size of this record, which
        // lets the caller find the next one.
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

    public long memberNo;
    public int gameNo;
    public String itemId;
    public String itemName;
    public String itemStatusCode;
    public long sentMemberNo;
    public int giveQuantity;
    public int restQuantity;
    public String duplicateUseCode;
    /**
     * validYmdt, modifiedYmdt and registeredYmdt are carried as plain strings, so no date parsing
     * or checking happens in this class.
     */
    public String validYmdt;
    public String modifiedYmdt;
    public String registeredYmdt;
    public long itemGiveRequestSequence;
    /**
     * Read by every length, Save and Load method to decide whether the ID integer is present.
     */
    private boolean bSubMessageFlag;
}

/*
 * Encodes and decodes a request made of a request header, a sender member number, a counted list
 * of receiver strings and seven text fields, always in one field order. GetLength and GetMaxLength
 * size that layout. The two Save methods write it to a stream or to a trimmed byte array, and the
 * two Load methods read it back into the public fields. The private sub-message flag is read by
 * all six: when false, the 4-byte nMsgID leads the data and Load rejects any other leading value;
 * when true, the ID is neither written nor read. A field added or moved must change every one of
 * these methods in the same order.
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
import java.util.Vector;

public class ReqSendLineAppLinkMessageByMid implements IMessage
{
    /**
     * Both Save forms write this big-endian, through DataOutputStream.writeInt or the ByteBuffer
     * default order, so bytes from either Save can be read by either Load.
     */
    public static final int nMsgID = 158488170;

    public ReqSendLineAppLinkMessageByMid()
    {
        // A new message starts as a top-level one, so its encoding begins with nMsgID until
        // SetSubMessageFlag(true) is called.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqSendLineAppLinkMessageByMid.nMsgID;
    }

    public String GetName()
    {
        return "ReqSendLineAppLinkMessageByMid";
    }

    /**
     * Exact encoded size. For example, with the flag clear and two receivers, it is 4 for the ID,
     * plus the header's length, plus the long's length, plus 4 for the count, plus the current
     * lengths of all nine strings.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSendLineAppLinkMessageByMid.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.senderMemberNo);
        // Four bytes for the receiver count that Save writes with SaveInt before the list; it is
        // counted even when the list is empty.
        nLength += 4;
        for(String Item : this.receiverMidList)
        {
            nLength += Serializer.GetStringLength(Item, "");
        }
        nLength += Serializer.GetStringLength(this.text, "");
        nLength += Serializer.GetStringLength(this.previewUrl, "");
        nLength += Serializer.GetStringLength(this.subText, "");
        nLength += Serializer.GetStringLength(this.altText, "");
        nLength += Serializer.GetStringLength(this.linkText, "");
        nLength += Serializer.GetStringLength(this.iLinkUri, "");
        nLength += Serializer.GetStringLength(this.aLinkUri, "");

        return nLength;
    }

    /**
     * Upper bound that Save() uses to size its buffer; it differs from GetLength only in asking
     * the Serializer for each string's maximum length.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSendLineAppLinkMessageByMid.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.senderMemberNo);
        nLength += 4;
        for(String Item : this.receiverMidList)
        {
            nLength += Serializer.GetStringMaxLength(Item, "");
        }
        nLength += Serializer.GetStringMaxLength(this.text, "");
        nLength += Serializer.GetStringMaxLength(this.previewUrl, "");
        nLength += Serializer.GetStringMaxLength(this.subText, "");
        nLength += Serializer.GetStringMaxLength(this.altText, "");
        nLength += Serializer.GetStringMaxLength(this.linkText, "");
        nLength += Serializer.GetStringMaxLength(this.iLinkUri, "");
        nLength += Serializer.GetStringMaxLength(this.aLinkUri, "");

        return nLength;
    }

    /**
     * Writes straight into the caller's stream through a DataOutputStream wrapper that is neither
     * flushed nor closed here, so the caller keeps ownership of the stream.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqSendLineAppLinkMessageByMid.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.senderMemberNo);
        // The count goes before the items so Load knows how many strings to read; the list must
        // not be null, because the loop iterates it directly.
        Serializer.SaveInt(SaveStream, this.receiverMidList.size());
        for(String Item : this.receiverMidList)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveString(SaveStream, this.text, "");
        Serializer.SaveString(SaveStream, this.previewUrl, "");
        Serializer.SaveString(SaveStream, this.subText, "");
        Serializer.SaveString(SaveStream, this.altText, "");
        Serializer.SaveString(SaveStream, this.linkText, "");
        Serializer.SaveString(SaveStream, this.iLinkUri, "");
        Serializer.SaveString(SaveStream, this.aLinkUri, "");
    }

    /**
     * The buffer holds exactly GetMaxLength bytes, so this method and GetMaxLength must stay in
     * step field for field.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqSendLineAppLinkMessageByMid.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.senderMemberNo);
        Serializer.SaveInt(SaveStream, this.receiverMidList.size());
        for(String Item : this.receiverMidList)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveString(SaveStream, this.text, "");
        Serializer.SaveString(SaveStream, this.previewUrl, "");
        Serializer.SaveString(SaveStream, this.subText, "");
        Serializer.SaveString(SaveStream, this.altText, "");
        Serializer.SaveString(SaveStream, this.linkText, "");
        Serializer.SaveString(SaveStream, this.iLinkUri, "");
        Serializer.SaveString(SaveStream, this.aLinkUri, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Example: a 300-byte buffer with 212 bytes written yields a new 212-byte array; when
            // every byte was used, the buffer itself is returned without a copy.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * Each field is assigned as soon as it is read, so a failure part way through leaves the
     * earlier fields already updated; header is filled in place rather than replaced.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(ReqSendLineAppLinkMessageByMid.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSendLineAppLinkMessageByMid.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.senderMemberNo = Serializer.LoadLong(LoadStream);
        // Clearing first makes a reused object hold only the loaded receivers instead of appending
        // to earlier ones; a count of zero or below leaves the list empty.
        this.receiverMidList.clear();
        for(int receiverMidList_ItemCount = Serializer.LoadInt(LoadStream); receiverMidList_ItemCount > 0; receiverMidList_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.receiverMidList.addElement(Item);
        }
        this.text = Serializer.LoadString(LoadStream, "");
        this.previewUrl = Serializer.LoadString(LoadStream, "");
        this.subText = Serializer.LoadString(LoadStream, "");
        this.altText = Serializer.LoadString(LoadStream, "");
        this.linkText = Serializer.LoadString(LoadStream, "");
        this.iLinkUri = Serializer.LoadString(LoadStream, "");
        this.aLinkUri = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Decodes from Stream starting at offset and returns the number of bytes consumed, letting a
     * caller step to the next message in the same array. Example: offset 16 and a final position
     * of 96 returns 80.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Only offsets from 0 to Stream.length - 1 pass, so an empty array always fails here.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqSendLineAppLinkMessageByMid.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqSendLineAppLinkMessageByMid.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSendLineAppLinkMessageByMid.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.senderMemberNo = Serializer.LoadLong(LoadStream);
        this.receiverMidList.clear();
        for(int receiverMidList_ItemCount = Serializer.LoadInt(LoadStream); receiverMidList_ItemCount > 0; receiverMidList_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.receiverMidList.addElement(Item);
        }
        this.text = Serializer.LoadString(LoadStream, "");
        this.previewUrl = Serializer.LoadString(LoadStream, "");
        this.subText = Serializer.LoadString(LoadStream, "");
        this.altText = Serializer.LoadString(LoadStream, "");
        this.linkText = Serializer.LoadString(LoadStream, "");
        this.iLinkUri = Serializer.LoadString(LoadStream, "");
        this.aLinkUri = Serializer.LoadString(LoadStream, "");

        return LoadStream.position() - offset;
    }

    /**
     * Must match on the writing and reading sides: data saved without the ID cannot be loaded by
     * an object that expects it, and the reverse also fails.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public ReqHeader header = new ReqHeader();
    public long senderMemberNo;
    /**
     * Created non-null once; Load refills this same Vector rather than replacing it, so references
     * held elsewhere see the loaded receivers.
     */
    public Vector<String> receiverMidList = new Vector<String>();
    public String text;
    public String previewUrl;
    public String subText;
    public String altText;
    public String linkText;
    public String iLinkUri;
    public String aLinkUri;
    private boolean bSubMessageFlag;
}

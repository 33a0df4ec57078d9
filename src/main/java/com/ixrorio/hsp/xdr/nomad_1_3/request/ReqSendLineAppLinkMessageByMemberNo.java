/*
 * Models a request with a header, senderMemberNo, a list of long receiverMemberNoList values and
 * seven strings, and converts it to and from bytes through Serializer. The list is encoded as an
 * element count followed by each long, and the strings follow it in a fixed order. Unless the
 * sub-message flag is set, the whole form starts with a 4-byte ID that Load verifies. The length,
 * save and load methods must agree on this order and on the count-then-items layout, or Load will
 * read list items or strings from the wrong bytes.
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

public class ReqSendLineAppLinkMessageByMemberNo implements IMessage
{
    /**
     * Written as the prefix when the message stands alone, and checked by both Load methods.
     */
    public static final int nMsgID = 216581018;

    public ReqSendLineAppLinkMessageByMemberNo()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqSendLineAppLinkMessageByMemberNo.nMsgID;
    }

    public String GetName()
    {
        return "ReqSendLineAppLinkMessageByMemberNo";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSendLineAppLinkMessageByMemberNo.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.senderMemberNo);
        // The element count written before the list is sized here as a fixed 4 bytes, not through
        // GetIntLength.
        nLength += 4;
        // Each receiver adds one long's length, so this term grows with the list. Three receivers
        // add 4 plus three GetLongLength results, and an empty list adds just the 4.
        for(Long Item : this.receiverMemberNoList)
        {
            nLength += Serializer.GetLongLength(Item);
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

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSendLineAppLinkMessageByMemberNo.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.senderMemberNo);
        // The list is sized the same way as in GetLength, since longs have no separate maximum.
        // Only the string terms below differ.
        nLength += 4;
        for(Long Item : this.receiverMemberNoList)
        {
            nLength += Serializer.GetLongLength(Item);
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

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqSendLineAppLinkMessageByMemberNo.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.senderMemberNo);
        // The count must come before the items so that Load knows how many longs to read before
        // the strings.
        Serializer.SaveInt(SaveStream, this.receiverMemberNoList.size());
        for(Long Item : this.receiverMemberNoList)
        {
            Serializer.SaveLong(SaveStream, Item);
        }
        Serializer.SaveString(SaveStream, this.text, "");
        Serializer.SaveString(SaveStream, this.previewUrl, "");
        Serializer.SaveString(SaveStream, this.subText, "");
        Serializer.SaveString(SaveStream, this.altText, "");
        Serializer.SaveString(SaveStream, this.linkText, "");
        Serializer.SaveString(SaveStream, this.iLinkUri, "");
        Serializer.SaveString(SaveStream, this.aLinkUri, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The array is sized by GetMaxLength, which iterates the current list, so the buffer
        // covers every receiver present at this call.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqSendLineAppLinkMessageByMemberNo.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.senderMemberNo);
        Serializer.SaveInt(SaveStream, this.receiverMemberNoList.size());
        for(Long Item : this.receiverMemberNoList)
        {
            Serializer.SaveLong(SaveStream, Item);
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
            // Example: a 300-byte buffer holding 124 written bytes returns a 124-byte copy.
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

            if(ReqSendLineAppLinkMessageByMemberNo.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSendLineAppLinkMessageByMemberNo.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.senderMemberNo = Serializer.LoadLong(LoadStream);
        // Clearing first stops receivers from a previous Load, or ones added by caller code, from
        // mixing with the ones read now.
        this.receiverMemberNoList.clear();
        // The count is read once into the loop variable and then decremented. A count of zero or a
        // negative value reads no items and leaves the list empty.
        for(int receiverMemberNoList_ItemCount = Serializer.LoadInt(LoadStream); receiverMemberNoList_ItemCount > 0; receiverMemberNoList_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.receiverMemberNoList.addElement(Item);
        }
        this.text = Serializer.LoadString(LoadStream, "");
        this.previewUrl = Serializer.LoadString(LoadStream, "");
        this.subText = Serializer.LoadString(LoadStream, "");
        this.altText = Serializer.LoadString(LoadStream, "");
        this.linkText = Serializer.LoadString(LoadStream, "");
        this.iLinkUri = Serializer.LoadString(LoadStream, "");
        this.aLinkUri = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // An offset below zero, or at or beyond the array end, is rejected before wrapping, so an
        // empty array always fails here.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqSendLineAppLinkMessageByMemberNo.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqSendLineAppLinkMessageByMemberNo.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSendLineAppLinkMessageByMemberNo.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.senderMemberNo = Serializer.LoadLong(LoadStream);
        // This is the same reset as in the stream Load, so reusing one instance for several arrays
        // never accumulates receivers.
        this.receiverMemberNoList.clear();
        for(int receiverMemberNoList_ItemCount = Serializer.LoadInt(LoadStream); receiverMemberNoList_ItemCount > 0; receiverMemberNoList_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.receiverMemberNoList.addElement(Item);
        }
        this.text = Serializer.LoadString(LoadStream, "");
        this.previewUrl = Serializer.LoadString(LoadStream, "");
        this.subText = Serializer.LoadString(LoadStream, "");
        this.altText = Serializer.LoadString(LoadStream, "");
        this.linkText = Serializer.LoadString(LoadStream, "");
        this.iLinkUri = Serializer.LoadString(LoadStream, "");
        this.aLinkUri = Serializer.LoadString(LoadStream, "");

        // Example: offset 20 and a final position of 212 return 192. That span covers the ID if
        // present, the header, the list and all seven strings.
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

    public ReqHeader header = new ReqHeader();
    public long senderMemberNo;
    /**
     * The list is created with the instance, and Load only clears it, never replaces it. Save and
     * both length methods iterate it directly, so it must not be set to null.
     */
    public Vector<Long> receiverMemberNoList = new Vector<Long>();
    public String text;
    public String previewUrl;
    public String subText;
    public String altText;
    public String linkText;
    public String iLinkUri;
    public String aLinkUri;
    /**
     * False after construction, so the ID prefix is used by default. Set it the same way on the
     * writing side and the reading side.
     */
    private boolean bSubMessageFlag;
}

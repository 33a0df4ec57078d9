/*
 * Encodes and decodes a request carrying a request header, a game number, sender and receiver
 * member numbers, a sequence value, an item id string, a quantity, a reason code and a remark
 * string. Sizing, both Save forms and both Load forms walk these fields in one shared order, which
 * is the wire layout. Changing one method without the others misaligns every field that follows. A
 * private sub-message flag decides whether the 4-byte nMsgID precedes the fields and is checked on
 * load. The byte-array forms allocate by GetMaxLength, then trim to or report the bytes actually
 * used.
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

public class ReqSendServerPushItemDelivery implements IMessage
{
    /**
     * Both Save forms emit this big-endian, through DataOutputStream.writeInt or the ByteBuffer
     * default, so bytes from either can be loaded by either Load.
     */
    public static final int nMsgID = 141921178;

    public ReqSendServerPushItemDelivery()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqSendServerPushItemDelivery.nMsgID;
    }

    public String GetName()
    {
        return "ReqSendServerPushItemDelivery";
    }

    /**
     * With the flag clear, the exact size is 4 for the ID, plus the header's length, plus three
     * int terms and three long terms, plus the current lengths of itemId and remark.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSendServerPushItemDelivery.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.senderMemberNo);
        nLength += Serializer.GetLongLength(this.receiverMemberNo);
        nLength += Serializer.GetLongLength(this.itemGiveDetailSequence);
        nLength += Serializer.GetStringLength(this.itemId, "");
        nLength += Serializer.GetIntLength(this.quantity);
        nLength += Serializer.GetIntLength(this.requestReasonCode);
        nLength += Serializer.GetStringLength(this.remark, "");

        return nLength;
    }

    /**
     * Mirrors GetLength except that itemId and remark contribute their maximum string length; the
     * numeric fields count the same in both.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSendServerPushItemDelivery.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.senderMemberNo);
        nLength += Serializer.GetLongLength(this.receiverMemberNo);
        nLength += Serializer.GetLongLength(this.itemGiveDetailSequence);
        nLength += Serializer.GetStringMaxLength(this.itemId, "");
        nLength += Serializer.GetIntLength(this.quantity);
        nLength += Serializer.GetIntLength(this.requestReasonCode);
        nLength += Serializer.GetStringMaxLength(this.remark, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqSendServerPushItemDelivery.nMsgID);
        }

        // This order defines the layout: header, gameNo, the two member numbers,
        // itemGiveDetailSequence, itemId, quantity, requestReasonCode, then remark.
        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.senderMemberNo);
        Serializer.SaveLong(SaveStream, this.receiverMemberNo);
        Serializer.SaveLong(SaveStream, this.itemGiveDetailSequence);
        Serializer.SaveString(SaveStream, this.itemId, "");
        Serializer.SaveInt(SaveStream, this.quantity);
        Serializer.SaveInt(SaveStream, this.requestReasonCode);
        Serializer.SaveString(SaveStream, this.remark, "");
    }

    /**
     * Writes into a GetMaxLength-sized buffer, and the trimming step returns an array whose length
     * equals the bytes written; for example, 80 bytes written into a 120-byte buffer give an
     * 80-byte result.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqSendServerPushItemDelivery.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.senderMemberNo);
        Serializer.SaveLong(SaveStream, this.receiverMemberNo);
        Serializer.SaveLong(SaveStream, this.itemGiveDetailSequence);
        Serializer.SaveString(SaveStream, this.itemId, "");
        Serializer.SaveInt(SaveStream, this.quantity);
        Serializer.SaveInt(SaveStream, this.requestReasonCode);
        Serializer.SaveString(SaveStream, this.remark, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * Reads a leading ID only when the flag is clear and throws XDRException if it is not nMsgID;
     * the fields then overwrite their current values in write order, with header loaded in place.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(ReqSendServerPushItemDelivery.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSendServerPushItemDelivery.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.senderMemberNo = Serializer.LoadLong(LoadStream);
        this.receiverMemberNo = Serializer.LoadLong(LoadStream);
        this.itemGiveDetailSequence = Serializer.LoadLong(LoadStream);
        this.itemId = Serializer.LoadString(LoadStream, "");
        this.quantity = Serializer.LoadInt(LoadStream);
        this.requestReasonCode = Serializer.LoadInt(LoadStream);
        this.remark = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Offset must lie between 0 and Stream.length - 1. The return value is how far the buffer
     * position moved, for example offset 8 ending at 88 gives 80, which lets a caller continue
     * past this message.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqSendServerPushItemDelivery.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqSendServerPushItemDelivery.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSendServerPushItemDelivery.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.senderMemberNo = Serializer.LoadLong(LoadStream);
        this.receiverMemberNo = Serializer.LoadLong(LoadStream);
        this.itemGiveDetailSequence = Serializer.LoadLong(LoadStream);
        this.itemId = Serializer.LoadString(LoadStream, "");
        this.quantity = Serializer.LoadInt(LoadStream);
        this.requestReasonCode = Serializer.LoadInt(LoadStream);
        this.remark = Serializer.LoadString(LoadStream, "");

        return LoadStream.position() - offset;
    }

    /**
     * The same instance can be saved standalone or nested depending on this flag; the flag changes
     * only whether nMsgID is written and checked.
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
     * Created once and loaded in place by both Load methods, so a caller may keep a reference to
     * it across loads.
     */
    public ReqHeader header = new ReqHeader();
    public int gameNo;
    public long senderMemberNo;
    public long receiverMemberNo;
    public long itemGiveDetailSequence;
    public String itemId;
    public int quantity;
    public int requestReasonCode;
    public String remark;
    private boolean bSubMessageFlag;
}

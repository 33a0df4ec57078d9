/*
 * Converts a delivery reply to and from bytes: nine scalar fields, five separately counted lists
 * and two trailing strings, optionally preceded by a message identifier. GetLength gives the exact
 * size. GetMaxLength gives the size the byte-array Save allocates before trimming to the bytes
 * actually written. Both Save overloads write fields in one fixed order, both Load overloads read
 * them in that same order, and the length methods add them in it too. Every field change must be
 * repeated in all six methods. The sub-message flag controls only whether the identifier is
 * present.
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
import java.util.Vector;

public class DeliveryResponse implements IMessage
{
    /**
     * Leads a standalone encoding; a different first int makes either Load throw XDRException.
     */
    public static final int nMsgID = 105170746;

    public DeliveryResponse()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return DeliveryResponse.nMsgID;
    }

    public String GetName()
    {
        return "DeliveryResponse";
    }

    /**
     * Gives the exact size, using GetStringLength for every string, including the string list
     * elements, so the result depends on the current text.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(DeliveryResponse.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.deliveryTxId);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringLength(this.requester, "");
        nLength += Serializer.GetIntLength(this.eventNo);
        nLength += Serializer.GetStringLength(this.deliveryStatus, "");
        nLength += Serializer.GetIntLength(this.code);
        nLength += Serializer.GetLongLength(this.currentTime);
        nLength += Serializer.GetStringLength(this.message, "");
        // 4 bytes for the count of itemDeliverySequences; the same 4-byte allowance comes before
        // each of the other four lists.
        nLength += 4;
        for(Long Item : this.itemDeliverySequences)
        {
            nLength += Serializer.GetLongLength(Item);
        }
        nLength += 4;
        for(String Item : this.itemIds)
        {
            nLength += Serializer.GetStringLength(Item, "");
        }
        nLength += 4;
        for(Integer Item : this.itemQuantities)
        {
            nLength += Serializer.GetIntLength(Item);
        }
        nLength += 4;
        for(String Item : this.itemGiveReasonCodes)
        {
            nLength += Serializer.GetStringLength(Item, "");
        }
        nLength += 4;
        for(String Item : this.itemGiveReasonKeys)
        {
            nLength += Serializer.GetStringLength(Item, "");
        }
        nLength += Serializer.GetStringLength(this.deliveryReceipt, "");
        nLength += Serializer.GetStringLength(this.compactJsonResult, "");

        return nLength;
    }

    /**
     * Adds the same parts as GetLength but uses GetStringMaxLength for every string. The
     * byte-array Save allocates this figure, so it must be at least as large as the bytes Save
     * actually writes.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(DeliveryResponse.nMsgID);
        }

        nLength += Serializer.GetLongLength(this.deliveryTxId);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetStringMaxLength(this.requester, "");
        nLength += Serializer.GetIntLength(this.eventNo);
        nLength += Serializer.GetStringMaxLength(this.deliveryStatus, "");
        nLength += Serializer.GetIntLength(this.code);
        nLength += Serializer.GetLongLength(this.currentTime);
        nLength += Serializer.GetStringMaxLength(this.message, "");
        nLength += 4;
        for(Long Item : this.itemDeliverySequences)
        {
            nLength += Serializer.GetLongLength(Item);
        }
        nLength += 4;
        for(String Item : this.itemIds)
        {
            nLength += Serializer.GetStringMaxLength(Item, "");
        }
        nLength += 4;
        for(Integer Item : this.itemQuantities)
        {
            nLength += Serializer.GetIntLength(Item);
        }
        nLength += 4;
        for(String Item : this.itemGiveReasonCodes)
        {
            nLength += Serializer.GetStringMaxLength(Item, "");
        }
        nLength += 4;
        for(String Item : this.itemGiveReasonKeys)
        {
            nLength += Serializer.GetStringMaxLength(Item, "");
        }
        nLength += Serializer.GetStringMaxLength(this.deliveryReceipt, "");
        nLength += Serializer.GetStringMaxLength(this.compactJsonResult, "");

        return nLength;
    }

    /**
     * Writes straight to the caller's stream in the field order shared with both Load methods,
     * with each list preceded by its size.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // The wrapper is neither flushed nor closed here, so the underlying stream stays open for
        // the caller.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(DeliveryResponse.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.deliveryTxId);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.requester, "");
        Serializer.SaveInt(SaveStream, this.eventNo);
        Serializer.SaveString(SaveStream, this.deliveryStatus, "");
        Serializer.SaveInt(SaveStream, this.code);
        Serializer.SaveLong(SaveStream, this.currentTime);
        Serializer.SaveString(SaveStream, this.message, "");
        // Each list carries its own size, so nothing in this class requires the five lists to have
        // equal lengths, even though they are written one after another.
        Serializer.SaveInt(SaveStream, this.itemDeliverySequences.size());
        for(Long Item : this.itemDeliverySequences)
        {
            Serializer.SaveLong(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.itemIds.size());
        for(String Item : this.itemIds)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveInt(SaveStream, this.itemQuantities.size());
        for(Integer Item : this.itemQuantities)
        {
            Serializer.SaveInt(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.itemGiveReasonCodes.size());
        for(String Item : this.itemGiveReasonCodes)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveInt(SaveStream, this.itemGiveReasonKeys.size());
        for(String Item : this.itemGiveReasonKeys)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveString(SaveStream, this.deliveryReceipt, "");
        Serializer.SaveString(SaveStream, this.compactJsonResult, "");
    }

    /**
     * Builds the same byte sequence as the stream Save, but into an array sized by GetMaxLength
     * and then trimmed.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        // A put past this capacity throws BufferOverflowException, which is why the string sizes
        // come from GetStringMaxLength rather than GetStringLength.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(DeliveryResponse.nMsgID);
        }

        Serializer.SaveLong(SaveStream, this.deliveryTxId);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.requester, "");
        Serializer.SaveInt(SaveStream, this.eventNo);
        Serializer.SaveString(SaveStream, this.deliveryStatus, "");
        Serializer.SaveInt(SaveStream, this.code);
        Serializer.SaveLong(SaveStream, this.currentTime);
        Serializer.SaveString(SaveStream, this.message, "");
        Serializer.SaveInt(SaveStream, this.itemDeliverySequences.size());
        for(Long Item : this.itemDeliverySequences)
        {
            Serializer.SaveLong(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.itemIds.size());
        for(String Item : this.itemIds)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveInt(SaveStream, this.itemQuantities.size());
        for(Integer Item : this.itemQuantities)
        {
            Serializer.SaveInt(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.itemGiveReasonCodes.size());
        for(String Item : this.itemGiveReasonCodes)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveInt(SaveStream, this.itemGiveReasonKeys.size());
        for(String Item : this.itemGiveReasonKeys)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveString(SaveStream, this.deliveryReceipt, "");
        // compactJsonResult is the last field written, so any later reader must stop after it.
        Serializer.SaveString(SaveStream, this.compactJsonResult, "");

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
     * Reads fields in exactly the order Save writes them; a reordering on either side misreads
     * every later field.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // readInt throws EOFException if the stream ends before four bytes.
            int nTempMsgID = LoadStream.readInt();

            if(DeliveryResponse.nMsgID != nTempMsgID)
            {
                throw new XDRException("DeliveryResponse.Load() - Invalid message identifier");
            }
        }

        this.deliveryTxId = Serializer.LoadLong(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.requester = Serializer.LoadString(LoadStream, "");
        this.eventNo = Serializer.LoadInt(LoadStream);
        this.deliveryStatus = Serializer.LoadString(LoadStream, "");
        this.code = Serializer.LoadInt(LoadStream);
        this.currentTime = Serializer.LoadLong(LoadStream);
        this.message = Serializer.LoadString(LoadStream, "");
        // Each list is cleared just before its count is read, so a reused instance ends up with
        // only the newly loaded elements.
        this.itemDeliverySequences.clear();
        // A count of zero or less skips the loop and leaves the list empty.
        for(int itemDeliverySequences_ItemCount = Serializer.LoadInt(LoadStream); itemDeliverySequences_ItemCount > 0; itemDeliverySequences_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.itemDeliverySequences.addElement(Item);
        }
        this.itemIds.clear();
        for(int itemIds_ItemCount = Serializer.LoadInt(LoadStream); itemIds_ItemCount > 0; itemIds_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.itemIds.addElement(Item);
        }
        this.itemQuantities.clear();
        for(int itemQuantities_ItemCount = Serializer.LoadInt(LoadStream); itemQuantities_ItemCount > 0; itemQuantities_ItemCount--)
        {
            Integer Item = Serializer.LoadInt(LoadStream);
            this.itemQuantities.addElement(Item);
        }
        this.itemGiveReasonCodes.clear();
        for(int itemGiveReasonCodes_ItemCount = Serializer.LoadInt(LoadStream); itemGiveReasonCodes_ItemCount > 0; itemGiveReasonCodes_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.itemGiveReasonCodes.addElement(Item);
        }
        this.itemGiveReasonKeys.clear();
        for(int itemGiveReasonKeys_ItemCount = Serializer.LoadInt(LoadStream); itemGiveReasonKeys_ItemCount > 0; itemGiveReasonKeys_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.itemGiveReasonKeys.addElement(Item);
        }
        // The two trailing strings follow all five lists, matching where Save puts them.
        this.deliveryReceipt = Serializer.LoadString(LoadStream, "");
        this.compactJsonResult = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Same decoding as the stream Load, but it starts at offset in the array and reports how many
     * bytes it consumed.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Also refuses an offset equal to the array length, since no bytes would remain to read.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("DeliveryResponse.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(DeliveryResponse.nMsgID != nTempMsgID)
            {
                throw new XDRException("DeliveryResponse.Load() - Invalid message identifier");
            }
        }

        this.deliveryTxId = Serializer.LoadLong(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.requester = Serializer.LoadString(LoadStream, "");
        this.eventNo = Serializer.LoadInt(LoadStream);
        this.deliveryStatus = Serializer.LoadString(LoadStream, "");
        this.code = Serializer.LoadInt(LoadStream);
        this.currentTime = Serializer.LoadLong(LoadStream);
        this.message = Serializer.LoadString(LoadStream, "");
        this.itemDeliverySequences.clear();
        for(int itemDeliverySequences_ItemCount = Serializer.LoadInt(LoadStream); itemDeliverySequences_ItemCount > 0; itemDeliverySequences_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.itemDeliverySequences.addElement(Item);
        }
        this.itemIds.clear();
        for(int itemIds_ItemCount = Serializer.LoadInt(LoadStream); itemIds_ItemCount > 0; itemIds_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.itemIds.addElement(Item);
        }
        this.itemQuantities.clear();
        for(int itemQuantities_ItemCount = Serializer.LoadInt(LoadStream); itemQuantities_ItemCount > 0; itemQuantities_ItemCount--)
        {
            Integer Item = Serializer.LoadInt(LoadStream);
            this.itemQuantities.addElement(Item);
        }
        this.itemGiveReasonCodes.clear();
        for(int itemGiveReasonCodes_ItemCount = Serializer.LoadInt(LoadStream); itemGiveReasonCodes_ItemCount > 0; itemGiveReasonCodes_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.itemGiveReasonCodes.addElement(Item);
        }
        this.itemGiveReasonKeys.clear();
        for(int itemGiveReasonKeys_ItemCount = Serializer.LoadInt(LoadStream); itemGiveReasonKeys_ItemCount > 0; itemGiveReasonKeys_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.itemGiveReasonKeys.addElement(Item);
        }
        this.deliveryReceipt = Serializer.LoadString(LoadStream, "");
        this.compactJsonResult = Serializer.LoadString(LoadStream, "");

        // Returns the bytes consumed, for example 250 - 40 = 210, so a caller can locate the next
        // message in the array.
        return LoadStream.position() - offset;
    }

    /**
     * Must be set the same way on the saving and loading sides; otherwise the identifier and the
     * first data field are misread.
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
     * The scalars are written and read in declaration order up to message, but the encoding order
     * comes from the save and load methods, not from these declarations.
     */
    public long deliveryTxId;
    public long memberNo;
    public int gameNo;
    /**
     * String fields start null until assigned or loaded.
     */
    public String requester;
    public int eventNo;
    public String deliveryStatus;
    public int code;
    public long currentTime;
    public String message;
    /**
     * The list fields are created here and never replaced; Load only clears and refills them.
     */
    public Vector<Long> itemDeliverySequences = new Vector<Long>();
    public Vector<String> itemIds = new Vector<String>();
    public Vector<Integer> itemQuantities = new Vector<Integer>();
    public Vector<String> itemGiveReasonCodes = new Vector<String>();
    public Vector<String> itemGiveReasonKeys = new Vector<String>();
    public String deliveryReceipt;
    public String compactJsonResult;
    /**
     * Not part of the encoding; it decides only whether the 4-byte identifier is written and
     * expected.
     */
    private boolean bSubMessageFlag;
}

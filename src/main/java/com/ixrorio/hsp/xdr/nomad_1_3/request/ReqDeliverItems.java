/*
 * Encodes and decodes one request made of a ReqHeader, two member numbers, a game number, four
 * vectors of item data and five trailing strings. GetLength and GetMaxLength add up the encoded
 * size field by field. Save writes the fields either to a caller's stream or to a byte array sized
 * by GetMaxLength, and the two Load methods read them back. Every method visits the fields in one
 * fixed order, so adding or moving a field means changing all six methods together. The private
 * sub-message flag decides whether a four-byte message identifier leads the encoding.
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

public class ReqDeliverItems implements IMessage
{
    /**
     * Written as the first int of a standalone encoding, checked by both Load methods and returned
     * by GetID.
     */
    public static final int nMsgID = 145822698;

    public ReqDeliverItems()
    {
        // A new object is standalone, so the identifier is written and expected. If the sender and
        // the reader disagree on this flag, every later field is read four bytes off.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqDeliverItems.nMsgID;
    }

    public String GetName()
    {
        return "ReqDeliverItems";
    }

    /**
     * Gives the exact encoded size of the current field values. It differs from GetMaxLength only
     * where strings are measured, using GetStringLength in place of GetStringMaxLength.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqDeliverItems.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetLongLength(this.sentMemberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        // Four bytes for the element count that Save writes with SaveInt ahead of this vector; the
        // same reservation appears before each of the other three vectors.
        nLength += 4;
        for(String Item : this.itemIds)
        {
            nLength += Serializer.GetStringLength(Item, "");
        }
        nLength += 4;
        for(String Item : this.itemNames)
        {
            nLength += Serializer.GetStringLength(Item, "");
        }
        nLength += 4;
        for(Integer Item : this.quantities)
        {
            nLength += Serializer.GetIntLength(Item);
        }
        nLength += 4;
        for(String Item : this.duplicateUseCodes)
        {
            nLength += Serializer.GetStringLength(Item, "");
        }
        nLength += Serializer.GetStringLength(this.requestKey, "");
        nLength += Serializer.GetStringLength(this.requestReasonCode, "");
        nLength += Serializer.GetStringLength(this.requestReasonDetail, "");
        nLength += Serializer.GetStringLength(this.requestIp, "");
        nLength += Serializer.GetStringLength(this.managerEmployeeNumber, "");

        return nLength;
    }

    /**
     * Gives the upper bound that Save() uses to size its array. Strings are measured with
     * GetStringMaxLength, so the array can be larger than the bytes actually written, and Save()
     * then trims the excess.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqDeliverItems.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetLongLength(this.sentMemberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += 4;
        for(String Item : this.itemIds)
        {
            nLength += Serializer.GetStringMaxLength(Item, "");
        }
        nLength += 4;
        for(String Item : this.itemNames)
        {
            nLength += Serializer.GetStringMaxLength(Item, "");
        }
        nLength += 4;
        for(Integer Item : this.quantities)
        {
            nLength += Serializer.GetIntLength(Item);
        }
        nLength += 4;
        for(String Item : this.duplicateUseCodes)
        {
            nLength += Serializer.GetStringMaxLength(Item, "");
        }
        nLength += Serializer.GetStringMaxLength(this.requestKey, "");
        nLength += Serializer.GetStringMaxLength(this.requestReasonCode, "");
        nLength += Serializer.GetStringMaxLength(this.requestReasonDetail, "");
        nLength += Serializer.GetStringMaxLength(this.requestIp, "");
        nLength += Serializer.GetStringMaxLength(this.managerEmployeeNumber, "");

        return nLength;
    }

    /**
     * Writes the fields straight to the caller's stream. The DataOutputStream wrapper is not
     * closed, so the stream stays open for further writes.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqDeliverItems.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveLong(SaveStream, this.sentMemberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        // Each vector goes out as its size followed by its elements in index order.
        Serializer.SaveInt(SaveStream, this.itemIds.size());
        for(String Item : this.itemIds)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveInt(SaveStream, this.itemNames.size());
        for(String Item : this.itemNames)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveInt(SaveStream, this.quantities.size());
        for(Integer Item : this.quantities)
        {
            // Each Integer is unboxed for SaveInt, so a null element throws NullPointerException
            // partway through the write.
            Serializer.SaveInt(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.duplicateUseCodes.size());
        for(String Item : this.duplicateUseCodes)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveString(SaveStream, this.requestKey, "");
        Serializer.SaveString(SaveStream, this.requestReasonCode, "");
        Serializer.SaveString(SaveStream, this.requestReasonDetail, "");
        Serializer.SaveString(SaveStream, this.requestIp, "");
        Serializer.SaveString(SaveStream, this.managerEmployeeNumber, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Sizing by GetMaxLength rather than GetLength leaves room for the largest encoding of
        // each string.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            // ByteBuffer is big-endian by default, so this puts the identifier in the same byte
            // order as writeInt in the stream overload.
            SaveStream.putInt(ReqDeliverItems.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveLong(SaveStream, this.sentMemberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.itemIds.size());
        for(String Item : this.itemIds)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveInt(SaveStream, this.itemNames.size());
        for(String Item : this.itemNames)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveInt(SaveStream, this.quantities.size());
        for(Integer Item : this.quantities)
        {
            Serializer.SaveInt(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.duplicateUseCodes.size());
        for(String Item : this.duplicateUseCodes)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
        Serializer.SaveString(SaveStream, this.requestKey, "");
        Serializer.SaveString(SaveStream, this.requestReasonCode, "");
        Serializer.SaveString(SaveStream, this.requestReasonDetail, "");
        Serializer.SaveString(SaveStream, this.requestIp, "");
        Serializer.SaveString(SaveStream, this.managerEmployeeNumber, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // The position is the count of bytes written. For example, a 200-byte array filled to
            // position 150 yields a new 150-byte copy, while an array filled exactly is returned
            // as it is, without copying.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * Reads the fields in the order Save writes them and overwrites this object's values. readInt
     * throws EOFException if fewer than four bytes remain.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            // On a mismatch the four identifier bytes are already consumed, but no field has been
            // changed yet.
            if(ReqDeliverItems.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDeliverItems.Load() - Invalid message identifier");
            }
        }

        // The result is not assigned, so the decoded values go into the existing header object,
        // and header must be non-null before loading.
        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.sentMemberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        // Clearing first means a reused object holds only the newly read items instead of
        // appending them to old ones. A count of zero or less leaves the vector empty.
        this.itemIds.clear();
        for(int itemIds_ItemCount = Serializer.LoadInt(LoadStream); itemIds_ItemCount > 0; itemIds_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.itemIds.addElement(Item);
        }
        this.itemNames.clear();
        for(int itemNames_ItemCount = Serializer.LoadInt(LoadStream); itemNames_ItemCount > 0; itemNames_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.itemNames.addElement(Item);
        }
        this.quantities.clear();
        for(int quantities_ItemCount = Serializer.LoadInt(LoadStream); quantities_ItemCount > 0; quantities_ItemCount--)
        {
            Integer Item = Serializer.LoadInt(LoadStream);
            this.quantities.addElement(Item);
        }
        this.duplicateUseCodes.clear();
        for(int duplicateUseCodes_ItemCount = Serializer.LoadInt(LoadStream); duplicateUseCodes_ItemCount > 0; duplicateUseCodes_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.duplicateUseCodes.addElement(Item);
        }
        this.requestKey = Serializer.LoadString(LoadStream, "");
        this.requestReasonCode = Serializer.LoadString(LoadStream, "");
        this.requestReasonDetail = Serializer.LoadString(LoadStream, "");
        this.requestIp = Serializer.LoadString(LoadStream, "");
        this.managerEmployeeNumber = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Decodes from offset and returns the number of bytes consumed, so a caller can step to
     * whatever follows. For example, reading that starts at offset 8 and ends at position 60
     * returns 52.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Accepts offsets from 0 to Stream.length - 1 only, so an empty array is always rejected.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqDeliverItems.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqDeliverItems.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDeliverItems.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.sentMemberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        // Uses the same clear-then-read handling as the stream overload.
        this.itemIds.clear();
        for(int itemIds_ItemCount = Serializer.LoadInt(LoadStream); itemIds_ItemCount > 0; itemIds_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.itemIds.addElement(Item);
        }
        this.itemNames.clear();
        for(int itemNames_ItemCount = Serializer.LoadInt(LoadStream); itemNames_ItemCount > 0; itemNames_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.itemNames.addElement(Item);
        }
        this.quantities.clear();
        for(int quantities_ItemCount = Serializer.LoadInt(LoadStream); quantities_ItemCount > 0; quantities_ItemCount--)
        {
            Integer Item = Serializer.LoadInt(LoadStream);
            this.quantities.addElement(Item);
        }
        this.duplicateUseCodes.clear();
        for(int duplicateUseCodes_ItemCount = Serializer.LoadInt(LoadStream); duplicateUseCodes_ItemCount > 0; duplicateUseCodes_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.duplicateUseCodes.addElement(Item);
        }
        this.requestKey = Serializer.LoadString(LoadStream, "");
        this.requestReasonCode = Serializer.LoadString(LoadStream, "");
        this.requestReasonDetail = Serializer.LoadString(LoadStream, "");
        this.requestIp = Serializer.LoadString(LoadStream, "");
        this.managerEmployeeNumber = Serializer.LoadString(LoadStream, "");

        return LoadStream.position() - offset;
    }

    /**
     * Set this before calling GetLength, Save or Load, since each of them checks the flag to
     * include or skip the identifier.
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
     * Encoded right after the optional identifier. It is created here and then refilled in place
     * by Load.
     */
    public ReqHeader header = new ReqHeader();
    public long memberNo;
    public long sentMemberNo;
    public int gameNo;
    /**
     * The four vectors are encoded independently with their own counts, and this code does not
     * require their sizes to match.
     */
    public Vector<String> itemIds = new Vector<String>();
    public Vector<String> itemNames = new Vector<String>();
    public Vector<Integer> quantities = new Vector<Integer>();
    public Vector<String> duplicateUseCodes = new Vector<String>();
    public String requestKey;
    public String requestReasonCode;
    public String requestReasonDetail;
    public String requestIp;
    public String managerEmployeeNumber;
    /**
     * This flag is not itself part of the encoding, and it changes only through SetSubMessageFlag.
     */
    private boolean bSubMessageFlag;
}

/*
 * Serializes a promotion check response: an AnsHeader, an int result, two booleans, an int event
 * type and two Promotion messages. They are written in that fixed order, preceded by the int
 * nMsgID unless the message is marked as a sub-message. GetLength and GetMaxLength add up the same
 * field sizes. Save(byte[]) sizes a buffer from GetMaxLength and trims it to the bytes written,
 * and each Load reads the fields back in the Save order.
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

public class AnsCheckPromotion implements IMessage
{
    public static final int nMsgID = 235604234;

    public AnsCheckPromotion()
    {
        // Standalone by default, so the ID is included unless SetSubMessageFlag(true) is called.
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsCheckPromotion.nMsgID;
    }

    public String GetName()
    {
        return "AnsCheckPromotion";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            // Counted only for a standalone message, matching the conditional write in the Save
            // methods.
            nLength += Serializer.GetIntLength(AnsCheckPromotion.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.result);
        // The booleans are measured, written and read through Serializer like the ints, so both
        // sides agree on their size.
        nLength += Serializer.GetBooleanLength(this.rewardCheck);
        nLength += Serializer.GetBooleanLength(this.promoCheck);
        nLength += Serializer.GetIntLength(this.eventType);
        nLength += Serializer.GetMessageLength(this.promoInfo);
        nLength += Serializer.GetMessageLength(this.rewardInfo);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsCheckPromotion.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.result);
        nLength += Serializer.GetBooleanLength(this.rewardCheck);
        nLength += Serializer.GetBooleanLength(this.promoCheck);
        nLength += Serializer.GetIntLength(this.eventType);
        nLength += Serializer.GetMessageLength(this.promoInfo);
        nLength += Serializer.GetMessageLength(this.rewardInfo);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(AnsCheckPromotion.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.result);
        Serializer.SaveBoolean(SaveStream, this.rewardCheck);
        Serializer.SaveBoolean(SaveStream, this.promoCheck);
        Serializer.SaveInt(SaveStream, this.eventType);
        // promoInfo precedes rewardInfo, and both are Promotion. Swapping the order on one side
        // would still parse, but each object would receive the other's data.
        Serializer.SaveMessage(SaveStream, this.promoInfo);
        Serializer.SaveMessage(SaveStream, this.rewardInfo);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // No field here has a separate maximum size, so this equals GetLength.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsCheckPromotion.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.result);
        Serializer.SaveBoolean(SaveStream, this.rewardCheck);
        Serializer.SaveBoolean(SaveStream, this.promoCheck);
        Serializer.SaveInt(SaveStream, this.eventType);
        Serializer.SaveMessage(SaveStream, this.promoInfo);
        Serializer.SaveMessage(SaveStream, this.rewardInfo);

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // This local result shadows the int field of the same name; inside this block the name
            // refers to the trimmed array.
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

            // Checked before any field changes, so a wrong ID leaves the object as it was.
            if(AnsCheckPromotion.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsCheckPromotion.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        // Fields are assigned one by one, so a failure after this point leaves the header and any
        // fields already read holding new values.
        this.result = Serializer.LoadInt(LoadStream);
        this.rewardCheck = Serializer.LoadBoolean(LoadStream);
        this.promoCheck = Serializer.LoadBoolean(LoadStream);
        this.eventType = Serializer.LoadInt(LoadStream);
        Serializer.LoadMessage(LoadStream, this.promoInfo);
        Serializer.LoadMessage(LoadStream, this.rewardInfo);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects a negative offset or one at or past the end; an empty array fails for any
        // offset.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsCheckPromotion.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsCheckPromotion.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsCheckPromotion.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.result = Serializer.LoadInt(LoadStream);
        this.rewardCheck = Serializer.LoadBoolean(LoadStream);
        this.promoCheck = Serializer.LoadBoolean(LoadStream);
        this.eventType = Serializer.LoadInt(LoadStream);
        Serializer.LoadMessage(LoadStream, this.promoInfo);
        Serializer.LoadMessage(LoadStream, this.rewardInfo);

        // Returns the bytes read from offset, so a caller can locate the next message in the same
        // array.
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

    public AnsHeader header = new AnsHeader();
    public int result;
    public boolean rewardCheck;
    public boolean promoCheck;
    public int eventType;
    /**
     * Both Promotion fields are created up front because Load fills them in place rather than
     * assigning new objects.
     */
    public Promotion promoInfo = new Promotion();
    public Promotion rewardInfo = new Promotion();
    private boolean bSubMessageFlag;
}

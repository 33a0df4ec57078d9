/*
 * Encodes and decodes a request carrying a ReqHeader, two member numbers, a game number, an item
 * ID and name, a quantity, and a set of string fields: duplicate-use code, request key, reason
 * code and detail, request IP and manager employee number. All six sizing, save and load methods
 * walk these thirteen fields in one fixed order, header first. Load reads them in the same
 * sequence Save writes them, so reordering in one method breaks decoding in the others. Eight of
 * the thirteen fields are strings, which is where GetLength and GetMaxLength differ and why Save()
 * trims its buffer.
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

public class ReqDeliverItem implements IMessage
{
    /**
     * Checked against the first int on load when the message is not a sub-message; a mismatch
     * throws before any field is read.
     */
    public static final int nMsgID = 200422202;

    public ReqDeliverItem()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqDeliverItem.nMsgID;
    }

    public String GetName()
    {
        return "ReqDeliverItem";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqDeliverItem.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetLongLength(this.sentMemberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        // Strings are sized by GetStringLength here and by GetStringMaxLength in GetMaxLength; the
        // numeric terms are identical in both.
        nLength += Serializer.GetStringLength(this.itemId, "");
        nLength += Serializer.GetStringLength(this.itemName, "");
        nLength += Serializer.GetIntLength(this.quantity);
        nLength += Serializer.GetStringLength(this.duplicateUseCode, "");
        nLength += Serializer.GetStringLength(this.requestKey, "");
        nLength += Serializer.GetStringLength(this.requestReasonCode, "");
        nLength += Serializer.GetStringLength(this.requestReasonDetail, "");
        nLength += Serializer.GetStringLength(this.requestIp, "");
        nLength += Serializer.GetStringLength(this.managerEmployeeNumber, "");

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqDeliverItem.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetLongLength(this.sentMemberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        // Eight string terms use the maximum sizing, so this total, not GetLength, sets how large
        // Save() allocates.
        nLength += Serializer.GetStringMaxLength(this.itemId, "");
        nLength += Serializer.GetStringMaxLength(this.itemName, "");
        nLength += Serializer.GetIntLength(this.quantity);
        nLength += Serializer.GetStringMaxLength(this.duplicateUseCode, "");
        nLength += Serializer.GetStringMaxLength(this.requestKey, "");
        nLength += Serializer.GetStringMaxLength(this.requestReasonCode, "");
        nLength += Serializer.GetStringMaxLength(this.requestReasonDetail, "");
        nLength += Serializer.GetStringMaxLength(this.requestIp, "");
        nLength += Serializer.GetStringMaxLength(this.managerEmployeeNumber, "");

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        // Streams each field directly with no up-front sizing, so GetLength is not consulted on
        // this path.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            // The ID is written by DataOutputStream.writeInt in big-endian order, the same byte
            // order ByteBuffer.putInt uses by default in Save().
            SaveStream.writeInt(ReqDeliverItem.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveLong(SaveStream, this.sentMemberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.itemId, "");
        Serializer.SaveString(SaveStream, this.itemName, "");
        Serializer.SaveInt(SaveStream, this.quantity);
        Serializer.SaveString(SaveStream, this.duplicateUseCode, "");
        Serializer.SaveString(SaveStream, this.requestKey, "");
        Serializer.SaveString(SaveStream, this.requestReasonCode, "");
        Serializer.SaveString(SaveStream, this.requestReasonDetail, "");
        Serializer.SaveString(SaveStream, this.requestIp, "");
        Serializer.SaveString(SaveStream, this.managerEmployeeNumber, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Allocates by GetMaxLength; a put past this size raises BufferOverflowException rather
        // than growing the array.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqDeliverItem.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveLong(SaveStream, this.sentMemberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveString(SaveStream, this.itemId, "");
        Serializer.SaveString(SaveStream, this.itemName, "");
        Serializer.SaveInt(SaveStream, this.quantity);
        Serializer.SaveString(SaveStream, this.duplicateUseCode, "");
        Serializer.SaveString(SaveStream, this.requestKey, "");
        Serializer.SaveString(SaveStream, this.requestReasonCode, "");
        Serializer.SaveString(SaveStream, this.requestReasonDetail, "");
        Serializer.SaveString(SaveStream, this.requestIp, "");
        Serializer.SaveString(SaveStream, this.managerEmployeeNumber, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // With a 300-byte allocation and 212 bytes written, a 212-byte copy is returned; an
            // exact fit returns the buffer itself.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        // Reads straight from the caller's stream; the wrapper is not closed, and unlike the array
        // overload, no byte count is returned.
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(ReqDeliverItem.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDeliverItem.Load() - Invalid message identifier");
            }
        }

        // The header is loaded into the existing ReqHeader object rather than replaced.
        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.sentMemberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        // Strings come back in the order they were saved; swapping itemId and itemName here would
        // exchange their values.
        this.itemId = Serializer.LoadString(LoadStream, "");
        this.itemName = Serializer.LoadString(LoadStream, "");
        this.quantity = Serializer.LoadInt(LoadStream);
        this.duplicateUseCode = Serializer.LoadString(LoadStream, "");
        this.requestKey = Serializer.LoadString(LoadStream, "");
        this.requestReasonCode = Serializer.LoadString(LoadStream, "");
        this.requestReasonDetail = Serializer.LoadString(LoadStream, "");
        this.requestIp = Serializer.LoadString(LoadStream, "");
        this.managerEmployeeNumber = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Only the start is checked: offsets 0 through Stream.length - 1 pass. A one-byte array
        // therefore passes at offset 0 and, for a top-level message, then fails on getInt with
        // BufferUnderflowException.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqDeliverItem.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // Reading starts at offset within the shared array; bytes before it are never touched.
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqDeliverItem.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDeliverItem.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.sentMemberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.itemId = Serializer.LoadString(LoadStream, "");
        this.itemName = Serializer.LoadString(LoadStream, "");
        this.quantity = Serializer.LoadInt(LoadStream);
        this.duplicateUseCode = Serializer.LoadString(LoadStream, "");
        this.requestKey = Serializer.LoadString(LoadStream, "");
        this.requestReasonCode = Serializer.LoadString(LoadStream, "");
        this.requestReasonDetail = Serializer.LoadString(LoadStream, "");
        this.requestIp = Serializer.LoadString(LoadStream, "");
        this.managerEmployeeNumber = Serializer.LoadString(LoadStream, "");

        // Returns the bytes consumed: offset 40 ending at position 310 gives 270, letting a caller
        // step to whatever follows.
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
    public long memberNo;
    public long sentMemberNo;
    public int gameNo;
    public String itemId;
    public String itemName;
    /**
     * A plain int with no range check in this class; zero or negative values pass through Save and
     * Load without rejection.
     */
    public int quantity;
    public String duplicateUseCode;
    public String requestKey;
    public String requestReasonCode;
    public String requestReasonDetail;
    public String requestIp;
    public String managerEmployeeNumber;
    /**
     * False from the constructor; only SetSubMessageFlag changes it.
     */
    private boolean bSubMessageFlag;
}

/*
 * Encodes and decodes a request made of a ReqHeader, a game number, a member number and a
 * variable-length list of long values in opponentList. Both length methods, both Save overloads
 * and both Load overloads visit the header, then gameNo, then memberNo, then the list count and
 * its elements, and that order is the wire layout. A private sub-message flag controls whether a
 * leading four-byte message identifier is written and checked, so writer and reader must set it
 * the same way.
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

public class ReqDismissGameFollowers implements IMessage
{
    public static final int nMsgID = 214220570;

    public ReqDismissGameFollowers()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqDismissGameFollowers.nMsgID;
    }

    public String GetName()
    {
        return "ReqDismissGameFollowers";
    }

    /**
     * No field here is a string, so GetLength and GetMaxLength make identical calls and their sums
     * come out equal.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqDismissGameFollowers.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // In this message gameNo comes before memberNo, the reverse of ReqDeliverItems, so the
        // field order can't be copied between the two classes.
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        // Four bytes for the list count that Save writes with SaveInt ahead of the elements.
        nLength += 4;
        for(Long Item : this.opponentList)
        {
            nLength += Serializer.GetLongLength(Item);
        }

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqDismissGameFollowers.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += 4;
        for(Long Item : this.opponentList)
        {
            nLength += Serializer.GetLongLength(Item);
        }

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqDismissGameFollowers.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.opponentList.size());
        for(Long Item : this.opponentList)
        {
            // Each Long is unboxed for SaveLong, so a null entry throws NullPointerException
            // partway through the write.
            Serializer.SaveLong(SaveStream, Item);
        }
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqDismissGameFollowers.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.opponentList.size());
        for(Long Item : this.opponentList)
        {
            Serializer.SaveLong(SaveStream, Item);
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Because both length sums make the same calls, the array is normally filled exactly
            // and returned as it is. The copy runs only if fewer bytes were written than
            // GetMaxLength predicted.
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

            // A mismatch aborts before the header is read, so no field is changed.
            if(ReqDismissGameFollowers.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDismissGameFollowers.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        // Cleared first so a reused object doesn't keep entries from an earlier load. A count of
        // zero or less yields an empty list.
        this.opponentList.clear();
        for(int opponentList_ItemCount = Serializer.LoadInt(LoadStream); opponentList_ItemCount > 0; opponentList_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.opponentList.addElement(Item);
        }
    }

    /**
     * Returns how far the buffer advanced from offset. For example, it returns 44 when reading
     * starts at 16 and stops at 60.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // The offset must lie inside the array, so offset 0 on an empty array is rejected.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqDismissGameFollowers.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqDismissGameFollowers.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDismissGameFollowers.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.opponentList.clear();
        for(int opponentList_ItemCount = Serializer.LoadInt(LoadStream); opponentList_ItemCount > 0; opponentList_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.opponentList.addElement(Item);
        }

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
    public int gameNo;
    public long memberNo;
    /**
     * Encoded as an int count followed by each value in index order.
     */
    public Vector<Long> opponentList = new Vector<Long>();
    private boolean bSubMessageFlag;
}

/*
 * Carries a ranking response made of a header, an int game number and a counted list of ranking
 * item messages, and converts it to and from bytes. Save writes an optional message ID, then these
 * fields in that order; both Load methods read the same order and reject a wrong ID. Both length
 * methods sum the same fields, and Save() sizes its buffer from GetMaxLength and trims it to what
 * was written.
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

public class AnsGetRankingListNearMember2 implements IMessage
{
    /**
     * Compared with the first int of a standalone message on load; a mismatch throws XDRException.
     */
    public static final int nMsgID = 159613770;

    public AnsGetRankingListNearMember2()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsGetRankingListNearMember2.nMsgID;
    }

    public String GetName()
    {
        return "AnsGetRankingListNearMember2";
    }

    /**
     * Optional ID, header, gameNo, then 4 for the list count plus each item's message length.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetRankingListNearMember2.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += 4;
        for(RankingItem Item : this.rankingList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }

        return nLength;
    }

    /**
     * Makes the same calls as GetLength, since no string is encoded directly at this level, so the
     * two return the same value.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetRankingListNearMember2.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += 4;
        for(RankingItem Item : this.rankingList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }

        return nLength;
    }

    /**
     * gameNo is written between the header and the list, so the reader must take it before the
     * count.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(AnsGetRankingListNearMember2.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.rankingList.size());
        for(RankingItem Item : this.rankingList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Must cover every byte put below; overrunning a ByteBuffer throws
        // BufferOverflowException.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsGetRankingListNearMember2.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.rankingList.size());
        for(RankingItem Item : this.rankingList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Copies only the written prefix when the bound was larger than what was written.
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

        // An embedded message has no ID; writer and reader must agree on the flag or the remaining
        // fields are misaligned.
        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(AnsGetRankingListNearMember2.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetRankingListNearMember2.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        // Cleared so loading into a reused instance replaces the ranking list instead of
        // appending.
        this.rankingList.clear();
        // A zero or negative count yields an empty list.
        for(int rankingList_ItemCount = Serializer.LoadInt(LoadStream); rankingList_ItemCount > 0; rankingList_ItemCount--)
        {
            // A new RankingItem for each entry so list elements are distinct objects.
            RankingItem Item = new RankingItem();
            Serializer.LoadMessage(LoadStream, Item);
            this.rankingList.addElement(Item);
        }
    }

    /**
     * Reads the same layout from offset and returns the bytes consumed. Example: offset 0 and
     * final position 56 returns 56.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // A negative offset or one equal to or beyond the array length is rejected up front.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsGetRankingListNearMember2.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsGetRankingListNearMember2.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetRankingListNearMember2.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.rankingList.clear();
        for(int rankingList_ItemCount = Serializer.LoadInt(LoadStream); rankingList_ItemCount > 0; rankingList_ItemCount--)
        {
            RankingItem Item = new RankingItem();
            Serializer.LoadMessage(LoadStream, Item);
            this.rankingList.addElement(Item);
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

    /**
     * Filled in place by Load rather than replaced.
     */
    public AnsHeader header = new AnsHeader();
    public int gameNo;
    public Vector<RankingItem> rankingList = new Vector<RankingItem>();
    /**
     * Starts false; controls whether the ID is counted, written and checked.
     */
    private boolean bSubMessageFlag;
}

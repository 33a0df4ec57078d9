/*
 * Serializes a request carrying a ReqHeader, a game number and a list of GameBucketKey messages,
 * each key encoded as a nested message after an int item count. GetLength and GetMaxLength add up
 * the same terms, since nothing here is measured by a string maximum. Save() allocates that size
 * and trims if fewer bytes were written, and both Load overloads rebuild the list from fresh
 * GameBucketKey objects after checking the message ID unless the sub-message flag is set.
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

public class ReqGetGameBucketList implements IMessage
{
    /**
     * Leading int of a standalone encoding; a different value read back makes Load throw
     * XDRException.
     */
    public static final int nMsgID = 236527978;

    public ReqGetGameBucketList()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqGetGameBucketList.nMsgID;
    }

    public String GetName()
    {
        return "ReqGetGameBucketList";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetGameBucketList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        // The 4 covers the item count written by SaveInt in Save; e.g. three keys add 4 plus each
        // key's message length.
        nLength += 4;
        for(GameBucketKey Item : this.gameBucketKeyList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        // Sums the same terms as GetLength, so for the same state the bound equals the exact
        // length.
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqGetGameBucketList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += 4;
        for(GameBucketKey Item : this.gameBucketKeyList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqGetGameBucketList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        // Written before the keys so Load knows how many nested messages follow.
        Serializer.SaveInt(SaveStream, this.gameBucketKeyList.size());
        for(GameBucketKey Item : this.gameBucketKeyList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // When writing ends before the array's end, the trim below returns a copy of just the
        // written bytes.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqGetGameBucketList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.gameBucketKeyList.size());
        for(GameBucketKey Item : this.gameBucketKeyList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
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

            // Tested before any field is assigned, so a mismatched ID leaves the object unchanged.
            if(ReqGetGameBucketList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetGameBucketList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        // Cleared first so a reused object holds only the keys from this decode.
        this.gameBucketKeyList.clear();
        // A count of zero or below skips the loop and leaves the list empty.
        for(int gameBucketKeyList_ItemCount = Serializer.LoadInt(LoadStream); gameBucketKeyList_ItemCount > 0; gameBucketKeyList_ItemCount--)
        {
            // A new key per item, so every vector element is a distinct instance filled by
            // LoadMessage.
            GameBucketKey Item = new GameBucketKey();
            Serializer.LoadMessage(LoadStream, Item);
            this.gameBucketKeyList.addElement(Item);
        }
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offsets below zero or at or past the end are rejected, so an empty array always throws
        // here.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqGetGameBucketList.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqGetGameBucketList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqGetGameBucketList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.gameBucketKeyList.clear();
        for(int gameBucketKeyList_ItemCount = Serializer.LoadInt(LoadStream); gameBucketKeyList_ItemCount > 0; gameBucketKeyList_ItemCount--)
        {
            GameBucketKey Item = new GameBucketKey();
            Serializer.LoadMessage(LoadStream, Item);
            this.gameBucketKeyList.addElement(Item);
        }

        // Bytes consumed from the array; e.g. offset 0 with a final position of 36 returns 36.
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
    /**
     * Initialized so the length methods and Save can iterate it and Load can clear it straight
     * away.
     */
    public Vector<GameBucketKey> gameBucketKeyList = new Vector<GameBucketKey>();
    private boolean bSubMessageFlag;
}

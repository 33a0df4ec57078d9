/*
 * Serializes and parses a response made of a header and a variable-length list of game-mate
 * relation entries. Save writes the header, then the list size, then each entry. Load reads the
 * size and builds a fresh entry per count. GetLength and GetMaxLength add the header, a 4-byte
 * count and each entry's length, in the same order. The optional leading identifier follows the
 * shared sub-message flag rule: it is written and checked only when the flag is clear.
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

public class AnsGetGameFollowees implements IMessage
{
    /**
     * Leading identifier for standalone messages. Load throws when the stream starts with any
     * other int.
     */
    public static final int nMsgID = 37155514;

    public AnsGetGameFollowees()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsGetGameFollowees.nMsgID;
    }

    public String GetName()
    {
        return "AnsGetGameFollowees";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetGameFollowees.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // The count prefix is counted as a fixed 4 bytes, so an empty list still adds 4 to the
        // total.
        nLength += 4;
        for(GameMateRelation Item : this.gameMateRelationList)
        {
            // Sums each entry's Serializer length. Three entries of 12 bytes each add 36, for 40
            // including the count.
            nLength += Serializer.GetMessageLength(Item);
        }

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetGameFollowees.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // Same computation as GetLength, since the entry lengths come from the same Serializer
        // call.
        nLength += 4;
        for(GameMateRelation Item : this.gameMateRelationList)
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
            SaveStream.writeInt(AnsGetGameFollowees.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        // The size is written before the entries, and Load relies on it to know how many to read.
        Serializer.SaveInt(SaveStream, this.gameMateRelationList.size());
        for(GameMateRelation Item : this.gameMateRelationList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Allocates the full computed length; ByteBuffer positions then track how much is actually
        // written.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsGetGameFollowees.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameMateRelationList.size());
        for(GameMateRelation Item : this.gameMateRelationList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // The copy keeps only the written prefix when the buffer was not filled exactly.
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

            if(AnsGetGameFollowees.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetGameFollowees.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        // Emptying the list first prevents entries from a previous Load from surviving into this
        // one.
        this.gameMateRelationList.clear();
        // The count is read once; a zero or negative value skips the loop, leaving the list empty.
        for(int gameMateRelationList_ItemCount = Serializer.LoadInt(LoadStream); gameMateRelationList_ItemCount > 0; gameMateRelationList_ItemCount--)
        {
            // A new instance per element keeps each loaded entry independent.
            GameMateRelation Item = new GameMateRelation();
            Serializer.LoadMessage(LoadStream, Item);
            this.gameMateRelationList.addElement(Item);
        }
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Offsets below 0 or at or beyond the array length are refused with XDRException.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsGetGameFollowees.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsGetGameFollowees.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetGameFollowees.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameMateRelationList.clear();
        for(int gameMateRelationList_ItemCount = Serializer.LoadInt(LoadStream); gameMateRelationList_ItemCount > 0; gameMateRelationList_ItemCount--)
        {
            GameMateRelation Item = new GameMateRelation();
            Serializer.LoadMessage(LoadStream, Item);
            this.gameMateRelationList.addElement(Item);
        }

        // Bytes consumed from offset, which is useful when several messages share one array.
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
    /**
     * Initialized empty. Load clears and refills it in place, and Save writes its current
     * contents.
     */
    public Vector<GameMateRelation> gameMateRelationList = new Vector<GameMateRelation>();
    private boolean bSubMessageFlag;
}

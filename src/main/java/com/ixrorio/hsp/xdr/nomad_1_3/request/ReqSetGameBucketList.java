/*
 * Encodes a request made of a header, a game number and a counted list of GameBucketKeyValue
 * entries, either to a stream or to a byte array. It decodes the same layout from a stream or from
 * an array at an offset. Every length, save and load method visits the fields in one order, and
 * that order is the wire layout: optional message ID, header, gameNo, item count, items. The
 * private sub-message flag, set before any save or load, decides whether that leading ID is
 * written and checked.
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

public class ReqSetGameBucketList implements IMessage
{
    /**
     * Leads a standalone encoding and is compared on load; any other value there makes Load throw
     * XDRException.
     */
    public static final int nMsgID = 193120842;

    public ReqSetGameBucketList()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqSetGameBucketList.nMsgID;
    }

    public String GetName()
    {
        return "ReqSetGameBucketList";
    }

    /**
     * Adds each field's encoded size in Save's order. The literal 4 covers the item count that
     * Save writes before the list, so an empty list contributes only that count.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSetGameBucketList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += 4;
        for(GameBucketKeyValue Item : this.gameBucketKeyValueList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }

        return nLength;
    }

    /**
     * Same sum as GetLength here, because the header and the items are measured with
     * GetMessageLength in both; Save() sizes its buffer from this value.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqSetGameBucketList.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += 4;
        for(GameBucketKeyValue Item : this.gameBucketKeyValueList)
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
            SaveStream.writeInt(ReqSetGameBucketList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.gameBucketKeyValueList.size());
        for(GameBucketKeyValue Item : this.gameBucketKeyValueList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
    }

    /**
     * Fills an array of GetMaxLength() bytes through a ByteBuffer and returns only the bytes
     * actually written. The ByteBuffer's default big-endian order matches the DataOutputStream
     * form.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqSetGameBucketList.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.gameBucketKeyValueList.size());
        for(GameBucketKeyValue Item : this.gameBucketKeyValueList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Example: a maximum of 120 with 96 bytes written yields a 96-byte copy; when the
            // sizes match, the original array is returned without copying.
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

            if(ReqSetGameBucketList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSetGameBucketList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        // Clearing first makes Load replace the list rather than append to entries left from an
        // earlier load or added by the caller.
        this.gameBucketKeyValueList.clear();
        // The count is read once, and each pass loads into a newly created item; zero or a
        // negative count leaves the list empty.
        for(int gameBucketKeyValueList_ItemCount = Serializer.LoadInt(LoadStream); gameBucketKeyValueList_ItemCount > 0; gameBucketKeyValueList_ItemCount--)
        {
            GameBucketKeyValue Item = new GameBucketKeyValue();
            Serializer.LoadMessage(LoadStream, Item);
            this.gameBucketKeyValueList.addElement(Item);
        }
    }

    /**
     * Returns the bytes consumed from offset, so a caller can step to whatever follows. For
     * example, a start at offset 10 that ends at position 58 returns 48.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Only 0 <= offset < Stream.length is accepted; with a 20-byte array, offset 20 throws
        // before anything is read.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqSetGameBucketList.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqSetGameBucketList.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqSetGameBucketList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.gameBucketKeyValueList.clear();
        for(int gameBucketKeyValueList_ItemCount = Serializer.LoadInt(LoadStream); gameBucketKeyValueList_ItemCount > 0; gameBucketKeyValueList_ItemCount--)
        {
            GameBucketKeyValue Item = new GameBucketKeyValue();
            Serializer.LoadMessage(LoadStream, Item);
            this.gameBucketKeyValueList.addElement(Item);
        }

        return LoadStream.position() - offset;
    }

    /**
     * True drops the ID from the length, the output and the load check. Writer and reader must
     * agree, or the ID bytes are read as header data, or the reverse.
     */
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
     * This class never reassigns the Vector; Load clears and refills the same instance.
     */
    public Vector<GameBucketKeyValue> gameBucketKeyValueList = new Vector<GameBucketKeyValue>();
    private boolean bSubMessageFlag;
}

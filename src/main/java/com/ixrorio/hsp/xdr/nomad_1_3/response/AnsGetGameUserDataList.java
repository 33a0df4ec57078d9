/*
 * Encodes the answer to a game-user-data list lookup as a sequence: an optional message identifier
 * and the header. Next come a count followed by that many member numbers, then a count followed by
 * that many key/value pairs from gameUserDataMap. The length methods, both Save methods and both
 * Load methods walk these fields in the same order. The byte-array Save relies on GetMaxLength for
 * its buffer size. Because the collections are raw types, every element is type-checked while
 * sizing and saving, and a non-Long member, non-Long key or non-String value raises XDRException.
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
import java.util.HashMap;
import java.util.Vector;

/**
 * 게임유저데이터 목록 조회 응답
 * 
 */
public class AnsGetGameUserDataList implements IMessage
{

    public static final int nMsgID = 151400138;

    // 게임유저데이터목록
    public AnsHeader header = new AnsHeader();
    /**
     * Raw Vector whose elements must each be a Long, or sizing and saving throw; Load replaces its
     * contents with what was read.
     */
    public Vector memberNoList = new Vector(); // list of Long
    /**
     * Raw HashMap with Long keys and String values; any other key or value type makes sizing and
     * saving throw.
     */
    public HashMap gameUserDataMap = new HashMap(); // map of Long as String

    private boolean bSubMessageFlag;
    public AnsGetGameUserDataList() {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return nMsgID;
    }

    public String GetName()
    {
        return "AnsGetGameUserDataList";
    }

    public int GetLength() throws XDRException
    {
        int nLength = 0;
        if (!bSubMessageFlag)
            nLength = nLength + Serializer.GetIntLength(nMsgID);
        nLength = nLength + Serializer.GetMessageLength( header);
        // Four bytes for the element count that Save writes with SaveInt ahead of the member
        // numbers; an empty list still costs these 4 bytes.
        nLength = nLength + 4;
        for (int i = 0; i < memberNoList.size(); i++)
        {
            Object obj = memberNoList.elementAt(i);
            // The check stops at the first non-Long element, so a list of two Longs followed by a
            // String throws after sizing the two Longs.
            if (obj instanceof Long)
                nLength = nLength + Serializer.GetLongLength(((Long)obj).longValue());
            else
                throw new XDRException("AnsGetGameUserDataList.GetLength() - Invalid element type. Element type must be Long.");
        }
        // Second 4-byte count, for the number of map entries.
        nLength = nLength + 4;
        // Keys are copied into a Vector to walk the map by index; each entry adds its key's long
        // size plus its value's string size.
        Vector vecKeys_gameUserDataMap = new Vector(gameUserDataMap.keySet());
        for (int i = 0; i < vecKeys_gameUserDataMap.size(); i++)
        {
            Object objKey = vecKeys_gameUserDataMap.elementAt(i);
            Object objValue = gameUserDataMap.get(objKey);

            if (objKey instanceof Long)
                nLength = nLength + Serializer.GetLongLength(((Long)objKey).longValue());
            else
                throw new XDRException("AnsGetGameUserDataList.GetLength() - Invalid key type. Key must be Long.");

            if (objValue instanceof String)
                nLength = nLength + Serializer.GetStringLength((String)objValue, "");
            else
                throw new XDRException("AnsGetGameUserDataList.GetLength() - Invalid value type. Value must be String.");
        }

        return nLength;
    }

    public int GetMaxLength() throws XDRException
    {
        int nLength = 0;
        if (!bSubMessageFlag)
            nLength = nLength + Serializer.GetIntLength(nMsgID);
        nLength = nLength + Serializer.GetMessageLength( header);
        nLength = nLength + 4;
        for (int i = 0; i < memberNoList.size(); i++)
        {
            Object obj = memberNoList.elementAt(i);
            if (obj instanceof Long)
                nLength = nLength + Serializer.GetLongLength(((Long)obj).longValue());
            else
                throw new XDRException("AnsGetGameUserDataList.GetLength() - Invalid element type. Element type must be Long.");
        }
        nLength = nLength + 4;
        Vector vecKeys_gameUserDataMap = new Vector(gameUserDataMap.keySet());
        for (int i = 0; i < vecKeys_gameUserDataMap.size(); i++)
        {
            Object objKey = vecKeys_gameUserDataMap.elementAt(i);
            Object objValue = gameUserDataMap.get(objKey);

            if (objKey instanceof Long)
                nLength = nLength + Serializer.GetLongLength(((Long)objKey).longValue());
            else
                throw new XDRException("AnsGetGameUserDataList.GetLength() - Invalid key type. Key must be Long.");

            // Only value strings differ from GetLength: they are sized with GetStringMaxLength,
            // which makes this total the bound used for the byte-array buffer.
            if (objValue instanceof String)
                nLength = nLength + Serializer.GetStringMaxLength((String)objValue, "");
            else
                throw new XDRException("AnsGetGameUserDataList.GetLength() - Invalid value type. Value must be String.");
        }

        return nLength;
    }

    public void Save(OutputStream Stream) throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);
        if (!bSubMessageFlag)
            SaveStream.writeInt(nMsgID);

        Serializer.SaveMessage(SaveStream,header);
        // The count is written before the elements so Load knows how many longs to read.
        Serializer.SaveInt(SaveStream,memberNoList.size());
        for (int i = 0; i < memberNoList.size(); i++)
        {
            Object obj0 =  memberNoList.elementAt(i);

            if (obj0 instanceof Long)
                Serializer.SaveLong(SaveStream,((Long)obj0).longValue());
            else
                throw new XDRException("AnsGetGameUserDataList.GetLength() - Invalid element type. Element type must be Long.");
        }
        // Entries are written in HashMap key-set order, which HashMap does not fix; Load puts them
        // back into a map, so the order changes only the byte layout, not the loaded contents.
        Vector vecKeys_gameUserDataMap = new Vector(gameUserDataMap.keySet());
        Serializer.SaveInt(SaveStream,vecKeys_gameUserDataMap.size());
        for (int i = 0; i < vecKeys_gameUserDataMap.size(); i++)
        {
            Object objKey = vecKeys_gameUserDataMap.elementAt(i);
            Object objValue = gameUserDataMap.get(objKey);

            if (objKey instanceof Long)
                Serializer.SaveLong(SaveStream,((Long)objKey).longValue());
            else
               throw new XDRException("AnsGetGameUserDataList.Save() - Invalid key type. Key must be Long.");

            if (objValue instanceof String)
                Serializer.SaveString(SaveStream,(String)objValue,"");
            else
               throw new XDRException("AnsGetGameUserDataList.Save() - Invalid value type. Value must be String.");
        }
    }

    public byte[] Save() throws IOException, XDRException
    {
        // Buffer sized from the upper bound; after writing, any unused tail is cut off below.
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if (!bSubMessageFlag)
            SaveStream.putInt(nMsgID);

        Serializer.SaveMessage(SaveStream,header);
        Serializer.SaveInt(SaveStream,memberNoList.size());
        for (int i = 0; i < memberNoList.size(); i++)
        {
            Object obj0 =  memberNoList.elementAt(i);

            if (obj0 instanceof Long)
                Serializer.SaveLong(SaveStream,((Long)obj0).longValue());
            else
                throw new XDRException("AnsGetGameUserDataList.GetLength() - Invalid element type. Element type must be Long.");
        }
        Vector vecKeys_gameUserDataMap = new Vector(gameUserDataMap.keySet());
        Serializer.SaveInt(SaveStream,vecKeys_gameUserDataMap.size());
        for (int i = 0; i < vecKeys_gameUserDataMap.size(); i++)
        {
            Object objKey = vecKeys_gameUserDataMap.elementAt(i);
            Object objValue = gameUserDataMap.get(objKey);

            if (objKey instanceof Long)
                Serializer.SaveLong(SaveStream,((Long)objKey).longValue());
            else
               throw new XDRException("AnsGetGameUserDataList.Save() - Invalid key type. Key must be Long.");

            if (objValue instanceof String)
                Serializer.SaveString(SaveStream,(String)objValue,"");
            else
               throw new XDRException("AnsGetGameUserDataList.Save() - Invalid value type. Value must be String.");
        }

        // When the writes stop short of the allocated size, only the written bytes are copied into
        // a new array; an exact fit returns the buffer as is.
        if (SaveStream.position() != Stream.length) {
          byte[] result = new byte[SaveStream.position()];
          System.arraycopy(Stream, 0, result, 0, SaveStream.position());
          return result;
        }
        return Stream;
    }

    public void Load(InputStream Stream) throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);
        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.readInt();
            if (nMsgID!=nTempMsgID)
               throw new XDRException("AnsGetGameUserDataList.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage(LoadStream,header);
        // Cleared before reading, so loading into a reused object leaves only the loaded members
        // instead of appending to earlier ones.
        memberNoList.clear();
        // A count of zero or less skips the loop and leaves the list empty.
        int memberNoList_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < memberNoList_ItemCount; i++)
        {
            Long Item = new Long(Serializer.LoadLong(LoadStream));
            memberNoList.addElement(Item);
        }
        gameUserDataMap.clear();
        int gameUserDataMap_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < gameUserDataMap_ItemCount; i++)
        {
            Long KeyItem = new Long(Serializer.LoadLong(LoadStream));
            String ValueItem = Serializer.LoadString(LoadStream,"");
            // If the same key appears twice in the data, put keeps the later value, so the map can
            // hold fewer entries than the count read.
            gameUserDataMap.put(KeyItem, ValueItem);
        }
    }

    public int Load(byte[] Stream, int offset) throws IOException, XDRException
    {
        // Offsets below zero or at or past the array end are rejected before anything is read; an
        // empty array always fails here.
        if (offset >= Stream.length || offset < 0)
            throw new XDRException("AnsGetGameUserDataList.Load() - Invalid value of offset");

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position( offset);

        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.getInt();
            if (nMsgID!=nTempMsgID)
               throw new XDRException("AnsGetGameUserDataList.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage(LoadStream,header);
        memberNoList.clear();
        int memberNoList_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < memberNoList_ItemCount; i++)
        {
            Long Item = new Long(Serializer.LoadLong(LoadStream));
            memberNoList.addElement(Item);
        }
        // The map is cleared for the same reason as the list, so a reload does not keep entries
        // from an earlier load.
        gameUserDataMap.clear();
        int gameUserDataMap_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < gameUserDataMap_ItemCount; i++)
        {
            Long KeyItem = new Long(Serializer.LoadLong(LoadStream));
            String ValueItem = Serializer.LoadString(LoadStream,"");
            gameUserDataMap.put(KeyItem, ValueItem);
        }

        // Returns the bytes consumed from offset, e.g. 100 when reading starts at 20 and ends at
        // position 120, so the caller can continue after this message.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return this.bSubMessageFlag;
    }
}

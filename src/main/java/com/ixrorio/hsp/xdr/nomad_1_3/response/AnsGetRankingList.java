/*
 * Encodes and decodes a response holding a header, an integer total and a list of per-user ranking
 * entries, to and from streams and byte arrays. Every writer uses the same order: the message id
 * (unless the sub-message flag is set), the header, the integer, a 4-byte element count, then each
 * element in list order. Both readers consume that order back. GetMaxLength sizes the buffer for
 * the byte-array Save, and the flag must match on both sides or every later field is read at the
 * wrong position.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.response;

import XDR.Translator.Serializer;
import XDR.XDRException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.util.Vector;

public class AnsGetRankingList implements XDR.IMessage {

    /**
     * When true, the leading message id is not written, counted or expected on load, so this
     * message can sit inside another encoding.
     */
    private boolean bSubMessageFlag;

    public AnsHeader header = new AnsHeader();
    public int totalCount;
    /**
     * Every element must implement XDR.IMessage when sizing or saving; Load always refills it with
     * RankUserInfo objects.
     */
    public Vector rankUserList = new Vector(); /* RankUserInfo[.] */

    public static final int nMsgID = 112915706;
        
    public AnsGetRankingList() {
        bSubMessageFlag = false;
    }

    public int GetID() {
        return nMsgID;
    }
    
    public String GetName() {
        return "AnsGetRankingList";
    }

    /**
     * Adds up the encoded size of each part in the same order Save writes them, asking Serializer
     * for the header and for every element.
     */
    public int GetLength() throws XDR.XDRException {
        int nLength = 0;

        if (! bSubMessageFlag) {
            nLength += Serializer.GetIntLength(nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(totalCount);
        nLength += 4; /* rankUserList.size() */
        for (int i=0; i<rankUserList.size(); i++) {
            Object obj = rankUserList.elementAt(i);
            // An element that is not a message cannot be sized or written, so it raises
            // XDRException rather than failing on the cast.
            if (! (obj instanceof XDR.IMessage) ) {
                throw new XDRException("AnsGetRankingList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
            }
            nLength += Serializer.GetMessageLength((XDR.IMessage)obj);
        }
        
        return nLength;
    }
    
    public int GetMaxLength() throws XDR.XDRException {
        int nLength = 0;

        if (! bSubMessageFlag) {
            nLength += Serializer.GetIntLength(nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(totalCount);
        nLength += 4; /* rankUserList.size() */
        for (int i=0; i<rankUserList.size(); i++) {
            Object obj = rankUserList.elementAt(i);
            if (! (obj instanceof XDR.IMessage) ) {
                throw new XDRException("AnsGetRankingList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
            }
            nLength += Serializer.GetMessageLength((XDR.IMessage)obj);
        }
        
        return nLength;
    }

    public void Save(java.io.OutputStream Stream) throws java.io.IOException, XDR.XDRException {
        DataOutputStream SaveStream = new java.io.DataOutputStream(Stream);

        if (! bSubMessageFlag) {
            SaveStream.writeInt(nMsgID);
        }
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveInt(SaveStream, totalCount);
        Serializer.SaveInt(SaveStream, rankUserList.size());
        for (int i=0; i<rankUserList.size(); i++) {
            Object obj = rankUserList.elementAt(i);
            if (! (obj instanceof XDR.IMessage) ) {
                throw new XDRException("AnsGetRankingList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
            }
            Serializer.SaveMessage(SaveStream, (XDR.IMessage)obj);
        }
    }
    
    public byte[] Save() throws java.io.IOException, XDR.XDRException {
        // The array is sized from GetMaxLength before anything is written, then filled through a
        // ByteBuffer view, which is big-endian by default.
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = java.nio.ByteBuffer.wrap(Stream);

        if (! bSubMessageFlag) {
            SaveStream.putInt(nMsgID);
        }
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveInt(SaveStream, totalCount);
        Serializer.SaveInt(SaveStream, rankUserList.size());
        for (int i=0; i<rankUserList.size(); i++) {
            Object obj = rankUserList.elementAt(i);
            if (! (obj instanceof XDR.IMessage) ) {
                throw new XDRException("AnsGetRankingList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
            }
            Serializer.SaveMessage(SaveStream, (XDR.IMessage)obj);
        }

        // If fewer bytes were written than reserved, a trimmed copy is returned; for example, 40
        // bytes written into a 48-byte array gives a new 40-byte array. Otherwise the array itself
        // is returned.
        if (SaveStream.position() != Stream.length) {
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());
            return result;
        } else {
            return Stream;
        }
    }

    public void Load(java.io.InputStream Stream) throws java.io.IOException, XDR.XDRException {
        DataInputStream LoadStream = new java.io.DataInputStream(Stream);
        
        if (! bSubMessageFlag) {
            int nTempMsgID = LoadStream.readInt();
            if (nMsgID != nTempMsgID) {
                throw new XDRException("AnsGetRankingList.Load() - Invalid message identifier");
            }
        }
        Serializer.LoadMessage(LoadStream, header);
        totalCount = Serializer.LoadInt(LoadStream);
        // Clearing before the count is read stops a reused instance from keeping elements from an
        // earlier load; a count of zero or less leaves the list empty.
        rankUserList.clear();
        int rankUserList_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i=0; i<rankUserList_ItemCount; i++) {
            // Elements are always decoded as RankUserInfo, whatever type was in the list when it
            // was saved.
            RankUserInfo Item = new RankUserInfo();
            Serializer.LoadMessage(LoadStream, Item);
            rankUserList.addElement(Item);
        }
    }
    
    public int Load(byte[] Stream, int offset) throws java.io.IOException, XDR.XDRException {
        // Rejects a negative offset or one at or past the end, so an empty array always fails
        // here; the id read by getInt throws BufferUnderflowException if fewer than 4 bytes
        // remain.
        if (offset >= Stream.length || offset < 0) {
            throw new XDRException("AnsGetRankingList.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = java.nio.ByteBuffer.wrap(Stream);
        LoadStream.position(offset);
        
        if (! bSubMessageFlag) {
            int nTempMsgID = LoadStream.getInt();
            if (nMsgID != nTempMsgID) {
                throw new XDRException("AnsGetRankingList.Load() - Invalid message identifier");
            }
        }
        Serializer.LoadMessage(LoadStream, header);
        totalCount = Serializer.LoadInt(LoadStream);
        rankUserList.clear();
        int rankUserList_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i=0; i<rankUserList_ItemCount; i++) {
            RankUserInfo Item = new RankUserInfo();
            Serializer.LoadMessage(LoadStream, Item);
            rankUserList.addElement(Item);
        }

        // Returns the bytes consumed, not the end position: starting at offset 10 and ending at
        // position 50 gives 40, which a caller adds to offset to reach whatever follows.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return this.bSubMessageFlag;
    }
}

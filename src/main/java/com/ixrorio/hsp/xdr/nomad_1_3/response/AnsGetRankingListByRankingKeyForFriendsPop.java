/*
 * Converts one XDR response between object fields and bytes: an AnsHeader, an integer game number
 * and a list of nested messages preceded by its count, always in that order. GetLength and
 * GetMaxLength compute the size. The two Save overloads emit the bytes to a stream or to a trimmed
 * array. The two Load overloads parse them back, replacing the list with freshly built RankingItem
 * objects. The private bSubMessageFlag, changed only through SetSubMessageFlag, determines on
 * every path whether a 4-byte identifier leads the encoding, so a sender and a receiver need
 * matching settings.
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

public class AnsGetRankingListByRankingKeyForFriendsPop implements IMessage {
    /**
     * Identifier that starts a standalone encoding and is verified when loading; GetID reports the
     * same number.
     */
    public static final int nMsgID = 82603978;
    /**
     * When set, the message is encoded as part of an enclosing message and the identifier is
     * omitted from sizing, writing, reading and checking. It is false after construction.
     */
    private boolean bSubMessageFlag;
    /**
     * Passed to Serializer.LoadMessage by both Load methods and never reassigned there, so the
     * same instance is reused across loads.
     */
    public AnsHeader header = new AnsHeader();
    /**
     * 게임 번호
     */
    public int gameNo;
    /**
     * 랭킹 리스트
     */
    public Vector rankingList = new Vector();

    public AnsGetRankingListByRankingKeyForFriendsPop() {
        bSubMessageFlag = false;
    }

    public int GetID() {
        return 82603978;
    }

    public String GetName() {
        return "AnsGetRankingListByRankingKeyForFriendsPop";
    }

    public int GetLength() throws XDRException {
        int nLength = 0;
        if(!bSubMessageFlag)
            nLength += Serializer.GetIntLength(82603978);
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(gameNo);
        // Four bytes for the count prefix. For example, one item of 30 bytes adds 4 + 30 to the
        // identifier, header and gameNo lengths.
        nLength += 4;
        for(int i = 0; i < rankingList.size(); i++) {
            Object obj = rankingList.elementAt(i);
            // Any non-IMessage entry makes the size calculation throw.
            if((obj instanceof IMessage))
                nLength += Serializer.GetMessageLength((IMessage)obj);
            else
                throw new XDRException("AnsGetRankingListByRankingKeyForFriendsPop.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
        }

        return nLength;
    }

    /**
     * Repeats the GetLength sum part for part; Save() sizes its array from this value.
     */
    public int GetMaxLength() throws XDRException {
        int nLength = 0;
        if(!bSubMessageFlag)
            nLength += Serializer.GetIntLength(82603978);
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(gameNo);
        nLength += 4;
        for(int i = 0; i < rankingList.size(); i++) {
            Object obj = rankingList.elementAt(i);
            if((obj instanceof IMessage))
                nLength += Serializer.GetMessageLength((IMessage)obj);
            else
                throw new XDRException("AnsGetRankingListByRankingKeyForFriendsPop.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
        }

        return nLength;
    }

    public void Save(OutputStream Stream) throws IOException, XDRException {
        // The caller keeps ownership of the stream, which is neither flushed nor closed here;
        // integers are written big-endian.
        DataOutputStream SaveStream = new DataOutputStream(Stream);
        if(!bSubMessageFlag)
            SaveStream.writeInt(82603978);
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveInt(SaveStream, gameNo);
        // The count prefix lets Load know how many entries to read; with no entries only a zero is
        // written.
        Serializer.SaveInt(SaveStream, rankingList.size());
        for(int i = 0; i < rankingList.size(); i++) {
            Object obj = rankingList.elementAt(i);
            // The exception for a wrong element type comes after the earlier bytes are already on
            // the stream.
            if((obj instanceof IMessage))
                Serializer.SaveMessage(SaveStream, (IMessage)obj);
            else
                throw new XDRException("AnsGetRankingListByRankingKeyForFriendsPop.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
        }

    }

    public byte[] Save() throws IOException, XDRException {
        // Preallocates the computed size; ByteBuffer writes big-endian by default, so the output
        // matches the stream form of Save.
        byte Stream[] = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
        if(!bSubMessageFlag)
            SaveStream.putInt(82603978);
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveInt(SaveStream, gameNo);
        Serializer.SaveInt(SaveStream, rankingList.size());
        for(int i = 0; i < rankingList.size(); i++) {
            Object obj = rankingList.elementAt(i);
            if((obj instanceof IMessage)) {
                Serializer.SaveMessage(SaveStream, (IMessage)obj);
                continue;
            }
            throw new XDRException("AnsGetRankingListByRankingKeyForFriendsPop.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
        }

        // Returns a copy cut to the written length when the buffer was not filled; otherwise the
        // array itself is returned.
        if(SaveStream.position() != Stream.length) {
            byte TempStream[] = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, TempStream, 0, SaveStream.position());
            return TempStream;
        } else {
            return Stream;
        }
    }

    public void Load(InputStream Stream) throws IOException, XDRException {
        DataInputStream LoadStream = new DataInputStream(Stream);
        if(!bSubMessageFlag) {
            // The first 4 bytes must equal the identifier; otherwise loading stops before any
            // field changes.
            int nTempMsgID = LoadStream.readInt();
            if(82603978 != nTempMsgID)
                throw new XDRException("AnsGetRankingListByRankingKeyForFriendsPop.Load() - Invalid message identifier");
        }
        Serializer.LoadMessage(LoadStream, header);
        gameNo = Serializer.LoadInt(LoadStream);
        // Existing entries are removed before decoding, so an error partway through leaves a
        // partially filled list.
        rankingList.clear();
        int rankingList_ItemCount = Serializer.LoadInt(LoadStream);
        // A zero or negative count decodes nothing and leaves the list empty.
        for(int i = 0; i < rankingList_ItemCount; i++) {
            // Every element created here is a RankingItem, even if the list held other IMessage
            // types before.
            RankingItem Item = new RankingItem();
            Serializer.LoadMessage(LoadStream, Item);
            rankingList.addElement(Item);
        }

    }

    public int Load(byte Stream[], int offset) throws IOException, XDRException {
        // Only offsets 0 through Stream.length - 1 are allowed, so an empty array always fails
        // this check.
        if(offset >= Stream.length || offset < 0)
            throw new XDRException("AnsGetRankingListByRankingKeyForFriendsPop.Load() - Invalid value of offset");
        // The buffer wraps the caller's array without copying, and reading starts at offset.
        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);
        if(!bSubMessageFlag) {
            int nTempMsgID = LoadStream.getInt();
            if(82603978 != nTempMsgID)
                throw new XDRException("AnsGetRankingListByRankingKeyForFriendsPop.Load() - Invalid message identifier");
        }
        Serializer.LoadMessage(LoadStream, header);
        gameNo = Serializer.LoadInt(LoadStream);
        rankingList.clear();
        int rankingList_ItemCount = Serializer.LoadInt(LoadStream);
        for(int i = 0; i < rankingList_ItemCount; i++) {
            RankingItem Item = new RankingItem();
            Serializer.LoadMessage(LoadStream, Item);
            rankingList.addElement(Item);
        }

        // Result is the number of bytes consumed. For example, offset 8 with a final position of
        // 60 returns 52, so a caller can advance to the following message.
        return LoadStream.position() - offset;
    }

    /**
     * Sender and receiver must use the same value, since it decides whether the identifier is
     * present.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return bSubMessageFlag;
    }
}

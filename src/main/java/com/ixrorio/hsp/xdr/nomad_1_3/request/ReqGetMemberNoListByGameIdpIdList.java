/*
 * Encodes and decodes a request made of a game number, an IDP code string and a list of IDP id
 * strings, placed after the optional message ID and the header. The list is written as an int
 * count followed by each string. Both Load methods clear idpIdList and rebuild it from that count.
 * GetLength sums the string lengths of the current values, while GetMaxLength sums
 * GetStringMaxLength for every string and sizes the buffer in Save(), which trims the result to
 * the bytes written. Sizing and saving both check that each list element is a String.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.request;

import XDR.IMessage;
import XDR.Translator.Serializer;
import XDR.XDRException;

import java.util.Vector;

/**
 * 게임측 idpId로 회원식별번호(memberNo)를 조회
 */
public class ReqGetMemberNoListByGameIdpIdList implements IMessage {
    public ReqHeader header = new ReqHeader();
    public int gameNo;
        ///<	게임식별번호
    public String idpCode;
        ///<	Identify Provider Code
    public Vector idpIdList = new Vector();
        ///<	게임측 Idp Id 목록

    public static final int nMsgID = 67497866;
    /**
     * When true, the message ID is skipped in every length, save and load path, so a reader must
     * use the same setting as the writer.
     */
    private boolean bSubMessageFlag = false;

    public ReqGetMemberNoListByGameIdpIdList() {
    }

    public int GetID() {
        return nMsgID;
    }

    public String GetName() {
        return "ReqGetMemberNoListByGameIdpIdList";
    }

    public int GetLength() throws XDRException {
        int nLength = 0;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(gameNo);
        nLength += Serializer.GetStringLength(idpCode, "");
        // The fixed 4 covers the list count written by SaveInt before the strings; with an empty
        // list these 4 bytes are all the list adds.
        nLength += 4;
        for (int i = 0; i < idpIdList.size(); i++) {
            Object obj = idpIdList.elementAt(i);
            if (!(obj instanceof String)) {
                throw new XDRException("ReqGetMemberNoListByGameIdpIdList.GetLength() - Invalid element type. Element type must be String.");
            }
            nLength += Serializer.GetStringLength((String) obj, "");
        }

        return nLength;
    }

    /**
     * Uses the per-string maximum, so the buffer Save() allocates grows with the number of ids;
     * the total must cover what Save() writes or the ByteBuffer puts throw
     * BufferOverflowException.
     */
    public int GetMaxLength() throws XDRException {
        int nLength = 0;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(gameNo);
        nLength += Serializer.GetStringMaxLength(idpCode, "");
        nLength += 4;
        for (int i = 0; i < idpIdList.size(); i++) {
            Object obj = idpIdList.elementAt(i);
            if (!(obj instanceof String)) {
                throw new XDRException("ReqGetMemberNoListByGameIdpIdList.GetLength() - Invalid element type. Element type must be String.");
            }
            nLength += Serializer.GetStringMaxLength((String) obj, "");
        }

        return nLength;
    }

    public void Save(java.io.OutputStream Stream) throws java.io.IOException, XDRException {
        java.io.DataOutputStream SaveStream = new java.io.DataOutputStream(Stream);

        if (bSubMessageFlag == false) {
            SaveStream.writeInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveInt(SaveStream, gameNo);
        Serializer.SaveString(SaveStream, idpCode, "");
        // The count is written from size() before the loop, so the list must not change until the
        // loop ends, or the count and the items written disagree.
        Serializer.SaveInt(SaveStream, idpIdList.size());
        for (int i = 0; i < idpIdList.size(); i++) {
            Object obj = idpIdList.elementAt(i);
            // Here the type check runs mid-loop, so a bad element throws after the earlier bytes
            // have already gone to the stream.
            if (!(obj instanceof String)) {
                throw new XDRException("ReqGetMemberNoListByGameIdpIdList.GetLength() - Invalid element type. Element type must be String.");
            }
            Serializer.SaveString(SaveStream, (String) obj, "");
        }
    }

    public byte[] Save() throws java.io.IOException, XDRException {
        byte[] Stream = new byte[GetMaxLength()];
        java.nio.ByteBuffer SaveStream = java.nio.ByteBuffer.wrap(Stream);

        if (bSubMessageFlag == false) {
            SaveStream.putInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveInt(SaveStream, gameNo);
        Serializer.SaveString(SaveStream, idpCode, "");
        Serializer.SaveInt(SaveStream, idpIdList.size());
        for (int i = 0; i < idpIdList.size(); i++) {
            Object obj = idpIdList.elementAt(i);
            if (!(obj instanceof String)) {
                throw new XDRException("ReqGetMemberNoListByGameIdpIdList.GetLength() - Invalid element type. Element type must be String.");
            }
            Serializer.SaveString(SaveStream, (String) obj, "");
        }

        // Returns a trimmed copy when the string maximums reserved more room than was written, for
        // example 12 of 80 bytes left unused.
        if (SaveStream.position() != Stream.length) {
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());
            return result;
        }
        return Stream;
    }

    public void Load(java.io.InputStream Stream) throws java.io.IOException, XDRException {
        java.io.DataInputStream LoadStream = new java.io.DataInputStream(Stream);

        if (bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.readInt();
            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqGetMemberNoListByGameIdpIdList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, header);
        gameNo = Serializer.LoadInt(LoadStream);
        idpCode = Serializer.LoadString(LoadStream, "");
        // Clears before loading so that earlier ids are replaced, not kept alongside the new ones.
        idpIdList.clear();
        // The count is read from the input; zero or a negative value leaves idpIdList empty since
        // the loop body never runs.
        int idpIdList_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < idpIdList_ItemCount; i++) {
            // new String gives each stored id its own String object rather than the instance
            // LoadString returned.
            String Item = new String(Serializer.LoadString(LoadStream, ""));
            idpIdList.addElement(Item);
        }
    }

    public int Load(byte[] Stream, int offset) throws java.io.IOException, XDRException {
        // Rejects offsets below 0 or at or beyond the array length before any buffer is created.
        if (offset >= Stream.length || offset < 0) {
            throw new XDRException("ReqGetMemberNoListByGameIdpIdList.Load() - Invalid value of offset");
        }

        java.nio.ByteBuffer LoadStream = java.nio.ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if (bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.getInt();
            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqGetMemberNoListByGameIdpIdList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, header);
        gameNo = Serializer.LoadInt(LoadStream);
        idpCode = Serializer.LoadString(LoadStream, "");
        idpIdList.clear();
        int idpIdList_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < idpIdList_ItemCount; i++) {
            String Item = new String(Serializer.LoadString(LoadStream, ""));
            idpIdList.addElement(Item);
        }

        // Returns the bytes consumed starting from offset, for example 50 when reading starts at
        // 10 and ends at 60.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return bSubMessageFlag;
    }
}

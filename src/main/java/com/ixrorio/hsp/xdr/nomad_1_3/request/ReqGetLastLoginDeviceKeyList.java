/*
 * Encodes and decodes a request carrying a list of member numbers. The layout is the message ID
 * (unless the sub-message flag is set), the header, an element count, then each number as a long.
 * GetLength and GetMaxLength compute the encoded size, and the two Save methods write it to a
 * stream or to a trimmed byte array. The two Load methods read the same layout back into header
 * and memberNoList, replacing the list's contents. The sub-message flag is the only state besides
 * the payload fields, and writer and reader must agree on it because it decides whether the
 * leading ID is present.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.request;

import XDR.IMessage;
import XDR.Translator.Serializer;
import XDR.XDRException;

import java.util.Vector;

/**
 * 유저의 마지막 로그인 기기를 확인하기 위한 기기키 조회 요청
 */
public class ReqGetLastLoginDeviceKeyList implements IMessage {
    public ReqHeader header = new ReqHeader();
    /**
     * Raw Vector whose elements must all be Long; any other element, including null, fails the
     * instanceof check and makes sizing or saving throw XDRException.
     */
    public Vector memberNoList = new Vector();
        // 해당 멤버번호의 마지막 로그인 기기를 확인하기 위한 조회 요청

    public static final int nMsgID = 258773370;
    /**
     * When true, the leading message ID is skipped in sizing, saving and loading alike; it
     * defaults to false, so a message carries its ID unless the flag is changed.
     */
    private boolean bSubMessageFlag = false;

    public ReqGetLastLoginDeviceKeyList() {
    }

    public int GetID() {
        return nMsgID;
    }

    public String GetName() {
        return "ReqGetLastLoginDeviceKeyList";
    }

    public int GetLength() throws XDRException {
        int nLength = 0;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(header);
        // Counts the element count that Save writes with SaveInt ahead of the items, so an empty
        // list still adds these 4 bytes.
        nLength += 4;
        for (int i = 0; i < memberNoList.size(); i++) {
            Object obj = memberNoList.elementAt(i);
            if (!(obj instanceof Long)) {
                throw new XDRException("ReqGetLastLoginDeviceKeyList.GetLength() - Invalid element type. Element type must be Long.");
            }
            nLength += Serializer.GetLongLength((Long) obj);
        }

        return nLength;
    }

    /**
     * Computes the same sum as GetLength, since the payload holds no strings; Save() uses this
     * value to allocate its buffer, so it must not come out below what Save() writes.
     */
    public int GetMaxLength() throws XDRException {
        int nLength = 0;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(header);
        nLength += 4;
        for (int i = 0; i < memberNoList.size(); i++) {
            Object obj = memberNoList.elementAt(i);
            if (!(obj instanceof Long)) {
                throw new XDRException("ReqGetLastLoginDeviceKeyList.GetLength() - Invalid element type. Element type must be Long.");
            }
            nLength += Serializer.GetLongLength((Long) obj);
        }

        return nLength;
    }

    public void Save(java.io.OutputStream Stream) throws java.io.IOException, XDRException {
        java.io.DataOutputStream SaveStream = new java.io.DataOutputStream(Stream);

        if (bSubMessageFlag == false) {
            SaveStream.writeInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveInt(SaveStream, memberNoList.size());
        for (int i = 0; i < memberNoList.size(); i++) {
            Object obj = memberNoList.elementAt(i);
            if (!(obj instanceof Long)) {
                throw new XDRException("ReqGetLastLoginDeviceKeyList.GetLength() - Invalid element type. Element type must be Long.");
            }
            Serializer.SaveLong(SaveStream, (Long) obj);
        }
    }

    /**
     * Writes into an array sized by GetMaxLength, then returns either that array or a copy of just
     * the written prefix; for example, a 40-byte buffer with 36 bytes written yields a new 36-byte
     * array.
     */
    public byte[] Save() throws java.io.IOException, XDRException {
        byte[] Stream = new byte[GetMaxLength()];
        java.nio.ByteBuffer SaveStream = java.nio.ByteBuffer.wrap(Stream);

        if (bSubMessageFlag == false) {
            SaveStream.putInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveInt(SaveStream, memberNoList.size());
        for (int i = 0; i < memberNoList.size(); i++) {
            Object obj = memberNoList.elementAt(i);
            if (!(obj instanceof Long)) {
                throw new XDRException("ReqGetLastLoginDeviceKeyList.GetLength() - Invalid element type. Element type must be Long.");
            }
            Serializer.SaveLong(SaveStream, (Long) obj);
        }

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
                throw new XDRException("ReqGetLastLoginDeviceKeyList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, header);
        // Clears first, so loading replaces any elements left from an earlier load or added by the
        // caller instead of appending to them.
        memberNoList.clear();
        // The count comes from the input: zero or a negative count leaves the list empty because
        // the loop never runs.
        int memberNoList_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < memberNoList_ItemCount; i++) {
            Long Item = new Long(Serializer.LoadLong(LoadStream));
            memberNoList.addElement(Item);
        }
    }

    public int Load(byte[] Stream, int offset) throws java.io.IOException, XDRException {
        // Rejects an offset outside the array; an empty array is always rejected because offset 0
        // is not below length 0.
        if (offset >= Stream.length || offset < 0) {
            throw new XDRException("ReqGetLastLoginDeviceKeyList.Load() - Invalid value of offset");
        }

        java.nio.ByteBuffer LoadStream = java.nio.ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if (bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.getInt();
            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqGetLastLoginDeviceKeyList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, header);
        memberNoList.clear();
        int memberNoList_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < memberNoList_ItemCount; i++) {
            Long Item = new Long(Serializer.LoadLong(LoadStream));
            memberNoList.addElement(Item);
        }

        // Returns the number of bytes consumed, not the end position: starting at offset 8 and
        // ending at 48 gives 40, which lets a caller step past this message.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return bSubMessageFlag;
    }
}

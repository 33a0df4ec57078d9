/*
 * Encodes and decodes a request made of a game number and two strings, device type and reserved,
 * placed after the optional message ID and the header. GetLength uses GetStringLength on the
 * current values, while GetMaxLength uses GetStringMaxLength. Only GetMaxLength feeds the buffer
 * allocation in Save(), which then trims to the bytes actually written. Every string call passes
 * the same second argument in sizing, saving and loading, so all of them must stay in step if it
 * changes.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.request;

import XDR.IMessage;
import XDR.Translator.Serializer;
import XDR.XDRException;

/**
 * 마켓 설치 URL 요청
 */
public class ReqGetMarketInstallUrl implements IMessage {
    public ReqHeader header = new ReqHeader();
    public int gameNo;
        ///<	게임식별번호
    public String deviceType;
        ///<	디바이스 타입
    public String reserved;
        ///<	예약어

    public static final int nMsgID = 99938010;
    /**
     * When set, the message ID is left out of the length, the saved bytes and the expected input;
     * writer and reader must agree on it.
     */
    private boolean bSubMessageFlag = false;

    public ReqGetMarketInstallUrl() {
    }

    public int GetID() {
        return nMsgID;
    }

    public String GetName() {
        return "ReqGetMarketInstallUrl";
    }

    public int GetLength() throws XDRException {
        int nLength = 0;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(gameNo);
        nLength += Serializer.GetStringLength(deviceType, "");
        nLength += Serializer.GetStringLength(reserved, "");

        return nLength;
    }

    /**
     * Sizes the buffer that Save() allocates, so the total must not come out below what Save()
     * writes, or the ByteBuffer puts throw BufferOverflowException.
     */
    public int GetMaxLength() throws XDRException {
        int nLength = 0;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(gameNo);
        nLength += Serializer.GetStringMaxLength(deviceType, "");
        nLength += Serializer.GetStringMaxLength(reserved, "");

        return nLength;
    }

    public void Save(java.io.OutputStream Stream) throws java.io.IOException, XDRException {
        java.io.DataOutputStream SaveStream = new java.io.DataOutputStream(Stream);

        if (bSubMessageFlag == false) {
            SaveStream.writeInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveInt(SaveStream, gameNo);
        Serializer.SaveString(SaveStream, deviceType, "");
        Serializer.SaveString(SaveStream, reserved, "");
    }

    public byte[] Save() throws java.io.IOException, XDRException {
        byte[] Stream = new byte[GetMaxLength()];
        java.nio.ByteBuffer SaveStream = java.nio.ByteBuffer.wrap(Stream);

        if (bSubMessageFlag == false) {
            SaveStream.putInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveInt(SaveStream, gameNo);
        Serializer.SaveString(SaveStream, deviceType, "");
        Serializer.SaveString(SaveStream, reserved, "");

        // Copies out the written prefix when the string maximums left unused space; for example, a
        // 64-byte buffer with 30 bytes written returns a fresh 30-byte array.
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
                throw new XDRException("ReqGetMarketInstallUrl.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, header);
        gameNo = Serializer.LoadInt(LoadStream);
        // Strings are read in the order they were saved, deviceType before reserved; swapping
        // either side would exchange the two values without any error.
        deviceType = Serializer.LoadString(LoadStream, "");
        reserved = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset) throws java.io.IOException, XDRException {
        // Rejects negative offsets and offsets at or past the end, including any offset into an
        // empty array.
        if (offset >= Stream.length || offset < 0) {
            throw new XDRException("ReqGetMarketInstallUrl.Load() - Invalid value of offset");
        }

        java.nio.ByteBuffer LoadStream = java.nio.ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if (bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.getInt();
            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqGetMarketInstallUrl.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, header);
        gameNo = Serializer.LoadInt(LoadStream);
        deviceType = Serializer.LoadString(LoadStream, "");
        reserved = Serializer.LoadString(LoadStream, "");

        // Returns how many bytes this message took, measured from the given offset, so a caller
        // can continue reading after it.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return bSubMessageFlag;
    }
}

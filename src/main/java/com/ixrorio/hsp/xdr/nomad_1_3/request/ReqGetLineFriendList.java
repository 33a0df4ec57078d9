/*
 * Encodes and decodes a paged request for one member's friend list. The layout is the message ID
 * (skipped when the sub-message flag is set), the header, memberNo as a long, then offset and
 * count as ints. Every field is a fixed-size number, so GetLength and GetMaxLength add up the same
 * terms. Both Load methods read the fields in the order they are written, so adding or reordering
 * a field means changing the two Save methods, the two Load methods and both length methods
 * together.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.request;

import XDR.IMessage;
import XDR.Translator.Serializer;
import XDR.XDRException;

/**
 * 라인 친구 리스트 조회
 */
public class ReqGetLineFriendList implements IMessage {
    public ReqHeader header = new ReqHeader();
    public long memberNo;
        ///<	멤버 번호
    public int offset;
        ///<	0 부터 시작
    public int count;
        ///<	조회 개수

    public static final int nMsgID = 118014154;
    /**
     * When true, the message ID is neither counted, written nor expected on load, so both sides
     * must set it the same way.
     */
    private boolean bSubMessageFlag = false;

    public ReqGetLineFriendList() {
    }

    public int GetID() {
        return nMsgID;
    }

    public String GetName() {
        return "ReqGetLineFriendList";
    }

    public int GetLength() throws XDRException {
        int nLength = 0;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetLongLength(memberNo);
        nLength += Serializer.GetIntLength(offset);
        nLength += Serializer.GetIntLength(count);

        return nLength;
    }

    public int GetMaxLength() throws XDRException {
        int nLength = 0;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetLongLength(memberNo);
        nLength += Serializer.GetIntLength(offset);
        nLength += Serializer.GetIntLength(count);

        return nLength;
    }

    public void Save(java.io.OutputStream Stream) throws java.io.IOException, XDRException {
        java.io.DataOutputStream SaveStream = new java.io.DataOutputStream(Stream);

        if (bSubMessageFlag == false) {
            SaveStream.writeInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveLong(SaveStream, memberNo);
        Serializer.SaveInt(SaveStream, offset);
        Serializer.SaveInt(SaveStream, count);
    }

    public byte[] Save() throws java.io.IOException, XDRException {
        byte[] Stream = new byte[GetMaxLength()];
        java.nio.ByteBuffer SaveStream = java.nio.ByteBuffer.wrap(Stream);

        if (bSubMessageFlag == false) {
            SaveStream.putInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveLong(SaveStream, memberNo);
        Serializer.SaveInt(SaveStream, offset);
        Serializer.SaveInt(SaveStream, count);

        // Copies only when fewer bytes were written than GetMaxLength reported; an exact fill
        // returns the allocated array itself.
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
            // A mismatched ID throws before anything else is read, so header and fields keep their
            // previous values.
            int nTempMsgID = LoadStream.readInt();
            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqGetLineFriendList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, header);
        memberNo = Serializer.LoadLong(LoadStream);
        offset = Serializer.LoadInt(LoadStream);
        count = Serializer.LoadInt(LoadStream);
    }

    /**
     * The offset parameter hides the offset field: the field is set through this.offset, while the
     * bounds check and the returned byte count use the parameter.
     */
    public int Load(byte[] Stream, int offset) throws java.io.IOException, XDRException {
        if (offset >= Stream.length || offset < 0) {
            throw new XDRException("ReqGetLineFriendList.Load() - Invalid value of offset");
        }

        java.nio.ByteBuffer LoadStream = java.nio.ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if (bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.getInt();
            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqGetLineFriendList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, header);
        memberNo = Serializer.LoadLong(LoadStream);
        // The this. prefix is required here; a bare offset would overwrite the parameter, leave
        // the field unchanged and skew the byte count returned below.
        this.offset = Serializer.LoadInt(LoadStream);
        count = Serializer.LoadInt(LoadStream);

        // Returns the bytes consumed from the starting offset, for example 40 when reading starts
        // at 0 and ends at position 40.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return bSubMessageFlag;
    }
}

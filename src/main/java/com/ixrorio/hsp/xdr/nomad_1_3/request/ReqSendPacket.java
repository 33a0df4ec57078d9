/*
 * Encodes and decodes a request made of a header, sender and receiver member numbers, a game
 * number, a type and a variable-length list of bytes, always in that order. Unless the sub-message
 * flag is set, each encoding begins with the class's message identifier, and each decode reads
 * that identifier first and rejects a mismatch. GetLength and GetMaxLength add up the encoded size
 * field by field. Save() allocates its buffer from GetMaxLength and trims it to what was written.
 * Both Load forms overwrite the current field values with the decoded ones.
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

public class ReqSendPacket implements IMessage {

    /**
     * Written as the first int of a standalone encoding and compared against the first int read by
     * both Load forms.
     */
    public static final int nMsgID = 41270922;

    public ReqHeader header = new ReqHeader();
    public long senderMemberNo;
    public long receiverMemberNo;
    public int gameNo;
    public int type;
    /**
     * Must hold only Byte elements; any other type, or a null element, makes GetLength,
     * GetMaxLength and both Save forms throw XDRException.
     */
    public Vector packet = new Vector();

    //internal
    private boolean bSubMessageFlag = false;

    public ReqSendPacket() {
    }

    public int GetID() {
        return nMsgID;
    }

    public String GetName() {
        return "ReqSendPacket";
    }

    /**
     * Sums the bytes Save would produce: the optional identifier, each scalar field, a 4-byte
     * element count and one entry per packet byte.
     */
    public int GetLength() throws XDRException {
        int nLength = 0;

        if (!bSubMessageFlag) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.senderMemberNo);
        nLength += Serializer.GetLongLength(this.receiverMemberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetIntLength(this.type);


        // The count is always present, so an empty packet still adds 4 bytes.
        nLength += 4; //count
        for (int i = 0; i < this.packet.size(); i++) {
            Object obj = this.packet.elementAt(i);

            if (!(obj instanceof Byte)) {
                throw new XDRException("ReqSendPacket.GetLength() - Invalid element type. Element type must be Byte.");
            }

            nLength += Serializer.GetByteLength(((Byte) obj).byteValue());
        }

        return nLength;
    }

    /**
     * Computes the same sum as GetLength; Save() sizes its fixed buffer from this value, so it
     * must not be smaller than what Save writes.
     */
    public int GetMaxLength() throws XDRException {
        int nLength = 0;

        if (!bSubMessageFlag) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.senderMemberNo);
        nLength += Serializer.GetLongLength(this.receiverMemberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetIntLength(this.type);


        nLength += 4; //count
        for (int i = 0; i < this.packet.size(); i++) {
            Object obj = this.packet.elementAt(i);

            if (!(obj instanceof Byte)) {
                throw new XDRException("ReqSendPacket.GetLength() - Invalid element type. Element type must be Byte.");
            }

            nLength += Serializer.GetByteLength(((Byte) obj).byteValue());
        }

        return nLength;
    }

    /**
     * Writes straight to the caller's stream, so if an element fails the type check the header and
     * scalar fields have already been written and the stream holds a partial message.
     */
    public void Save(OutputStream Stream) throws IOException, XDRException {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if (!bSubMessageFlag) {
            SaveStream.writeInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.senderMemberNo);
        Serializer.SaveLong(SaveStream, this.receiverMemberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.type);

        //count
        Serializer.SaveInt(SaveStream, this.packet.size());
        // The count written just before this loop is the current size, and exactly that many bytes
        // follow it, which is what Load expects.
        for (int i = 0; i < this.packet.size(); i++) {
            Object obj = this.packet.elementAt(i);

            if (!(obj instanceof Byte)) {
                throw new XDRException("ReqSendPacket.GetLength() - Invalid element type. Element type must be Byte.");
            }

            Serializer.SaveByte(SaveStream, ((Byte) obj).byteValue());
        }
    }

    public byte[] Save() throws IOException, XDRException {
        // A wrapped array has a fixed capacity and cannot grow, so the size has to come from
        // GetMaxLength up front.
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if (!bSubMessageFlag) {
            SaveStream.putInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.senderMemberNo);
        Serializer.SaveLong(SaveStream, this.receiverMemberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.type);

        //count
        Serializer.SaveInt(SaveStream, this.packet.size());
        for (int i = 0; i < this.packet.size(); i++) {
            Object obj = this.packet.elementAt(i);

            if (!(obj instanceof Byte)) {
                throw new XDRException("ReqSendPacket.GetLength() - Invalid element type. Element type must be Byte.");
            }

            Serializer.SaveByte(SaveStream, ((Byte) obj).byteValue());
        }

        // If fewer bytes were written than allocated, only the written prefix is returned; for
        // example, a 40-byte buffer with position 36 yields a new 36-byte array, while a full
        // buffer is returned as is.
        if (SaveStream.position() != Stream.length) {
            byte[] Result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, Result, 0, SaveStream.position());

            return Result;
        }

        return Stream;
    }

    /**
     * Reads fields in exactly the order Save writes them; the header is filled into the existing
     * header object.
     */
    public void Load(InputStream Stream) throws IOException, XDRException {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.readInt();

            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqSendPacket.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.senderMemberNo = Serializer.LoadLong(LoadStream);
        this.receiverMemberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.type = Serializer.LoadInt(LoadStream);
        // Clearing first means elements from an earlier Load or assignment do not survive; a zero
        // or negative count leaves the list empty because the loop never runs.
        this.packet.clear();
        //count
        int packet_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < packet_ItemCount; i++) {
            Byte Item = new Byte(Serializer.LoadByte(LoadStream));
            this.packet.addElement(Item);
        }
    }

    public int Load(byte[] Stream, int offset) throws IOException, XDRException {
        // An empty array always fails this check, since no offset is both non-negative and below
        // zero.
        if (offset >= Stream.length || offset < 0) {
            throw new XDRException("ReqSendPacket.Load() - Invalid value of offset");
        }

        // Wrapping shares the caller's array without copying, and setting the position makes
        // reading start at the given offset.
        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.getInt();

            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqSendPacket.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.senderMemberNo = Serializer.LoadLong(LoadStream);
        this.receiverMemberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.type = Serializer.LoadInt(LoadStream);
        this.packet.clear();
        //count
        int packet_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < packet_ItemCount; i++) {
            Byte Item = new Byte(Serializer.LoadByte(LoadStream));
            this.packet.addElement(Item);
        }

        // Returns the bytes consumed; for example, starting at offset 10 and finishing at position
        // 58 returns 48, so a caller can step to whatever follows.
        return LoadStream.position() - offset;
    }

    /**
     * Writer and reader must use the same setting, or the identifier is either missing where Load
     * expects it or read as part of the header.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return this.bSubMessageFlag;
    }
}

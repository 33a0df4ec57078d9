/*
 * Encodes and decodes a request holding a header, a member number, a game number, an OS number and
 * two strings, with no collections. Unless the sub-message flag is set, encodings start with the
 * message identifier and decoding rejects a different identifier. GetLength uses the exact string
 * lengths and GetMaxLength the maximum ones; Save() allocates from GetMaxLength and trims to the
 * written size. The stream and byte-array forms of Save and Load write and read the same fields in
 * the same order.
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

public class ReqSendRecommendEmail implements IMessage {

    /**
     * Written as the leading int of a standalone encoding and compared on Load before any field is
     * read.
     */
    public static final int nMsgID = 229761418;

    public ReqHeader header = new ReqHeader();
    public long memberNo;
    public int gameNo;
    public int osNo;
    public String senderEmailAddress;
    public String receiverEmailAddress;

    //internal
    private boolean bSubMessageFlag = false;

    public ReqSendRecommendEmail() {
    }

    public int GetID() {
        return nMsgID;
    }

    public String GetName() {
        return "ReqSendRecommendEmail";
    }

    /**
     * Adds the optional identifier, the scalar fields and the exact encoded size of both strings.
     */
    public int GetLength() throws XDRException {
        int nLength = 0;

        if (!bSubMessageFlag) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetIntLength(this.osNo);
        nLength += Serializer.GetStringLength(this.senderEmailAddress, "");
        nLength += Serializer.GetStringLength(this.receiverEmailAddress, "");

        return nLength;
    }

    /**
     * Uses GetStringMaxLength for both strings so that the buffer Save() allocates is large enough
     * for what it writes.
     */
    public int GetMaxLength() throws XDRException {
        int nLength = 0;

        if (!bSubMessageFlag) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetIntLength(this.osNo);
        nLength += Serializer.GetStringMaxLength(this.senderEmailAddress, "");
        nLength += Serializer.GetStringMaxLength(this.receiverEmailAddress, "");

        return nLength;
    }

    /**
     * Writes fields directly to the caller's stream in the fixed order that both Load forms read
     * them.
     */
    public void Save(OutputStream Stream) throws IOException, XDRException {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if (!bSubMessageFlag) {
            SaveStream.writeInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.osNo);
        Serializer.SaveString(SaveStream, this.senderEmailAddress, "");
        Serializer.SaveString(SaveStream, this.receiverEmailAddress, "");
    }

    public byte[] Save() throws IOException, XDRException {
        // A wrapped array has fixed capacity, hence sizing from the maximum estimate.
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if (!bSubMessageFlag) {
            SaveStream.putInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.osNo);
        Serializer.SaveString(SaveStream, this.senderEmailAddress, "");
        Serializer.SaveString(SaveStream, this.receiverEmailAddress, "");

        // When the maximum estimate was larger than the bytes written, a copy of just the written
        // prefix is returned; for example, 60 allocated and 52 written gives 52 bytes.
        if (SaveStream.position() != Stream.length) {
            byte[] Result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, Result, 0, SaveStream.position());

            return Result;
        }

        return Stream;
    }

    /**
     * The header is filled into the existing header object, and the remaining fields are assigned
     * in Save's order.
     */
    public void Load(InputStream Stream) throws IOException, XDRException {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.readInt();

            // A mismatch stops before any field is changed, because the identifier is the first
            // thing read.
            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqSendRecommendEmail.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.osNo = Serializer.LoadInt(LoadStream);
        this.senderEmailAddress = Serializer.LoadString(LoadStream, "");
        this.receiverEmailAddress = Serializer.LoadString(LoadStream, "");
    }

    public int Load(byte[] Stream, int offset) throws IOException, XDRException {
        // Offsets outside the array are rejected, so an empty array always throws here.
        if (offset >= Stream.length || offset < 0) {
            throw new XDRException("ReqSendRecommendEmail.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.getInt();

            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqSendRecommendEmail.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.osNo = Serializer.LoadInt(LoadStream);
        this.senderEmailAddress = Serializer.LoadString(LoadStream, "");
        this.receiverEmailAddress = Serializer.LoadString(LoadStream, "");

        // Returns the bytes consumed from offset; for example, starting at 0 and ending at
        // position 52 returns 52.
        return LoadStream.position() - offset;
    }

    /**
     * Must match between writer and reader, since it decides whether the leading identifier is
     * present.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return this.bSubMessageFlag;
    }
}

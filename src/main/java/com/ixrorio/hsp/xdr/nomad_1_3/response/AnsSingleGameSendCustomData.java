/*
 * Turns a response holding an answer header and an integer result into bytes and back, with one
 * stream-based and one array-based version of each direction. The writers emit the identifier
 * (unless the sub-message flag is set), the header, then the result, and the readers consume them
 * in the same sequence. GetMaxLength sizes the array used by Save(), and Load(byte[], int) reports
 * how far it read so a caller can walk a larger buffer.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.response;

import XDR.Translator.Serializer;

@SuppressWarnings("all")
public class AnsSingleGameSendCustomData implements XDR.IMessage {

    public static final int nMsgID = 11355978;

    public int GetID() {
        return nMsgID;
    }

    public java.lang.String GetName() {
        return "AnsSingleGameSendCustomData";
    }
    /**
     * Must be set the same way on the writing and reading side; if only one side skips the
     * identifier, the reader takes header bytes as the identifier and usually throws.
     */
    private boolean bSubMessageFlag;

    public AnsSingleGameSendCustomData() {
        bSubMessageFlag = false;
    }

    public AnsHeader header = new AnsHeader();
    public int result;

    public int GetLength() throws XDR.XDRException {
        int nLength = 0;

        if (!bSubMessageFlag) {
            nLength += Serializer.GetIntLength(AnsSingleGameSendCustomData.nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(result);

        return nLength;
    }

    /**
     * Identical to GetLength in what it sums, because nothing in this message has a variable
     * encoding bound.
     */
    public int GetMaxLength() throws XDR.XDRException {
        int nLength = 0;

        if (!bSubMessageFlag) {
            nLength += Serializer.GetIntLength(AnsSingleGameSendCustomData.nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(result);

        return nLength;
    }

    public void Save(java.io.OutputStream Stream) throws java.io.IOException,
            XDR.XDRException {
        java.io.DataOutputStream SaveStream = new java.io.DataOutputStream(
                Stream);

        if (!bSubMessageFlag) {
            SaveStream.writeInt(AnsSingleGameSendCustomData.nMsgID);
        }
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveInt(SaveStream, result);

    }

    public byte[] Save() throws java.io.IOException, XDR.XDRException {
        // Buffer is sized by GetMaxLength; if writing takes less room, the block below copies out
        // only the used bytes.
        byte[] Stream = new byte[GetMaxLength()];
        java.nio.ByteBuffer SaveStream = java.nio.ByteBuffer.wrap(Stream);

        if (!bSubMessageFlag) {
            SaveStream.putInt(AnsSingleGameSendCustomData.nMsgID);
        }
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveInt(SaveStream, this.result);

        if (SaveStream.position() != Stream.length) {
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, result.length);
            return result;
        }

        return Stream;
    }

    public void Load(java.io.InputStream Stream) throws java.io.IOException,
            XDR.XDRException {
        java.io.DataInputStream LoadStream = new java.io.DataInputStream(Stream);

        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.readInt();
            if (AnsSingleGameSendCustomData.nMsgID != nTempMsgID) {
                throw new XDR.XDRException("AnsSingleGameSendCustomData.Load() - Invalid message identifier");
            }
        }
        // The existing header object is passed in and filled, not replaced, so the instance
        // present at load time receives the decoded values.
        Serializer.LoadMessage(LoadStream, header);
        result = Serializer.LoadInt(LoadStream);

    }

    public int Load(byte[] Stream, int offset) throws java.io.IOException,
            XDR.XDRException {
        // Only offsets from 0 up to Stream.length minus one pass; a 0-length array always throws
        // here.
        if ((offset >= Stream.length) || (offset < 0)) {
            throw new XDR.XDRException("AnsSingleGameSendCustomData.Load() - Invalid value of offset");
        }

        java.nio.ByteBuffer LoadStream = java.nio.ByteBuffer.wrap(Stream);

        LoadStream.position(offset);

        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.getInt();
            if (AnsSingleGameSendCustomData.nMsgID != nTempMsgID) {
                throw new XDR.XDRException("AnsSingleGameSendCustomData.Load() - Invalid message identifier");
            }
        }
        Serializer.LoadMessage(LoadStream, header);
        result = Serializer.LoadInt(LoadStream);

        // For a load starting at offset 0 that ends at position 24, this returns 24, the length of
        // this message in the array.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return this.bSubMessageFlag;
    }
}

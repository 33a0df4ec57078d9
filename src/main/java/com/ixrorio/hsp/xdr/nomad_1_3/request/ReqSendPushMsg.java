/*
 * Encodes and decodes a request with a header, a member number, a game number, an OS number, a
 * message string and a string-to-string parameter map. Unless the sub-message flag is set,
 * encodings start with the message identifier and decoding checks it first. The map is written as
 * a pair count followed by key and value strings, in whatever order the HashMap key set yields, so
 * two encodings of equal maps may differ in byte order. GetMaxLength uses the string
 * maximum-length variants to size the buffer in Save(), which is then trimmed to the bytes
 * actually written. Both Load forms replace the fields and the map contents with the decoded
 * values.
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
import java.util.HashMap;
import java.util.Vector;

public class ReqSendPushMsg implements IMessage {

    /**
     * Written first in a standalone encoding and checked by both Load forms before any other field
     * is read.
     */
    public static final int nMsgID = 149926362;

    public ReqHeader header = new ReqHeader();
    public long memberNo;
    public int gameNo;
    public int osNo;
    public String message;
    /**
     * Both keys and values must be non-null Strings; any other entry makes GetLength, GetMaxLength
     * and both Save forms throw XDRException.
     */
    public HashMap param = new HashMap();

    //internal
    private boolean bSubMessageFlag = false;

    public ReqSendPushMsg() {
    }

    public int GetID() {
        return nMsgID;
    }

    public String GetName() {
        return "ReqSendPushMsg";
    }

    /**
     * Sums the exact encoded size: the optional identifier, the fixed fields, the message string,
     * a 4-byte pair count and the length of every key and value string.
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
        nLength += Serializer.GetStringLength(this.message, "");


        // The pair count is always written, so an empty map still contributes 4 bytes.
        nLength += 4; //count
        // Iterating over a copy of the key set; the total does not depend on the copy's order.
        Vector vecKeys_param = new Vector(this.param.keySet());
        for (int i = 0; i < vecKeys_param.size(); i++) {
            Object objKey = vecKeys_param.elementAt(i);
            Object objValue = this.param.get(objKey);

            // A null key also fails this check, since null is never an instance of String.
            if (!(objKey instanceof String)) {
                throw new XDRException("ReqSendPushMsg.GetLength() - Invalid key type. Key must be String.");
            }
            nLength += Serializer.GetStringLength(((String) objKey), "");

            if (!(objValue instanceof String)) {
                throw new XDRException("ReqSendPushMsg.GetLength() - Invalid value type. Value must be String.");
            }
            nLength += Serializer.GetStringLength(((String) objValue), "");

        }

        return nLength;
    }

    /**
     * Same walk as GetLength but with GetStringMaxLength for the message and every key and value;
     * Save() allocates from this total.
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
        nLength += Serializer.GetStringMaxLength(this.message, "");


        nLength += 4; //count
        Vector vecKeys_param = new Vector(this.param.keySet());
        for (int i = 0; i < vecKeys_param.size(); i++) {
            Object objKey = vecKeys_param.elementAt(i);
            Object objValue = this.param.get(objKey);

            if (!(objKey instanceof String)) {
                throw new XDRException("ReqSendPushMsg.GetLength() - Invalid key type. Key must be String.");
            }
            nLength += Serializer.GetStringMaxLength(((String) objKey), "");

            if (!(objValue instanceof String)) {
                throw new XDRException("ReqSendPushMsg.GetLength() - Invalid value type. Value must be String.");
            }
            nLength += Serializer.GetStringMaxLength(((String) objValue), "");

        }

        return nLength;
    }

    /**
     * Writes directly to the caller's stream, so a bad key or value throws after earlier fields
     * and pairs are already written, leaving a partial message there.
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
        Serializer.SaveString(SaveStream, this.message, "");

        //count
        Vector vecKeys_param = new Vector(this.param.keySet());
        // The count and the pairs come from one snapshot of the keys, so the written count always
        // matches the number of pairs that follow.
        Serializer.SaveInt(SaveStream, vecKeys_param.size());
        for (int i = 0; i < vecKeys_param.size(); i++) {
            Object objKey = vecKeys_param.elementAt(i);
            Object objValue = this.param.get(objKey);

            // Checked per pair, so the failure can come after several pairs have already been
            // written.
            if (!(objKey instanceof String)) {
                throw new XDRException("ReqSendPushMsg.Save() - Invalid key type. Key must be String.");
            }
            Serializer.SaveString(SaveStream, ((String) objKey), "");

            if (!(objValue instanceof String)) {
                throw new XDRException("ReqSendPushMsg.Save() - Invalid value type. Value must be String.");
            }
            Serializer.SaveString(SaveStream, ((String) objValue), "");

        }
    }

    public byte[] Save() throws IOException, XDRException {
        // The wrapped array cannot grow, so its size must come from the maximum estimate rather
        // than the exact one.
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if (!bSubMessageFlag) {
            SaveStream.putInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveInt(SaveStream, this.osNo);
        Serializer.SaveString(SaveStream, this.message, "");

        //count
        Vector vecKeys_param = new Vector(this.param.keySet());
        Serializer.SaveInt(SaveStream, vecKeys_param.size());
        for (int i = 0; i < vecKeys_param.size(); i++) {
            Object objKey = vecKeys_param.elementAt(i);
            Object objValue = this.param.get(objKey);

            if (!(objKey instanceof String)) {
                throw new XDRException("ReqSendPushMsg.Save() - Invalid key type. Key must be String.");
            }
            Serializer.SaveString(SaveStream, ((String) objKey), "");

            if (!(objValue instanceof String)) {
                throw new XDRException("ReqSendPushMsg.Save() - Invalid value type. Value must be String.");
            }
            Serializer.SaveString(SaveStream, ((String) objValue), "");

        }

        // Returns only the written prefix when the maximum estimate was larger; for example, 80
        // bytes allocated and 72 written gives a 72-byte copy.
        if (SaveStream.position() != Stream.length) {
            byte[] Result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, Result, 0, SaveStream.position());

            return Result;
        }

        return Stream;
    }

    /**
     * Reads fields in the same order Save writes them, and the header is filled in place.
     */
    public void Load(InputStream Stream) throws IOException, XDRException {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.readInt();

            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqSendPushMsg.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.osNo = Serializer.LoadInt(LoadStream);
        this.message = Serializer.LoadString(LoadStream, "");
        // Clearing first drops any entries left from earlier use, so the map holds only decoded
        // pairs.
        this.param.clear();
        //count
        int param_ItemCount = Serializer.LoadInt(LoadStream);
        // Keys are stored with put, so a key repeated in the input keeps its last value and the
        // map can end with fewer entries than the count; a zero or negative count adds none.
        for (int i = 0; i < param_ItemCount; i++) {
            String KeyItem = Serializer.LoadString(LoadStream, "");
            String ValueItem = Serializer.LoadString(LoadStream, "");
            this.param.put(KeyItem, ValueItem);
        }
    }

    public int Load(byte[] Stream, int offset) throws IOException, XDRException {
        // Rejects offsets outside the array, and so any empty array, before wrapping.
        if (offset >= Stream.length || offset < 0) {
            throw new XDRException("ReqSendPushMsg.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // Reading starts at the offset within the caller's array, which is shared, not copied.
        LoadStream.position(offset);

        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.getInt();

            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqSendPushMsg.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.osNo = Serializer.LoadInt(LoadStream);
        this.message = Serializer.LoadString(LoadStream, "");
        this.param.clear();
        //count
        int param_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < param_ItemCount; i++) {
            String KeyItem = Serializer.LoadString(LoadStream, "");
            String ValueItem = Serializer.LoadString(LoadStream, "");
            this.param.put(KeyItem, ValueItem);
        }

        // Returns the bytes consumed from offset, letting a caller find where the next data
        // begins.
        return LoadStream.position() - offset;
    }

    /**
     * Must be set the same way on the encoding and decoding sides, since it decides whether the
     * identifier is written and expected.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return this.bSubMessageFlag;
    }
}

/*
 * Encodes and decodes one OAuth login request as a flat run of fields in fixed order: header,
 * common data, provider string, OAuth data, two string-to-string maps each led by an entry count,
 * then the endpoint and extra-info strings. GetLength and GetMaxLength walk that same order to
 * size the output, the Save overloads write it to a stream or to a byte array sized by
 * GetMaxLength, and the Load overloads read it back in that order into the same public fields. The
 * private sub-message flag, read by every one of these methods, decides whether a leading message
 * identifier is counted, written and checked, so writer and reader must set it alike.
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

public class ReqLoginByOAuth implements IMessage {
    /**
     * Written first when the message stands alone, and compared on load; a mismatch makes either
     * Load throw instead of decoding the rest.
     */
    public static final int nMsgID = 261066250;

    public ReqHeader header = new ReqHeader();
    public LoginReqCommonData commonData = new LoginReqCommonData();
    public String oAuthProvider;
    public LoginReqOAuthData oAuthData = new LoginReqOAuthData();
    /**
     * Keys and values must both be String, and neither may be null, because the null check fails
     * instanceof and the size and save loops throw XDRException on it; the same holds for
     * extraData below.
     */
    public HashMap biData = new HashMap();
    public HashMap extraData = new HashMap();
    public String endpoint;
    public String extraDataInfo;

    /**
     * False by default, so a fresh instance carries its own identifier; set it to true when this
     * message is nested inside another, so that the identifier is neither counted, written nor
     * expected.
     */
    private boolean bSubMessageFlag = false;

    public int GetID() {
        return ReqLoginByOAuth.nMsgID;
    }

    public String GetName() {
        return "ReqLoginByOAuth";
    }

    /**
     * Sums the byte sizes of all fields in the same order that Save writes them, so a change to
     * the field order or set must be made here, in GetMaxLength, in both Save overloads and in
     * both Load overloads together.
     */
    public int GetLength() throws XDRException {
        int nLength = 0;

        if(bSubMessageFlag == false)
            nLength += Serializer.GetIntLength(ReqLoginByOAuth.nMsgID);

        nLength += Serializer.GetMessageLength( this.header );
        nLength += Serializer.GetMessageLength( this.commonData );
        nLength += Serializer.GetStringLength( this.oAuthProvider, "" );
        nLength += Serializer.GetMessageLength( this.oAuthData );
        // The fixed 4 counts the int entry count written before the biData pairs; each pair then
        // adds its key size plus its value size.
        nLength += 4;

        // Keys are copied into a Vector and walked by index; the order is whatever the HashMap key
        // set yields, and Save and Load do not depend on any particular order.
        Vector vecKeys_biData = new Vector(this.biData.keySet());
        for(int vecIndex_biData = 0; vecIndex_biData < vecKeys_biData.size(); ++vecIndex_biData) {
            Object objKey = vecKeys_biData.elementAt(vecIndex_biData);
            Object objValue = this.biData.get(objKey);
            // Sizing fails here for any non-String key, so a bad map is reported before a byte is
            // written by Save(), which calls GetMaxLength first.
            if(objKey instanceof String == false) throw new XDRException("ReqLoginByOAuth.GetLength() - Invalid key type. Key must be String.");
            nLength += Serializer.GetStringLength((String)objKey, "");
            if(objValue instanceof String == false) throw new XDRException("ReqLoginByOAuth.GetLength() - Invalid value type. Value must be String.");
            nLength += Serializer.GetStringLength((String)objValue, "");
        }
        // Same 4-byte entry count, this time for the extraData map.
        nLength += 4;

        Vector vecKeys_extraData = new Vector(this.extraData.keySet());
        for(int vecIndex_extraData = 0; vecIndex_extraData < vecKeys_extraData.size(); ++vecIndex_extraData) {
            Object objKey = vecKeys_extraData.elementAt(vecIndex_extraData);
            Object objValue = this.extraData.get(objKey);
            if(objKey instanceof String == false) throw new XDRException("ReqLoginByOAuth.GetLength() - Invalid key type. Key must be String.");
            nLength += Serializer.GetStringLength((String)objKey, "");
            if(objValue instanceof String == false) throw new XDRException("ReqLoginByOAuth.GetLength() - Invalid value type. Value must be String.");
            nLength += Serializer.GetStringLength((String)objValue, "");
        }
        nLength += Serializer.GetStringLength( this.endpoint, "" );
        nLength += Serializer.GetStringLength( this.extraDataInfo, "" );
        return nLength;
    }

    /**
     * Mirrors GetLength but uses the string max-length helpers for every string, giving the buffer
     * capacity that Save() allocates.
     */
    public int GetMaxLength() throws XDRException {
        int nLength = 0;

        if(bSubMessageFlag == false)
            nLength += Serializer.GetIntLength(ReqLoginByOAuth.nMsgID);

        nLength += Serializer.GetMessageLength( this.header );
        nLength += Serializer.GetMessageLength( this.commonData );
        nLength += Serializer.GetStringMaxLength( this.oAuthProvider, "" );
        nLength += Serializer.GetMessageLength( this.oAuthData );
        nLength += 4;

        Vector vecKeys_biData = new Vector(this.biData.keySet());
        for(int vecIndex_biData = 0; vecIndex_biData < vecKeys_biData.size(); ++vecIndex_biData) {
            Object objKey = vecKeys_biData.elementAt(vecIndex_biData);
            Object objValue = this.biData.get(objKey);
            if(objKey instanceof String == false) throw new XDRException("ReqLoginByOAuth.GetLength() - Invalid key type. Key must be String.");
            nLength += Serializer.GetStringMaxLength((String)objKey, "");
            if(objValue instanceof String == false) throw new XDRException("ReqLoginByOAuth.GetLength() - Invalid value type. Value must be String.");
            nLength += Serializer.GetStringMaxLength((String)objValue, "");
        }
        nLength += 4;

        Vector vecKeys_extraData = new Vector(this.extraData.keySet());
        for(int vecIndex_extraData = 0; vecIndex_extraData < vecKeys_extraData.size(); ++vecIndex_extraData) {
            Object objKey = vecKeys_extraData.elementAt(vecIndex_extraData);
            Object objValue = this.extraData.get(objKey);
            if(objKey instanceof String == false) throw new XDRException("ReqLoginByOAuth.GetLength() - Invalid key type. Key must be String.");
            nLength += Serializer.GetStringMaxLength((String)objKey, "");
            if(objValue instanceof String == false) throw new XDRException("ReqLoginByOAuth.GetLength() - Invalid value type. Value must be String.");
            nLength += Serializer.GetStringMaxLength((String)objValue, "");
        }
        nLength += Serializer.GetStringMaxLength( this.endpoint, "" );
        nLength += Serializer.GetStringMaxLength( this.extraDataInfo, "" );
        return nLength;
    }

    /**
     * Writes straight to the given stream, so if a map holds a non-String entry the XDRException
     * comes after the earlier fields have already reached the stream.
     */
    public void Save(OutputStream Stream) throws IOException, XDRException {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(bSubMessageFlag == false)
            SaveStream.writeInt(ReqLoginByOAuth.nMsgID);

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveMessage(SaveStream, this.commonData);
        Serializer.SaveString(SaveStream, this.oAuthProvider, "");
        Serializer.SaveMessage(SaveStream, this.oAuthData);

        Vector vecKeys_biData = new Vector(this.biData.keySet());
        // The count comes from the key snapshot taken just above, so it always matches the number
        // of pairs the loop writes.
        Serializer.SaveInt(SaveStream, vecKeys_biData.size());
        for(int vecIndex_biData = 0; vecIndex_biData < vecKeys_biData.size(); ++vecIndex_biData) {
            Object objKey = vecKeys_biData.elementAt(vecIndex_biData);
            Object objValue = this.biData.get(objKey);
            if(objKey instanceof String == false) throw new XDRException("ReqLoginByOAuth.Save() - Invalid key type. Key must be String.");
            Serializer.SaveString(SaveStream, (String)objKey, "");
            if(objValue instanceof String == false) throw new XDRException("ReqLoginByOAuth.Save() - Invalid value type. Value must be String.");
            Serializer.SaveString(SaveStream, (String)objValue, "");
        }

        Vector vecKeys_extraData = new Vector(this.extraData.keySet());
        Serializer.SaveInt(SaveStream, vecKeys_extraData.size());
        for(int vecIndex_extraData = 0; vecIndex_extraData < vecKeys_extraData.size(); ++vecIndex_extraData) {
            Object objKey = vecKeys_extraData.elementAt(vecIndex_extraData);
            Object objValue = this.extraData.get(objKey);
            if(objKey instanceof String == false) throw new XDRException("ReqLoginByOAuth.Save() - Invalid key type. Key must be String.");
            Serializer.SaveString(SaveStream, (String)objKey, "");
            if(objValue instanceof String == false) throw new XDRException("ReqLoginByOAuth.Save() - Invalid value type. Value must be String.");
            Serializer.SaveString(SaveStream, (String)objValue, "");
        }
        Serializer.SaveString(SaveStream, this.endpoint, "");
        Serializer.SaveString(SaveStream, this.extraDataInfo, "");
    }

    public byte[] Save() throws IOException, XDRException {
        // Sized by the upper bound rather than the exact length, so the buffer can end up longer
        // than the bytes actually written.
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(bSubMessageFlag == false)
            SaveStream.putInt(ReqLoginByOAuth.nMsgID);

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveMessage(SaveStream, this.commonData);
        Serializer.SaveString(SaveStream, this.oAuthProvider, "");
        Serializer.SaveMessage(SaveStream, this.oAuthData);

        Vector vecKeys_biData = new Vector(this.biData.keySet());
        Serializer.SaveInt(SaveStream, vecKeys_biData.size());
        for(int vecIndex_biData = 0; vecIndex_biData < vecKeys_biData.size(); ++vecIndex_biData) {
            Object objKey = vecKeys_biData.elementAt(vecIndex_biData);
            Object objValue = this.biData.get(objKey);
            if(objKey instanceof String == false) throw new XDRException("ReqLoginByOAuth.Save() - Invalid key type. Key must be String.");
            Serializer.SaveString(SaveStream, (String)objKey, "");
            if(objValue instanceof String == false) throw new XDRException("ReqLoginByOAuth.Save() - Invalid value type. Value must be String.");
            Serializer.SaveString(SaveStream, (String)objValue, "");
        }

        Vector vecKeys_extraData = new Vector(this.extraData.keySet());
        Serializer.SaveInt(SaveStream, vecKeys_extraData.size());
        for(int vecIndex_extraData = 0; vecIndex_extraData < vecKeys_extraData.size(); ++vecIndex_extraData) {
            Object objKey = vecKeys_extraData.elementAt(vecIndex_extraData);
            Object objValue = this.extraData.get(objKey);
            if(objKey instanceof String == false) throw new XDRException("ReqLoginByOAuth.Save() - Invalid key type. Key must be String.");
            Serializer.SaveString(SaveStream, (String)objKey, "");
            if(objValue instanceof String == false) throw new XDRException("ReqLoginByOAuth.Save() - Invalid value type. Value must be String.");
            Serializer.SaveString(SaveStream, (String)objValue, "");
        }
        Serializer.SaveString(SaveStream, this.endpoint, "");
        Serializer.SaveString(SaveStream, this.extraDataInfo, "");

        // Trims the unused tail: with a max length of 100 and a final position of 90, a new
        // 90-byte array is returned; when they are equal the buffer itself is returned.
        if(SaveStream.position() != Stream.length) {
            byte[] NewStream = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, NewStream, 0, SaveStream.position());
            return NewStream;
        } else
            return Stream;
    }

    /**
     * Reads the fields in exactly the order Save writes them; DataInputStream reads the identifier
     * as a big-endian int, which matches ByteBuffer's default order used by the array overloads.
     */
    public void Load(InputStream Stream) throws IOException, XDRException {
        DataInputStream LoadStream = new DataInputStream(Stream);

        // When the flag is false the first four bytes must be this class's identifier; they are
        // consumed even when the check then fails.
        if(bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.readInt();

            if(ReqLoginByOAuth.nMsgID != nTempMsgID)
                throw new XDRException("ReqLoginByOAuth.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage(LoadStream, this.header);
        Serializer.LoadMessage(LoadStream, this.commonData);
        this.oAuthProvider = Serializer.LoadString(LoadStream, "");
        Serializer.LoadMessage(LoadStream, this.oAuthData);
        // Cleared before reading so entries from an earlier load or set by the caller do not
        // survive; a key repeated in the input keeps only its last value.
        this.biData.clear();
        // The entry count read here drives the loop; a count of zero or less reads no pairs and
        // leaves the map empty.
        int biData_ItemCount = Serializer.LoadInt(LoadStream);
        for(int biIndex = 0; biIndex < biData_ItemCount; ++biIndex) {
            String KeyItem = Serializer.LoadString(LoadStream, "");
            String ValueItem = Serializer.LoadString(LoadStream, "");
            this.biData.put(KeyItem, ValueItem);
        }
        this.extraData.clear();
        int extraData_ItemCount = Serializer.LoadInt(LoadStream);
        for(int extraIndex = 0; extraIndex < extraData_ItemCount; ++extraIndex) {
            String KeyItem = Serializer.LoadString(LoadStream, "");
            String ValueItem = Serializer.LoadString(LoadStream, "");
            this.extraData.put(KeyItem, ValueItem);
        }
        this.endpoint = Serializer.LoadString(LoadStream, "");
        this.extraDataInfo = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Decodes from an array starting at offset and returns how many bytes were consumed, so
     * callers can advance to the next message in the same array.
     */
    public int Load(byte[] Stream, int offset) throws IOException, XDRException {
        // Rejects a negative offset and any offset at or past the end, so an empty array always
        // throws, even with offset 0.
        if(offset >= Stream.length || offset < 0)
            throw new XDRException("ReqLoginByOAuth.Load() - Invalid value of offset");

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // The buffer wraps the whole array, so reads start at offset but may run up to the array's
        // end.
        LoadStream.position(offset);

        if(bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.getInt();

            if(ReqLoginByOAuth.nMsgID != nTempMsgID)
                throw new XDRException("ReqLoginByOAuth.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage(LoadStream, this.header);
        Serializer.LoadMessage(LoadStream, this.commonData);
        this.oAuthProvider = Serializer.LoadString(LoadStream, "");
        Serializer.LoadMessage(LoadStream, this.oAuthData);
        this.biData.clear();
        int biData_ItemCount = Serializer.LoadInt(LoadStream);
        for(int biIndex = 0; biIndex < biData_ItemCount; ++biIndex) {
            String KeyItem = Serializer.LoadString(LoadStream, "");
            String ValueItem = Serializer.LoadString(LoadStream, "");
            this.biData.put(KeyItem, ValueItem);
        }
        this.extraData.clear();
        int extraData_ItemCount = Serializer.LoadInt(LoadStream);
        for(int extraIndex = 0; extraIndex < extraData_ItemCount; ++extraIndex) {
            String KeyItem = Serializer.LoadString(LoadStream, "");
            String ValueItem = Serializer.LoadString(LoadStream, "");
            this.extraData.put(KeyItem, ValueItem);
        }
        this.endpoint = Serializer.LoadString(LoadStream, "");
        this.extraDataInfo = Serializer.LoadString(LoadStream, "");
        // Bytes consumed, not the end position: starting at offset 8 and ending at position 58
        // returns 50.
        return LoadStream.position() - offset;
    }

    /**
     * Must be set before calling any of the size, Save or Load methods, since each one reads it to
     * decide on the identifier.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return this.bSubMessageFlag;
    }
}

/*
 * Encodes and decodes a request that holds a nested request header, a member number, a game number
 * and a string-to-string parameter map. The map goes on the wire as an entry count followed by
 * alternating key and value strings. GetLength and GetMaxLength size that layout, the two Save
 * methods write it, and the two Load methods clear paramMap and rebuild it. Each sizing and saving
 * pass throws an XDRException for any key or value that is not a String. The sub-message flag
 * decides for all six methods whether an int message id leads the data.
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

public class ReqSetProfileInfoByParamMap implements IMessage {
    /**
     * Written first unless the sub-message flag is set; both Load methods throw if the first int
     * read differs.
     */
    public static final int nMsgID = 0x0d58a58a ;
    /**
     * False by default; set true when this message sits inside another, so the id prefix is left
     * out on write and not expected on read.
     */
    private boolean bSubMessageFlag = false;
    public com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader header = new com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader() ;
    public long memberNo ;
    public int gameNo ;
    /**
     * Raw map whose keys and values must all be Strings for sizing and saving to succeed; a null
     * key or value fails the instanceof test and is rejected like any other type.
     */
    public HashMap paramMap = new HashMap() ;

    public int GetID() {
        return nMsgID ;
    }

    public String GetName() {
        return "ReqSetProfileInfoByParamMap" ;
    }

    /**
     * Adds the fixed fields, then the count, then each key and value string in the same walk that
     * Save makes.
     */
    public int GetLength() throws XDR.XDRException {
        int nLength = 0 ;
        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID) ;
        }
        nLength += Serializer.GetMessageLength(header) ;
        nLength += Serializer.GetLongLength(memberNo) ;
        nLength += Serializer.GetIntLength(gameNo) ;
        // Counts four bytes for the entry count that Save writes before the pairs.
        nLength += 4 ;
        // Key snapshot for this call only; HashMap iteration order is unspecified, so pairs may go
        // out in any order, which Load does not depend on because it puts them back into a map.
        Vector vecKeys_paramMap = new Vector(paramMap.keySet());
        for (int i = 0; i < vecKeys_paramMap.size(); i++) {
            Object objKey = vecKeys_paramMap.elementAt(i);
            Object objValue = paramMap.get(objKey);
            // Checked before the cast, so an entry such as an Integer value throws here instead of
            // producing a ClassCastException.
            if ((objKey instanceof String) == false) {
                throw new XDRException("ReqSetProfileInfoByParamMap.GetLength() - Invalid key type. Key must be String.") ;
            }
            nLength += Serializer.GetStringLength((String)objKey, "") ;
            if ((objValue instanceof String) == false) {
                throw new XDRException("ReqSetProfileInfoByParamMap.GetLength() - Invalid value type. Value must be String.") ;
            }
            nLength += Serializer.GetStringLength((String)objValue, "") ;
        }
        return nLength ;
    }

    /**
     * Same walk as GetLength but with maximum string sizes; Save() uses the result to allocate its
     * buffer.
     */
    public int GetMaxLength() throws XDR.XDRException {
        int nLength = 0 ;
        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID) ;
        }
        nLength += Serializer.GetMessageLength(header) ;
        nLength += Serializer.GetLongLength(memberNo) ;
        nLength += Serializer.GetIntLength(gameNo) ;
        nLength += 4 ;
        Vector vecKeys_paramMap = new Vector(paramMap.keySet());
        for (int i = 0; i < vecKeys_paramMap.size(); i++) {
            Object objKey = vecKeys_paramMap.elementAt(i);
            Object objValue = paramMap.get(objKey);
            if ((objKey instanceof String) == false) {
                throw new XDRException("ReqSetProfileInfoByParamMap.GetLength() - Invalid key type. Key must be String.") ;
            }
            nLength += Serializer.GetStringMaxLength((String)objKey, "") ;
            if ((objValue instanceof String) == false) {
                throw new XDRException("ReqSetProfileInfoByParamMap.GetLength() - Invalid value type. Value must be String.") ;
            }
            nLength += Serializer.GetStringMaxLength((String)objValue, "") ;
        }
        return nLength ;
    }

    /**
     * Writes through a DataOutputStream wrapper and leaves the caller's stream open.
     */
    public void Save(OutputStream Stream) throws IOException, XDR.XDRException {
        DataOutputStream SaveStream = new DataOutputStream(Stream) ;
        if (bSubMessageFlag == false) {
            SaveStream.writeInt(nMsgID);
        }
        Serializer.SaveMessage(SaveStream, header) ;
        Serializer.SaveLong(SaveStream, memberNo) ;
        Serializer.SaveInt(SaveStream, gameNo) ;
        // Count and pairs come from this one snapshot, so the count written always equals the
        // number of keys the loop then visits.
        Vector vecKeys_paramMap = new Vector(paramMap.keySet());
        Serializer.SaveInt(SaveStream, vecKeys_paramMap.size()) ;
        for (int i = 0; i < vecKeys_paramMap.size(); i++) {
            Object objKey = vecKeys_paramMap.elementAt(i);
            Object objValue = paramMap.get(objKey);
            // Thrown partway through: the id, header, numbers, count and any earlier pairs are
            // already in the stream when this fires.
            if ((objKey instanceof String) == false) {
                throw new XDRException("ReqSetProfileInfoByParamMap.Save() - Invalid key type. Key must be String.") ;
            }
            Serializer.SaveString(SaveStream, (String)objKey, "") ;
            if ((objValue instanceof String) == false) {
                throw new XDRException("ReqSetProfileInfoByParamMap.Save() - Invalid value type. Value must be String.") ;
            }
            Serializer.SaveString(SaveStream, (String)objValue, "") ;
        }
    }

    public byte[] Save() throws IOException, XDR.XDRException {
        // Sizing and writing each take their own key snapshot, so the map must hold the same
        // entries for both or the buffer bound no longer matches what is written.
        byte[] Stream = new byte[GetMaxLength()] ;
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream) ;
        if (bSubMessageFlag == false) {
            SaveStream.putInt(nMsgID);
        }
        Serializer.SaveMessage(SaveStream, header) ;
        Serializer.SaveLong(SaveStream, memberNo) ;
        Serializer.SaveInt(SaveStream, gameNo) ;
        Vector vecKeys_paramMap = new Vector(paramMap.keySet());
        Serializer.SaveInt(SaveStream, vecKeys_paramMap.size()) ;
        for (int i = 0; i < vecKeys_paramMap.size(); i++) {
            Object objKey = vecKeys_paramMap.elementAt(i);
            Object objValue = paramMap.get(objKey);
            if ((objKey instanceof String) == false) {
                throw new XDRException("ReqSetProfileInfoByParamMap.Save() - Invalid key type. Key must be String.") ;
            }
            Serializer.SaveString(SaveStream, (String)objKey, "") ;
            if ((objValue instanceof String) == false) {
                throw new XDRException("ReqSetProfileInfoByParamMap.Save() - Invalid value type. Value must be String.") ;
            }
            Serializer.SaveString(SaveStream, (String)objValue, "") ;
        }
        // Returns a copy cut to the written length when strings fall short of their maximum, for
        // example 80 bytes used of a 100-byte bound; an exact fit returns the buffer itself.
        if (SaveStream.position() != Stream.length) {
            byte [] result = new byte[SaveStream.position()] ;
            System.arraycopy(Stream, 0, result, 0, SaveStream.position()) ;
            return result ;
        }
        return Stream ;
    }

    public void Load(InputStream Stream) throws IOException, XDR.XDRException {
        DataInputStream LoadStream = new DataInputStream(Stream) ;
        if (bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.readInt() ;
            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqSetProfileInfoByParamMap.Load() - Invalid message identifier") ;
            }
        }
        Serializer.LoadMessage(LoadStream, header) ;
        memberNo = Serializer.LoadLong(LoadStream) ;
        gameNo = Serializer.LoadInt(LoadStream) ;
        // Cleared first so entries from an earlier Load or set by the caller do not survive into
        // the result.
        paramMap.clear() ;
        // A count of zero or below runs the loop no times and leaves the map empty.
        int paramMap_ItemCount = Serializer.LoadInt(LoadStream) ;
        for (int i = 0 ; i < paramMap_ItemCount ; i++) {
            String KeyItem = Serializer.LoadString(LoadStream, "") ;
            String ValueItem = Serializer.LoadString(LoadStream, "") ;
            // A key repeated in the data keeps only its last value, so the map can end with fewer
            // entries than the count read.
            paramMap.put(KeyItem, ValueItem) ;
        }
    }

    /**
     * Returns the number of bytes read from offset onward; starting at 0 and ending at position 42
     * returns 42.
     */
    public int Load(byte[] Stream, int offset) throws IOException, XDR.XDRException {
        // Rejects offsets outside the array before wrapping it, including an offset equal to the
        // array length.
        if ((offset >= Stream.length) || (offset < 0)) {
            throw new XDRException("ReqSetProfileInfoByParamMap.Load() - Invalid value of offset") ;
        }
        ByteBuffer LoadStream = ByteBuffer.wrap(Stream) ;
        LoadStream.position(offset) ;
        if (bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.getInt() ;
            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqSetProfileInfoByParamMap.Load() - Invalid message identifier") ;
            }
        }
        Serializer.LoadMessage(LoadStream, header) ;
        memberNo = Serializer.LoadLong(LoadStream) ;
        gameNo = Serializer.LoadInt(LoadStream) ;
        paramMap.clear() ;
        int paramMap_ItemCount = Serializer.LoadInt(LoadStream) ;
        for (int i = 0 ; i < paramMap_ItemCount ; i++) {
            String KeyItem = Serializer.LoadString(LoadStream, "") ;
            String ValueItem = Serializer.LoadString(LoadStream, "") ;
            paramMap.put(KeyItem, ValueItem) ;
        }
        return LoadStream.position() - offset ;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag ;
    }

    public boolean GetSubMessageFlag() {
        return this.bSubMessageFlag ;
    }
}

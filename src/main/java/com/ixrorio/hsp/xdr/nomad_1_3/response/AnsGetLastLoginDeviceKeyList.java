/*
 * Encodes and decodes a response that carries a header, a list of long member numbers and a map
 * from long keys to string values, with an optional leading message ID. GetLength and GetMaxLength
 * size the message. The two Save methods write it to a stream or to a byte array, and the two Load
 * methods read it back in one fixed order: ID, header, list count and elements, then map count and
 * key/value pairs. The sub-message flag is shared by all six and decides whether the ID is
 * present, so writer and reader must agree on it.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.response;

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

public class AnsGetLastLoginDeviceKeyList implements IMessage {
    /**
     * Fixed identifier written as the first int of a standalone message and compared on load; a
     * mismatch makes Load throw.
     */
    public static final int nMsgID = 267166090;
    /**
     * When true, sizing, saving and loading all skip the leading ID. Writer and reader must set it
     * the same way, or every later field is read from the wrong position.
     */
    private boolean bSubMessageFlag;

    public AnsHeader header = new AnsHeader ();

    /**
     * Raw Vector, so elements are not checked when added. Only sizing and saving check them, and
     * they throw XDRException at the first element that is not a Long.
     */
    public Vector memberNoList = new Vector ();

    /**
     * Maps Long keys to String values. As with the list, wrong types are caught only during sizing
     * or saving.
     */
    public HashMap deviceKeyMap = new HashMap ();

    public AnsGetLastLoginDeviceKeyList () {
        bSubMessageFlag = false;
    }

    public int GetID () {
        return nMsgID;
    }

    public String GetName () {
        return "AnsGetLastLoginDeviceKeyList";
    }

    /**
     * Sums the encoded size field by field in save order. It differs from GetMaxLength only in how
     * each map value string is measured.
     */
    public int GetLength () throws XDRException {
        int nLength = 0;
        Object obj;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength (nMsgID);
        }

        nLength += Serializer.GetMessageLength (header);

        // The hard-coded 4 covers the element count that Save writes with SaveInt before the list,
        // so an empty list still costs these 4 bytes.
        nLength += 4;
        for (int i = 0; i < memberNoList.size (); i++) {
            obj = memberNoList.elementAt (i);
            if ((obj instanceof Long) == false) {
                throw new XDRException ("AnsGetLastLoginDeviceKeyList.GetLength() - Invalid element type. Element type must be Long.");
            }
            nLength += Serializer.GetLongLength (((Long) obj).longValue ());
        }

        // Keys are copied into a Vector so they can be walked by index. Each value is fetched by
        // key, so a key mapped to null fails the String check and throws.
        Vector vecKeys_deviceKeyMap = new Vector(deviceKeyMap.keySet());
        Object objKey, objValue;

        nLength += 4;
        for (int i = 0; i < vecKeys_deviceKeyMap.size (); i++) {
            objKey = vecKeys_deviceKeyMap.elementAt (i);
            objValue = deviceKeyMap.get (objKey);

            if (( objKey instanceof Long) == false ) {
                throw new XDRException ("AnsGetLastLoginDeviceKeyList.GetLength() - Invalid key type. Key must be Long.");
            }
            nLength += Serializer.GetLongLength (((Long)objKey).longValue ());

            if (( objValue instanceof String) == false ) {
                throw new XDRException ("AnsGetLastLoginDeviceKeyList.GetLength() - Invalid value type. Value must be String.");
            }
            nLength += Serializer.GetStringLength ((String)objValue,"");
        }

        return nLength;
    }

    /**
     * Same walk as GetLength, but string values are measured with GetStringMaxLength. Save() sizes
     * its buffer from this figure, so it must never be smaller than what Save actually writes.
     */
    public int GetMaxLength () throws XDRException {
        int nLength = 0;
        Object obj;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength (nMsgID);
        }

        nLength += Serializer.GetMessageLength (header);

        nLength += 4;
        for (int i = 0; i < memberNoList.size (); i++) {
            obj = memberNoList.elementAt (i);
            if ((obj instanceof Long) == false) {
                throw new XDRException ("AnsGetLastLoginDeviceKeyList.GetLength() - Invalid element type. Element type must be Long.");
            }
            nLength += Serializer.GetLongLength (((Long) obj).longValue ());
        }

        Vector vecKeys_deviceKeyMap = new Vector(deviceKeyMap.keySet());
        Object objKey, objValue;

        nLength += 4;
        for (int i = 0; i < vecKeys_deviceKeyMap.size (); i++) {
            objKey = vecKeys_deviceKeyMap.elementAt (i);
            objValue = deviceKeyMap.get (objKey);

            if (( objKey instanceof Long) == false ) {
                throw new XDRException ("AnsGetLastLoginDeviceKeyList.GetLength() - Invalid key type. Key must be Long.");
            }
            nLength += Serializer.GetLongLength (((Long)objKey).longValue ());

            if (( objValue instanceof String) == false ) {
                throw new XDRException ("AnsGetLastLoginDeviceKeyList.GetLength() - Invalid value type. Value must be String.");
            }
            nLength += Serializer.GetStringMaxLength ((String)objValue,"");
        }

        return nLength;
    }

    /**
     * Writes fields in the order Load reads them. The DataOutputStream wrapper is neither flushed
     * nor closed here, so the caller keeps ownership of the underlying stream.
     */
    public void Save (OutputStream Stream) throws IOException, XDRException {
        DataOutputStream SaveStream;
        Object obj;

        SaveStream = new DataOutputStream (Stream);

        if (bSubMessageFlag == false) {
            SaveStream.writeInt (nMsgID);
        }

        Serializer.SaveMessage (SaveStream, header);

        Serializer.SaveInt (SaveStream, memberNoList.size ());
        for (int i = 0; i < memberNoList.size (); i++) {
            obj = memberNoList.elementAt (i);
            if ((obj instanceof Long) == false) {
                throw new XDRException ("AnsGetLastLoginDeviceKeyList.GetLength() - Invalid element type. Element type must be Long.");
            }
            Serializer.SaveLong (SaveStream, ((Long) obj).longValue ());
        }

        Vector vecKeys_deviceKeyMap = new Vector(deviceKeyMap.keySet());
        Object objKey, objValue;

        // The count comes from the same key snapshot the loop walks, so it matches the number of
        // pairs that follow. Pairs go out in HashMap iteration order, and Load rebuilds a HashMap,
        // so no pair order survives a round trip.
        Serializer.SaveInt (SaveStream, vecKeys_deviceKeyMap.size ());
        for (int i = 0; i < vecKeys_deviceKeyMap.size (); i++) {
            objKey = vecKeys_deviceKeyMap.elementAt (i);
            objValue = deviceKeyMap.get (objKey);

            // A bad key or value throws after the earlier fields have already been written to
            // Stream, leaving a partial message there.
            if (( objKey instanceof Long) == false ) {
                throw new XDRException ("AnsGetLastLoginDeviceKeyList.Save() - Invalid key type. Key must be Long.");
            }
            Serializer.SaveLong (SaveStream, ((Long)objKey).longValue ());

            if (( objValue instanceof String) == false ) {
                throw new XDRException ("AnsGetLastLoginDeviceKeyList.Save() - Invalid value type. Value must be String.");
            }
            Serializer.SaveString (SaveStream, (String)objValue,"");
        }

    }

    /**
     * Allocates GetMaxLength bytes, writes the same sequence as Save(OutputStream) into them, then
     * trims the result to what was actually used.
     */
    public byte[] Save () throws IOException, XDRException {
        byte[] Retval, Stream;
        Stream = new byte[GetMaxLength ()];
        ByteBuffer SaveStream;
        Object obj;

        SaveStream = ByteBuffer.wrap (Stream);

        if (bSubMessageFlag == false) {
            SaveStream.putInt (nMsgID);
        }

        Serializer.SaveMessage (SaveStream, header);

        Serializer.SaveInt (SaveStream, memberNoList.size ());
        for (int i = 0; i < memberNoList.size (); i++) {
            obj = memberNoList.elementAt (i);
            if ((obj instanceof Long) == false) {
                throw new XDRException ("AnsGetLastLoginDeviceKeyList.GetLength() - Invalid element type. Element type must be Long.");
            }
            Serializer.SaveLong (SaveStream, ((Long) obj).longValue ());
        }

        Vector vecKeys_deviceKeyMap = new Vector(deviceKeyMap.keySet());
        Object objKey, objValue;

        Serializer.SaveInt (SaveStream, vecKeys_deviceKeyMap.size ());
        for (int i = 0; i < vecKeys_deviceKeyMap.size (); i++) {
            objKey = vecKeys_deviceKeyMap.elementAt (i);
            objValue = deviceKeyMap.get (objKey);

            if (( objKey instanceof Long) == false ) {
                throw new XDRException ("AnsGetLastLoginDeviceKeyList.Save() - Invalid key type. Key must be Long.");
            }
            Serializer.SaveLong (SaveStream, ((Long)objKey).longValue ());

            if (( objValue instanceof String) == false ) {
                throw new XDRException ("AnsGetLastLoginDeviceKeyList.Save() - Invalid value type. Value must be String.");
            }
            Serializer.SaveString (SaveStream, (String)objValue,"");
        }


        // Example: if GetMaxLength gave 120 but only 96 bytes were written, a new 96-byte copy is
        // returned. When the counts match, the buffer itself is returned without copying.
        if (SaveStream.position () != Stream.length) {
            Retval = new byte[SaveStream.position ()];
            System.arraycopy (Stream, 0, Retval, 0, SaveStream.position ());
            return Retval;
        }else return Stream;
    }

    /**
     * Reads the ID (unless flagged as a sub-message), then the header, list and map, replacing the
     * current contents.
     */
    public void Load (InputStream Stream) throws IOException, XDRException {
        DataInputStream LoadStream;
        LoadStream = new DataInputStream (Stream);
        int nTempMsgID;

        if (bSubMessageFlag == false) {
            nTempMsgID = LoadStream.readInt ();
            // The ID is checked before anything else is read, so a wrong message type leaves the
            // header, list and map untouched.
            if (nMsgID != nTempMsgID)
                throw new XDRException ("AnsGetLastLoginDeviceKeyList.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage (LoadStream, header);
        Long Item;

        // Clearing first makes Load replace earlier contents rather than append to them. A count
        // of zero or below leaves the list empty.
        memberNoList.clear ();
        int memberNoList_ItemCount = Serializer.LoadInt (LoadStream);
        for (int i = 0; i < memberNoList_ItemCount; i++) {
            Item = new Long (Serializer.LoadLong (LoadStream));
            memberNoList.addElement (Item);
        }

        deviceKeyMap.clear ();
        int deviceKeyMap_ItemCount = Serializer.LoadInt (LoadStream);
        Long KeyItem;
        String ValueItem;
        for (int i = 0; i < deviceKeyMap_ItemCount; i++) {
            KeyItem = new Long (Serializer.LoadLong (LoadStream));
            ValueItem = Serializer.LoadString (LoadStream,"");
            // put overwrites a repeated key, so a stream that repeats a key yields fewer entries
            // than its count, with the last value kept.
            deviceKeyMap.put (KeyItem, ValueItem);
        }

    }

    /**
     * Same decoding as Load(InputStream), but from a byte array starting at offset. It returns the
     * number of bytes consumed so the caller can step to whatever follows.
     */
    public int Load (byte[] Stream, int offset) throws IOException, XDRException {
        ByteBuffer LoadStream;
        int nTempMsgID;

        // offset must index an existing byte. An offset equal to Stream.length is rejected as
        // well.
        if (offset >= Stream.length || offset < 0)
            throw new XDRException ("AnsGetLastLoginDeviceKeyList.Load() - Invalid value of offset");
        LoadStream = ByteBuffer.wrap (Stream);
        LoadStream.position (offset);

        if (bSubMessageFlag == false) {
            nTempMsgID = LoadStream.getInt ();
            if (nMsgID != nTempMsgID)
                throw new XDRException ("AnsGetLastLoginDeviceKeyList.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage (LoadStream, header);
        Long Item;

        memberNoList.clear ();
        int memberNoList_ItemCount = Serializer.LoadInt (LoadStream);
        for (int i = 0; i < memberNoList_ItemCount; i++) {
            Item = new Long (Serializer.LoadLong (LoadStream));
            memberNoList.addElement (Item);
        }

        deviceKeyMap.clear ();
        int deviceKeyMap_ItemCount = Serializer.LoadInt (LoadStream);
        Long KeyItem;
        String ValueItem;
        for (int i = 0; i < deviceKeyMap_ItemCount; i++) {
            KeyItem = new Long (Serializer.LoadLong (LoadStream));
            ValueItem = Serializer.LoadString (LoadStream,"");
            deviceKeyMap.put (KeyItem, ValueItem);
        }

        // Example: starting at offset 16 and ending at position 80 returns 64, the encoded length
        // of this message.
        return (LoadStream.position () - offset);
    }

    /**
     * Must be set before sizing, saving or loading; the flag itself is never encoded.
     */
    public void SetSubMessageFlag (boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag () {
        return this.bSubMessageFlag;
    }
}

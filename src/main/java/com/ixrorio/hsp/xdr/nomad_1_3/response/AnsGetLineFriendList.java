/*
 * Encodes and decodes a response that carries a header, a list of nested messages and an int
 * total, with an optional leading message ID. Sizing, saving and loading all follow the same
 * order: ID, header, list count, each element as a nested message, then the total. Elements of any
 * IMessage type can be sized and saved, but both Load methods rebuild the list as LineProfile
 * objects. The sub-message flag decides for all of them whether the ID is present.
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
import java.util.Vector;

public class AnsGetLineFriendList implements IMessage {
    /**
     * Identifier written first in a standalone message; Load throws when the value it reads
     * differs.
     */
    public static final int nMsgID = 205710906;
    private boolean bSubMessageFlag;

    public AnsHeader header = new AnsHeader ();

    /**
     * Holds nested messages. Their types are checked only when sizing or saving, and Load fills
     * the list with LineProfile instances.
     */
    public Vector friendList = new Vector ();

    /**
     * Written after the list as a separate int; nothing here ties it to friendList.size().
     */
    public int totalFriendCount;

    public AnsGetLineFriendList () {
        bSubMessageFlag = false;
    }

    public int GetID () {
        return nMsgID;
    }

    public String GetName () {
        return "AnsGetLineFriendList";
    }

    public int GetLength () throws XDRException {
        int nLength = 0;
        Object obj;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength (nMsgID);
        }

        nLength += Serializer.GetMessageLength (header);

        // The 4 covers the count prefix written before the elements; each element then adds its
        // own nested message length.
        nLength += 4;
        for (int i = 0; i < friendList.size (); i++) {
            obj = friendList.elementAt (i);
            if ((obj instanceof IMessage) == false) {
                throw new XDRException ("AnsGetLineFriendList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
            }
            nLength += Serializer.GetMessageLength ((IMessage) obj);
        }

        nLength += Serializer.GetIntLength (totalFriendCount);

        return nLength;
    }

    /**
     * Performs the same sums as GetLength, because the only variable-size parts are nested
     * messages, measured with GetMessageLength in both. Save() sizes its buffer from this result.
     */
    public int GetMaxLength () throws XDRException {
        int nLength = 0;
        Object obj;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength (nMsgID);
        }

        nLength += Serializer.GetMessageLength (header);

        nLength += 4;
        for (int i = 0; i < friendList.size (); i++) {
            obj = friendList.elementAt (i);
            if ((obj instanceof IMessage) == false) {
                throw new XDRException ("AnsGetLineFriendList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
            }
            nLength += Serializer.GetMessageLength ((IMessage) obj);
        }

        nLength += Serializer.GetIntLength (totalFriendCount);

        return nLength;
    }

    public void Save (OutputStream Stream) throws IOException, XDRException {
        DataOutputStream SaveStream;
        Object obj;

        SaveStream = new DataOutputStream (Stream);

        if (bSubMessageFlag == false) {
            SaveStream.writeInt (nMsgID);
        }

        Serializer.SaveMessage (SaveStream, header);

        // Count first, then elements, then the total. Load reads in exactly this order, so
        // reordering any step here breaks decoding.
        Serializer.SaveInt (SaveStream, friendList.size ());
        for (int i = 0; i < friendList.size (); i++) {
            obj = friendList.elementAt (i);
            if ((obj instanceof IMessage) == false) {
                throw new XDRException ("AnsGetLineFriendList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
            }
            Serializer.SaveMessage (SaveStream, (IMessage) obj);
        }

        Serializer.SaveInt (SaveStream, totalFriendCount);

    }

    public byte[] Save () throws IOException, XDRException {
        byte[] Retval, Stream;
        // The buffer is GetMaxLength bytes, and the trim below copies only when fewer bytes were
        // written. For example, 50 bytes written into a 64-byte buffer return a 50-byte copy.
        Stream = new byte[GetMaxLength ()];
        ByteBuffer SaveStream;
        Object obj;

        SaveStream = ByteBuffer.wrap (Stream);

        if (bSubMessageFlag == false) {
            SaveStream.putInt (nMsgID);
        }

        Serializer.SaveMessage (SaveStream, header);

        Serializer.SaveInt (SaveStream, friendList.size ());
        for (int i = 0; i < friendList.size (); i++) {
            obj = friendList.elementAt (i);
            if ((obj instanceof IMessage) == false) {
                throw new XDRException ("AnsGetLineFriendList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
            }
            Serializer.SaveMessage (SaveStream, (IMessage) obj);
        }

        Serializer.SaveInt (SaveStream, totalFriendCount);


        if (SaveStream.position () != Stream.length) {
            Retval = new byte[SaveStream.position ()];
            System.arraycopy (Stream, 0, Retval, 0, SaveStream.position ());
            return Retval;
        }else return Stream;
    }

    public void Load (InputStream Stream) throws IOException, XDRException {
        DataInputStream LoadStream;
        LoadStream = new DataInputStream (Stream);
        int nTempMsgID;

        // The ID is compared before the header is read, so a mismatch leaves every field as it
        // was.
        if (bSubMessageFlag == false) {
            nTempMsgID = LoadStream.readInt ();
            if (nMsgID != nTempMsgID)
                throw new XDRException ("AnsGetLineFriendList.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage (LoadStream, header);
        LineProfile Item;

        // Clearing first makes repeated loads replace the list. Each element is a fresh
        // LineProfile read as a nested message, and a count of zero or below leaves the list
        // empty.
        friendList.clear ();
        int friendList_ItemCount = Serializer.LoadInt (LoadStream);
        for (int i = 0; i < friendList_ItemCount; i++) {
            Item = new LineProfile ();
            Serializer.LoadMessage (LoadStream, (com.ixrorio.hsp.xdr.nomad_1_3.response.LineProfile) Item);
            friendList.addElement (Item);
        }

        // Read last, matching its position in Save.
        totalFriendCount = Serializer.LoadInt (LoadStream);

    }

    public int Load (byte[] Stream, int offset) throws IOException, XDRException {
        ByteBuffer LoadStream;
        int nTempMsgID;

        // Rejects offsets outside the array before wrapping it. Reading then starts at offset, and
        // the return value is the bytes consumed: offset 8 ending at position 40 returns 32.
        if (offset >= Stream.length || offset < 0)
            throw new XDRException ("AnsGetLineFriendList.Load() - Invalid value of offset");
        LoadStream = ByteBuffer.wrap (Stream);
        LoadStream.position (offset);

        if (bSubMessageFlag == false) {
            nTempMsgID = LoadStream.getInt ();
            if (nMsgID != nTempMsgID)
                throw new XDRException ("AnsGetLineFriendList.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage (LoadStream, header);
        LineProfile Item;

        friendList.clear ();
        int friendList_ItemCount = Serializer.LoadInt (LoadStream);
        for (int i = 0; i < friendList_ItemCount; i++) {
            Item = new LineProfile ();
            Serializer.LoadMessage (LoadStream, (com.ixrorio.hsp.xdr.nomad_1_3.response.LineProfile) Item);
            friendList.addElement (Item);
        }

        totalFriendCount = Serializer.LoadInt (LoadStream);

        return (LoadStream.position () - offset);
    }

    /**
     * Set it to the same value on both sides; when true, the ID is neither written nor expected.
     */
    public void SetSubMessageFlag (boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag () {
        return this.bSubMessageFlag;
    }
}

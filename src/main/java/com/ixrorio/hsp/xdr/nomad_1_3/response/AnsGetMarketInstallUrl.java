/*
 * Encodes and decodes a response that carries a header, a list of nested messages and a trailing
 * string, with an optional leading message ID. All methods follow one field order: ID, header,
 * list count, list elements, then the string. GetLength measures the string exactly and
 * GetMaxLength by its maximum, and the byte-array Save allocates by the latter and trims to what
 * was written. Loading rebuilds the list as MarketInstallUrlInfo objects and overwrites the
 * string.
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

public class AnsGetMarketInstallUrl implements IMessage {
    /**
     * Identifier written first in a standalone message and compared on load; a mismatch makes Load
     * throw.
     */
    public static final int nMsgID = 105273194;
    private boolean bSubMessageFlag;

    public AnsHeader header = new AnsHeader ();

    /**
     * Any IMessage is accepted when sizing or saving, but Load always fills the list with
     * MarketInstallUrlInfo instances.
     */
    public Vector marketInstallUrlList = new Vector ();

    /**
     * Encoded last; it is the only part that GetLength and GetMaxLength measure differently.
     */
    public String reserved;

    public AnsGetMarketInstallUrl () {
        bSubMessageFlag = false;
    }

    public int GetID () {
        return nMsgID;
    }

    public String GetName () {
        return "AnsGetMarketInstallUrl";
    }

    public int GetLength () throws XDRException {
        int nLength = 0;
        Object obj;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength (nMsgID);
        }

        nLength += Serializer.GetMessageLength (header);

        // The 4 covers the count prefix written before the elements; an empty list still costs
        // these 4 bytes.
        nLength += 4;
        for (int i = 0; i < marketInstallUrlList.size (); i++) {
            obj = marketInstallUrlList.elementAt (i);
            if ((obj instanceof IMessage) == false) {
                throw new XDRException ("AnsGetMarketInstallUrl.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
            }
            nLength += Serializer.GetMessageLength ((IMessage) obj);
        }

        nLength += Serializer.GetStringLength (reserved,"");

        return nLength;
    }

    /**
     * Same walk as GetLength except for the final string. Save() allocates its buffer from this
     * result, so it must cover everything Save writes.
     */
    public int GetMaxLength () throws XDRException {
        int nLength = 0;
        Object obj;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength (nMsgID);
        }

        nLength += Serializer.GetMessageLength (header);

        nLength += 4;
        for (int i = 0; i < marketInstallUrlList.size (); i++) {
            obj = marketInstallUrlList.elementAt (i);
            if ((obj instanceof IMessage) == false) {
                throw new XDRException ("AnsGetMarketInstallUrl.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
            }
            nLength += Serializer.GetMessageLength ((IMessage) obj);
        }

        // Uses the maximum encoded size of the string rather than its exact size.
        nLength += Serializer.GetStringMaxLength (reserved,"");

        return nLength;
    }

    /**
     * Writes in Load's order. A non-IMessage element throws after the ID, header and count have
     * already gone to Stream.
     */
    public void Save (OutputStream Stream) throws IOException, XDRException {
        DataOutputStream SaveStream;
        Object obj;

        SaveStream = new DataOutputStream (Stream);

        if (bSubMessageFlag == false) {
            SaveStream.writeInt (nMsgID);
        }

        Serializer.SaveMessage (SaveStream, header);

        Serializer.SaveInt (SaveStream, marketInstallUrlList.size ());
        for (int i = 0; i < marketInstallUrlList.size (); i++) {
            obj = marketInstallUrlList.elementAt (i);
            if ((obj instanceof IMessage) == false) {
                throw new XDRException ("AnsGetMarketInstallUrl.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
            }
            Serializer.SaveMessage (SaveStream, (IMessage) obj);
        }

        Serializer.SaveString (SaveStream, reserved,"");

    }

    /**
     * Allocates by GetMaxLength, writes the same sequence as Save(OutputStream), then trims.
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

        Serializer.SaveInt (SaveStream, marketInstallUrlList.size ());
        for (int i = 0; i < marketInstallUrlList.size (); i++) {
            obj = marketInstallUrlList.elementAt (i);
            if ((obj instanceof IMessage) == false) {
                throw new XDRException ("AnsGetMarketInstallUrl.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
            }
            Serializer.SaveMessage (SaveStream, (IMessage) obj);
        }

        Serializer.SaveString (SaveStream, reserved,"");


        // Example: a 100-byte buffer with 72 bytes written returns a new 72-byte array; an exact
        // fit returns the buffer itself.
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

        // The ID is compared before anything else is read, so a wrong message type leaves the
        // fields untouched.
        if (bSubMessageFlag == false) {
            nTempMsgID = LoadStream.readInt ();
            if (nMsgID != nTempMsgID)
                throw new XDRException ("AnsGetMarketInstallUrl.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage (LoadStream, header);
        MarketInstallUrlInfo Item;

        // Clearing first makes repeated loads replace the list. A count of zero or below leaves it
        // empty, and each element is a fresh MarketInstallUrlInfo read as a nested message.
        marketInstallUrlList.clear ();
        int marketInstallUrlList_ItemCount = Serializer.LoadInt (LoadStream);
        for (int i = 0; i < marketInstallUrlList_ItemCount; i++) {
            Item = new MarketInstallUrlInfo ();
            Serializer.LoadMessage (LoadStream, (com.ixrorio.hsp.xdr.nomad_1_3.response.MarketInstallUrlInfo) Item);
            marketInstallUrlList.addElement (Item);
        }

        // Replaced on every load and read after the list, exactly where Save wrote it.
        reserved = Serializer.LoadString (LoadStream,"");

    }

    public int Load (byte[] Stream, int offset) throws IOException, XDRException {
        ByteBuffer LoadStream;
        int nTempMsgID;

        // offset must index an existing byte. The method returns the bytes consumed from offset,
        // e.g. offset 4 ending at position 60 returns 56.
        if (offset >= Stream.length || offset < 0)
            throw new XDRException ("AnsGetMarketInstallUrl.Load() - Invalid value of offset");
        LoadStream = ByteBuffer.wrap (Stream);
        LoadStream.position (offset);

        if (bSubMessageFlag == false) {
            nTempMsgID = LoadStream.getInt ();
            if (nMsgID != nTempMsgID)
                throw new XDRException ("AnsGetMarketInstallUrl.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage (LoadStream, header);
        MarketInstallUrlInfo Item;

        marketInstallUrlList.clear ();
        int marketInstallUrlList_ItemCount = Serializer.LoadInt (LoadStream);
        for (int i = 0; i < marketInstallUrlList_ItemCount; i++) {
            Item = new MarketInstallUrlInfo ();
            Serializer.LoadMessage (LoadStream, (com.ixrorio.hsp.xdr.nomad_1_3.response.MarketInstallUrlInfo) Item);
            marketInstallUrlList.addElement (Item);
        }

        reserved = Serializer.LoadString (LoadStream,"");

        return (LoadStream.position () - offset);
    }

    /**
     * Writer and reader must use the same value; when true, the ID is neither written nor
     * expected.
     */
    public void SetSubMessageFlag (boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag () {
        return this.bSubMessageFlag;
    }
}

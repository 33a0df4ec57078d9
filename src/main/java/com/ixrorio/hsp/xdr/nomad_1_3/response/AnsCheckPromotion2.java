/*
 * Converts a response made of a header, an int result, two boolean flags, two int type codes and
 * two Promotion sub-messages to and from bytes. The length sums, both Save methods and both Load
 * methods go through the fields in the same fixed order, and that order is the wire layout, so
 * adding or moving a field means changing all six together. Unless the sub-message flag is set,
 * the bytes start with the class ID, and Load rejects input whose leading int differs from it.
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

public class AnsCheckPromotion2  implements IMessage {
    public int GetID() {
        return nMsgID;
    }
    public String GetName() {
        return "AnsCheckPromotion2";
    }
    /**
     * Adds up the encoded size of each field in wire order, plus the ID prefix when the flag is
     * clear; Save() sizes its buffer from GetMaxLength, not from this.
     */
    public int GetLength() throws XDRException {
        int nLength = 0;
        if( !bSubMessageFlag ) nLength += Serializer.GetIntLength(nMsgID);
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(result);
        nLength += Serializer.GetBooleanLength(rewardCheck);
        nLength += Serializer.GetBooleanLength(promoCheck);
        nLength += Serializer.GetIntLength(eventType);
        nLength += Serializer.GetIntLength(promotionType);
        nLength += Serializer.GetMessageLength(promoInfo);
        nLength += Serializer.GetMessageLength(rewardInfo);
        return nLength;
    }
    public int GetMaxLength() throws XDRException {
        int nLength = 0;
        if( !bSubMessageFlag ) nLength += Serializer.GetIntLength(nMsgID);
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(result);
        nLength += Serializer.GetBooleanLength(rewardCheck);
        nLength += Serializer.GetBooleanLength(promoCheck);
        nLength += Serializer.GetIntLength(eventType);
        nLength += Serializer.GetIntLength(promotionType);
        nLength += Serializer.GetMessageLength(promoInfo);
        nLength += Serializer.GetMessageLength(rewardInfo);
        return nLength;
    }

    /**
     * Writes straight to the caller's stream with no length prefix or terminator, so the reader
     * must already know the layout; writeInt puts the ID first in big-endian order.
     */
    public void Save(OutputStream Stream) throws IOException,XDRException {
        DataOutputStream SaveStream = new DataOutputStream(Stream);
        if( !bSubMessageFlag )SaveStream.writeInt(nMsgID);
        Serializer.SaveMessage(SaveStream,header);
        Serializer.SaveInt(SaveStream,result);
        Serializer.SaveBoolean(SaveStream,rewardCheck);
        Serializer.SaveBoolean(SaveStream,promoCheck);
        Serializer.SaveInt(SaveStream,eventType);
        Serializer.SaveInt(SaveStream,promotionType);
        Serializer.SaveMessage(SaveStream,promoInfo);
        Serializer.SaveMessage(SaveStream,rewardInfo);
    }
    /**
     * Fills a buffer of GetMaxLength bytes, then returns either that buffer or a trimmed copy,
     * depending on how many bytes were written.
     */
    public byte[] Save() throws IOException,XDRException {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
        if( !bSubMessageFlag )SaveStream.putInt(nMsgID);
        Serializer.SaveMessage(SaveStream,header);
        Serializer.SaveInt(SaveStream,this.result);
        Serializer.SaveBoolean(SaveStream,rewardCheck);
        Serializer.SaveBoolean(SaveStream,promoCheck);
        Serializer.SaveInt(SaveStream,eventType);
        Serializer.SaveInt(SaveStream,promotionType);
        Serializer.SaveMessage(SaveStream,promoInfo);
        Serializer.SaveMessage(SaveStream,rewardInfo);
        // The position is the number of bytes written from index 0; for example, a 40-byte maximum
        // with 36 bytes used returns a new 36-byte array, while an exact fit returns the buffer
        // itself.
        if(SaveStream.position() != Stream.length){
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());
            return result;
        }
        return Stream;
    }
    /**
     * Overwrites this instance's fields; header, promoInfo and rewardInfo are filled in place by
     * LoadMessage, so they must already exist. An ID mismatch throws before any field changes.
     */
    public void Load(InputStream Stream) throws IOException,XDRException {
        DataInputStream LoadStream = new DataInputStream(Stream);
        if( !bSubMessageFlag ) {
            int nTempMsgID = LoadStream.readInt();
            if(nMsgID != nTempMsgID) throw new XDRException("AnsCheckPromotion2.Load() - Invalid message identifier");
        }
        Serializer.LoadMessage(LoadStream,header);
        result = Serializer.LoadInt(LoadStream);
        rewardCheck = Serializer.LoadBoolean(LoadStream);
        promoCheck = Serializer.LoadBoolean(LoadStream);
        eventType = Serializer.LoadInt(LoadStream);
        promotionType = Serializer.LoadInt(LoadStream);
        Serializer.LoadMessage(LoadStream,promoInfo);
        Serializer.LoadMessage(LoadStream,rewardInfo);
    }
    /**
     * Returns the number of bytes consumed so a caller can step to what follows; for example,
     * starting at offset 8 and ending at position 44 returns 36. An offset equal to the array
     * length is rejected, so an empty array always throws.
     */
    public int Load(byte[] Stream, int offset) throws IOException,XDRException {
        if(offset >= Stream.length || offset < 0) throw new XDRException("AnsCheckPromotion2.Load() - Invalid value of offset");
        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);
        if( !bSubMessageFlag ) {
            int nTempMsgID = LoadStream.getInt();
            if(nMsgID != nTempMsgID) throw new XDRException("AnsCheckPromotion2.Load() - Invalid message identifier");
        }
        Serializer.LoadMessage(LoadStream,header);
        result = Serializer.LoadInt(LoadStream);
        rewardCheck = Serializer.LoadBoolean(LoadStream);
        promoCheck = Serializer.LoadBoolean(LoadStream);
        eventType = Serializer.LoadInt(LoadStream);
        promotionType = Serializer.LoadInt(LoadStream);
        Serializer.LoadMessage(LoadStream,promoInfo);
        Serializer.LoadMessage(LoadStream,rewardInfo);
        return LoadStream.position() - offset;
    }
    /**
     * Both ends must agree on this flag: a reader that expects an ID where none was written
     * compares header bytes against nMsgID, and a reader that doesn't expect one parses the ID as
     * header data.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag) { this.bSubMessageFlag = bSubMessageFlag; }
    public boolean GetSubMessageFlag() { return this.bSubMessageFlag; }

    // Member variables
    public AnsHeader header;
    public int result;
    public boolean rewardCheck;
    public boolean promoCheck;
    public int eventType;
    public int promotionType;
    public Promotion promoInfo;
    public Promotion rewardInfo;

    // Sub Message flag
    private boolean bSubMessageFlag;

    // Constants

    public static final int nMsgID = 59724106;


    // Constructor
    public AnsCheckPromotion2() {
        // The three sub-messages are created here because both Load methods fill them in place and
        // never assign new objects.
        header = new AnsHeader();
        promoInfo = new Promotion();
        rewardInfo = new Promotion();
        bSubMessageFlag = false;
    }
}

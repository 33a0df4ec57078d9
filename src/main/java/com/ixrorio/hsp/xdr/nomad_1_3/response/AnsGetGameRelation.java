/*
 * Carries the answer to a relation lookup as a fixed sequence: an optional int message identifier,
 * the header, then the relationType string. The length methods size that sequence. Both Save
 * methods write it and both Load methods read it back in the same order, checking the identifier
 * first. The shared bSubMessageFlag decides in each of these methods whether the identifier is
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

/**
 * 관계 조회 응답
 * 요청게임의 특정 관계를 조회한다.
 */
public class AnsGetGameRelation implements IMessage
{

    /**
     * Written as the first int when the sub-message flag is off, and compared with the first int
     * read on load; a different value makes Load throw.
     */
    public static final int nMsgID = 143034842;

    // relation
    public AnsHeader header = new AnsHeader(); // 처리결과
    public String relationType;

    /**
     * Starts false; when true, every length, save and load step leaves out the message identifier,
     * so the encoding starts at the header.
     */
    private boolean bSubMessageFlag;
    public AnsGetGameRelation() {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return nMsgID;
    }

    public String GetName()
    {
        return "AnsGetGameRelation";
    }

    public int GetLength() throws XDRException
    {
        int nLength = 0;
        if (!bSubMessageFlag)
            nLength = nLength + Serializer.GetIntLength(nMsgID);
        nLength = nLength + Serializer.GetMessageLength( header);
            nLength = nLength + Serializer.GetStringLength(relationType, "");

        return nLength;
    }

    public int GetMaxLength() throws XDRException
    {
        int nLength = 0;
        if (!bSubMessageFlag)
            nLength = nLength + Serializer.GetIntLength(nMsgID);
        nLength = nLength + Serializer.GetMessageLength( header);
            // Only the string differs from GetLength: it is sized with GetStringMaxLength, giving
            // the bound used for the byte-array buffer.
            nLength = nLength + Serializer.GetStringMaxLength(relationType, "");

        return nLength;
    }

    public void Save(OutputStream Stream) throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);
        if (!bSubMessageFlag)
            SaveStream.writeInt(nMsgID);

        Serializer.SaveMessage(SaveStream,header);
        Serializer.SaveString(SaveStream,relationType,"");
    }

    public byte[] Save() throws IOException, XDRException
    {
        // The array is sized from the upper bound so the writes below fit; any slack is trimmed
        // afterwards.
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if (!bSubMessageFlag)
            SaveStream.putInt(nMsgID);

        Serializer.SaveMessage(SaveStream,header);
        Serializer.SaveString(SaveStream,relationType,"");

        // If fewer bytes were written than allocated, only the written prefix is copied out: a
        // 40-byte buffer ending at position 32 returns a new 32-byte array, while an exact fit
        // returns the buffer itself.
        if (SaveStream.position() != Stream.length) {
          byte[] result = new byte[SaveStream.position()];
          System.arraycopy(Stream, 0, result, 0, SaveStream.position());
          return result;
        }
        return Stream;
    }

    public void Load(InputStream Stream) throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);
        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.readInt();
            if (nMsgID!=nTempMsgID)
               throw new XDRException("AnsGetGameRelation.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage(LoadStream,header);
        relationType = Serializer.LoadString(LoadStream,"");
    }

    public int Load(byte[] Stream, int offset) throws IOException, XDRException
    {
        // Negative offsets and offsets at or past the end are rejected, so an empty array always
        // fails here.
        if (offset >= Stream.length || offset < 0)
            throw new XDRException("AnsGetGameRelation.Load() - Invalid value of offset");

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position( offset);

        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.getInt();
            if (nMsgID!=nTempMsgID)
               throw new XDRException("AnsGetGameRelation.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage(LoadStream,header);
        relationType = Serializer.LoadString(LoadStream,"");

        // Returns the bytes consumed from offset, e.g. 48 when reading starts at 10 and ends at
        // 58, so a caller can move on to what follows.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return this.bSubMessageFlag;
    }
}

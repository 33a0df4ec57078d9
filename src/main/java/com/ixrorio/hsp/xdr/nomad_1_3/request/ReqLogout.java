/*
 * Encodes and decodes a logout request made of just a header and common login data, optionally
 * prefixed by this class's message identifier. Both size methods, both Save overloads and both
 * Load overloads handle the same two fields in the same order, and the private sub-message flag
 * decides, for all of them, whether the identifier is included.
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

public class ReqLogout implements IMessage {
    /**
     * Written and checked only when the sub-message flag is false.
     */
    public static final int nMsgID = 116296698;

    public ReqHeader header = new ReqHeader();
    public LoginReqCommonData commonData = new LoginReqCommonData();

    private boolean bSubMessageFlag = false;

    public int GetID() {
        return ReqLogout.nMsgID;
    }

    public String GetName() {
        return "ReqLogout";
    }

    /**
     * Sums only the identifier, when present, and the two nested messages, since this request has
     * no strings or maps of its own.
     */
    public int GetLength() throws XDRException {
        int nLength = 0;

        if(bSubMessageFlag == false)
            nLength += Serializer.GetIntLength(ReqLogout.nMsgID);

        nLength += Serializer.GetMessageLength( this.header );
        nLength += Serializer.GetMessageLength( this.commonData );
        return nLength;
    }

    /**
     * Same sum as GetLength because no string field needs a separate max-length helper here.
     */
    public int GetMaxLength() throws XDRException {
        int nLength = 0;

        if(bSubMessageFlag == false)
            nLength += Serializer.GetIntLength(ReqLogout.nMsgID);

        nLength += Serializer.GetMessageLength( this.header );
        nLength += Serializer.GetMessageLength( this.commonData );
        return nLength;
    }

    public void Save(OutputStream Stream) throws IOException, XDRException {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(bSubMessageFlag == false)
            SaveStream.writeInt(ReqLogout.nMsgID);

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveMessage(SaveStream, this.commonData);
    }

    /**
     * Allocates GetMaxLength bytes, writes the identifier and both nested messages into them, and
     * returns the filled part.
     */
    public byte[] Save() throws IOException, XDRException {
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(bSubMessageFlag == false)
            SaveStream.putInt(ReqLogout.nMsgID);

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveMessage(SaveStream, this.commonData);

        // When a nested message writes fewer bytes than its reported size, the result is copied to
        // an array of exactly the written length.
        if(SaveStream.position() != Stream.length) {
            byte[] NewStream = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, NewStream, 0, SaveStream.position());
            return NewStream;
        } else
            return Stream;
    }

    public void Load(InputStream Stream) throws IOException, XDRException {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.readInt();

            if(ReqLogout.nMsgID != nTempMsgID)
                throw new XDRException("ReqLogout.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage(LoadStream, this.header);
        Serializer.LoadMessage(LoadStream, this.commonData);
    }

    /**
     * Rejects a negative offset or one at or beyond the array length before reading, then checks
     * the identifier when the flag is false.
     */
    public int Load(byte[] Stream, int offset) throws IOException, XDRException {
        if(offset >= Stream.length || offset < 0)
            throw new XDRException("ReqLogout.Load() - Invalid value of offset");

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if(bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.getInt();

            if(ReqLogout.nMsgID != nTempMsgID)
                throw new XDRException("ReqLogout.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage(LoadStream, this.header);
        Serializer.LoadMessage(LoadStream, this.commonData);
        // Returns the number of bytes consumed from offset, letting a caller step past this
        // message in a larger array.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return this.bSubMessageFlag;
    }
}

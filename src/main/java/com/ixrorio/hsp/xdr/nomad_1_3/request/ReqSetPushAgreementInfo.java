/*
 * Encodes and decodes a request holding a nested request header, member and game numbers, a device
 * id and token, two promotion-consent flags and a reserved string. GetLength and GetMaxLength size
 * the encoding, Save writes it to a stream or a trimmed array, and Load reads it back. Every
 * method uses the same field order, with the two booleans placed between deviceToken and reserved.
 * The sub-message flag decides whether the int message id is counted, written and checked, so
 * writer and reader must agree on it.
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

public class ReqSetPushAgreementInfo implements IMessage {
    /**
     * Leads the encoding unless the sub-message flag is set, and Load throws when the first int
     * read differs from it.
     */
    public static final int nMsgID = 0x0cf2973a ;
    /**
     * False by default, meaning the id is written and checked; true drops the id for a message
     * embedded in another.
     */
    private boolean bSubMessageFlag = false;
    public com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader header = new com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader() ;
    public long memberNo ;
    public int gameNo ;
    public String deviceId ;
    public String deviceToken ;
    /**
     * Both flags are encoded between deviceToken and reserved; moving them in one method but not
     * the others shifts every later field on read.
     */
    public boolean allowPromotionMsg ;
    public boolean allowPromotionMsgAtNight ;
    public String reserved ;


    public int GetID() {
        return nMsgID ;
    }

    public String GetName() {
        return "ReqSetPushAgreementInfo" ;
    }

    /**
     * Adds up each field's encoded size in the order Save writes them.
     */
    public int GetLength() throws XDR.XDRException {
        int nLength = 0 ;
        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID) ;
        }
        nLength += Serializer.GetMessageLength(header) ;
        nLength += Serializer.GetLongLength(memberNo) ;
        nLength += Serializer.GetIntLength(gameNo) ;
        nLength += Serializer.GetStringLength(deviceId, "") ;
        nLength += Serializer.GetStringLength(deviceToken, "") ;
        // GetMaxLength calls the same boolean size method, so only the string terms differ between
        // the two sums.
        nLength += Serializer.GetBooleanLength(allowPromotionMsg) ;
        nLength += Serializer.GetBooleanLength(allowPromotionMsgAtNight) ;
        nLength += Serializer.GetStringLength(reserved, "") ;
        return nLength ;
    }

    /**
     * Upper bound used by Save() to size its buffer, built from maximum string sizes.
     */
    public int GetMaxLength() throws XDR.XDRException {
        int nLength = 0 ;
        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID) ;
        }
        nLength += Serializer.GetMessageLength(header) ;
        nLength += Serializer.GetLongLength(memberNo) ;
        nLength += Serializer.GetIntLength(gameNo) ;
        nLength += Serializer.GetStringMaxLength(deviceId, "") ;
        nLength += Serializer.GetStringMaxLength(deviceToken, "") ;
        nLength += Serializer.GetBooleanLength(allowPromotionMsg) ;
        nLength += Serializer.GetBooleanLength(allowPromotionMsgAtNight) ;
        nLength += Serializer.GetStringMaxLength(reserved, "") ;
        return nLength ;
    }

    public void Save(OutputStream Stream) throws IOException, XDR.XDRException {
        // Wraps the caller's stream and does not close it.
        DataOutputStream SaveStream = new DataOutputStream(Stream) ;
        if (bSubMessageFlag == false) {
            SaveStream.writeInt(nMsgID);
        }
        Serializer.SaveMessage(SaveStream, header) ;
        Serializer.SaveLong(SaveStream, memberNo) ;
        Serializer.SaveInt(SaveStream, gameNo) ;
        Serializer.SaveString(SaveStream, deviceId, "") ;
        Serializer.SaveString(SaveStream, deviceToken, "") ;
        Serializer.SaveBoolean(SaveStream, allowPromotionMsg) ;
        Serializer.SaveBoolean(SaveStream, allowPromotionMsgAtNight) ;
        Serializer.SaveString(SaveStream, reserved, "") ;
    }

    public byte[] Save() throws IOException, XDR.XDRException {
        // Allocated at the upper bound and trimmed afterwards, because the exact length of the
        // strings is known only once they are written.
        byte[] Stream = new byte[GetMaxLength()] ;
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream) ;
        if (bSubMessageFlag == false) {
            SaveStream.putInt(nMsgID);
        }
        Serializer.SaveMessage(SaveStream, header) ;
        Serializer.SaveLong(SaveStream, memberNo) ;
        Serializer.SaveInt(SaveStream, gameNo) ;
        Serializer.SaveString(SaveStream, deviceId, "") ;
        Serializer.SaveString(SaveStream, deviceToken, "") ;
        Serializer.SaveBoolean(SaveStream, allowPromotionMsg) ;
        Serializer.SaveBoolean(SaveStream, allowPromotionMsgAtNight) ;
        Serializer.SaveString(SaveStream, reserved, "") ;
        // Copies just the written prefix when shorter than the bound, for example 64 bytes of a
        // 90-byte buffer; an exact fit returns the buffer unchanged.
        if (SaveStream.position() != Stream.length) {
            byte [] result = new byte[SaveStream.position()] ;
            System.arraycopy(Stream, 0, result, 0, SaveStream.position()) ;
            return result ;
        }
        return Stream ;
    }

    /**
     * Reads in the same order Save writes and replaces every field, including reserved; input that
     * ends early fails in the read that runs out.
     */
    public void Load(InputStream Stream) throws IOException, XDR.XDRException {
        DataInputStream LoadStream = new DataInputStream(Stream) ;
        if (bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.readInt() ;
            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqSetPushAgreementInfo.Load() - Invalid message identifier") ;
            }
        }
        Serializer.LoadMessage(LoadStream, header) ;
        memberNo = Serializer.LoadLong(LoadStream) ;
        gameNo = Serializer.LoadInt(LoadStream) ;
        deviceId = Serializer.LoadString(LoadStream, "") ;
        deviceToken = Serializer.LoadString(LoadStream, "") ;
        allowPromotionMsg = Serializer.LoadBoolean(LoadStream) ;
        allowPromotionMsgAtNight = Serializer.LoadBoolean(LoadStream) ;
        reserved = Serializer.LoadString(LoadStream, "") ;
    }

    /**
     * Returns the bytes consumed from offset, so with offset 8 and a final position of 70 it
     * returns 62 and the next message begins at 70.
     */
    public int Load(byte[] Stream, int offset) throws IOException, XDR.XDRException {
        // The offset must be a valid index into the array; negative values and values at or past
        // its length are rejected.
        if ((offset >= Stream.length) || (offset < 0)) {
            throw new XDRException("ReqSetPushAgreementInfo.Load() - Invalid value of offset") ;
        }
        ByteBuffer LoadStream = ByteBuffer.wrap(Stream) ;
        LoadStream.position(offset) ;
        if (bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.getInt() ;
            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqSetPushAgreementInfo.Load() - Invalid message identifier") ;
            }
        }
        Serializer.LoadMessage(LoadStream, header) ;
        memberNo = Serializer.LoadLong(LoadStream) ;
        gameNo = Serializer.LoadInt(LoadStream) ;
        deviceId = Serializer.LoadString(LoadStream, "") ;
        deviceToken = Serializer.LoadString(LoadStream, "") ;
        allowPromotionMsg = Serializer.LoadBoolean(LoadStream) ;
        allowPromotionMsgAtNight = Serializer.LoadBoolean(LoadStream) ;
        reserved = Serializer.LoadString(LoadStream, "") ;
        return LoadStream.position() - offset ;
    }

    /**
     * Set before calling any size, Save or Load method, since all of them test it.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag ;
    }

    public boolean GetSubMessageFlag() {
        return this.bSubMessageFlag ;
    }
}

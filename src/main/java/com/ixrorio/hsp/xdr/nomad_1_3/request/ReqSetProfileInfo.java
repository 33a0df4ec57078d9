/*
 * Serializes and deserializes a request that carries a nested request header, a member number, a
 * game number and four text fields. GetLength and GetMaxLength size the encoding. The two Save
 * methods write it to a caller's stream or to a trimmed byte array, and the two Load methods read
 * it back. All of them visit the fields in one fixed order: optional int message id, header,
 * memberNo, gameNo, nickname, birthDate, gender, photoURL. The sub-message flag, read by all six,
 * decides whether that id prefix is counted, written and checked, so writer and reader must set it
 * alike.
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

public class ReqSetProfileInfo implements IMessage {
    /**
     * Written as an int ahead of the fields unless the sub-message flag is set, and Load rejects
     * input whose first int differs from it.
     */
    public static final int nMsgID = 0x0754010a ;
    /**
     * False by default, so a standalone message carries its id; when set true, the id is neither
     * counted, written nor expected.
     */
    private boolean bSubMessageFlag = false;
    /**
     * Created eagerly so the size, Save and Load methods can pass it to Serializer without a null
     * check; Load passes this instance rather than assigning a new one.
     */
    public com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader header = new com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader() ;
    public long memberNo ;
    public int gameNo ;
    public String nickname ;
    public String birthDate ;
    public String gender ;
    public String photoURL ;


    public int GetID() {
        return nMsgID ;
    }

    public String GetName() {
        return "ReqSetProfileInfo" ;
    }

    /**
     * Sums the encoded size of each field in the order Save writes them; a field added to Save
     * must also be added here, in GetMaxLength and in both Load methods.
     */
    public int GetLength() throws XDR.XDRException {
        int nLength = 0 ;
        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID) ;
        }
        nLength += Serializer.GetMessageLength(header) ;
        nLength += Serializer.GetLongLength(memberNo) ;
        nLength += Serializer.GetIntLength(gameNo) ;
        nLength += Serializer.GetStringLength(nickname, "") ;
        nLength += Serializer.GetStringLength(birthDate, "") ;
        nLength += Serializer.GetStringLength(gender, "") ;
        nLength += Serializer.GetStringLength(photoURL, "") ;
        return nLength ;
    }

    /**
     * Same sum as GetLength but with maximum string sizes, giving the upper bound that Save() uses
     * to allocate its buffer.
     */
    public int GetMaxLength() throws XDR.XDRException {
        int nLength = 0 ;
        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID) ;
        }
        nLength += Serializer.GetMessageLength(header) ;
        nLength += Serializer.GetLongLength(memberNo) ;
        nLength += Serializer.GetIntLength(gameNo) ;
        nLength += Serializer.GetStringMaxLength(nickname, "") ;
        nLength += Serializer.GetStringMaxLength(birthDate, "") ;
        nLength += Serializer.GetStringMaxLength(gender, "") ;
        nLength += Serializer.GetStringMaxLength(photoURL, "") ;
        return nLength ;
    }

    public void Save(OutputStream Stream) throws IOException, XDR.XDRException {
        // Wraps the caller's stream without closing it, so the caller keeps ownership of it.
        DataOutputStream SaveStream = new DataOutputStream(Stream) ;
        if (bSubMessageFlag == false) {
            SaveStream.writeInt(nMsgID);
        }
        Serializer.SaveMessage(SaveStream, header) ;
        Serializer.SaveLong(SaveStream, memberNo) ;
        Serializer.SaveInt(SaveStream, gameNo) ;
        Serializer.SaveString(SaveStream, nickname, "") ;
        Serializer.SaveString(SaveStream, birthDate, "") ;
        Serializer.SaveString(SaveStream, gender, "") ;
        Serializer.SaveString(SaveStream, photoURL, "") ;
    }

    public byte[] Save() throws IOException, XDR.XDRException {
        // Sized by the upper bound, so strings shorter than their maximum leave unused bytes at
        // the end of this array.
        byte[] Stream = new byte[GetMaxLength()] ;
        // ByteBuffer is big-endian by default, as DataOutputStream is, so both Save forms write
        // the id prefix in the same byte order.
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream) ;
        if (bSubMessageFlag == false) {
            SaveStream.putInt(nMsgID);
        }
        Serializer.SaveMessage(SaveStream, header) ;
        Serializer.SaveLong(SaveStream, memberNo) ;
        Serializer.SaveInt(SaveStream, gameNo) ;
        Serializer.SaveString(SaveStream, nickname, "") ;
        Serializer.SaveString(SaveStream, birthDate, "") ;
        Serializer.SaveString(SaveStream, gender, "") ;
        Serializer.SaveString(SaveStream, photoURL, "") ;
        // Trims to the bytes actually written: a 120-byte bound with 95 bytes written returns a
        // new 95-byte copy, while an exact fit returns the buffer itself.
        if (SaveStream.position() != Stream.length) {
            byte [] result = new byte[SaveStream.position()] ;
            System.arraycopy(Stream, 0, result, 0, SaveStream.position()) ;
            return result ;
        }
        return Stream ;
    }

    /**
     * Reads the fields in the order Save writes them and overwrites each one; a stream that ends
     * too early fails in the read that runs out, readInt for the id throwing EOFException.
     */
    public void Load(InputStream Stream) throws IOException, XDR.XDRException {
        DataInputStream LoadStream = new DataInputStream(Stream) ;
        if (bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.readInt() ;
            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqSetProfileInfo.Load() - Invalid message identifier") ;
            }
        }
        Serializer.LoadMessage(LoadStream, header) ;
        memberNo = Serializer.LoadLong(LoadStream) ;
        gameNo = Serializer.LoadInt(LoadStream) ;
        nickname = Serializer.LoadString(LoadStream, "") ;
        birthDate = Serializer.LoadString(LoadStream, "") ;
        gender = Serializer.LoadString(LoadStream, "") ;
        photoURL = Serializer.LoadString(LoadStream, "") ;
    }

    /**
     * Returns the bytes consumed from offset onward so a caller can step to the next message; with
     * offset 10 and a final position of 60 it returns 50.
     */
    public int Load(byte[] Stream, int offset) throws IOException, XDR.XDRException {
        // Offset must lie inside the array; an offset equal to the array length is rejected as
        // well.
        if ((offset >= Stream.length) || (offset < 0)) {
            throw new XDRException("ReqSetProfileInfo.Load() - Invalid value of offset") ;
        }
        ByteBuffer LoadStream = ByteBuffer.wrap(Stream) ;
        LoadStream.position(offset) ;
        if (bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.getInt() ;
            if (nMsgID != nTempMsgID) {
                throw new XDRException("ReqSetProfileInfo.Load() - Invalid message identifier") ;
            }
        }
        Serializer.LoadMessage(LoadStream, header) ;
        memberNo = Serializer.LoadLong(LoadStream) ;
        gameNo = Serializer.LoadInt(LoadStream) ;
        nickname = Serializer.LoadString(LoadStream, "") ;
        birthDate = Serializer.LoadString(LoadStream, "") ;
        gender = Serializer.LoadString(LoadStream, "") ;
        photoURL = Serializer.LoadString(LoadStream, "") ;
        return LoadStream.position() - offset ;
    }

    /**
     * Must be set before sizing, saving or loading, because the id prefix depends on it in all
     * six.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag ;
    }

    public boolean GetSubMessageFlag() {
        return this.bSubMessageFlag ;
    }
}

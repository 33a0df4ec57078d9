/*
 * Encodes and decodes a login answer consisting of an answer header, a member data record and four
 * strings, through stream-based and array-based Save and Load methods. Each writer emits the
 * optional identifier, header, memberData, then oAuthAccessToken, token, returnMessage and
 * reserved, and each reader expects that exact order, so fields must be reordered in all six
 * methods together. Because strings vary in size, GetLength and GetMaxLength use different string
 * sizing calls, and Save() allocates the maximum and trims afterwards. The sub-message flag, false
 * after construction, drops the identifier from every path.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.response;

import XDR.Translator.Serializer;

@SuppressWarnings("all")
public class AnsToastAutoLogin implements XDR.IMessage {

    /**
     * Leads the body of a standalone message; both Load methods throw XDRException when the first
     * int read differs.
     */
    public static final int nMsgID = 75774378;

    public int GetID() {
        return nMsgID;
    }

    public java.lang.String GetName() {
        return "AnsToastAutoLogin";
    }
    private boolean bSubMessageFlag;

    public AnsToastAutoLogin() {
        bSubMessageFlag = false;
    }

    public AnsHeader header = new AnsHeader();
    /**
     * Created with the object like header, and Load fills this same instance through
     * Serializer.LoadMessage rather than assigning a new one.
     */
    public ToastLoginAnsMemberData memberData = new ToastLoginAnsMemberData();
    /**
     * The four strings are assigned from LoadString results on load, replacing whatever they held
     * before.
     */
    public String oAuthAccessToken;
    public String token;
    public String returnMessage;
    public String reserved;

    public int GetLength() throws XDR.XDRException {
        int nLength = 0;

        if (!bSubMessageFlag) {
            nLength += Serializer.GetIntLength(AnsToastAutoLogin.nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetMessageLength(memberData);
        nLength += Serializer.GetStringLength(oAuthAccessToken, "");
        nLength += Serializer.GetStringLength(token, "");
        nLength += Serializer.GetStringLength(returnMessage, "");
        nLength += Serializer.GetStringLength(reserved, "");

        return nLength;
    }

    /**
     * Uses GetStringMaxLength for the strings where GetLength uses GetStringLength, giving the
     * upper bound that Save() allocates.
     */
    public int GetMaxLength() throws XDR.XDRException {
        int nLength = 0;

        if (!bSubMessageFlag) {
            nLength += Serializer.GetIntLength(AnsToastAutoLogin.nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetMessageLength(memberData);
        nLength += Serializer.GetStringMaxLength(oAuthAccessToken, "");
        nLength += Serializer.GetStringMaxLength(token, "");
        nLength += Serializer.GetStringMaxLength(returnMessage, "");
        nLength += Serializer.GetStringMaxLength(reserved, "");

        return nLength;
    }

    public void Save(java.io.OutputStream Stream) throws java.io.IOException,
            XDR.XDRException {
        java.io.DataOutputStream SaveStream = new java.io.DataOutputStream(
                Stream);

        if (!bSubMessageFlag) {
            SaveStream.writeInt(AnsToastAutoLogin.nMsgID);
        }
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveMessage(SaveStream, memberData);
        Serializer.SaveString(SaveStream, oAuthAccessToken, "");
        Serializer.SaveString(SaveStream, token, "");
        Serializer.SaveString(SaveStream, returnMessage, "");
        Serializer.SaveString(SaveStream, reserved, "");

    }

    public byte[] Save() throws java.io.IOException, XDR.XDRException {
        // Allocated at the upper bound from GetMaxLength, which for strings may exceed what gets
        // written.
        byte[] Stream = new byte[GetMaxLength()];
        java.nio.ByteBuffer SaveStream = java.nio.ByteBuffer.wrap(Stream);

        if (!bSubMessageFlag) {
            SaveStream.putInt(AnsToastAutoLogin.nMsgID);
        }
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveMessage(SaveStream, memberData);
        Serializer.SaveString(SaveStream, this.oAuthAccessToken, "");
        Serializer.SaveString(SaveStream, this.token, "");
        Serializer.SaveString(SaveStream, this.returnMessage, "");
        Serializer.SaveString(SaveStream, this.reserved, "");

        // When the strings take less than their maximum, position falls short of the array length;
        // if 200 bytes were allocated and 140 written, a 140-byte copy is returned.
        if (SaveStream.position() != Stream.length) {
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, result.length);
            return result;
        }

        return Stream;
    }

    public void Load(java.io.InputStream Stream) throws java.io.IOException,
            XDR.XDRException {
        java.io.DataInputStream LoadStream = new java.io.DataInputStream(Stream);

        // The identifier is read and compared before any field, so a wrong message type fails
        // without touching header or memberData.
        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.readInt();
            if (AnsToastAutoLogin.nMsgID != nTempMsgID) {
                throw new XDR.XDRException("AnsToastAutoLogin.Load() - Invalid message identifier");
            }
        }
        Serializer.LoadMessage(LoadStream, header);
        Serializer.LoadMessage(LoadStream, memberData);
        oAuthAccessToken = Serializer.LoadString(LoadStream, "");
        token = Serializer.LoadString(LoadStream, "");
        returnMessage = Serializer.LoadString(LoadStream, "");
        reserved = Serializer.LoadString(LoadStream, "");

    }

    public int Load(byte[] Stream, int offset) throws java.io.IOException,
            XDR.XDRException {
        // Rejects offsets below 0 or at or past the end of the array, so an empty array always
        // throws.
        if ((offset >= Stream.length) || (offset < 0)) {
            throw new XDR.XDRException("AnsToastAutoLogin.Load() - Invalid value of offset");
        }

        java.nio.ByteBuffer LoadStream = java.nio.ByteBuffer.wrap(Stream);

        // Reading starts at the caller's offset, so several messages packed in one array can be
        // decoded in turn.
        LoadStream.position(offset);

        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.getInt();
            if (AnsToastAutoLogin.nMsgID != nTempMsgID) {
                throw new XDR.XDRException("AnsToastAutoLogin.Load() - Invalid message identifier");
            }
        }
        Serializer.LoadMessage(LoadStream, header);
        Serializer.LoadMessage(LoadStream, memberData);
        oAuthAccessToken = Serializer.LoadString(LoadStream, "");
        token = Serializer.LoadString(LoadStream, "");
        returnMessage = Serializer.LoadString(LoadStream, "");
        reserved = Serializer.LoadString(LoadStream, "");

        // Returns bytes consumed from offset, for example 40 when reading starts at 10 and ends at
        // 50.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return this.bSubMessageFlag;
    }
}

/*
 * Builds and parses a request carrying a header, a game number, a current and a target member
 * number, and three strings in the XDR Serializer format. The length methods, both Save overloads
 * and both Load overloads walk the fields in the same fixed order, so adding or reordering a field
 * means changing all six together. GetMaxLength uses the Serializer's string maximum, giving an
 * upper bound that Save() allocates and then trims to what was actually written. The sub-message
 * flag decides whether the leading message ID is counted, written and checked.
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

public class ReqReplaceMemberNoForGuestLogin implements IMessage {
  /**
   * The literal is repeated in GetID, in the length methods, in Save and in Load rather than read
   * from this constant, so a change must touch every copy.
   */
  public static final int nMsgID = 22695610;
  public int GetID() {
    return 22695610;
  }

  public String GetName() {
    return "ReqReplaceMemberNoForGuestLogin";
  }

  /**
   * Changed only through SetSubMessageFlag; the constructor sets it to false.
   */
  private boolean bSubMessageFlag;

  public ReqHeader header = new ReqHeader();
  public int gameNo;
  public long currentMemberNo;
  public long targetMemberNo;
  public String deviceKey;
  public String deviceIdentifier;
  public String detachYN;

  public ReqReplaceMemberNoForGuestLogin() {
    bSubMessageFlag = false;
  }

  public int GetLength() throws XDRException {
    int nLength = 0;
    if (!bSubMessageFlag) {
      nLength += Serializer.GetIntLength(22695610);
    }
    nLength += Serializer.GetMessageLength(header);
    nLength += Serializer.GetIntLength(gameNo);
    nLength += Serializer.GetLongLength(currentMemberNo);
    nLength += Serializer.GetLongLength(targetMemberNo);
    nLength += Serializer.GetStringLength(deviceKey, ""); // default value
    nLength += Serializer.GetStringLength(deviceIdentifier, ""); // default value
    nLength += Serializer.GetStringLength(detachYN, ""); // default value
    return nLength;
  }

  /**
   * Uses GetStringMaxLength for the three strings, so the result can exceed GetLength; it is used
   * here only to size the buffer in Save().
   */
  public int GetMaxLength() throws XDRException {
    int nLength = 0;
    if (!bSubMessageFlag) {
      nLength += Serializer.GetIntLength(22695610);
    }
    nLength += Serializer.GetMessageLength(header);
    nLength += Serializer.GetIntLength(gameNo);
    nLength += Serializer.GetLongLength(currentMemberNo);
    nLength += Serializer.GetLongLength(targetMemberNo);
    nLength += Serializer.GetStringMaxLength(deviceKey, ""); // default value
    nLength += Serializer.GetStringMaxLength(deviceIdentifier, ""); // default value
    nLength += Serializer.GetStringMaxLength(detachYN, ""); // default value
    return nLength;
  }

  public void Save(OutputStream Stream) throws java.io.IOException, XDRException {
    DataOutputStream SaveStream = new DataOutputStream(Stream);
    if (!bSubMessageFlag) {
      SaveStream.writeInt(22695610);
    }
    Serializer.SaveMessage(SaveStream, header);
    Serializer.SaveInt(SaveStream, gameNo);
    Serializer.SaveLong(SaveStream, currentMemberNo);
    Serializer.SaveLong(SaveStream, targetMemberNo);
    Serializer.SaveString(SaveStream, deviceKey, ""); // default value
    Serializer.SaveString(SaveStream, deviceIdentifier, ""); // default value
    Serializer.SaveString(SaveStream, detachYN, ""); // default value
  }

  public byte[] Save() throws java.io.IOException, XDRException {
    // If GetMaxLength undercounts, the ByteBuffer writes throw BufferOverflowException rather than
    // truncating.
    byte[] Stream = new byte[GetMaxLength()];
    ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
    if (!bSubMessageFlag) {
      SaveStream.putInt(22695610);
    }
    Serializer.SaveMessage(SaveStream, header);
    Serializer.SaveInt(SaveStream, gameNo);
    Serializer.SaveLong(SaveStream, currentMemberNo);
    Serializer.SaveLong(SaveStream, targetMemberNo);
    Serializer.SaveString(SaveStream, deviceKey, ""); // default value
    Serializer.SaveString(SaveStream, deviceIdentifier, ""); // default value
    Serializer.SaveString(SaveStream, detachYN, ""); // default value
    // Trims to the written length; for example, a 200-byte allocation with 150 bytes written
    // returns a new 150-byte array.
    if (SaveStream.position() != Stream.length) {
      byte[] result = new byte[SaveStream.position()];
      System.arraycopy(Stream, 0, result, 0, SaveStream.position());
      return result;
    } else return Stream;
  }

  public void Load(InputStream Stream) throws java.io.IOException, XDRException {
    DataInputStream LoadStream = new DataInputStream(Stream);
    if (!bSubMessageFlag) {
      int nTempMsgID = LoadStream.readInt();
      // A mismatch aborts before any field is assigned, leaving the previous values intact.
      if (22695610 != nTempMsgID) {
        throw new XDRException("ReqReplaceMemberNoForGuestLogin.Load() - Invalid message identifier");
      }
    }
    // Fields after this are assigned one at a time, so an exception partway through leaves this
    // object partly updated.
    Serializer.LoadMessage(LoadStream, header);
    gameNo = Serializer.LoadInt(LoadStream);
    currentMemberNo = Serializer.LoadLong(LoadStream);
    targetMemberNo = Serializer.LoadLong(LoadStream);
    deviceKey = Serializer.LoadString(LoadStream, ""); // default value
    deviceIdentifier = Serializer.LoadString(LoadStream, ""); // default value
    detachYN = Serializer.LoadString(LoadStream, ""); // default value
  }

  public int Load(byte[] Stream, int offset) throws java.io.IOException, XDRException {
    // An offset equal to the array length is rejected, as is any negative offset, with the
    // XDRException at the end.
    if((offset < Stream.length) && (offset >= 0)) {
      ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
      LoadStream.position(offset);
      if (!bSubMessageFlag) {
        int nTempMsgID = LoadStream.getInt();
        if (22695610 != nTempMsgID) {
          throw new XDRException("ReqReplaceMemberNoForGuestLogin.Load() - Invalid message identifier");
        }
      }
      Serializer.LoadMessage(LoadStream, header);
      gameNo = Serializer.LoadInt(LoadStream);
      currentMemberNo = Serializer.LoadLong(LoadStream);
      targetMemberNo = Serializer.LoadLong(LoadStream);
      deviceKey = Serializer.LoadString(LoadStream, ""); // default value
      deviceIdentifier = Serializer.LoadString(LoadStream, ""); // default value
      detachYN = Serializer.LoadString(LoadStream, ""); // default value
      // Returns the bytes consumed from offset, letting a caller continue with whatever follows in
      // the same array.
      return LoadStream.position() - offset;
    }
    throw new XDRException("ReqReplaceMemberNoForGuestLogin.Load() - Invalid value of offset");
  }

  public void SetSubMessageFlag(boolean flag) {
    bSubMessageFlag = flag;
  }
  public boolean GetSubMessageFlag() {
    return bSubMessageFlag;
  }
}

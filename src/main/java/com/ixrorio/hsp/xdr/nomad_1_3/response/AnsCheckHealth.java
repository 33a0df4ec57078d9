/*
 * Encodes and decodes a health-check response made of a header and two strings, resultMessage and
 * reserved, led by a 32-bit message ID unless nested as a sub-message. The length methods, the
 * stream and byte-array Save methods, and the matching Load methods all handle the fields in the
 * same order: ID, header, resultMessage, reserved. Save() allocates from GetMaxLength and trims to
 * the bytes written, and Load(byte[], int) reports how many bytes it consumed.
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

public class AnsCheckHealth implements IMessage {
  /**
   * GetID returns this value, and the Save and Load methods write and compare it as literals, so
   * it must match them.
   */
  public static final int nMsgID = 239507546;

  public AnsHeader header;
  public String resultMessage;
  public String reserved;
  /**
   * Set by the enclosing code when this message is embedded, which removes the ID from sizing,
   * writing and reading alike.
   */
  private boolean bSubMessageFlag;

  public AnsCheckHealth() {
    this.header = new AnsHeader();
    this.bSubMessageFlag = false;
  }

  public int GetID() {
    return 239507546;
  }

  public String GetName() {
    return "AnsCheckHealth";
  }

  public int GetLength()
      throws XDRException {
    int nLength = 0;
    if (!this.bSubMessageFlag) {
      nLength += Serializer.GetIntLength(239507546);
    }
    nLength += Serializer.GetMessageLength(this.header);
    // The string sizes here follow the current text, while GetMaxLength uses the maximum-length
    // form for the same two strings.
    nLength += Serializer.GetStringLength(this.resultMessage, "");
    nLength += Serializer.GetStringLength(this.reserved, "");
    return nLength;
  }

  public int GetMaxLength()
      throws XDRException {
    int nLength = 0;
    if (!this.bSubMessageFlag) {
      nLength += Serializer.GetIntLength(239507546);
    }
    nLength += Serializer.GetMessageLength(this.header);
    nLength += Serializer.GetStringMaxLength(this.resultMessage, "");
    nLength += Serializer.GetStringMaxLength(this.reserved, "");
    return nLength;
  }

  public void Save(OutputStream Stream)
      throws IOException, XDRException {
    DataOutputStream SaveStream = new DataOutputStream(Stream);
    if (!this.bSubMessageFlag) {
      SaveStream.writeInt(239507546);
    }
    Serializer.SaveMessage(SaveStream, this.header);
    Serializer.SaveString(SaveStream, this.resultMessage, "");
    Serializer.SaveString(SaveStream, this.reserved, "");
  }

  public byte[] Save() throws IOException, XDRException {
    // The upper bound from GetMaxLength guarantees room for both strings. The buffer is shrunk
    // afterwards if they took less space.
    byte[] Stream = new byte[this.GetMaxLength()];
    ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
    if (!this.bSubMessageFlag) {
      SaveStream.putInt(239507546);
    }
    Serializer.SaveMessage(SaveStream, this.header);
    Serializer.SaveString(SaveStream, this.resultMessage, "");
    Serializer.SaveString(SaveStream, this.reserved, "");

    // For example, a 64-byte bound with position 41 after writing returns a fresh 41-byte copy,
    // and an exact fit returns the buffer itself.
    if (SaveStream.position() != Stream.length) {
      byte[] result = new byte[SaveStream.position()];
      System.arraycopy(Stream, 0, result, 0, SaveStream.position());
      return result;
    }
    return Stream;
  }


  public void Load(InputStream Stream)
      throws IOException, XDRException {
    DataInputStream LoadStream = new DataInputStream(Stream);
    // The ID is checked before anything else is read, so a wrong message type fails without
    // changing the header or the strings.
    if (!this.bSubMessageFlag) {
      int nTempMsgID = LoadStream.readInt();
      if (239507546 != nTempMsgID)
        throw new XDRException("AnsCheckHealth.Load() - Invalid message identifier");
    }
    Serializer.LoadMessage(LoadStream, this.header);
    this.resultMessage = Serializer.LoadString(LoadStream, "");
    this.reserved = Serializer.LoadString(LoadStream, "");
  }

  public int Load(byte[] Stream, int offset)
      throws IOException, XDRException {
    // An offset outside the range 0 to length minus 1 throws XDRException rather than reading
    // anything.
    if ((offset < Stream.length) && (offset >= 0)) {
      ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
      LoadStream.position(offset);
      if (!this.bSubMessageFlag) {
        int nTempMsgID = LoadStream.getInt();
        if (239507546 != nTempMsgID)
          throw new XDRException("AnsCheckHealth.Load() - Invalid message identifier");
      }
      Serializer.LoadMessage(LoadStream, this.header);
      this.resultMessage = Serializer.LoadString(LoadStream, "");
      this.reserved = Serializer.LoadString(LoadStream, "");

      // The byte count from offset to the final position is what lets a caller find where the next
      // message begins.
      return LoadStream.position() - offset;
    }
    throw new XDRException("AnsCheckHealth.Load() - Invalid value of offset");
  }

  public void SetSubMessageFlag(boolean bSubMessageFlag) {
    this.bSubMessageFlag = bSubMessageFlag;
  }

  public boolean GetSubMessageFlag() {
    return this.bSubMessageFlag;
  }
}

/*
 * Encodes and decodes a request made only of a ReqHeader followed by a LoginReqCommonData. Length,
 * save and load all follow that order. Unless the sub-message flag is set, the message identifier
 * is written first and verified on load. Both nested parts are created at construction and are
 * loaded in place.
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

public class ReqResetDevice implements IMessage
{

          public static final int      nMsgID = 25720218;
          /**
           * When true, the identifier is omitted from sizing, writing and reading. Writer and
           * reader must match on this setting.
           */
          private             boolean  bSubMessageFlag;
          public              ReqHeader     header     = new ReqHeader();
          /**
           * Load fills this existing instance rather than creating a new one.
           */
          public              LoginReqCommonData commonData = new LoginReqCommonData();

  public ReqResetDevice()
  {
    bSubMessageFlag = false;
  }

  public int GetID()
  {
    return 25720218;
  }

  public String GetName()
  {
    return "ReqResetDevice";
  }

  public int GetLength()
    throws XDRException
  {
    int nLength = 0;
    if(bSubMessageFlag == false)
      nLength += Serializer.GetIntLength(25720218);
    nLength += Serializer.GetMessageLength(header);
    nLength += Serializer.GetMessageLength(commonData);
    return nLength;
  }

  /**
   * This equals GetLength, because both nested parts are sized with GetMessageLength.
   */
  public int GetMaxLength()
    throws XDRException
  {
    int nLength = 0;
    if(bSubMessageFlag == false)
      nLength += Serializer.GetIntLength(25720218);
    nLength += Serializer.GetMessageLength(header);
    nLength += Serializer.GetMessageLength(commonData);
    return nLength;
  }

  public void Save(OutputStream Stream)
    throws IOException, XDRException
  {
    DataOutputStream SaveStream = new DataOutputStream(Stream);
    if(bSubMessageFlag == false)
      SaveStream.writeInt(25720218);
    Serializer.SaveMessage(SaveStream, header);
    Serializer.SaveMessage(SaveStream, commonData);
  }

  /**
   * Writes into a buffer of GetMaxLength bytes, then returns a trimmed copy if fewer bytes were
   * used. Otherwise it returns the buffer itself.
   */
  public byte[] Save()
    throws IOException, XDRException
  {
    byte Stream[] = new byte[GetMaxLength()];
    ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
    if(bSubMessageFlag == false)
      SaveStream.putInt(25720218);
    Serializer.SaveMessage(SaveStream, header);
    Serializer.SaveMessage(SaveStream, commonData);
    if(SaveStream.position() != Stream.length)
    {
      byte[] result = new byte[SaveStream.position()];
      System.arraycopy(Stream, 0, result, 0, SaveStream.position());
      return result;
    } else
    {
      return Stream;
    }
  }

  /**
   * Does not close the caller's stream. A wrong identifier throws before either part is read.
   */
  public void Load(InputStream Stream)
    throws IOException, XDRException
  {
    DataInputStream LoadStream = new DataInputStream(Stream);
    if(bSubMessageFlag == false)
    {
      int nTempMsgID = LoadStream.readInt();
      if(25720218 != nTempMsgID)
        throw new XDRException("ReqResetDevice.Load() - Invalid message identifier");
    }
    Serializer.LoadMessage(LoadStream, header);
    Serializer.LoadMessage(LoadStream, commonData);
  }

  /**
   * Accepts only an offset from 0 up to one less than the array length. Anything else, including
   * an empty array, throws.
   */
  public int Load(byte Stream[], int offset)
    throws IOException, XDRException
  {
    if(offset < Stream.length && offset >= 0)
    {
      ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
      LoadStream.position(offset);
      if(bSubMessageFlag == false)
      {
        int nTempMsgID = LoadStream.getInt();
        if(25720218 != nTempMsgID)
          throw new XDRException("ReqResetDevice.Load() - Invalid message identifier");
      }
      Serializer.LoadMessage(LoadStream, header);
      Serializer.LoadMessage(LoadStream, commonData);
      // For example, reading from offset 8 to position 50 returns 42 bytes consumed.
      return LoadStream.position() - offset;
    } else
    {
      throw new XDRException("ReqResetDevice.Load() - Invalid value of offset");
    }
  }

  /**
   * Every length, save and load method reads this flag, so it must be set before they are called.
   */
  public void SetSubMessageFlag(boolean bSubMessageFlag)
  {
    this.bSubMessageFlag = bSubMessageFlag;
  }

  public boolean GetSubMessageFlag()
  {
    return bSubMessageFlag;
  }
}

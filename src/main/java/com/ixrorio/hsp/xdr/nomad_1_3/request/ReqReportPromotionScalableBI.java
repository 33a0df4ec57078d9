/*
 * Encodes and decodes a request made of a ReqHeader, a version string, a promotion id, a member
 * number, a device id, a game number and a string-to-string map, always in that field order.
 * GetLength and GetMaxLength add up the field sizes through Serializer. Save writes either to an
 * OutputStream or into a byte array sized by GetMaxLength, and the two Load methods read the same
 * order back. Unless the sub-message flag is set, every form starts with the message identifier,
 * and Load rejects input whose first int differs. The field order in the length methods, both
 * Saves and both Loads must stay identical, or the reader's fields shift.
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
import java.util.HashMap;
import java.util.Vector;

public class ReqReportPromotionScalableBI implements IMessage
{

  public  static final int     nMsgID = 238857866;

          /**
           * When true, the leading identifier is neither counted, written nor expected. Writer and
           * reader must use the same setting, or the reader takes the first four bytes of the
           * header as the identifier.
           */
          private      boolean bSubMessageFlag;

  public  ReqHeader            header = new ReqHeader();
  public  String               version;
  public  int                  promotionId;
  public  long                 memberNo;
  public  String               deviceId;
  public  int                  gameNo;
  /**
   * This is a raw map, but the length and save methods accept only String keys and values and
   * throw XDRException on anything else. Load fills it with Strings only.
   */
  public  HashMap              param  = new HashMap();

  public ReqReportPromotionScalableBI()
  {
    bSubMessageFlag = false;
  }

  public int GetID()
  {
    return 238857866;
  }

  public String GetName()
  {
    return "ReqReportPromotionScalableBI";
  }

  /**
   * Computes the exact encoded size for the current field values, including each entry of the map.
   */
  public int GetLength()
    throws XDRException
  {
    int nLength = 0;
    if(bSubMessageFlag == false)
      nLength += Serializer.GetIntLength(238857866);
    nLength += Serializer.GetMessageLength(header);
    nLength += Serializer.GetStringLength(version, "");
    nLength += Serializer.GetIntLength(promotionId);
    nLength += Serializer.GetLongLength(memberNo);
    nLength += Serializer.GetStringLength(deviceId, "");
    nLength += Serializer.GetIntLength(gameNo);
    // Counts the entry-count int that Save writes before the map entries. With an empty map, the
    // map adds only these 4 bytes.
    nLength += 4;
    // Takes a snapshot of the keys in HashMap iteration order, so walking the entries by index
    // follows that order. Save takes its snapshot the same way.
    Vector vecKeys_param = new Vector(param.keySet());
    for(int i = 0; i < vecKeys_param.size(); i++)
    {
      Object objKey = vecKeys_param.elementAt(i);
      Object objValue = param.get(objKey);
      // A non-String key or value aborts the whole computation instead of skipping that entry.
      if(objKey instanceof String)
        nLength += Serializer.GetStringLength((String)objKey, "");
      else
        throw new XDRException("ReqReportPromotionScalableBI.GetLength() - Invalid key type. Key must be String.");
      if(objValue instanceof String)
      {
        nLength += Serializer.GetStringLength((String)objValue, "");
        continue;
      }
      throw new XDRException("ReqReportPromotionScalableBI.GetLength() - Invalid value type. Value must be String.");
    }

    return nLength;
  }

  /**
   * Gives an upper bound that Save() uses to size its buffer. It uses the Max variants for
   * strings, which may exceed the exact sizes, so Save() trims its result afterwards.
   */
  public int GetMaxLength()
    throws XDRException
  {
    int nLength = 0;
    if(bSubMessageFlag == false)
      nLength += Serializer.GetIntLength(238857866);
    nLength += Serializer.GetMessageLength(header);
    nLength += Serializer.GetStringMaxLength(version, "");
    nLength += Serializer.GetIntLength(promotionId);
    nLength += Serializer.GetLongLength(memberNo);
    nLength += Serializer.GetStringMaxLength(deviceId, "");
    nLength += Serializer.GetIntLength(gameNo);
    nLength += 4;
    Vector vecKeys_param = new Vector(param.keySet());
    for(int i = 0; i < vecKeys_param.size(); i++)
    {
      Object objKey = vecKeys_param.elementAt(i);
      Object objValue = param.get(objKey);
      if(objKey instanceof String)
        nLength += Serializer.GetStringMaxLength((String)objKey, "");
      else
        throw new XDRException("ReqReportPromotionScalableBI.GetLength() - Invalid key type. Key must be String.");
      if(objValue instanceof String)
      {
        nLength += Serializer.GetStringMaxLength((String)objValue, "");
        continue;
      }
      throw new XDRException("ReqReportPromotionScalableBI.GetLength() - Invalid value type. Value must be String.");
    }

    return nLength;
  }

  /**
   * Wraps the caller's stream without closing it, so the caller keeps ownership. Each map entry is
   * written as its key followed by its value.
   */
  public void Save(OutputStream Stream)
    throws IOException, XDRException
  {
    DataOutputStream SaveStream = new DataOutputStream(Stream);
    if(bSubMessageFlag == false)
      SaveStream.writeInt(238857866);
    Serializer.SaveMessage(SaveStream, header);
    Serializer.SaveString(SaveStream, version, "");
    Serializer.SaveInt(SaveStream, promotionId);
    Serializer.SaveLong(SaveStream, memberNo);
    Serializer.SaveString(SaveStream, deviceId, "");
    Serializer.SaveInt(SaveStream, gameNo);
    Vector vecKeys_param = new Vector(param.keySet());
    // Takes the count from the same snapshot the loop walks, so the count always matches the
    // number of entries written.
    Serializer.SaveInt(SaveStream, vecKeys_param.size());
    for(int i = 0; i < vecKeys_param.size(); i++)
    {
      Object objKey = vecKeys_param.elementAt(i);
      Object objValue = param.get(objKey);
      // An invalid entry throws after the earlier fields are already written, which leaves partial
      // output on the stream.
      if(objKey instanceof String)
        Serializer.SaveString(SaveStream, (String)objKey, "");
      else
        throw new XDRException("ReqReportPromotionScalableBI.Save() - Invalid key type. Key must be String.");
      if(objValue instanceof String)
      {
        Serializer.SaveString(SaveStream, (String)objValue, "");
        continue;
      }
      throw new XDRException("ReqReportPromotionScalableBI.Save() - Invalid value type. Value must be String.");
    }

  }

  /**
   * Writes the same layout as Save(OutputStream), but into a buffer of GetMaxLength bytes.
   */
  public byte[] Save()
    throws IOException, XDRException
  {
    byte Stream[] = new byte[GetMaxLength()];
    ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
    if(bSubMessageFlag == false)
      SaveStream.putInt(238857866);
    Serializer.SaveMessage(SaveStream, header);
    Serializer.SaveString(SaveStream, version, "");
    Serializer.SaveInt(SaveStream, promotionId);
    Serializer.SaveLong(SaveStream, memberNo);
    Serializer.SaveString(SaveStream, deviceId, "");
    Serializer.SaveInt(SaveStream, gameNo);
    Vector vecKeys_param = new Vector(param.keySet());
    Serializer.SaveInt(SaveStream, vecKeys_param.size());
    for(int i = 0; i < vecKeys_param.size(); i++)
    {
      Object objKey = vecKeys_param.elementAt(i);
      Object objValue = param.get(objKey);
      if(objKey instanceof String)
        Serializer.SaveString(SaveStream, (String)objKey, "");
      else
        throw new XDRException("ReqReportPromotionScalableBI.Save() - Invalid key type. Key must be String.");
      if(objValue instanceof String)
      {
        Serializer.SaveString(SaveStream, (String)objValue, "");
        continue;
      }
      throw new XDRException("ReqReportPromotionScalableBI.Save() - Invalid value type. Value must be String.");
    }

    // For example, if GetMaxLength gave 120 and writing stopped at position 97, a new 97-byte copy
    // is returned. When the two are equal, the buffer itself is returned without a copy.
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
   * Loads the header into the existing ReqHeader instance instead of replacing it.
   */
  public void Load(InputStream Stream)
    throws IOException, XDRException
  {
    DataInputStream LoadStream = new DataInputStream(Stream);
    if(bSubMessageFlag == false)
    {
      int nTempMsgID = LoadStream.readInt();
      // A mismatched identifier throws before any field is changed.
      if(238857866 != nTempMsgID)
        throw new XDRException("ReqReportPromotionScalableBI.Load() - Invalid message identifier");
    }
    Serializer.LoadMessage(LoadStream, header);
    version = Serializer.LoadString(LoadStream, "");
    promotionId = Serializer.LoadInt(LoadStream);
    memberNo = Serializer.LoadLong(LoadStream);
    deviceId = Serializer.LoadString(LoadStream, "");
    gameNo = Serializer.LoadInt(LoadStream);
    // Clears the map first so that it holds only the entries just read. If a key repeats in the
    // input, the last value read wins.
    param.clear();
    // A count of zero or less reads no entries and leaves the map empty.
    int param_ItemCount = Serializer.LoadInt(LoadStream);
    for(int i = 0; i < param_ItemCount; i++)
    {
      String KeyItem = Serializer.LoadString(LoadStream, "");
      String ValueItem = Serializer.LoadString(LoadStream, "");
      param.put(KeyItem, ValueItem);
    }

  }

  /**
   * Returns the number of bytes consumed from offset, so a caller can step on to whatever follows
   * in the array.
   */
  public int Load(byte Stream[], int offset)
    throws IOException, XDRException
  {
    // Accepts only an offset from 0 up to one less than the array length. Anything else, including
    // an empty array, throws.
    if(offset < Stream.length && offset >= 0)
    {
      ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
      LoadStream.position(offset);
      if(bSubMessageFlag == false)
      {
        int nTempMsgID = LoadStream.getInt();
        if(238857866 != nTempMsgID)
          throw new XDRException("ReqReportPromotionScalableBI.Load() - Invalid message identifier");
      }
      Serializer.LoadMessage(LoadStream, header);
      version = Serializer.LoadString(LoadStream, "");
      promotionId = Serializer.LoadInt(LoadStream);
      memberNo = Serializer.LoadLong(LoadStream);
      deviceId = Serializer.LoadString(LoadStream, "");
      gameNo = Serializer.LoadInt(LoadStream);
      param.clear();
      int param_ItemCount = Serializer.LoadInt(LoadStream);
      for(int i = 0; i < param_ItemCount; i++)
      {
        String KeyItem = Serializer.LoadString(LoadStream, "");
        String ValueItem = Serializer.LoadString(LoadStream, "");
        param.put(KeyItem, ValueItem);
      }

      // For example, starting at offset 10 and ending at position 85 returns 75.
      return LoadStream.position() - offset;
    } else
    {
      throw new XDRException("ReqReportPromotionScalableBI.Load() - Invalid value of offset");
    }
  }

  /**
   * Each length, save and load method reads this flag, so it must be set before those calls.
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

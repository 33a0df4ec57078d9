/*
 * Encodes and decodes a ranking-list request made of a header submessage followed by gameNo,
 * factor, period, start, end and past, always in that order. GetLength and GetMaxLength add up the
 * Serializer sizes of those fields. Save writes the fields to an OutputStream or to a byte array
 * sized by GetMaxLength, and the two Load methods read them back in the same order into the public
 * fields. The private sub-message flag decides whether a leading message ID is written and
 * checked, so the writer and the reader must agree on it.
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

public class ReqGetRankingList implements IMessage {
   /**
    * Written first, and checked on load, whenever the sub-message flag is false; GetID returns the
    * same literal, so changing one means changing the other.
    */
   public static final int nMsgID = 169035066;
   /**
    * When true, the message ID is left out of the length, the written bytes and the bytes expected
    * on load; it starts false, so a fresh instance carries its own ID.
    */
   private boolean bSubMessageFlag = false;
   // field declare 
   public ReqHeader header = new ReqHeader();
   public int gameNo;
   public int factor;
   public byte period;
   public int start;
   public int end;
   public boolean past;
   public ReqGetRankingList(){
  
   } // ends Constructor
   public int GetID() {
      return 169035066;
   } // ends GetID
   public String GetName() {
     return "ReqGetRankingList";
   } // ends GetName
   /**
    * Adds each field's size in the order Save writes the fields; the ID is counted only when it
    * will be written.
    */
   public int GetLength() throws XDRException {
      int nLength = 0; 
      if(!bSubMessageFlag) {
         nLength += Serializer.GetIntLength(nMsgID);

      }
      nLength += Serializer.GetMessageLength(header);
      nLength += Serializer.GetIntLength(gameNo);
      nLength += Serializer.GetIntLength(factor);
      nLength += Serializer.GetByteLength(period);
      nLength += Serializer.GetIntLength(start);
      nLength += Serializer.GetIntLength(end);
      nLength += Serializer.GetBooleanLength(past);
      return nLength;
    } // ends GetLength
    /**
     * Sums the same sizes as GetLength, and Save() uses this total to size its buffer.
     */
    public int GetMaxLength() throws XDRException {
      int nLength = 0; 
      if(!bSubMessageFlag) {
         nLength += Serializer.GetIntLength(nMsgID);

      }
      nLength += Serializer.GetMessageLength(header);
      nLength += Serializer.GetIntLength(gameNo);
      nLength += Serializer.GetIntLength(factor);
      nLength += Serializer.GetByteLength(period);
      nLength += Serializer.GetIntLength(start);
      nLength += Serializer.GetIntLength(end);
      nLength += Serializer.GetBooleanLength(past);
      return nLength;
    } // ends GetMaxLength
    public void Save(OutputStream Stream) throws IOException, XDRException {
      DataOutputStream SaveStream = new DataOutputStream(Stream);
      if(!bSubMessageFlag) {
         SaveStream.writeInt(nMsgID);

      }
      Serializer.SaveMessage(SaveStream, header);
      Serializer.SaveInt(SaveStream, gameNo);
      Serializer.SaveInt(SaveStream, factor);
      Serializer.SaveByte(SaveStream, period);
      Serializer.SaveInt(SaveStream, start);
      Serializer.SaveInt(SaveStream, end);
      Serializer.SaveBoolean(SaveStream, past);
    } // ends Save(OutputStream) 
    public byte[] Save() throws IOException, XDRException {
      // If the fields need more bytes than this buffer holds, ByteBuffer throws
      // BufferOverflowException instead of growing.
      byte[] Stream = new byte[GetMaxLength()];
      ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
      if(!bSubMessageFlag) {
         SaveStream.putInt(nMsgID);

      }
      Serializer.SaveMessage(SaveStream, header);
      Serializer.SaveInt(SaveStream, gameNo);
      Serializer.SaveInt(SaveStream, factor);
      Serializer.SaveByte(SaveStream, period);
      Serializer.SaveInt(SaveStream, start);
      Serializer.SaveInt(SaveStream, end);
      Serializer.SaveBoolean(SaveStream, past);
      // Trims the array to the bytes actually written; when the count matches, the buffer itself
      // is returned without a copy.
      if (SaveStream.position() != Stream.length) {
         byte[] result = new byte[SaveStream.position()];
         System.arraycopy(Stream, 0, result, 0, SaveStream.position());
         return result;
      } else {
         return Stream;
      }
    } // ends Save()
    public void Load(InputStream Stream) throws IOException, XDRException {
      DataInputStream LoadStream = new DataInputStream(Stream);
      if(!bSubMessageFlag) {
         // Reads four big-endian bytes, matching what writeInt and putInt produce in the two Save
         // methods.
         int nTempMsgID = LoadStream.readInt();
         if(nMsgID != nTempMsgID) {
            throw new XDRException("ReqGetRankingList.Load() - Invalid message identifier");
         }

      }
      Serializer.LoadMessage(LoadStream, header);
      gameNo = Serializer.LoadInt(LoadStream);
      factor = Serializer.LoadInt(LoadStream);
      period = Serializer.LoadByte(LoadStream);
      start = Serializer.LoadInt(LoadStream);
      end = Serializer.LoadInt(LoadStream);
      past = Serializer.LoadBoolean(LoadStream);
    } // ends Load(InputStream) 
    public int Load(final byte[] Stream, int offset) throws IOException, XDRException {
      // Rejects a negative offset and any offset at or past the end, so an empty array always
      // fails here.
      if(!(offset < Stream.length && offset >= 0)) {
         throw new XDRException("ReqGetRankingList.Load() - Invalid value of offset");

      }
      ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
      LoadStream.position(offset);
      if(!bSubMessageFlag) {
         int nTempMsgID = LoadStream.getInt();
         if(nMsgID != nTempMsgID) {
            throw new XDRException("ReqGetRankingList.Load() - Invalid message identifier");
         }

      }
      Serializer.LoadMessage(LoadStream, header);
      gameNo = Serializer.LoadInt(LoadStream);
      factor = Serializer.LoadInt(LoadStream);
      period = Serializer.LoadByte(LoadStream);
      start = Serializer.LoadInt(LoadStream);
      end = Serializer.LoadInt(LoadStream);
      past = Serializer.LoadBoolean(LoadStream);
      // Returns the bytes consumed, not the end position: starting at offset 10 and finishing at
      // position 40 gives 30, which lets a caller step past this message.
      return LoadStream.position()-offset;
    } // ends Load(byte[], int) 
    
    public void SetSubMessageFlag(final boolean bSubMessageFlag) {
      this.bSubMessageFlag = bSubMessageFlag;
    } // ends SetSubMessageFlag
    public boolean GetSubMessageFlag() {
      return bSubMessageFlag;
    } // ends GetSubMessageFlag

} // ends class

/*
 * Turns a second ranking-by-member request into bytes and back: a header, the requester and target
 * member numbers, a game number, then a ranking key list written as an int count followed by each
 * element. The length methods, both Save methods and both Load methods visit the fields in the
 * same fixed order, which keeps the encoder and decoder in step. Save only accepts IMessage
 * elements and throws XDRException on any other type, while Load rebuilds the list from new
 * RankingKey objects. The sub-message flag controls whether a leading message ID is written and
 * verified.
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
import java.util.Vector;

public class ReqGetRankingListByMember2 implements IMessage {
   /**
    * Written ahead of the fields, and verified on load, whenever the sub-message flag is false; it
    * must match the literal returned by GetID.
    */
   public static final int nMsgID = 70158026;
   /**
    * When set to true, no ID is counted, written or read; the default of false makes a standalone
    * instance start with its ID.
    */
   private boolean bSubMessageFlag = false;
   // field declare 
   public ReqHeader header = new ReqHeader();
   public long requesterMemberNo;
   public long memberNo;
   public int gameNo;
   /**
    * Holds IMessage elements for saving; Load replaces its contents with RankingKey objects in
    * wire order.
    */
   public Vector rankingKeyList = new Vector();
   public ReqGetRankingListByMember2(){
  
   } // ends Constructor
   public int GetID() {
      return 70158026;
   } // ends GetID
   public String GetName() {
     return "ReqGetRankingListByMember2";
   } // ends GetName
   public int GetLength() throws XDRException {
      int nLength = 0; 
      if(!bSubMessageFlag) {
         nLength += Serializer.GetIntLength(nMsgID);

      }
      nLength += Serializer.GetMessageLength(header);
      nLength += Serializer.GetLongLength(requesterMemberNo);
      nLength += Serializer.GetLongLength(memberNo);
      nLength += Serializer.GetIntLength(gameNo);
      // Accounts for the int count that Save places in front of the elements.
      nLength += 4;
      for(int i=0; i<rankingKeyList.size(); i++) {
         Object obj = rankingKeyList.elementAt(i);
         // Any element that is not an IMessage ends the computation with XDRException, so Save()
         // fails in GetMaxLength before it writes anything.
         if(!(obj instanceof IMessage)) {
            throw new XDRException("ReqGetRankingListByMember2.GetLength() - Invalid element type. Element type must be XDR.IMessage.");

         }
         nLength += Serializer.GetMessageLength((IMessage)obj);

      }
      return nLength;
    } // ends GetLength
    /**
     * Produces the same total as GetLength, and Save() uses it as the buffer size.
     */
    public int GetMaxLength() throws XDRException {
      int nLength = 0; 
      if(!bSubMessageFlag) {
         nLength += Serializer.GetIntLength(nMsgID);

      }
      nLength += Serializer.GetMessageLength(header);
      nLength += Serializer.GetLongLength(requesterMemberNo);
      nLength += Serializer.GetLongLength(memberNo);
      nLength += Serializer.GetIntLength(gameNo);
      nLength += 4;
      for(int i=0; i<rankingKeyList.size(); i++) {
         Object obj = rankingKeyList.elementAt(i);
         if(!(obj instanceof IMessage)) {
            throw new XDRException("ReqGetRankingListByMember2.GetLength() - Invalid element type. Element type must be XDR.IMessage.");

         }
         nLength += Serializer.GetMessageLength((IMessage)obj);

      }
      return nLength;
    } // ends GetMaxLength
    public void Save(OutputStream Stream) throws IOException, XDRException {
      DataOutputStream SaveStream = new DataOutputStream(Stream);
      if(!bSubMessageFlag) {
         SaveStream.writeInt(nMsgID);

      }
      Serializer.SaveMessage(SaveStream, header);
      Serializer.SaveLong(SaveStream, requesterMemberNo);
      Serializer.SaveLong(SaveStream, memberNo);
      Serializer.SaveInt(SaveStream, gameNo);
      // The count is written before the elements so that Load can size its read loop; for an empty
      // list nothing follows the count.
      Serializer.SaveInt(SaveStream, rankingKeyList.size());
      for(int i=0; i<rankingKeyList.size(); i++) {
         Object obj = rankingKeyList.elementAt(i);
         if(!(obj instanceof IMessage)) {
            throw new XDRException("ReqGetRankingListByMember2.GetLength() - Invalid element type. Element type must be XDR.IMessage.");

         }
         Serializer.SaveMessage(SaveStream, (IMessage)obj);

      }
    } // ends Save(OutputStream) 
    public byte[] Save() throws IOException, XDRException {
      // Overflowing this fixed-size buffer makes ByteBuffer throw BufferOverflowException instead
      // of enlarging it.
      byte[] Stream = new byte[GetMaxLength()];
      ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
      if(!bSubMessageFlag) {
         SaveStream.putInt(nMsgID);

      }
      Serializer.SaveMessage(SaveStream, header);
      Serializer.SaveLong(SaveStream, requesterMemberNo);
      Serializer.SaveLong(SaveStream, memberNo);
      Serializer.SaveInt(SaveStream, gameNo);
      Serializer.SaveInt(SaveStream, rankingKeyList.size());
      for(int i=0; i<rankingKeyList.size(); i++) {
         Object obj = rankingKeyList.elementAt(i);
         if(!(obj instanceof IMessage)) {
            throw new XDRException("ReqGetRankingListByMember2.GetLength() - Invalid element type. Element type must be XDR.IMessage.");

         }
         Serializer.SaveMessage(SaveStream, (IMessage)obj);

      }
      // Copies out only the written prefix when the position falls short of the buffer length;
      // otherwise the buffer is returned as is.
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
         // Four big-endian bytes, matching what writeInt and putInt emit in Save.
         int nTempMsgID = LoadStream.readInt();
         if(nMsgID != nTempMsgID) {
            throw new XDRException("ReqGetRankingListByMember2.Load() - Invalid message identifier");
         }

      }
      Serializer.LoadMessage(LoadStream, header);
      requesterMemberNo = Serializer.LoadLong(LoadStream);
      memberNo = Serializer.LoadLong(LoadStream);
      gameNo = Serializer.LoadInt(LoadStream);
      // Emptied first, so a second load into the same object does not append to the keys from the
      // first.
      rankingKeyList.clear();
      // A count of zero or less leaves the list empty, because the loop body never runs.
      int rankingKeyList_ItemCount = Serializer.LoadInt(LoadStream);
      for(int i=0; i<rankingKeyList_ItemCount; i++) {
         RankingKey Item = new RankingKey();
         Serializer.LoadMessage(LoadStream, Item);
         rankingKeyList.addElement(Item);

      }
    } // ends Load(InputStream) 
    public int Load(final byte[] Stream, int offset) throws IOException, XDRException {
      // Only offsets from 0 up to one less than the array length pass, so an empty array is always
      // rejected.
      if(!(offset < Stream.length && offset >= 0)) {
         throw new XDRException("ReqGetRankingListByMember2.Load() - Invalid value of offset");

      }
      ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
      LoadStream.position(offset);
      if(!bSubMessageFlag) {
         int nTempMsgID = LoadStream.getInt();
         if(nMsgID != nTempMsgID) {
            throw new XDRException("ReqGetRankingListByMember2.Load() - Invalid message identifier");
         }

      }
      Serializer.LoadMessage(LoadStream, header);
      requesterMemberNo = Serializer.LoadLong(LoadStream);
      memberNo = Serializer.LoadLong(LoadStream);
      gameNo = Serializer.LoadInt(LoadStream);
      rankingKeyList.clear();
      int rankingKeyList_ItemCount = Serializer.LoadInt(LoadStream);
      for(int i=0; i<rankingKeyList_ItemCount; i++) {
         RankingKey Item = new RankingKey();
         Serializer.LoadMessage(LoadStream, Item);
         rankingKeyList.addElement(Item);

      }
      // Gives the number of bytes consumed: reading from offset 8 to position 60 returns 52, which
      // tells a caller where the next message starts.
      return LoadStream.position()-offset;
    } // ends Load(byte[], int) 
    
    public void SetSubMessageFlag(final boolean bSubMessageFlag) {
      this.bSubMessageFlag = bSubMessageFlag;
    } // ends SetSubMessageFlag
    public boolean GetSubMessageFlag() {
      return bSubMessageFlag;
    } // ends GetSubMessageFlag

} // ends class

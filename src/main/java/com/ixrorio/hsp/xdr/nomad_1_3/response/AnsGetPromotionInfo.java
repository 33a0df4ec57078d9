/*
 * Serializes and parses a fixed-layout response that holds a header, an int result, three boolean
 * flags, two int type codes and three nested Promotion messages. Every method walks the fields in
 * one sequence: optional message ID, header, result, the three booleans, eventType, promotionType,
 * then promoInfo, rewardInfoByInstall and rewardInfo. Following that sequence keeps the length
 * methods, the two Save methods and the two Load methods byte-compatible. The sub-message flag
 * decides whether the leading ID is included, and the reader and writer must set it the same way.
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

public class AnsGetPromotionInfo implements IMessage
{
	/**
	 * Prefixes the encoding when the sub-message flag is false, and is checked on load to reject
	 * other message types.
	 */
	public static final int nMsgID = 39777642;
	public      AnsHeader header = new AnsHeader();
	public      int result;
	public      boolean rewardCheckByInstall;
	public      boolean rewardCheck;
	public      boolean promoCheck;
	public      int eventType;
	public      int promotionType;
	/**
	 * The three nested Promotion fields are created at construction and filled in place by Load,
	 * so they are non-null unless a caller reassigns them.
	 */
	public      Promotion promoInfo = new Promotion();
	public      Promotion rewardInfoByInstall = new Promotion();
	public      Promotion rewardInfo = new Promotion();
	/**
	 * When true, the ID is skipped on both save and load, and the bytes begin at the header.
	 */
	private     boolean bSubMessageFlag;
	
	
	/**
	 * 생성자.
	 */
	public AnsGetPromotionInfo()
	{
		bSubMessageFlag = false;
	}
	
	
	public int GetID()
	{
		return nMsgID;
	}
	
	public String GetName()
	{
		return "AnsGetPromotionInfo";
	}
	
	/**
	 * This message has no variable-length list, so the result depends only on the flag and on the
	 * sizes Serializer reports for the header and the nested Promotion messages.
	 */
	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if (!bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}

		// header ::= AnsHeader
		nLength += Serializer.GetMessageLength(header);

		// result ::= int
		nLength += Serializer.GetIntLength(result);

		// rewardCheckByInstall ::= bool
		nLength += Serializer.GetBooleanLength(rewardCheckByInstall);

		// rewardCheck ::= bool
		nLength += Serializer.GetBooleanLength(rewardCheck);

		// promoCheck ::= bool
		nLength += Serializer.GetBooleanLength(promoCheck);

		// eventType ::= int
		nLength += Serializer.GetIntLength(eventType);

		// promotionType ::= int
		nLength += Serializer.GetIntLength(promotionType);

		// promoInfo ::= Promotion
		nLength += Serializer.GetMessageLength(promoInfo);

		// rewardInfoByInstall ::= Promotion
		nLength += Serializer.GetMessageLength(rewardInfoByInstall);

		// rewardInfo ::= Promotion
		nLength += Serializer.GetMessageLength(rewardInfo);

		return nLength;
	}	

	/**
	 * Adds the same terms as GetLength, and Save() relies on the result as the size of its buffer.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if (!bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}

		// header ::= AnsHeader
		nLength += Serializer.GetMessageLength(header);

		// result ::= int
		nLength += Serializer.GetIntLength(result);

		// rewardCheckByInstall ::= bool
		nLength += Serializer.GetBooleanLength(rewardCheckByInstall);

		// rewardCheck ::= bool
		nLength += Serializer.GetBooleanLength(rewardCheck);

		// promoCheck ::= bool
		nLength += Serializer.GetBooleanLength(promoCheck);

		// eventType ::= int
		nLength += Serializer.GetIntLength(eventType);

		// promotionType ::= int
		nLength += Serializer.GetIntLength(promotionType);

		// promoInfo ::= Promotion
		nLength += Serializer.GetMessageLength(promoInfo);

		// rewardInfoByInstall ::= Promotion
		nLength += Serializer.GetMessageLength(rewardInfoByInstall);

		// rewardInfo ::= Promotion
		nLength += Serializer.GetMessageLength(rewardInfo);

		return nLength;
	}	
		
	/**
	 * Writes each field in the sequence the length methods count; moving any step here without
	 * making the same change in Save(), GetLength and both Load methods breaks compatibility.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if (!bSubMessageFlag)
		{
			SaveStream.writeInt(nMsgID);
		}

		// header ::= AnsHeader
		Serializer.SaveMessage(SaveStream, header);

		// result ::= int
		Serializer.SaveInt(SaveStream, result);

		// rewardCheckByInstall ::= bool
		Serializer.SaveBoolean(SaveStream, rewardCheckByInstall);

		// rewardCheck ::= bool
		Serializer.SaveBoolean(SaveStream, rewardCheck);

		// promoCheck ::= bool
		Serializer.SaveBoolean(SaveStream, promoCheck);

		// eventType ::= int
		Serializer.SaveInt(SaveStream, eventType);

		// promotionType ::= int
		Serializer.SaveInt(SaveStream, promotionType);

		// promoInfo ::= Promotion
		Serializer.SaveMessage(SaveStream, promoInfo);

		// rewardInfoByInstall ::= Promotion
		Serializer.SaveMessage(SaveStream, rewardInfoByInstall);

		// rewardInfo ::= Promotion
		Serializer.SaveMessage(SaveStream, rewardInfo);
	}
	
	/**
	 * Allocates GetMaxLength bytes and writes through a ByteBuffer, whose default big-endian order
	 * gives the same ID bytes as writeInt does in the stream version.
	 */
	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if (!bSubMessageFlag)
		{
			SaveStream.putInt(nMsgID);
		}

		// header ::= AnsHeader
		Serializer.SaveMessage(SaveStream, header);

		// result ::= int
		Serializer.SaveInt(SaveStream, result);

		// rewardCheckByInstall ::= bool
		Serializer.SaveBoolean(SaveStream, rewardCheckByInstall);

		// rewardCheck ::= bool
		Serializer.SaveBoolean(SaveStream, rewardCheck);

		// promoCheck ::= bool
		Serializer.SaveBoolean(SaveStream, promoCheck);

		// eventType ::= int
		Serializer.SaveInt(SaveStream, eventType);

		// promotionType ::= int
		Serializer.SaveInt(SaveStream, promotionType);

		// promoInfo ::= Promotion
		Serializer.SaveMessage(SaveStream, promoInfo);

		// rewardInfoByInstall ::= Promotion
		Serializer.SaveMessage(SaveStream, rewardInfoByInstall);

		// rewardInfo ::= Promotion
		Serializer.SaveMessage(SaveStream, rewardInfo);
		
		// Trims to the bytes actually written when the buffer was larger, so the returned array is
		// exactly as long as the encoded message.
		if(SaveStream.position() != Stream.length)
		{
			byte[] ModifyStream = new byte[SaveStream.position()];
			
			System.arraycopy(Stream, 0, ModifyStream, 0, SaveStream.position());
			
			return ModifyStream;
		}

		return Stream;
	}
	
	/**
	 * Reads back into this object: scalar fields are overwritten, and the header and Promotion
	 * objects are reloaded in place rather than replaced.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		// When this is not a sub-message, the first int must equal nMsgID, or parsing stops before
		// any field is changed.
		if (!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID)
			{
				throw new XDRException("AnsGetPromotionInfo.Load() - Invalid message identifier");
			}
		}
		// header ::= AnsHeader
		Serializer.LoadMessage(LoadStream, header);

		// result ::= int
		result = Serializer.LoadInt(LoadStream);

		// rewardCheckByInstall ::= bool
		rewardCheckByInstall = Serializer.LoadBoolean(LoadStream);

		// rewardCheck ::= bool
		rewardCheck = Serializer.LoadBoolean(LoadStream);

		// promoCheck ::= bool
		promoCheck = Serializer.LoadBoolean(LoadStream);

		// eventType ::= int
		eventType = Serializer.LoadInt(LoadStream);

		// promotionType ::= int
		promotionType = Serializer.LoadInt(LoadStream);

		// promoInfo ::= Promotion
		Serializer.LoadMessage(LoadStream, promoInfo);

		// rewardInfoByInstall ::= Promotion
		Serializer.LoadMessage(LoadStream, rewardInfoByInstall);

		// rewardInfo ::= Promotion
		Serializer.LoadMessage(LoadStream, rewardInfo);

	}
	/**
	 * Array form of the stream Load that begins at offset, which must lie in 0 to length-1, so an
	 * empty array is rejected.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if (offset >= Stream.length || offset < 0)
		{
			throw new XDRException("AnsGetPromotionInfo.Load() - Invalid value of offset");
		}
		
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		
		LoadStream.position(offset);

		if (!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)
			{
				throw new XDRException("AnsGetPromotionInfo.Load() - Invalid message identifier");
			}
		}
		// header ::= AnsHeader
		Serializer.LoadMessage(LoadStream, header);

		// result ::= int
		result = Serializer.LoadInt(LoadStream);

		// rewardCheckByInstall ::= bool
		rewardCheckByInstall = Serializer.LoadBoolean(LoadStream);

		// rewardCheck ::= bool
		rewardCheck = Serializer.LoadBoolean(LoadStream);

		// promoCheck ::= bool
		promoCheck = Serializer.LoadBoolean(LoadStream);

		// eventType ::= int
		eventType = Serializer.LoadInt(LoadStream);

		// promotionType ::= int
		promotionType = Serializer.LoadInt(LoadStream);

		// promoInfo ::= Promotion
		Serializer.LoadMessage(LoadStream, promoInfo);

		// rewardInfoByInstall ::= Promotion
		Serializer.LoadMessage(LoadStream, rewardInfoByInstall);

		// rewardInfo ::= Promotion
		Serializer.LoadMessage(LoadStream, rewardInfo);

		// Returns the bytes consumed from offset, so a caller parsing several messages in one
		// array can add it to offset to find the next one.
		return LoadStream.position() - offset;
	}

	/**
	 * Reader and writer must use the same setting, because with the flag true the bytes begin
	 * directly at the header.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}

    public boolean GetSubMessageFlag()
    {
    	return this.bSubMessageFlag;
    }
}

/*
 * Encodes and decodes a request holding a header, `memberNo`, `gameNo`, a nested `rankingKey`
 * message, and then `offset` and `count`. The nested message sits in the middle of the field
 * sequence and is handled by the same `Serializer` message calls as the header. `Save()` allocates
 * from `GetMaxLength` and trims to the bytes written. The `Save`, `Load` and length methods must
 * all list the fields in the same order.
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

public class ReqGetFriendRankingListByRankingKey implements IMessage {

	public static final int nMsgID = 186888746;
	private boolean bSubMessageFlag = false;

	public com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader header = new com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader();
	public long memberNo;
	public int gameNo;
	/**
	 * Created at construction and never reassigned by `Load`. `LoadMessage` is handed this
	 * existing instance, so it must not be `null` when loading or saving.
	 */
	public com.ixrorio.hsp.xdr.nomad_1_3.request.RankingKey rankingKey = new com.ixrorio.hsp.xdr.nomad_1_3.request.RankingKey();
	/**
	 * Sent exactly as set, with no range check here.
	 */
	public int offset;
	public int count;

	public int GetID() {
		return nMsgID;
	}

	public String GetName() {
		return "ReqGetFriendRankingListByRankingKey";
	}

	public int GetLength() throws XDRException {
		int nLength = 0;

		if (!bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetLongLength(memberNo);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetMessageLength(rankingKey);
		nLength += Serializer.GetIntLength(offset);
		nLength += Serializer.GetIntLength(count);

		return nLength;
	}

	/**
	 * Issues the same calls as `GetLength`, including the nested `rankingKey` length, so both
	 * methods return the same value for this message.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;

		if (!bSubMessageFlag)
			nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetLongLength(memberNo);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetMessageLength(rankingKey);
		nLength += Serializer.GetIntLength(offset);
		nLength += Serializer.GetIntLength(count);

		return nLength;
	}

	public void Save(OutputStream os) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(os);

		if (!bSubMessageFlag)
			SaveStream.writeInt(nMsgID);
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveLong(SaveStream, memberNo);
		Serializer.SaveInt(SaveStream, gameNo);
		// `rankingKey` is written between `gameNo` and `offset`. `Load` reads it at the same
		// point, so moving it in one method alone would misalign every later field.
		Serializer.SaveMessage(SaveStream, rankingKey);
		Serializer.SaveInt(SaveStream, offset);
		Serializer.SaveInt(SaveStream, count);

	}

	public byte[] Save() throws IOException, XDRException {

		byte[] arg = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(arg);
		if (!bSubMessageFlag)
			SaveStream.putInt(nMsgID);
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveLong(SaveStream, memberNo);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveMessage(SaveStream, rankingKey);
		Serializer.SaveInt(SaveStream, offset);
		Serializer.SaveInt(SaveStream, count);

		// For example, 60 bytes allocated and 52 written returns a 52-byte copy. An exact fit
		// returns `arg` itself.
		if (SaveStream.position() != arg.length) {
			byte[] temp = new byte[SaveStream.position()];

			System.arraycopy(arg, 0, temp, 0, SaveStream.position());

			return temp;
		}
		return arg;

	}

	public void Load(InputStream is) throws IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(is);
		int nTempMsgID;

		// When the sub-message flag is set, no ID is read, and the header is expected first.
		if (!bSubMessageFlag) {
			nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException(
						"ReqGetFriendRankingListByRankingKey.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, header);
		memberNo = Serializer.LoadLong(LoadStream);
		gameNo = Serializer.LoadInt(LoadStream);
		// Fills the existing `rankingKey` in place. Its bytes must be fully consumed here so that
		// `offset` and `count` are read from the right position.
		Serializer.LoadMessage(LoadStream, rankingKey);
		offset = Serializer.LoadInt(LoadStream);
		count = Serializer.LoadInt(LoadStream);

	}

	public int Load(byte[] buffer, int buffOffset) throws IOException,
			XDRException {
		// An offset equal to the array length is rejected. The remaining size is not checked, so
		// short data fails in the reads.
		if (buffOffset >= buffer.length || buffOffset < 0)
			throw new XDRException(
					"ReqGetFriendRankingListByRankingKey.Load() - Invalid value of offset");
		ByteBuffer LoadStream = ByteBuffer.wrap(buffer);
		LoadStream.position(buffOffset);
		int nTempMsgID;

		if (!bSubMessageFlag) {
			nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException(
						"ReqGetFriendRankingListByRankingKey.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, header);
		memberNo = Serializer.LoadLong(LoadStream);
		gameNo = Serializer.LoadInt(LoadStream);
		Serializer.LoadMessage(LoadStream, rankingKey);
		offset = Serializer.LoadInt(LoadStream);
		count = Serializer.LoadInt(LoadStream);

		// Returns the bytes consumed. For example, a start at 8 that ends at position 60 returns
		// 52, which lets a caller step to the next message in the same buffer.
		return LoadStream.position() - buffOffset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}
}

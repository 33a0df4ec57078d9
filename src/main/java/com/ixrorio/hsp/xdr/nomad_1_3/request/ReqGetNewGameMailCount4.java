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

/**
 * 컨텐츠 타입별로 새 게임 메일 개수를 조회하는 Request Message이다.
 */
public class ReqGetNewGameMailCount4 implements IMessage {

	public ReqGetNewGameMailCount4() {
		bSubMessageFlag = false;
	}

	public int GetID() {
		return 239087722;
	}
	
	public String GetName() {
		return "ReqGetNewGameMailCount4";
	}

	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if (!this.bSubMessageFlag)
			nLength += Serializer.GetIntLength(239087722);

		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetIntLength(this.gameNo);
		nLength += Serializer.GetLongLength(this.memberNo);
		nLength += Serializer.GetIntLength(this.contentType);
		nLength += Serializer.GetIntLength(this.count);

		return nLength;
	}

	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if (!this.bSubMessageFlag)
			nLength += Serializer.GetIntLength(239087722);

		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetIntLength(this.gameNo);
		nLength += Serializer.GetLongLength(this.memberNo);
		nLength += Serializer.GetIntLength(this.contentType);
		nLength += Serializer.GetIntLength(this.count);

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if (!this.bSubMessageFlag)
			SaveStream.writeInt(239087722);

		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveInt(SaveStream, this.gameNo);
		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveInt(SaveStream, this.contentType);
		Serializer.SaveInt(SaveStream, this.count);
	}

	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];

		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if (!this.bSubMessageFlag)
			SaveStream.putInt(239087722);

		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveInt(SaveStream, this.gameNo);
		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveInt(SaveStream, this.contentType);
		Serializer.SaveInt(SaveStream, this.count);

		if (SaveStream.position() != Stream.length) {
			// realloc
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		return Stream;
	}

	public void Load(InputStream Stream) throws IOException, XDRException
	{
		// Read Identifier from Stream
		DataInputStream LoadStream = new DataInputStream(Stream);

		if (!this.bSubMessageFlag) {
			int nTempMsgID = LoadStream.readInt();

			if (239087722 != nTempMsgID) {
				throw new XDRException("ReqGetNewGameMailCount4.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, this.header);
		this.gameNo = Serializer.LoadInt(LoadStream);
		this.memberNo = Serializer.LoadLong(LoadStream);
		this.contentType = Serializer.LoadInt(LoadStream);
		this.count = Serializer.LoadInt(LoadStream);

	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if (offset >= Stream.length || offset < 0)
			throw new XDRException("ReqGetNewGameMailCount4.Load() - Invalid value of offset");

		// Read Identifier from Stream
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if (!this.bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt(); 

			if (239087722 != nTempMsgID) {
				throw new XDRException("ReqGetNewGameMailCount4.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, this.header);
		this.gameNo = Serializer.LoadInt(LoadStream);
		this.memberNo = Serializer.LoadLong(LoadStream);
		this.contentType = Serializer.LoadInt(LoadStream);
		this.count = Serializer.LoadInt(LoadStream);

		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return this.bSubMessageFlag;
	}

	public final static int nMsgID = 239087722;
	private boolean bSubMessageFlag;

	public com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader header = new com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader();

	public int gameNo;

	public long memberNo;

	/**
	 * 새로운 노미메일이 존재하는 컨텐츠 타입.
	 */
	public int contentType;

	/**
	 * 새로운 노미메일 갯수
	 */
	public int count;

};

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
 * 컨텐츠 타입 범위와 기준 시간으로 새 게임 메일 개수를 조회하는 Request Message이다.
 */
public class ReqGetNewGameMailCount3 implements IMessage {

	public ReqGetNewGameMailCount3() {
		bSubMessageFlag = false;
	}

	public int GetID() {
		return 226316730;
	}
	
	public String GetName() {
		return "ReqGetNewGameMailCount3";
	}

	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if (!this.bSubMessageFlag)
			nLength += Serializer.GetIntLength(226316730);

		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetIntLength(this.gameNo);
		nLength += Serializer.GetLongLength(this.memberNo);
		nLength += Serializer.GetIntLength(this.beginContentType);
		nLength += Serializer.GetIntLength(this.endContentType);
		nLength += Serializer.GetStringLength(this.basisYmdt, "");

		return nLength;
	}

	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if (!this.bSubMessageFlag)
			nLength += Serializer.GetIntLength(226316730);

		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetIntLength(this.gameNo);
		nLength += Serializer.GetLongLength(this.memberNo);
		nLength += Serializer.GetIntLength(this.beginContentType);
		nLength += Serializer.GetIntLength(this.endContentType);
		nLength += Serializer.GetStringMaxLength(this.basisYmdt, "");

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if (!this.bSubMessageFlag)
			SaveStream.writeInt(226316730);

		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveInt(SaveStream, this.gameNo);
		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveInt(SaveStream, this.beginContentType);
		Serializer.SaveInt(SaveStream, this.endContentType);
		Serializer.SaveString(SaveStream, this.basisYmdt, "");
	}

	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];

		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if (!this.bSubMessageFlag)
			SaveStream.putInt(226316730);

		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveInt(SaveStream, this.gameNo);
		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveInt(SaveStream, this.beginContentType);
		Serializer.SaveInt(SaveStream, this.endContentType);
		Serializer.SaveString(SaveStream, this.basisYmdt, "");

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

			if (226316730 != nTempMsgID) {
				throw new XDRException("ReqGetNewGameMailCount3.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, this.header);
		this.gameNo = Serializer.LoadInt(LoadStream);
		this.memberNo = Serializer.LoadLong(LoadStream);
		this.beginContentType = Serializer.LoadInt(LoadStream);
		this.endContentType = Serializer.LoadInt(LoadStream);
		this.basisYmdt = Serializer.LoadString(LoadStream, "");

	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if (offset >= Stream.length || offset < 0)
			throw new XDRException("ReqGetNewGameMailCount3.Load() - Invalid value of offset");

		// Read Identifier from Stream
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if (!this.bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt(); 

			if (226316730 != nTempMsgID) {
				throw new XDRException("ReqGetNewGameMailCount3.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, this.header);
		this.gameNo = Serializer.LoadInt(LoadStream);
		this.memberNo = Serializer.LoadLong(LoadStream);
		this.beginContentType = Serializer.LoadInt(LoadStream);
		this.endContentType = Serializer.LoadInt(LoadStream);
		this.basisYmdt = Serializer.LoadString(LoadStream, "");

		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return this.bSubMessageFlag;
	}

	public final static int nMsgID = 226316730;
	private boolean bSubMessageFlag;

	public com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader header = new com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader();

	public int gameNo;

	public long memberNo;

	/**
	 * 메일의 범위를 지정한다. 
	 * 예) beginContentType = 1, endContentType = 5 => 1 ~ 5 메일 범위
	 */
	public int beginContentType;

	/**
	 * 메일의 범위를 지정한다.
	 * 예) beginContentType = 1, endContentType = 5 => 1 ~ 5 메일 범위
	 */
	public int endContentType;

	/**
	 * 기준 시간. YYYYMMDDHHMM 형태로 기입.
	 */
	public String basisYmdt;

};

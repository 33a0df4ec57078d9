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
 * 본 클래스는 안 읽은 쪽지가 있는지 확인하는 Request Message이다.
 */
public class ReqGetNewMsg implements IMessage {

	public ReqGetNewMsg() {
		bSubMessageFlag = false;
	}

	public int GetID() {
		return 58571898;
	}
	
	public String GetName() {
		return "ReqGetNewMsg";
	}

	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if (!this.bSubMessageFlag)
			nLength += Serializer.GetIntLength(58571898);

		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetLongLength(this.memberNo);

		return nLength;
	}

	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if (!this.bSubMessageFlag)
			nLength += Serializer.GetIntLength(58571898);

		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetLongLength(this.memberNo);

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if (!this.bSubMessageFlag)
			SaveStream.writeInt(58571898);

		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveLong(SaveStream, this.memberNo);
	}

	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];

		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if (!this.bSubMessageFlag)
			SaveStream.putInt(58571898);

		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveLong(SaveStream, this.memberNo);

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

			if (58571898 != nTempMsgID) {
				throw new XDRException("ReqGetNewMsg.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, this.header);
		this.memberNo = Serializer.LoadLong(LoadStream);

	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if (offset >= Stream.length || offset < 0)
			throw new XDRException("ReqGetNewMsg.Load() - Invalid value of offset");

		// Read Identifier from Stream
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if (!this.bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt(); 

			if (58571898 != nTempMsgID) {
				throw new XDRException("ReqGetNewMsg.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, this.header);
		this.memberNo = Serializer.LoadLong(LoadStream);

		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return this.bSubMessageFlag;
	}

	public final static int nMsgID = 58571898;
	private boolean bSubMessageFlag;

	public com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader header = new com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader();

	public long memberNo;

};

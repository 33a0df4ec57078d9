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
 * 본 클래스는 memberNo를 이용하여 oauthId를 조회하는 Request Message이다.
 */
public class ReqGetOAuthIdByMemberNo implements IMessage {

	public ReqGetOAuthIdByMemberNo() {
		bSubMessageFlag = false;
	}

	public int GetID() {
		return 37804698;
	}
	
	public String GetName() {
		return "ReqGetOAuthIdByMemberNo";
	}

	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if (!this.bSubMessageFlag)
			nLength += Serializer.GetIntLength(37804698);

		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetIntLength(this.gameNo);
		nLength += Serializer.GetLongLength(this.memberNo);

		return nLength;
	}

	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if (!this.bSubMessageFlag)
			nLength += Serializer.GetIntLength(37804698);

		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetIntLength(this.gameNo);
		nLength += Serializer.GetLongLength(this.memberNo);

		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if (!this.bSubMessageFlag)
			SaveStream.writeInt(37804698);

		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveInt(SaveStream, this.gameNo);
		Serializer.SaveLong(SaveStream, this.memberNo);
	}

	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];

		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if (!this.bSubMessageFlag)
			SaveStream.putInt(37804698);

		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveInt(SaveStream, this.gameNo);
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

			if (37804698 != nTempMsgID) {
				throw new XDRException("ReqGetOAuthIdByMemberNo.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, this.header);
		this.gameNo = Serializer.LoadInt(LoadStream);
		this.memberNo = Serializer.LoadLong(LoadStream);

	}

	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if (offset >= Stream.length || offset < 0)
			throw new XDRException("ReqGetOAuthIdByMemberNo.Load() - Invalid value of offset");

		// Read Identifier from Stream
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if (!this.bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt(); 

			if (37804698 != nTempMsgID) {
				throw new XDRException("ReqGetOAuthIdByMemberNo.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, this.header);
		this.gameNo = Serializer.LoadInt(LoadStream);
		this.memberNo = Serializer.LoadLong(LoadStream);

		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return this.bSubMessageFlag;
	}

	public final static int nMsgID = 37804698;
	private boolean bSubMessageFlag;

	public com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader header = new com.ixrorio.hsp.xdr.nomad_1_3.request.ReqHeader();

	public int gameNo;

	public long memberNo;

};

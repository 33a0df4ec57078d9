/*
 * Turns a header-only message into bytes and back again. The sub-message flag decides, in every
 * length, save and load path, whether the fixed identifier int precedes the header; when it does,
 * loading checks it and fails with XDRException on any other value. The stream overloads wrap the
 * caller's streams in Data streams, while the array overloads wrap the array in a ByteBuffer and
 * trim or report by its position.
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

public class AnsSetSocialPoint implements IMessage {
	public static final int nMsgID = 155650106;

	/**
	 * Read by every length, Save and Load method, so changing it changes the byte layout that Save
	 * produces and Load expects.
	 */
	private boolean bSubMessageFlag;
	public AnsHeader header;

	public AnsSetSocialPoint() {
		header = new AnsHeader();
		bSubMessageFlag = false;
	}

	public int GetID() {
		return nMsgID;
	}

	public String GetName() {
		return "AnsSetSocialPoint";
	}

	public int GetLength() throws XDRException {
		int nLength = 0;
		if(!bSubMessageFlag) {
			nLength += Serializer.GetIntLength(155650106);
		}
		nLength += Serializer.GetMessageLength(header);
		return nLength;
	}

	/**
	 * Same computation as GetLength; the byte-array Save uses this value as its buffer size.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if(!bSubMessageFlag) {
			nLength += Serializer.GetIntLength(155650106);
		}
		nLength += Serializer.GetMessageLength(header);
		return nLength;
	}

	public void Save(OutputStream Stream) throws IOException, XDRException {
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if(false == bSubMessageFlag) {
			SaveStream.writeInt(155650106);
		}
		Serializer.SaveMessage(SaveStream, header);
	}

	public byte[] Save() throws IOException, XDRException 	{
		// ByteBuffer.wrap shares the array, so writes through SaveStream land directly in Stream.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if(false == bSubMessageFlag) {
			SaveStream.putInt(155650106);
		}
		Serializer.SaveMessage(SaveStream, header);

		if(SaveStream.position() != Stream.length) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		else
			return Stream;

	}

	public void Load(InputStream Stream) throws IOException, XDRException {
		DataInputStream LoadStream = new DataInputStream(Stream);
		if(!bSubMessageFlag) {
			// Checked before the header is loaded, so a wrong identifier leaves the header
			// untouched.
			int nTempMsgID = LoadStream.readInt();
			if(155650106 != nTempMsgID) {
				throw new XDRException("AnsSetSocialPoint.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
	}

    public int Load(byte[] Stream, int offset) throws IOException, XDRException {
        // Guards the position call below; an empty array fails this check for any offset.
        if ((offset >= Stream.length) || (offset < 0)) {
            throw new XDRException("AnsSetSocialPoint.Load() - Invalid value of offset");
        }
        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);
		if(!bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt();
			if(155650106 != nTempMsgID) {
				throw new XDRException("AnsSetSocialPoint.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
        // Consumed length, not absolute position: offset 100 ending at 120 returns 20.
        return LoadStream.position()-offset;
    }

	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}

}

/*
 * Encodes and decodes a member-profile response: a header, then memberNo, then strings and numbers
 * including nickname, birthdate, gender, age, OAuth provider data, and photo and thumbnail URLs. A
 * 32-bit message ID comes first unless the sub-message flag is set. GetLength gives the size from
 * the current string contents. GetMaxLength gives an upper bound, which Save() uses to allocate
 * its buffer before trimming it to the bytes actually written. Each of GetLength, GetMaxLength,
 * both Saves and both Loads walks the fields in one identical order. Adding, removing or
 * reordering a field means editing all six, or the encoded bytes will no longer line up with the
 * decoded ones.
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

public class AnsCheckAuthTicket3 implements IMessage
{
	/**
	 * GetID returns this value, and Save and Load write and check it as literals, so changing it
	 * here alone leaves the wire format inconsistent.
	 */
	public static final int nMsgID = 82837002;

	public AnsHeader header;
	public long memberNo;
	/**
	 * Each String field is passed to the Serializer with "" as a second argument everywhere it is
	 * sized, saved or loaded, and that argument has to stay identical across all six methods.
	 */
	public String nickname;
	public String hId;
	public long hNo;
	public String birthdate;
	public String gender;
	public int age;
	public String realnameYN;
	public String oauthProvider;
	public String oauthId;
	public String oauthAccessToken;
	public String photoURL;
	public String thumbnailURL;
	/**
	 * When true, the ID prefix is left out in sizing, saving and loading, so the enclosing message
	 * and this one must agree on the setting.
	 */
	private boolean bSubMessageFlag;

	public AnsCheckAuthTicket3()
	{
		this.header = new AnsHeader();
		this.bSubMessageFlag = false;
	}

	public int GetID() {
		return 82837002;
	}

	public String GetName() {
		return "AnsCheckAuthTicket3";
	}

	public int GetLength()
		throws XDRException
	{
		int nLength = 0;
		if (!this.bSubMessageFlag) {
			nLength += Serializer.GetIntLength(82837002);
		}
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetLongLength(this.memberNo);
		// Each string's size depends on its current contents, which is why this sum can be smaller
		// than GetMaxLength's, while the long and int fields are counted the same way in both
		// methods.
		nLength += Serializer.GetStringLength(this.nickname, "");
		nLength += Serializer.GetStringLength(this.hId, "");
		nLength += Serializer.GetLongLength(this.hNo);
		nLength += Serializer.GetStringLength(this.birthdate, "");
		nLength += Serializer.GetStringLength(this.gender, "");
		nLength += Serializer.GetIntLength(this.age);
		nLength += Serializer.GetStringLength(this.realnameYN, "");
		nLength += Serializer.GetStringLength(this.oauthProvider, "");
		nLength += Serializer.GetStringLength(this.oauthId, "");
		nLength += Serializer.GetStringLength(this.oauthAccessToken, "");
		nLength += Serializer.GetStringLength(this.photoURL, "");
		nLength += Serializer.GetStringLength(this.thumbnailURL, "");
		return nLength;
	}

	public int GetMaxLength()
		throws XDRException
	{
		int nLength = 0;
		if (!this.bSubMessageFlag) {
			nLength += Serializer.GetIntLength(82837002);
		}
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetLongLength(this.memberNo);
		// The maximum-length variant is used for every string here, so the total can exceed the
		// actual encoding. Save() relies on that headroom when it allocates its buffer.
		nLength += Serializer.GetStringMaxLength(this.nickname, "");
		nLength += Serializer.GetStringMaxLength(this.hId, "");
		nLength += Serializer.GetLongLength(this.hNo);
		nLength += Serializer.GetStringMaxLength(this.birthdate, "");
		nLength += Serializer.GetStringMaxLength(this.gender, "");
		nLength += Serializer.GetIntLength(this.age);
		nLength += Serializer.GetStringMaxLength(this.realnameYN, "");
		nLength += Serializer.GetStringMaxLength(this.oauthProvider, "");
		nLength += Serializer.GetStringMaxLength(this.oauthId, "");
		nLength += Serializer.GetStringMaxLength(this.oauthAccessToken, "");
		nLength += Serializer.GetStringMaxLength(this.photoURL, "");
		nLength += Serializer.GetStringMaxLength(this.thumbnailURL, "");
		return nLength;
	}

	public void Save(OutputStream Stream)
		throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if (!this.bSubMessageFlag)
		{
			SaveStream.writeInt(82837002);
		}
		// The header is written before any flat field, so Load must read it back first for the
		// positions of the later fields to line up.
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveString(SaveStream, this.nickname, "");
		Serializer.SaveString(SaveStream, this.hId, "");
		Serializer.SaveLong(SaveStream, this.hNo);
		Serializer.SaveString(SaveStream, this.birthdate, "");
		Serializer.SaveString(SaveStream, this.gender, "");
		Serializer.SaveInt(SaveStream, this.age);
		Serializer.SaveString(SaveStream, this.realnameYN, "");
		Serializer.SaveString(SaveStream, this.oauthProvider, "");
		Serializer.SaveString(SaveStream, this.oauthId, "");
		Serializer.SaveString(SaveStream, this.oauthAccessToken, "");
		Serializer.SaveString(SaveStream, this.photoURL, "");
		Serializer.SaveString(SaveStream, this.thumbnailURL, "");
	}

	public byte[] Save() throws IOException, XDRException {
		// The buffer is allocated from GetMaxLength rather than GetLength, so it has room for the
		// largest string encodings and is trimmed afterwards.
		byte[] Stream = new byte[this.GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if (!this.bSubMessageFlag)
		{
			SaveStream.putInt(82837002);
		}
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveLong(SaveStream, this.memberNo);
		Serializer.SaveString(SaveStream, this.nickname, "");
		Serializer.SaveString(SaveStream, this.hId, "");
		Serializer.SaveLong(SaveStream, this.hNo);
		Serializer.SaveString(SaveStream, this.birthdate, "");
		Serializer.SaveString(SaveStream, this.gender, "");
		Serializer.SaveInt(SaveStream, this.age);
		Serializer.SaveString(SaveStream, this.realnameYN, "");
		Serializer.SaveString(SaveStream, this.oauthProvider, "");
		Serializer.SaveString(SaveStream, this.oauthId, "");
		Serializer.SaveString(SaveStream, this.oauthAccessToken, "");
		Serializer.SaveString(SaveStream, this.photoURL, "");
		Serializer.SaveString(SaveStream, this.thumbnailURL, "");
		
		// Copies only the bytes written when the strings used less space than the bound. For
		// example, a 120-byte buffer with position 97 yields a 97-byte array.
		if (SaveStream.position() != Stream.length) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		return Stream;
	}

	public void Load(InputStream Stream)
		throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);
		if (!this.bSubMessageFlag)
		{
			// In the stream variant, reading the ID consumes those four bytes whether or not it
			// matches. A mismatch throws before the header is touched.
			int nTempMsgID = LoadStream.readInt();
			if (82837002 != nTempMsgID) {
				throw new XDRException("AnsCheckAuthTicket3.Load() - Invalid message identifier");
			}
		}
		// The header is filled in place rather than replaced, so the object created in the
		// constructor is the one that receives the decoded values.
		Serializer.LoadMessage(LoadStream, this.header);
		this.memberNo = Serializer.LoadLong(LoadStream);
		this.nickname = Serializer.LoadString(LoadStream, "");
		this.hId = Serializer.LoadString(LoadStream, "");
		this.hNo = Serializer.LoadLong(LoadStream);
		this.birthdate = Serializer.LoadString(LoadStream, "");
		this.gender = Serializer.LoadString(LoadStream, "");
		this.age = Serializer.LoadInt(LoadStream);
		this.realnameYN = Serializer.LoadString(LoadStream, "");
		this.oauthProvider = Serializer.LoadString(LoadStream, "");
		this.oauthId = Serializer.LoadString(LoadStream, "");
		this.oauthAccessToken = Serializer.LoadString(LoadStream, "");
		this.photoURL = Serializer.LoadString(LoadStream, "");
		this.thumbnailURL = Serializer.LoadString(LoadStream, "");
	}

	public int Load(byte[] Stream, int offset)
		throws IOException, XDRException
	{
		// Rejects a negative offset, or one at or past the end of the array, before wrapping it.
		if ((offset < Stream.length) && (offset >= 0))
		{
			ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
			LoadStream.position(offset);
			if (!this.bSubMessageFlag)
			{
				int nTempMsgID = LoadStream.getInt();
				if (82837002 != nTempMsgID) {
					throw new XDRException("AnsCheckAuthTicket3.Load() - Invalid message identifier");
				}
			}
			Serializer.LoadMessage(LoadStream, this.header);
			this.memberNo = Serializer.LoadLong(LoadStream);
			this.nickname = Serializer.LoadString(LoadStream, "");
			this.hId = Serializer.LoadString(LoadStream, "");
			this.hNo = Serializer.LoadLong(LoadStream);
			this.birthdate = Serializer.LoadString(LoadStream, "");
			this.gender = Serializer.LoadString(LoadStream, "");
			this.age = Serializer.LoadInt(LoadStream);
			this.realnameYN = Serializer.LoadString(LoadStream, "");
			this.oauthProvider = Serializer.LoadString(LoadStream, "");
			this.oauthId = Serializer.LoadString(LoadStream, "");
			this.oauthAccessToken = Serializer.LoadString(LoadStream, "");
			this.photoURL = Serializer.LoadString(LoadStream, "");
			this.thumbnailURL = Serializer.LoadString(LoadStream, "");
			
			// Reports how many bytes this message took from the array, measured from the given
			// offset, so the caller can continue parsing right after it.
			return LoadStream.position() - offset;
		}
		throw new XDRException("AnsCheckAuthTicket3.Load() - Invalid value of offset");
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag()
	{
		return this.bSubMessageFlag;
	}
}

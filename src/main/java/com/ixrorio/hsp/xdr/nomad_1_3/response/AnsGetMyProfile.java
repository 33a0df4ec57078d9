package com.ixrorio.hsp.xdr.nomad_1_3.response;

import XDR.IMessage;
import XDR.XDRException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Response message with a header, a profile, phoneNo, allowedPhoneBook and ixrorioId. Wire order:
 * message id (left out for sub messages), header, profile, phoneNo, allowedPhoneBook, ixrorioId.
 * Every length, save and load method follows it.
 */
public class AnsGetMyProfile implements IMessage {
	public final static int nMsgID = 102838874;

	public AnsHeader	header;
	public Profile	profile;
	public String	phoneNo;
	public boolean	allowedPhoneBook;
	public String	ixrorioId;

	public AnsGetMyProfile() {
		header	=	new	AnsHeader();
		// Only the nested messages are created here. phoneNo and ixrorioId stay null and
		// allowedPhoneBook stays false until they are set or loaded.
		profile	=	new	Profile();

		bSubMessageFlag = false;
	}

	/**
	 * Retrieve message id.
	 */
	public int GetID() {
		return nMsgID;
	}

	/**
	 * Retrieve message name.
	 */
	public String GetName() {
		return "AnsGetMyProfile";
	}

	/**
	 * Retrieve length for save method.
	 */
	public int GetLength() throws XDRException {
		int	nLength = 0;
		if(!bSubMessageFlag)
			nLength += XDR.Translator.Serializer.GetIntLength(nMsgID);

		// Serialize header
		nLength += XDR.Translator.Serializer.GetMessageLength(header);
		// Serialize profile
		nLength += XDR.Translator.Serializer.GetMessageLength(profile);
		// Serialize phoneNo
		nLength += XDR.Translator.Serializer.GetStringLength(phoneNo, "");
		// Serialize allowedPhoneBook
		nLength += XDR.Translator.Serializer.GetBooleanLength(allowedPhoneBook);
		// Serialize ixrorioId
		nLength += XDR.Translator.Serializer.GetStringLength(ixrorioId, "");

		return nLength;
	}

	/**
	 * Retrieve upper bound of length for byte array save.
	 */
	public int GetMaxLength() throws XDRException {
		// Differs from GetLength only in using GetStringMaxLength for the two strings. The result
		// sizes the array in Save().
		int	nLength = 0;
		if(!bSubMessageFlag)
			nLength += XDR.Translator.Serializer.GetIntLength(nMsgID);

		// Serialize header
		nLength += XDR.Translator.Serializer.GetMessageLength(header);
		// Serialize profile
		nLength += XDR.Translator.Serializer.GetMessageLength(profile);
		// Serialize phoneNo
		nLength += XDR.Translator.Serializer.GetStringMaxLength(phoneNo, "");
		// Serialize allowedPhoneBook
		nLength += XDR.Translator.Serializer.GetBooleanLength(allowedPhoneBook);
		// Serialize ixrorioId
		nLength += XDR.Translator.Serializer.GetStringMaxLength(ixrorioId, "");

		return nLength;
	}

	/**
	 * Serialize members into stream.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException {
		// Wraps the caller's stream and never closes it; the caller keeps ownership of Stream.
		DataOutputStream	SaveStream = new DataOutputStream(Stream);

		if(!bSubMessageFlag)
			SaveStream.writeInt(nMsgID);

		// Serialize header.
		XDR.Translator.Serializer.SaveMessage(SaveStream, header);
		// Serialize profile.
		XDR.Translator.Serializer.SaveMessage(SaveStream, profile);
		// Serialize phoneNo.
		XDR.Translator.Serializer.SaveString(SaveStream, phoneNo, "");
		// Serialize allowedPhoneBook.
		XDR.Translator.Serializer.SaveBoolean(SaveStream, allowedPhoneBook);
		// Serialize ixrorioId.
		XDR.Translator.Serializer.SaveString(SaveStream, ixrorioId, "");
	}

	public byte[] Save() throws IOException, XDRException {
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer	SaveStream = ByteBuffer.wrap(Stream);

		if(!bSubMessageFlag)
			SaveStream.putInt(nMsgID);

		// Serialize header.
		XDR.Translator.Serializer.SaveMessage(SaveStream, header);
		// Serialize profile.
		XDR.Translator.Serializer.SaveMessage(SaveStream, profile);
		// Serialize phoneNo.
		XDR.Translator.Serializer.SaveString(SaveStream, phoneNo, "");
		// Serialize allowedPhoneBook.
		XDR.Translator.Serializer.SaveBoolean(SaveStream, allowedPhoneBook);
		// Serialize ixrorioId.
		XDR.Translator.Serializer.SaveString(SaveStream, ixrorioId, "");

		// Trims to the bytes actually written. With a 100-byte bound and 88 written, an 88-byte
		// copy is returned; otherwise the buffer itself is returned.
		if(SaveStream.position() != Stream.length) {
			byte [] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}

		return Stream;
	}

	/**
	 * Deserialize members from stream.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException {
		DataInputStream	LoadStream = new DataInputStream(Stream);
		// The id is checked before any field is read, so a mismatch leaves every field as it was.
		if(!bSubMessageFlag) {
			int nTempMsgID = LoadStream.readInt();
			if(nMsgID != nTempMsgID) {
				String strError = "AnsGetMyProfile.Load() - Invalid message identifier";
				throw new XDRException(strError);
			}
		}

		// Deserialize header.
		XDR.Translator.Serializer.LoadMessage(LoadStream, header);
		// Deserialize profile.
		XDR.Translator.Serializer.LoadMessage(LoadStream, profile);
		// Deserialize phoneNo.
		phoneNo = XDR.Translator.Serializer.LoadString(LoadStream, "");
		// Deserialize allowedPhoneBook.
		allowedPhoneBook = XDR.Translator.Serializer.LoadBoolean(LoadStream);
		// Deserialize ixrorioId.
		ixrorioId = XDR.Translator.Serializer.LoadString(LoadStream, "");
	}

	/**
	 * Deserialize members from stream.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
		// offset must lie in 0 to length - 1, so an empty array is always rejected.
		if(offset >= Stream.length || offset < 0)
		{
			String strError = "AnsGetMyProfile.Load() - Invalid value of offset";
			throw new XDRException(strError);
		}

		ByteBuffer	LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if(!bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt();
			if(nMsgID != nTempMsgID) {
				String strError = "AnsGetMyProfile.Load() - Invalid message identifier";
				throw new XDRException(strError);
			}
		}

		// Deserialize header.
		XDR.Translator.Serializer.LoadMessage(LoadStream, header);
		// Deserialize profile.
		XDR.Translator.Serializer.LoadMessage(LoadStream, profile);
		// Deserialize phoneNo.
		phoneNo = XDR.Translator.Serializer.LoadString(LoadStream, "");
		// Deserialize allowedPhoneBook.
		allowedPhoneBook = XDR.Translator.Serializer.LoadBoolean(LoadStream);
		// Deserialize ixrorioId.
		ixrorioId = XDR.Translator.Serializer.LoadString(LoadStream, "");

		// Returns the bytes consumed. Starting at offset 10 and ending at position 58 gives 48.
		return LoadStream.position() - offset;
	}

	/**
	 * Set sub message flag if you are using message as a member.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		// Writer and reader must agree on this flag. When it is set, the message id is neither
		// written nor expected.
		this.bSubMessageFlag = bSubMessageFlag;
	}

	/**
	 * Retrieve sub message flag.
	 */
	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}

	/** sub message flag */
	private boolean bSubMessageFlag;
}

/*
 * Encodes and decodes one request message: a header, common login data, an OAuth provider name,
 * OAuth data, two string-to-string maps, an endpoint and an extra info string, each through the
 * XDR Serializer. The two length methods, both Save methods and both Load methods visit the fields
 * in one fixed order, so all six must change together. Unless the sub-message flag is set, each
 * encoding starts with the 4-byte message ID, which Load checks. The byte-array Save sizes its
 * buffer with GetMaxLength and trims it to the bytes written.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.request;

import XDR.IMessage;
import XDR.Translator.Serializer;
import XDR.XDRException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Vector;

public class ReqManualLoginByOAuth 
	implements IMessage
{
	/** Message Identifier */
	public static final int nMsgID = 0x24017fa;
	
	/** Message Name */
	public String GetName()
	{
		return "ReqManualLoginByOAuth";
	}

	/** Fields */
	public ReqHeader header = new ReqHeader();
	public LoginReqCommonData commonData = new LoginReqCommonData();
	public String oAuthProvider;
	public LoginReqOAuthData oAuthData = new LoginReqOAuthData();
	/**
	 * Both maps must hold only String keys and String values; any other type makes the length
	 * methods and both Save methods throw XDRException. Entries are written in HashMap key order,
	 * which is not fixed, so equal maps may encode their pairs in a different order yet still load
	 * back as equal maps.
	 */
	public HashMap biData = new HashMap();
	public HashMap extraData = new HashMap();
	public String endpoint;
	public String extraDataInfo;

	/**
	 * When true, the 4-byte message ID is neither counted, written nor read, so the message body
	 * can sit inside another message. The writer and the reader must agree on this flag, or the
	 * reader takes the first header bytes as the ID, or reads the ID as header data.
	 */
	private boolean bSubMessageFlag = false;
	/**
	 * Adds up the encoded size of every field for the current values; Save(OutputStream) writes
	 * exactly the fields counted here, in the same order.
	 */
	public int GetLength()
	throws XDRException
	{
		int nLength = 0;
	
		if (bSubMessageFlag == false)
			nLength += Serializer.GetIntLength(nMsgID);
	
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetMessageLength(commonData);
		nLength += Serializer.GetStringLength(oAuthProvider, "");
		nLength += Serializer.GetMessageLength(oAuthData);
		// Four bytes for the entry count that Save writes before the biData pairs; an empty map
		// still costs these 4 bytes.
		nLength += 4;
	
		// The key snapshot lets the loop index the keys; each pair adds its key size plus its
		// value size.
		Vector biDataKeys = new Vector(biData.keySet());
		for (int index = 0; index < biDataKeys.size(); index++) {
			Object objKey = biDataKeys.elementAt(index);
			Object objValue = biData.get(objKey);
	
			
			if (objKey instanceof String) {
				nLength += Serializer.GetStringLength(
											(String)objKey, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.GetLength() - Invalid key type. Key must be String.");
			}
	
			
			if (objValue instanceof String) {
				nLength += Serializer.GetStringLength(
									 		(String)objValue, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.GetLength() - Invalid value type. Value must be String.");
			}
	
		}
		// Same count slot, this time for extraData, which follows biData on the wire.
		nLength += 4;
	
		Vector extraDataKeys = new Vector(extraData.keySet());
		for (int index = 0; index < extraDataKeys.size(); index++) {
			Object objKey = extraDataKeys.elementAt(index);
			Object objValue = extraData.get(objKey);
	
			
			if (objKey instanceof String) {
				nLength += Serializer.GetStringLength(
											(String)objKey, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.GetLength() - Invalid key type. Key must be String.");
			}
	
			
			if (objValue instanceof String) {
				nLength += Serializer.GetStringLength(
									 		(String)objValue, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.GetLength() - Invalid value type. Value must be String.");
			}
	
		}
		nLength += Serializer.GetStringLength(endpoint, "");
		nLength += Serializer.GetStringLength(extraDataInfo, "");
	
		return nLength;
	}

	/**
	 * Upper bound used by Save() to allocate its buffer. It differs from GetLength only in asking
	 * the Serializer for maximum string sizes; nested messages and the two count slots are sized
	 * the same way as in GetLength.
	 */
	public int GetMaxLength()
	throws XDRException
	{
		int nLength = 0;

		if (bSubMessageFlag == false)
			nLength += Serializer.GetIntLength(nMsgID);

		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetMessageLength(commonData);
		nLength += Serializer.GetStringMaxLength(oAuthProvider, "");
		nLength += Serializer.GetMessageLength(oAuthData);
		nLength += 4;

		Vector biDataKeys = new Vector(biData.keySet());
		for (int index = 0; index < biDataKeys.size(); index++) {
			Object objKey = biDataKeys.elementAt(index);
			Object objValue = biData.get(objKey);

			
			if (objKey instanceof String) {
				nLength += Serializer.GetStringMaxLength(
											(String)objKey, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.GetLength() - Invalid key type. Key must be String.");
			}

			
			if (objValue instanceof String) {
				nLength += Serializer.GetStringMaxLength(
									 		(String)objValue, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.GetLength() - Invalid value type. Value must be String.");
			}

		}
		nLength += 4;

		Vector extraDataKeys = new Vector(extraData.keySet());
		for (int index = 0; index < extraDataKeys.size(); index++) {
			Object objKey = extraDataKeys.elementAt(index);
			Object objValue = extraData.get(objKey);

			
			if (objKey instanceof String) {
				nLength += Serializer.GetStringMaxLength(
											(String)objKey, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.GetLength() - Invalid key type. Key must be String.");
			}

			
			if (objValue instanceof String) {
				nLength += Serializer.GetStringMaxLength(
									 		(String)objValue, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.GetLength() - Invalid value type. Value must be String.");
			}

		}
		nLength += Serializer.GetStringMaxLength(endpoint, "");
		nLength += Serializer.GetStringMaxLength(extraDataInfo, "");

		return nLength;
	}

	/** Message Dump */
	public void Save(java.io.OutputStream Stream)
	throws java.io.IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if (bSubMessageFlag == false)
			SaveStream.writeInt(nMsgID);

		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveMessage(SaveStream, commonData);
		Serializer.SaveString(SaveStream, oAuthProvider, "");
		Serializer.SaveMessage(SaveStream, oAuthData);
		// The count goes before the pairs because Load reads it first to learn how many key/value
		// strings follow. A non-String key or value throws XDRException after the earlier fields
		// have already reached the stream.
		Vector biDataKeys = new Vector(biData.keySet());
		Serializer.SaveInt(SaveStream, biDataKeys.size());
		for (int index = 0; index < biDataKeys.size(); index++) {
			Object objKey = biDataKeys.elementAt(index);
			Object objValue = biData.get(objKey);

			
			if (objKey instanceof String) {
				Serializer.SaveString(SaveStream, (String)objKey, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.Save() - Invalid key type. Key must be String.");
			}

			
			if (objValue instanceof String) {
				Serializer.SaveString(SaveStream, (String)objValue, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.Save() - Invalid value type. Value must be String.");
			}

		}
		Vector extraDataKeys = new Vector(extraData.keySet());
		Serializer.SaveInt(SaveStream, extraDataKeys.size());
		for (int index = 0; index < extraDataKeys.size(); index++) {
			Object objKey = extraDataKeys.elementAt(index);
			Object objValue = extraData.get(objKey);

			
			if (objKey instanceof String) {
				Serializer.SaveString(SaveStream, (String)objKey, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.Save() - Invalid key type. Key must be String.");
			}

			
			if (objValue instanceof String) {
				Serializer.SaveString(SaveStream, (String)objValue, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.Save() - Invalid value type. Value must be String.");
			}

		}
		Serializer.SaveString(SaveStream, endpoint, "");
		Serializer.SaveString(SaveStream, extraDataInfo, "");
	}

	/** Message Dump (Use getMaxLength()) */
	public byte[] Save()
	throws java.io.IOException, XDRException
	{
		// Allocates the GetMaxLength upper bound so every field fits. ByteBuffer defaults to
		// big-endian, so the ID bytes match those of DataOutputStream.writeInt in the stream Save.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if (bSubMessageFlag == false)
			SaveStream.putInt(nMsgID);

		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveMessage(SaveStream, commonData);
		Serializer.SaveString(SaveStream, oAuthProvider, "");
		Serializer.SaveMessage(SaveStream, oAuthData);
		Vector biDataKeys = new Vector(biData.keySet());
		Serializer.SaveInt(SaveStream, biDataKeys.size());
		for (int index = 0; index < biDataKeys.size(); index++) {
			Object objKey = biDataKeys.elementAt(index);
			Object objValue = biData.get(objKey);

			
			if (objKey instanceof String) {
				Serializer.SaveString(SaveStream, (String)objKey, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.Save() - Invalid key type. Key must be String.");
			}

			
			if (objValue instanceof String) {
				Serializer.SaveString(SaveStream, (String)objValue, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.Save() - Invalid value type. Value must be String.");
			}

		}
		Vector extraDataKeys = new Vector(extraData.keySet());
		Serializer.SaveInt(SaveStream, extraDataKeys.size());
		for (int index = 0; index < extraDataKeys.size(); index++) {
			Object objKey = extraDataKeys.elementAt(index);
			Object objValue = extraData.get(objKey);

			
			if (objKey instanceof String) {
				Serializer.SaveString(SaveStream, (String)objKey, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.Save() - Invalid key type. Key must be String.");
			}

			
			if (objValue instanceof String) {
				Serializer.SaveString(SaveStream, (String)objValue, "");
			} else {
				throw new XDRException("ReqManualLoginByOAuth.Save() - Invalid value type. Value must be String.");
			}

		}
		Serializer.SaveString(SaveStream, endpoint, "");
		Serializer.SaveString(SaveStream, extraDataInfo, "");

		// Strings shorter than their maximum leave unused tail bytes. For example, a 120-byte
		// buffer filled up to position 95 is copied into a 95-byte array, while a buffer that was
		// filled exactly is returned as is.
		if (SaveStream.position() != Stream.length)
		{
			byte[] result = null;
			result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		return Stream;
	}

	/** Message Load */
	public void Load(java.io.InputStream Stream)
	throws java.io.IOException, XDRException
	{
		// Reads fields in the order Save writes them. If a read fails partway, the fields loaded
		// before it keep their new values, so the object can be left half updated.
		DataInputStream LoadStream = new DataInputStream(Stream);

		if (bSubMessageFlag == false)
		{
			int nTempMsgID;
			nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException("ReqManualLoginByOAuth.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);
		Serializer.LoadMessage(LoadStream, commonData);
		oAuthProvider = Serializer.LoadString(LoadStream, "");
		Serializer.LoadMessage(LoadStream, oAuthData);
		// Clearing first keeps entries from an earlier Load out of the result. The count comes
		// from the input: a count of zero or less leaves the map empty, and a repeated key keeps
		// the value read last, because HashMap.put replaces it.
		biData.clear();
		int biDataCount = Serializer.LoadInt(LoadStream);
		for (int index = 0; index < biDataCount; index++) {
			String key = Serializer.LoadString(LoadStream, "");
			String value = Serializer.LoadString(LoadStream, "");
			biData.put(key, value);
		}

		extraData.clear();
		int extraDataCount = Serializer.LoadInt(LoadStream);
		for (int index = 0; index < extraDataCount; index++) {
			String key = Serializer.LoadString(LoadStream, "");
			String value = Serializer.LoadString(LoadStream, "");
			extraData.put(key, value);
		}

		endpoint = Serializer.LoadString(LoadStream, "");
		extraDataInfo = Serializer.LoadString(LoadStream, "");
	}

	/** Message Extract */
	public int Load(byte[] Stream, int offset)
	throws java.io.IOException, XDRException
	{
		// Only offsets from 0 to length-1 are accepted; a negative offset or one at or past the
		// end is rejected before any read.
		if (offset >= Stream.length || offset < 0)
			throw new XDRException("ReqManualLoginByOAuth.Load() - Invalid value of offset");

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		// The buffer wraps the whole array, and each read advances its position past the field
		// just read.
		LoadStream.position(offset);

		if (bSubMessageFlag == false)
		{
			int nTempMsgID;
			nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException("ReqManualLoginByOAuth.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);
		Serializer.LoadMessage(LoadStream, commonData);
		oAuthProvider = Serializer.LoadString(LoadStream, "");
		Serializer.LoadMessage(LoadStream, oAuthData);
		biData.clear();
		int biDataCount = Serializer.LoadInt(LoadStream);
		for (int index = 0; index < biDataCount; index++) {
			String key = Serializer.LoadString(LoadStream, "");
			String value = Serializer.LoadString(LoadStream, "");
			biData.put(key, value);
		}

		extraData.clear();
		int extraDataCount = Serializer.LoadInt(LoadStream);
		for (int index = 0; index < extraDataCount; index++) {
			String key = Serializer.LoadString(LoadStream, "");
			String value = Serializer.LoadString(LoadStream, "");
			extraData.put(key, value);
		}

		endpoint = Serializer.LoadString(LoadStream, "");
		extraDataInfo = Serializer.LoadString(LoadStream, "");
		
		// Returns the number of bytes consumed, so a caller can step to the data that follows; for
		// example, offset 10 and an end position of 74 return 64.
		return LoadStream.position() - offset;
	}

	/** SubMessage setting */
	public void SetSubMessageFlag(boolean bFlag)
	{
		bSubMessageFlag = bFlag;
	}
	
	/** SubMessage */
	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}

	/** Message Identifier */
	public int GetID() {
		return nMsgID;
	}


}

/*
 * Encodes and decodes a request that holds a header, common login data, an OAuth provider name,
 * OAuth data and one string-to-string map, all through the XDR Serializer and in that order in
 * every method. Its fields and their order match the first five of ReqManualLoginByOAuth, but its
 * message ID is different, so Load rejects data saved by that class unless the sub-message flag
 * skips the check.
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

public class ReqMappingByOAuth 
	implements IMessage
{
	/** Message Identifier */
	public static final int nMsgID = 0xe4e66ea;
	
	/** Message Name */
	public String GetName()
	{
		return "ReqMappingByOAuth";
	}

	/** Fields */
	public ReqHeader header = new ReqHeader();
	public LoginReqCommonData commonData = new LoginReqCommonData();
	public String oAuthProvider;
	public LoginReqOAuthData oAuthData = new LoginReqOAuthData();
	/**
	 * Must hold only String keys and String values; any other type throws XDRException while
	 * sizing or saving. Pairs are written in HashMap key order, which is not fixed.
	 */
	public HashMap biData = new HashMap();

	/**
	 * Set true to drop the 4-byte message ID from length, Save and Load alike; the encoding side
	 * and the decoding side must use the same setting.
	 */
	private boolean bSubMessageFlag = false;
	/**
	 * Exact encoded size for the current values, counting the same fields in the same order as
	 * Save(OutputStream).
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
		// Four bytes for the biData entry count written ahead of the pairs; this space is counted
		// even when the map is empty.
		nLength += 4;
	
		Vector biDataKeys = new Vector(biData.keySet());
		for (int index = 0; index < biDataKeys.size(); index++) {
			Object objKey = biDataKeys.elementAt(index);
			Object objValue = biData.get(objKey);
	
			
			if (objKey instanceof String) {
				nLength += Serializer.GetStringLength(
											(String)objKey, "");
			} else {
				throw new XDRException("ReqMappingByOAuth.GetLength() - Invalid key type. Key must be String.");
			}
	
			
			if (objValue instanceof String) {
				nLength += Serializer.GetStringLength(
									 		(String)objValue, "");
			} else {
				throw new XDRException("ReqMappingByOAuth.GetLength() - Invalid value type. Value must be String.");
			}
	
		}
	
		return nLength;
	}

	/**
	 * Upper bound that sizes the buffer of Save(); only the string sizes differ from GetLength, as
	 * they use the Serializer's maximum.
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
				throw new XDRException("ReqMappingByOAuth.GetLength() - Invalid key type. Key must be String.");
			}

			
			if (objValue instanceof String) {
				nLength += Serializer.GetStringMaxLength(
									 		(String)objValue, "");
			} else {
				throw new XDRException("ReqMappingByOAuth.GetLength() - Invalid value type. Value must be String.");
			}

		}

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
		Vector biDataKeys = new Vector(biData.keySet());
		// The count precedes the pairs so Load knows how many strings to read. If an invalid key
		// or value is found, the fields written before it stay in the stream.
		Serializer.SaveInt(SaveStream, biDataKeys.size());
		for (int index = 0; index < biDataKeys.size(); index++) {
			Object objKey = biDataKeys.elementAt(index);
			Object objValue = biData.get(objKey);

			
			if (objKey instanceof String) {
				Serializer.SaveString(SaveStream, (String)objKey, "");
			} else {
				throw new XDRException("ReqMappingByOAuth.Save() - Invalid key type. Key must be String.");
			}

			
			if (objValue instanceof String) {
				Serializer.SaveString(SaveStream, (String)objValue, "");
			} else {
				throw new XDRException("ReqMappingByOAuth.Save() - Invalid value type. Value must be String.");
			}

		}
	}

	/** Message Dump (Use getMaxLength()) */
	public byte[] Save()
	throws java.io.IOException, XDRException
	{
		// The buffer starts at the upper bound and is trimmed below once the real end is known.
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
				throw new XDRException("ReqMappingByOAuth.Save() - Invalid key type. Key must be String.");
			}

			
			if (objValue instanceof String) {
				Serializer.SaveString(SaveStream, (String)objValue, "");
			} else {
				throw new XDRException("ReqMappingByOAuth.Save() - Invalid value type. Value must be String.");
			}

		}

		// For example, a 60-byte buffer filled up to position 48 returns a 48-byte copy; a buffer
		// that was filled exactly is returned without copying.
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
		// Fields are read in the order Save writes them; a failure partway leaves the earlier
		// fields already replaced.
		DataInputStream LoadStream = new DataInputStream(Stream);

		if (bSubMessageFlag == false)
		{
			int nTempMsgID;
			nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException("ReqMappingByOAuth.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);
		Serializer.LoadMessage(LoadStream, commonData);
		oAuthProvider = Serializer.LoadString(LoadStream, "");
		Serializer.LoadMessage(LoadStream, oAuthData);
		// Clearing first drops entries from an earlier Load. A count of zero or less leaves the
		// map empty, and for a repeated key the last value read wins.
		biData.clear();
		int biDataCount = Serializer.LoadInt(LoadStream);
		for (int index = 0; index < biDataCount; index++) {
			String key = Serializer.LoadString(LoadStream, "");
			String value = Serializer.LoadString(LoadStream, "");
			biData.put(key, value);
		}

	}

	/** Message Extract */
	public int Load(byte[] Stream, int offset)
	throws java.io.IOException, XDRException
	{
		// Negative offsets and offsets at or past the end of the array are rejected before
		// anything is read.
		if (offset >= Stream.length || offset < 0)
			throw new XDRException("ReqMappingByOAuth.Load() - Invalid value of offset");

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if (bSubMessageFlag == false)
		{
			int nTempMsgID;
			nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)
				throw new XDRException("ReqMappingByOAuth.Load() - Invalid message identifier");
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

		
		// Bytes consumed from offset, letting a caller move on to the data that follows this
		// message.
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

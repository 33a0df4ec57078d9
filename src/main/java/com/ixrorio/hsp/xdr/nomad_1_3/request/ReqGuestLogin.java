/*
 * Encodes a guest-login request (a request header, common login data, two string-to-string maps
 * and two strings) to bytes and decodes it back. Each map is written as an entry count followed by
 * key and value strings for each entry. Save, both Load overloads and the two length methods walk
 * the same order: an optional message identifier, then header, commonData, biData, extraData,
 * endpoint and extraDataInfo. Save() sizes its buffer with GetMaxLength and trims it afterwards.
 * The length and save methods throw XDRException for any map key or value that is not a String.
 * Load clears both maps before refilling them.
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
import java.util.HashMap;
import java.util.Vector;

public class ReqGuestLogin implements IMessage {

	/**
	 * Written first and compared on load; a mismatch makes either Load overload throw
	 * XDRException.
	 */
	public final static int nMsgID = 213676106;

	/**
	 * When true the identifier is left out of length, save and load alike.
	 */
	private boolean bSubMessageFlag = false;
	
	public ReqHeader header = new ReqHeader();
	
	/**
	 * Encoded as a nested message directly after header.
	 */
	public LoginReqCommonData commonData = new LoginReqCommonData();
	/**
	 * Raw map: the length and save methods require every key and value to be a String and throw
	 * XDRException otherwise; Load replaces its contents.
	 */
	public HashMap biData = new HashMap();
	/**
	 * Same rules and layout as biData, encoded right after it.
	 */
	public HashMap extraData = new HashMap();
	public String endpoint;
	public String extraDataInfo;

	
	public ReqGuestLogin() {
		
		
	}
	
	public int GetID() {
		return nMsgID;
	}
	
	public String GetName() {
		return "ReqGuestLogin";
	}
	
	/**
	 * Sums each part in save order, including both maps and their entry counts.
	 */
	public int GetLength() throws XDRException {

		int nLength = 0;
		
		if( !bSubMessageFlag ) {
			nLength += Serializer.GetIntLength(nMsgID);
		}

		nLength += Serializer.GetMessageLength(header);			
		nLength += Serializer.GetMessageLength(commonData);

		// for HashMap biData;
		{
			// The Vector gives indexed access to the keys in HashMap iteration order, which is
			// unspecified; pair order in the bytes can therefore vary, but Load rebuilds a map, so
			// it does not matter.
			Vector vecKeys = new Vector(biData.keySet());
			
			// Reserves 4 bytes for the entry count that Save writes before the pairs; an empty map
			// still costs these 4 bytes.
			nLength += 4;
			
			for(int i=0;i<vecKeys.size();i++) {
				Object objKey = vecKeys.elementAt(i);
				Object objValue = biData.get(objKey);
								
				// A null key fails instanceof too, so null keys or values also throw.
				if( !(objKey instanceof String) ) {
					throw new XDRException("ReqGuestLogin.GetLength() - Invalid key type. Key must be String.");
				}

				nLength += Serializer.GetStringLength(((String)objKey), "");

				if( !(objValue instanceof String) ) {
					throw new XDRException("ReqGuestLogin.GetLength() - Invalid value type. Value must be String.");
				}

				nLength += Serializer.GetStringLength(((String)objValue), "");
				
			}
		}
		
		// for HashMap extraData;
		{
			// Same key, value and count rules as the biData block.
			Vector vecKeys = new Vector(extraData.keySet());
			
			nLength += 4;
			
			for(int i=0;i<vecKeys.size();i++) {
				Object objKey = vecKeys.elementAt(i);
				Object objValue = extraData.get(objKey);
								
				if( !(objKey instanceof String) ) {
					throw new XDRException("ReqGuestLogin.GetLength() - Invalid key type. Key must be String.");
				}

				nLength += Serializer.GetStringLength(((String)objKey), "");

				if( !(objValue instanceof String) ) {
					throw new XDRException("ReqGuestLogin.GetLength() - Invalid value type. Value must be String.");
				}

				nLength += Serializer.GetStringLength(((String)objValue), "");
				
			}
		}
		nLength += Serializer.GetStringLength(endpoint, "");
		nLength += Serializer.GetStringLength(extraDataInfo, "");

		return nLength;
	}

	/**
	 * Same walk as GetLength but with maximum string sizes; Save() allocates its buffer from this,
	 * so the type checks here run before any byte is written there.
	 */
	public int GetMaxLength() throws XDRException {

		int nLength = 0;
		
		if( !bSubMessageFlag ) {
			nLength += Serializer.GetIntLength(nMsgID);
		}

		nLength += Serializer.GetMessageLength(header);			
		nLength += Serializer.GetMessageLength(commonData);

		// for HashMap biData;
		{
			Vector vecKeys = new Vector(biData.keySet());
			
			nLength += 4;
			
			for(int i=0;i<vecKeys.size();i++) {
				Object objKey = vecKeys.elementAt(i);
				Object objValue = biData.get(objKey);
								
				if( !(objKey instanceof String) ) {
					throw new XDRException("ReqGuestLogin.GetLength() - Invalid key type. Key must be String.");
				}

				nLength += Serializer.GetStringMaxLength(((String)objKey), "");

				if( !(objValue instanceof String) ) {
					throw new XDRException("ReqGuestLogin.GetLength() - Invalid value type. Value must be String.");
				}

				nLength += Serializer.GetStringMaxLength(((String)objValue), "");
				
			}
		}
		
		// for HashMap extraData;
		{
			Vector vecKeys = new Vector(extraData.keySet());
			
			nLength += 4;
			
			for(int i=0;i<vecKeys.size();i++) {
				Object objKey = vecKeys.elementAt(i);
				Object objValue = extraData.get(objKey);
								
				if( !(objKey instanceof String) ) {
					throw new XDRException("ReqGuestLogin.GetLength() - Invalid key type. Key must be String.");
				}

				nLength += Serializer.GetStringMaxLength(((String)objKey), "");

				if( !(objValue instanceof String) ) {
					throw new XDRException("ReqGuestLogin.GetLength() - Invalid value type. Value must be String.");
				}

				nLength += Serializer.GetStringMaxLength(((String)objValue), "");
				
			}
		}		
		nLength += Serializer.GetStringMaxLength(endpoint, "");
		nLength += Serializer.GetStringMaxLength(extraDataInfo, "");

		return nLength;
	}

	
	/**
	 * A non-String key or value throws after earlier fields have already gone to the stream,
	 * leaving a partial message in it; the stream is not closed.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException {

		DataOutputStream SaveStream = new DataOutputStream(Stream);
		
		if( !bSubMessageFlag ) {
			SaveStream.writeInt(nMsgID);
		}

        Serializer.SaveMessage(SaveStream, header);			
		Serializer.SaveMessage(SaveStream, commonData);

		// for HashMap biData
		{
			Vector vecKeys = new Vector(biData.keySet());
			
			// Count first, then one key string and one value string per entry; Load relies on this
			// count to know how many pairs follow.
			Serializer.SaveInt(SaveStream, vecKeys.size());
			
			for(int i=0;i<vecKeys.size();i++) {
				Object objKey = vecKeys.elementAt(i);
				Object objValue = biData.get(objKey);
								
				if( !(objKey instanceof String) ) {
					throw new XDRException("ReqGuestLogin.Save() - Invalid key type. Key must be String.");
				}

				Serializer.SaveString(SaveStream, ((String)objKey), "");

				if( !(objValue instanceof String) ) {
					throw new XDRException("ReqGuestLogin.Save() - Invalid value type. Value must be String.");
				}

				Serializer.SaveString(SaveStream, ((String)objValue), "");
			}
		}
		
		// for HashMap extraData
		{
			// Written after all biData pairs, the position where Load expects the second count.
			Vector vecKeys = new Vector(extraData.keySet());
			
			Serializer.SaveInt(SaveStream, vecKeys.size());
			
			for(int i=0;i<vecKeys.size();i++) {
				Object objKey = vecKeys.elementAt(i);
				Object objValue = extraData.get(objKey);
								
				if( !(objKey instanceof String) ) {
					throw new XDRException("ReqGuestLogin.Save() - Invalid key type. Key must be String.");
				}

				Serializer.SaveString(SaveStream, ((String)objKey), "");

				if( !(objValue instanceof String) ) {
					throw new XDRException("ReqGuestLogin.Save() - Invalid value type. Value must be String.");
				}

				Serializer.SaveString(SaveStream, ((String)objValue), "");
			}
		}		
		Serializer.SaveString(SaveStream, endpoint, "");
		Serializer.SaveString(SaveStream, extraDataInfo, "");
	}
	
	/**
	 * Writes into a GetMaxLength-sized array and returns a trimmed copy when fewer bytes were
	 * used, e.g. 90 written of 120 gives a 90-byte array.
	 */
	public byte[] Save() throws IOException, XDRException {

		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		
		if( !bSubMessageFlag ) {
			SaveStream.putInt(nMsgID);
		}

        Serializer.SaveMessage(SaveStream, header);			
		Serializer.SaveMessage(SaveStream, commonData);

		// for HashMap biData
		{
			Vector vecKeys = new Vector(biData.keySet());
			
			Serializer.SaveInt(SaveStream, vecKeys.size());
			
			for(int i=0;i<vecKeys.size();i++) {
				Object objKey = vecKeys.elementAt(i);
				Object objValue = biData.get(objKey);
								
				if( !(objKey instanceof String) ) {
					throw new XDRException("ReqGuestLogin.Save() - Invalid key type. Key must be String.");
				}

				Serializer.SaveString(SaveStream, ((String)objKey), "");

				if( !(objValue instanceof String) ) {
					throw new XDRException("ReqGuestLogin.Save() - Invalid value type. Value must be String.");
				}

				Serializer.SaveString(SaveStream, ((String)objValue), "");
			}
		}
		
		// for HashMap extraData
		{
			Vector vecKeys = new Vector(extraData.keySet());
			
			Serializer.SaveInt(SaveStream, vecKeys.size());
			
			for(int i=0;i<vecKeys.size();i++) {
				Object objKey = vecKeys.elementAt(i);
				Object objValue = extraData.get(objKey);
								
				if( !(objKey instanceof String) ) {
					throw new XDRException("ReqGuestLogin.Save() - Invalid key type. Key must be String.");
				}

				Serializer.SaveString(SaveStream, ((String)objKey), "");

				if( !(objValue instanceof String) ) {
					throw new XDRException("ReqGuestLogin.Save() - Invalid value type. Value must be String.");
				}

				Serializer.SaveString(SaveStream, ((String)objValue), "");
			}
		}		

		Serializer.SaveString(SaveStream, endpoint, "");
		Serializer.SaveString(SaveStream, extraDataInfo, "");


		if( SaveStream.position() != Stream.length ) {
			
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		
		return Stream;
	}
	
	/**
	 * Reads parts in save order into the existing header and commonData instances.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException {
		
		DataInputStream LoadStream = new DataInputStream(Stream);

		if( !bSubMessageFlag ) {
			int nTempMsgID = LoadStream.readInt();

			if( nMsgID != nTempMsgID ) {
				throw new XDRException("ReqGuestLogin.Load() - Invalid message identifier");
			}
		}

        Serializer.LoadMessage(LoadStream, header);			
		Serializer.LoadMessage(LoadStream, commonData);

		// for HashMap biData;
		biData.clear();
		
			// The map has just been cleared, so entries left from earlier use are dropped; a zero
			// or negative count leaves it empty, and a repeated key keeps the later value.
			int biData_ItemCount = Serializer.LoadInt(LoadStream);
		
			for(int i=0;i<biData_ItemCount;i++) {
				String KeyItem = Serializer.LoadString(LoadStream, "");
				String ValueItem = Serializer.LoadString(LoadStream, "");

				biData.put(KeyItem, ValueItem);
			}

		// for HashMap extraData;
		extraData.clear();
		
			// Read after every biData pair, so a wrong biData count misaligns everything that
			// follows.
			int extraData_ItemCount = Serializer.LoadInt(LoadStream);
		
			for(int i=0;i<extraData_ItemCount;i++) {
				String KeyItem = Serializer.LoadString(LoadStream, "");
				String ValueItem = Serializer.LoadString(LoadStream, "");

				extraData.put(KeyItem, ValueItem);
			}
		// The two strings come last, after both maps.
		endpoint = Serializer.LoadString(LoadStream, "");
		extraDataInfo = Serializer.LoadString(LoadStream, "");


	}

	/**
	 * Offset must be from 0 up to Stream.length minus one; the same decode as the stream overload,
	 * but over a wrapped array.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException {

		if( offset >= Stream.length || offset < 0 ) {
			throw new XDRException("ReqGuestLogin.Load() - Invalid value of offset");
		}

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);
        
		if( !bSubMessageFlag ) {
			int nTempMsgID = LoadStream.getInt();
			if( nMsgID != nTempMsgID ) {
				throw new XDRException("ReqGuestLogin.Load() - Invalid message identifier");
			}
		}

        Serializer.LoadMessage(LoadStream, header);			
		Serializer.LoadMessage(LoadStream, commonData);

		// for HashMap biData;
		biData.clear();
		
			int biData_ItemCount = Serializer.LoadInt(LoadStream);
		
			for(int i=0;i<biData_ItemCount;i++) {
				String KeyItem = Serializer.LoadString(LoadStream, "");
				String ValueItem = Serializer.LoadString(LoadStream, "");

				biData.put(KeyItem, ValueItem);
			}

		// for HashMap extraData;
		extraData.clear();
		
			int extraData_ItemCount = Serializer.LoadInt(LoadStream);
		
			for(int i=0;i<extraData_ItemCount;i++) {
				String KeyItem = Serializer.LoadString(LoadStream, "");
				String ValueItem = Serializer.LoadString(LoadStream, "");

				extraData.put(KeyItem, ValueItem);
			}
		endpoint = Serializer.LoadString(LoadStream, "");
		extraDataInfo = Serializer.LoadString(LoadStream, "");


		// Bytes consumed from offset, e.g. offset 10 ending at position 58 gives 48.
		return LoadStream.position() - offset;
	}
	
	/**
	 * Must match the setting used when the bytes were written, or Load misreads the first 4 bytes.
	 */
	public void SetSubMessageFlag( boolean bSubMessageFlag ) {
		this.bSubMessageFlag = bSubMessageFlag;
	}
	
	public boolean GetSubMessageFlag() {
		return this.bSubMessageFlag;
	}
	
}

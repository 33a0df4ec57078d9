/*
 * Serializes and deserializes a request holding a header, two strings, an integer and a list of
 * string entries, in this fixed order: optional 4-byte message ID, header, serviceDomain,
 * oauthProvider, gameNo, element count, then each list string. GetLength gives the exact size and
 * GetMaxLength an upper bound, both by walking the fields in that same order. Save() allocates
 * from GetMaxLength, writes through a ByteBuffer and trims the array to the bytes used, while
 * Save(OutputStream) streams the same bytes. Each Load overload reads back the same sequence, and
 * the sub-message flag shared by all methods decides whether the ID comes first.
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
import java.util.Vector;

public class ReqGetMemberNoListByOauthIdList implements IMessage
{
	// Message Identifier
	public static final int nMsgID = 0x0773D9AA;
	/**
	 * True means no ID is written or checked, so a reader with the flag cleared would take the
	 * first four bytes of the header as the ID and reject the message.
	 */
	private boolean bSubMessageFlag;
	
	// Member Variables
	public ReqHeader header;
	/**
	 * Left null by the constructor; only Load or the caller assigns it, and the same applies to
	 * oauthProvider.
	 */
	public String serviceDomain;
	public String oauthProvider;
	public int gameNo;
	/**
	 * Expected to contain Strings only; a different element type makes the length and save methods
	 * throw XDRException.
	 */
	public Vector oauthIdList;

	// Constructors
	public ReqGetMemberNoListByOauthIdList()
	{
		header = new ReqHeader();
		oauthIdList = new Vector();
		bSubMessageFlag = false;
	}

	// Return the identifier 
	public int GetID()
	{
		return 0x0773D9AA;
	}
	// Return the message name
	public String GetName()
	{
		return "ReqGetMemberNoListByOauthIdList";
	}
	
	/**
	 * Adds the size of each field in the order Save writes them, plus four for the list count that
	 * Save writes with SaveInt.
	 */
	public int GetLength()
		throws XDRException
	{
		// Temporary variable to count the total length of stream.
		int nLength = 0;
		
		if(!bSubMessageFlag)
			nLength += Serializer.GetIntLength(0x0773D9AA);
		
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetStringLength(serviceDomain , "");
		nLength += Serializer.GetStringLength(oauthProvider , "");
		nLength += Serializer.GetIntLength(gameNo);
		
		// the length of vector element count
		nLength += 4; 
		
		// A non-String element stops the sum with XDRException instead of skipping it, so the size
		// never silently omits an entry.
		Object obj;
		for(int i = 0 ; i < oauthIdList.size() ; i++)
		{
			obj = oauthIdList.elementAt(i);
			if(!(obj instanceof String))
			{
				throw new XDRException("ReqGetMemberNoListByOauthIdList.GetLength() - Invalid element type. Element type must be String.");
			}
		
			nLength += Serializer.GetStringLength((String)obj , "");
		}
		return nLength;
	}

	/**
	 * Uses GetStringMaxLength for both strings and every entry, so the result can exceed
	 * GetLength; Save() relies on it never being smaller than the bytes written.
	 */
	public int GetMaxLength()
		throws XDRException
	{
		// Temporary variable to count the total length of stream.
		int nLength = 0;

		if(!bSubMessageFlag)
			nLength += Serializer.GetIntLength(0x0773D9AA);
		
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetStringMaxLength(serviceDomain , "");
		nLength += Serializer.GetStringMaxLength(oauthProvider , "");
		nLength += Serializer.GetIntLength(gameNo);
		
		// the length of vector element count
		nLength += 4; 
		
		Object obj;
		for(int i = 0 ; i < oauthIdList.size() ; i++)
		{
			obj = oauthIdList.elementAt(i);
			if(!(obj instanceof String))
			{
				throw new XDRException("ReqGetMemberNoListByOauthIdList.GetLength() - Invalid element type. Element type must be String.");
			}
		
			nLength += Serializer.GetStringMaxLength((String)obj , "");
		}
		return nLength;
	}

	// Save the structure to a binary stream
	public void Save(OutputStream Stream)
		throws IOException, XDRException
	{
		// DataOutputStream is big-endian, like the ByteBuffer default, keeping both Save overloads
		// byte-identical.
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if(!bSubMessageFlag)
			SaveStream.writeInt(0x0773D9AA);
		
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveString(SaveStream, serviceDomain , "");
		Serializer.SaveString(SaveStream, oauthProvider , "");
		Serializer.SaveInt(SaveStream, gameNo);
		// Writing the count before the entries lets Load know how many strings to read; the two
		// must stay in this order.
		Serializer.SaveInt(SaveStream, oauthIdList.size());

		for(int i=0; i<oauthIdList.size(); i++)
		{
			Object obj = oauthIdList.elementAt(i);
			// Checked while writing, so a bad element leaves the ID, header, both strings, gameNo,
			// count and earlier entries already on the stream.
			if(!(obj instanceof String))
			{
				throw new XDRException("ReqGetMemberNoListByOauthIdList.GetLength() - Invalid element type. Element type must be String.");
			}

			Serializer.SaveString(SaveStream, (String)obj , "");
		}
	}

	public byte[] Save()
		throws IOException, XDRException
	{
		// If any entry is not a String, GetMaxLength throws here and nothing is written.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		
		if(!bSubMessageFlag)
			SaveStream.putInt(0x0773D9AA);
		
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveString(SaveStream, serviceDomain , "");
		Serializer.SaveString(SaveStream, oauthProvider , "");
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveInt(SaveStream, oauthIdList.size());

		for(int i=0; i<oauthIdList.size(); i++)
		{
			Object obj = oauthIdList.elementAt(i);
			if(!(obj instanceof String))
			{
				throw new XDRException("ReqGetMemberNoListByOauthIdList.GetLength() - Invalid element type. Element type must be String.");
			}

			Serializer.SaveString(SaveStream, (String)obj , "");
		}

		// Returns only the filled part when the strings used less than their maximum, e.g. a
		// 120-byte buffer filled to position 90 becomes a 90-byte copy.
		if(SaveStream.position() != Stream.length)
		{
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, result.length);
			return result;
		}

		return Stream;
	}

	// Read the structure from a binary stream.
	public void Load(InputStream Stream)
		throws java.io.IOException, XDRException
	{		
		DataInputStream LoadStream = new DataInputStream(Stream);

		if(!bSubMessageFlag)
		{
			// Reads and checks the ID before any field is assigned, so a mismatch leaves this
			// object unchanged.
			int nTempMsgID = LoadStream.readInt();
			if(0x0773D9AA != nTempMsgID)
				throw new XDRException("ReqGetMemberNoListByOauthIdList.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);
		serviceDomain = Serializer.LoadString(LoadStream, "");
		oauthProvider = Serializer.LoadString(LoadStream, "");
		gameNo = Serializer.LoadInt(LoadStream);

		// Discards earlier entries so the list holds only those read in this call.
		oauthIdList.clear();
		int oauthIdList_ItemCount = Serializer.LoadInt(LoadStream);

		for(int i=0; i<oauthIdList_ItemCount; i++)
		{
			String Item = new String(Serializer.LoadString(LoadStream, ""));

			oauthIdList.addElement(Item);

		}
	}
	
	public int Load(byte[] Stream, int offset)
		throws java.io.IOException, XDRException
	{
		// Rejects negative offsets and any offset at or past the end, e.g. offset 20 into a
		// 20-byte array throws XDRException.
		if((offset >= Stream.length) || (offset < 0))
			throw new XDRException("ReqGetMemberNoListByOauthIdList.Load() - Invalid value of offset");

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
	
		if(!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if(0x0773D9AA != nTempMsgID)
				throw new XDRException("ReqGetMemberNoListByOauthIdList.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);
		serviceDomain = Serializer.LoadString(LoadStream, "");
		oauthProvider = Serializer.LoadString(LoadStream, "");
		gameNo = Serializer.LoadInt(LoadStream);

		oauthIdList.clear();
		int oauthIdList_ItemCount = Serializer.LoadInt(LoadStream);

		for(int i=0; i<oauthIdList_ItemCount; i++)
		{
			String Item = new String(Serializer.LoadString(LoadStream, ""));

			oauthIdList.addElement(Item);

		}

		// Result is the number of bytes consumed from the offset: starting at 8 and finishing at
		// position 68 returns 60, letting the caller read what follows.
		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}
	
	/**
	 * Reports the current setting so code placing this message inside another can check whether
	 * the ID prefix will be written.
	 */
	public boolean GetSubMessageFlag()
	{
		return this.bSubMessageFlag;
	}

}

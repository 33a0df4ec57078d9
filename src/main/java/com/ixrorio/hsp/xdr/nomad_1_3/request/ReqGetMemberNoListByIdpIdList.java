/*
 * Builds and parses a request consisting of a header, an integer, one string and a list of string
 * entries, using a fixed byte order: optional 4-byte message ID, header, gameNo, idpCode, element
 * count, then each list string. GetLength and GetMaxLength total those same fields, and Save()
 * allocates from GetMaxLength and shrinks the result to the bytes really used. The stream and
 * byte-array overloads of Save and Load mirror each other step for step, so reordering or adding a
 * field means editing all six methods alike. The sub-message flag is consulted by each of them to
 * decide whether the ID prefix is present.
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

public class ReqGetMemberNoListByIdpIdList implements IMessage
{
	// Message Identifier
	public static final int nMsgID = 0x0D412DBA;
	/**
	 * Set to true, it drops the ID prefix on output and skips the ID check on input; both ends
	 * must use the same setting.
	 */
	private boolean bSubMessageFlag;
	
	// Member Variables
	public ReqHeader header;
	public int gameNo;
	/**
	 * The constructor leaves this null, and Load assigns it from the stream.
	 */
	public String idpCode;
	/**
	 * Holds Strings only: length and save methods throw XDRException on any other element type,
	 * and Load fills it with Strings.
	 */
	public Vector idpIdList;

	// Constructors
	public ReqGetMemberNoListByIdpIdList()
	{
		header = new ReqHeader();
		idpIdList = new Vector();
		bSubMessageFlag = false;
	}

	// Return the identifier 
	public int GetID()
	{
		return 0x0D412DBA;
	}
	// Return the message name
	public String GetName()
	{
		return "ReqGetMemberNoListByIdpIdList";
	}
	
	/**
	 * Sums the exact encoded size of every field in write order; the literal four further down
	 * covers the count that Save writes before the list.
	 */
	public int GetLength()
		throws XDRException
	{
		// Temporary variable to count the total length of stream.
		int nLength = 0;
		
		if(!bSubMessageFlag)
			nLength += Serializer.GetIntLength(0x0D412DBA);
		
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetStringLength(idpCode , "");
		
		// the length of vector element count
		nLength += 4; 
		
		Object obj;
		for(int i = 0 ; i < idpIdList.size() ; i++)
		{
			obj = idpIdList.elementAt(i);
			if(!(obj instanceof String))
			{
				throw new XDRException("ReqGetMemberNoListByIdpIdList.GetLength() - Invalid element type. Element type must be String.");
			}
		
			nLength += Serializer.GetStringLength((String)obj , "");
		}
		return nLength;
	}

	/**
	 * Differs from GetLength only by using GetStringMaxLength for idpCode and each list entry,
	 * giving the capacity Save() allocates.
	 */
	public int GetMaxLength()
		throws XDRException
	{
		// Temporary variable to count the total length of stream.
		int nLength = 0;

		if(!bSubMessageFlag)
			nLength += Serializer.GetIntLength(0x0D412DBA);
		
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetStringMaxLength(idpCode , "");
		
		// the length of vector element count
		nLength += 4; 
		
		Object obj;
		for(int i = 0 ; i < idpIdList.size() ; i++)
		{
			obj = idpIdList.elementAt(i);
			if(!(obj instanceof String))
			{
				throw new XDRException("ReqGetMemberNoListByIdpIdList.GetLength() - Invalid element type. Element type must be String.");
			}
		
			nLength += Serializer.GetStringMaxLength((String)obj , "");
		}
		return nLength;
	}

	// Save the structure to a binary stream
	public void Save(OutputStream Stream)
		throws IOException, XDRException
	{
		// Big-endian writes here line up with the default order of the ByteBuffer in the
		// byte-array overloads, so either Load can read either Save's output.
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if(!bSubMessageFlag)
			SaveStream.writeInt(0x0D412DBA);
		
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveString(SaveStream, idpCode , "");
		// The count must precede the strings because Load reads it first to know how many strings
		// follow.
		Serializer.SaveInt(SaveStream, idpIdList.size());

		for(int i=0; i<idpIdList.size(); i++)
		{
			Object obj = idpIdList.elementAt(i);
			// The type check runs mid-write, so by the time it throws, the ID, header, gameNo,
			// idpCode, count and earlier entries are already in the stream.
			if(!(obj instanceof String))
			{
				throw new XDRException("ReqGetMemberNoListByIdpIdList.GetLength() - Invalid element type. Element type must be String.");
			}

			Serializer.SaveString(SaveStream, (String)obj , "");
		}
	}

	public byte[] Save()
		throws IOException, XDRException
	{
		// Sized for the worst case; an invalid element makes GetMaxLength throw before this
		// allocation.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		
		if(!bSubMessageFlag)
			SaveStream.putInt(0x0D412DBA);
		
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, gameNo);
		Serializer.SaveString(SaveStream, idpCode , "");
		Serializer.SaveInt(SaveStream, idpIdList.size());

		for(int i=0; i<idpIdList.size(); i++)
		{
			Object obj = idpIdList.elementAt(i);
			if(!(obj instanceof String))
			{
				throw new XDRException("ReqGetMemberNoListByIdpIdList.GetLength() - Invalid element type. Element type must be String.");
			}

			Serializer.SaveString(SaveStream, (String)obj , "");
		}

		// When fewer bytes were used than reserved, returns a copy of exactly the used prefix,
		// e.g. 64 of 80 bytes yields a 64-byte array.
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
			// A wrong ID aborts before any field of this object is changed.
			int nTempMsgID = LoadStream.readInt();
			if(0x0D412DBA != nTempMsgID)
				throw new XDRException("ReqGetMemberNoListByIdpIdList.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);
		gameNo = Serializer.LoadInt(LoadStream);
		idpCode = Serializer.LoadString(LoadStream, "");

		// Clears the old entries before reading, so loading into a reused object replaces rather
		// than appends.
		idpIdList.clear();
		int idpIdList_ItemCount = Serializer.LoadInt(LoadStream);

		for(int i=0; i<idpIdList_ItemCount; i++)
		{
			String Item = new String(Serializer.LoadString(LoadStream, ""));

			idpIdList.addElement(Item);

		}
	}
	
	public int Load(byte[] Stream, int offset)
		throws java.io.IOException, XDRException
	{
		// Valid offsets run from 0 to length minus 1; anything else throws XDRException before any
		// read.
		if((offset >= Stream.length) || (offset < 0))
			throw new XDRException("ReqGetMemberNoListByIdpIdList.Load() - Invalid value of offset");

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
	
		if(!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if(0x0D412DBA != nTempMsgID)
				throw new XDRException("ReqGetMemberNoListByIdpIdList.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);
		gameNo = Serializer.LoadInt(LoadStream);
		idpCode = Serializer.LoadString(LoadStream, "");

		idpIdList.clear();
		int idpIdList_ItemCount = Serializer.LoadInt(LoadStream);

		for(int i=0; i<idpIdList_ItemCount; i++)
		{
			String Item = new String(Serializer.LoadString(LoadStream, ""));

			idpIdList.addElement(Item);

		}

		// Returns bytes consumed: with offset 5 and a final position of 45, the result is 40.
		return LoadStream.position() - offset;
	}

	/**
	 * Must be set before Save, Load or the length methods, since each reads it to decide whether
	 * the ID is present.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}
	
	public boolean GetSubMessageFlag()
	{
		return this.bSubMessageFlag;
	}

}

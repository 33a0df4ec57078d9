/*
 * Frames an AnsHeader plus a list of Long values as one response message. The layout is an
 * optional 4-byte message ID, the header, a 4-byte element count, then each Long in order. The
 * length methods and both Save forms walk the raw Vector and reject any element that is not a
 * Long. Both Load forms clear the list and rebuild it from the count read from the input. Writer
 * and reader must agree on the sub-message flag, since it decides whether the leading ID is
 * present.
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
import java.util.Vector;

public class AnsSendGameMails implements IMessage
{
	public static final int nMsgID = 38967722;
	private boolean bSubMessageFlag;

	public AnsHeader header = new AnsHeader();
	/**
	 * A raw Vector whose elements must all be Long. Anything else, including null, makes length
	 * calculation and saving throw XDRException.
	 */
	public Vector deletedMemberNoList = new Vector();
	
	public AnsSendGameMails()
	{
		bSubMessageFlag = false;
	}
	public int GetID()
	{	
		return 38967722;
	}
	public String GetName()
	{
		return "AnsSendGameMails";
	}
	public int GetLength() throws XDRException
	{
		int nLength = 0;
		if(!bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		// Adds the fixed 4 bytes for the element count written ahead of the list.
		nLength += 4;
		// With the flag clear and two Longs, the total is the ID length plus the header length
		// plus 4 plus two long lengths. An empty list adds only the 4.
		for(int i=0 ; i<deletedMemberNoList.size() ; ++i)
		{
			Object obj = deletedMemberNoList.elementAt(i);
			if(obj instanceof Long)
				nLength += Serializer.GetLongLength(((Long) obj).longValue()); 
			else
				throw new XDRException("AnsSendGameMails.GetLength() - Invalid element type. Element type must be Long.");
		}
		
		return nLength;
	}
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		if(!bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += 4;
		for(int i=0 ; i<deletedMemberNoList.size() ; ++i)
		{
			Object obj = deletedMemberNoList.elementAt(i);
			if(obj instanceof Long)
				nLength += Serializer.GetLongLength(((Long) obj).longValue()); 
			else
				throw new XDRException("AnsSendGameMails.GetLength() - Invalid element type. Element type must be Long.");
		}
		
		return nLength;
	}
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if(!bSubMessageFlag)
		{
			// Message ID를 저장한다.
			SaveStream.writeInt(nMsgID);
		}
		// AnsHeader header
		Serializer.SaveMessage(SaveStream, header);
		// Vector deletedMemberNoList
		Serializer.SaveInt(SaveStream, deletedMemberNoList.size());
		// In this stream form, the ID, header and count are already written when a non-Long
		// element is found, so the stream is left holding a partial message.
		for(int i=0 ; i<deletedMemberNoList.size() ; ++i)
		{
			Object obj = deletedMemberNoList.elementAt(i);
			if(obj instanceof Long)   
				Serializer.SaveLong(SaveStream, ((Long) obj).longValue());
			else
				throw new XDRException("AnsSendGameMails.GetLength() - Invalid element type. Element type must be Long.");
		}
		
	}
	public byte[] Save() throws IOException, XDRException
	{
		// GetMaxLength checks every element first, so a bad element throws here before anything is
		// written into the buffer.
		byte Stream[] = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if(!bSubMessageFlag)
		{
			// Message ID를 저장한다.
			SaveStream.putInt(nMsgID);
		}
		// AnsHeader header
		Serializer.SaveMessage(SaveStream, header);
		// Vector deletedMemberNoList
		Serializer.SaveInt(SaveStream, deletedMemberNoList.size());
		for(int i=0 ; i<deletedMemberNoList.size() ; ++i)
		{
			Object obj = deletedMemberNoList.elementAt(i);
			if(obj instanceof Long)   
				Serializer.SaveLong(SaveStream, ((Long) obj).longValue());
			else
				throw new XDRException("AnsSendGameMails.GetLength() - Invalid element type. Element type must be Long.");
		}
		
		if(SaveStream.position() != Stream.length)
		{
			byte newStream[] = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, newStream, 0, SaveStream.position());
			return newStream;
		}
			
		return Stream;
	}
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);
		if(!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.readInt();
			if(nMsgID != nTempMsgID)
				throw new XDRException("AnsSendGameMails.Load() - Invalid message identifier");
		}
		// AnsHeader header
		Serializer.LoadMessage(LoadStream, header);
		// Vector deletedMemberNoList
		deletedMemberNoList.clear();
		// The list has just been cleared, so afterwards it holds exactly the loaded values. A
		// count of zero or less leaves it empty.
		int deletedMemberNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i=0 ; i<deletedMemberNoList_ItemCount ; ++i)
		{
			// If reading a value throws, the list keeps the values read so far and header stays
			// overwritten.
			Long Item = new Long(Serializer.LoadLong(LoadStream));
			deletedMemberNoList.addElement(Item);
		}
		
	}
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if(offset >= Stream.length || offset < 0)
			throw new XDRException("AnsSendGameMails.Load() - Invalid value of offset");
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		if(!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if(nMsgID != nTempMsgID)
				throw new XDRException("AnsSendGameMails.Load() - Invalid message identifier");
		}
		// AnsHeader header
		Serializer.LoadMessage(LoadStream, header);
		// Vector deletedMemberNoList
		deletedMemberNoList.clear();
		// The count comes from the input, not from any earlier state of the list; elements are
		// read in the same order Save wrote them.
		int deletedMemberNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i=0 ; i<deletedMemberNoList_ItemCount ; ++i)
		{
			Long Item = new Long(Serializer.LoadLong(LoadStream));
			deletedMemberNoList.addElement(Item);
		}
		
		// Returns the bytes consumed from offset, covering the ID, header, count and every list
		// value.
		return LoadStream.position() - offset;
	}
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}
	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}
};

/*
 * Serializes and parses a response made of a header, an int result and a variable-length list of
 * nested messages. The layout is the optional message ID, the header, the result, a 4-byte element
 * count and then each element's own encoding, and the length, Save and Load methods all follow
 * that order. The sub-message flag decides whether the ID is written and checked.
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

public class AnsGetPromotionList implements IMessage
{
	/**
	 * Leading int of the standalone encoding, compared against the first int read by both Load
	 * methods.
	 */
	public static final int nMsgID = 229644106;
	public      AnsHeader header = new AnsHeader();
	public      int result;
	/**
	 * Raw vector whose elements must implement IMessage to be sized or saved; Load fills it only
	 * with PromotionEx objects.
	 */
	public      Vector promotionList = new Vector();
	private     boolean bSubMessageFlag;
	
	
	/**
	 * 생성자.
	 */
	public AnsGetPromotionList()
	{
		bSubMessageFlag = false;
	}
	
	
	public int GetID()
	{
		return nMsgID;
	}
	
	public String GetName()
	{
		return "AnsGetPromotionList";
	}
	
	/**
	 * For example, without the flag, an empty list gives the ID size plus the header size plus the
	 * result size plus 4 for the count.
	 */
	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if (!bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}

		// header ::= AnsHeader
		nLength += Serializer.GetMessageLength(header);

		// result ::= int
		nLength += Serializer.GetIntLength(result);

		// promotionList ::= PromotionExArray
		nLength += 4; // messageArray element count (4byte)
		 
		for (int i =0; i < promotionList.size(); i++)
		{
			Object obj = promotionList.elementAt(i);
			// null also fails instanceof, so a null element throws XDRException here.
			if (!(obj instanceof IMessage))
			{
				throw new XDRException("AnsGetPromotionList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}

			nLength += Serializer.GetMessageLength((IMessage)obj);
		}

		return nLength;
	}	

	/**
	 * Performs the same computation as GetLength, and its result sets the buffer size used by
	 * Save().
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if (!bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}

		// header ::= AnsHeader
		nLength += Serializer.GetMessageLength(header);

		// result ::= int
		nLength += Serializer.GetIntLength(result);

		// promotionList ::= PromotionExArray
		nLength += 4; // messageArray element count (4byte)
		 
		for (int i =0; i < promotionList.size(); i++)
		{
			Object obj = promotionList.elementAt(i);
			if (!(obj instanceof IMessage))
			{
				throw new XDRException("AnsGetPromotionList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}

			nLength += Serializer.GetMessageLength((IMessage)obj);
		}

		return nLength;
	}	
		
	/**
	 * Writes the count before any element, so a bad element found mid-loop throws after the count
	 * and the earlier elements are already on the stream.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if (!bSubMessageFlag)
		{
			SaveStream.writeInt(nMsgID);
		}

		// header ::= AnsHeader
		Serializer.SaveMessage(SaveStream, header);

		// result ::= int
		Serializer.SaveInt(SaveStream, result);

		// promotionList ::= PromotionExArray
		Serializer.SaveInt(SaveStream, promotionList.size()); // messageArray element count (4byte)

		for (int i =0; i < promotionList.size(); i++)
		{
			Object obj = promotionList.elementAt(i);
			if (!(obj instanceof IMessage))
			{
				throw new XDRException("AnsGetPromotionList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}

			Serializer.SaveMessage(SaveStream, (IMessage)obj);
		}
	}
	
	/**
	 * Writes into an array of GetMaxLength bytes and returns it, or a copy trimmed to the written
	 * length.
	 */
	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if (!bSubMessageFlag)
		{
			SaveStream.putInt(nMsgID);
		}

		// header ::= AnsHeader
		Serializer.SaveMessage(SaveStream, header);

		// result ::= int
		Serializer.SaveInt(SaveStream, result);

		// promotionList ::= PromotionExArray
		Serializer.SaveInt(SaveStream, promotionList.size()); // messageArray element count (4byte)

		for (int i =0; i < promotionList.size(); i++)
		{
			Object obj = promotionList.elementAt(i);
			if (!(obj instanceof IMessage))
			{
				throw new XDRException("AnsGetPromotionList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}

			Serializer.SaveMessage(SaveStream, (IMessage)obj);
		}
		
		if(SaveStream.position() != Stream.length)
		{
			byte[] ModifyStream = new byte[SaveStream.position()];
			
			System.arraycopy(Stream, 0, ModifyStream, 0, SaveStream.position());
			
			return ModifyStream;
		}

		return Stream;
	}
	
	/**
	 * Clears promotionList before reading, so elements from earlier contents never mix with the
	 * loaded ones.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		if (!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID)
			{
				throw new XDRException("AnsGetPromotionList.Load() - Invalid message identifier");
			}
		}
		// header ::= AnsHeader
		Serializer.LoadMessage(LoadStream, header);

		// result ::= int
		result = Serializer.LoadInt(LoadStream);

		// promotionList ::= PromotionExArray
		promotionList.clear();
		int promotionList_ItemCount = Serializer.LoadInt(LoadStream);
		// A zero or negative count reads no elements.
		for (int i = 0; i < promotionList_ItemCount; i++)
		{
			PromotionEx Item;
			Item = new PromotionEx();
			Serializer.LoadMessage(LoadStream, Item);
			promotionList.addElement(Item);
		}

	}
	/**
	 * Starts at offset, rejecting values outside 0 to length-1, and returns the number of bytes
	 * consumed.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if (offset >= Stream.length || offset < 0)
		{
			throw new XDRException("AnsGetPromotionList.Load() - Invalid value of offset");
		}
		
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		
		LoadStream.position(offset);

		if (!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)
			{
				throw new XDRException("AnsGetPromotionList.Load() - Invalid message identifier");
			}
		}
		// header ::= AnsHeader
		Serializer.LoadMessage(LoadStream, header);

		// result ::= int
		result = Serializer.LoadInt(LoadStream);

		// promotionList ::= PromotionExArray
		promotionList.clear();
		int promotionList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < promotionList_ItemCount; i++)
		{
			PromotionEx Item;
			Item = new PromotionEx();
			Serializer.LoadMessage(LoadStream, Item);
			promotionList.addElement(Item);
		}

		return LoadStream.position() - offset;
	}

	/**
	 * Must match between the writer and the reader, since it controls whether the first four bytes
	 * are the message ID or the start of the header.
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

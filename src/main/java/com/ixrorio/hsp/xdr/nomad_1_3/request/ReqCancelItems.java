/*
 * Encodes and decodes an item-cancel request: an optional message ID, the header sub-message, a
 * long member number, an int game number, a list of Long sequences, and two strings. GetLength,
 * GetMaxLength, both Save methods and both Load methods visit these fields in one fixed order,
 * which must stay identical across all six for the bytes to round-trip. Save() sizes its buffer
 * with GetMaxLength and trims it to the bytes written, and the sub-message flag decides whether
 * the ID is present.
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

public class ReqCancelItems implements IMessage{
	/**
	 * Written first unless the sub-message flag is set; each Load throws XDRException when the
	 * first int differs from it.
	 */
	public final static int nMsgID = 183999562;

	/**
	 * When true, the message ID is skipped by every length, save and load method, so both sides
	 * must agree on it.
	 */
	private boolean bSubMessageFlag = false;

	public ReqCancelItems()
	{
		super();
	}

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "ReqCancelItems";
	}
	
	public ReqHeader header = new ReqHeader();
		
	public long memberNo;

	public int gameNo;

	/**
	 * Must contain only Long elements, because measuring and saving throw XDRException on anything
	 * else; each Load clears and refills it.
	 */
	public Vector itemGiveDetailSequences = new Vector();

	public String remark;

	public String requestIp;

	/**
	 * Adds 4 for the element count written ahead of the list, plus GetLongLength for each element.
	 * Example: three sequences add 4 plus three GetLongLength values.
	 */
	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if(!bSubMessageFlag)
		{
			nLength = nLength + Serializer.GetIntLength(nMsgID);		}

		// header
		nLength = nLength + Serializer.GetMessageLength(header);

		// memberNo
		nLength = nLength + Serializer.GetLongLength(memberNo);

		// gameNo
		nLength = nLength + Serializer.GetIntLength(gameNo);

		// itemGiveDetailSequences
		nLength = nLength + 4;

		for(int i=0; i<itemGiveDetailSequences.size(); i++)
		{
			Object obj = itemGiveDetailSequences.elementAt(i);
			if(obj instanceof Long)
			{
				nLength = nLength + Serializer.GetLongLength((Long)obj);
			}
			else
			{
				throw new XDRException("ReqCancelItems.GetLength() - Invalid element type. Element type must be Long.");
			}
		}

		// remark
		nLength = nLength + Serializer.GetStringLength(remark, "");

		// requestIp
		nLength = nLength + Serializer.GetStringLength(requestIp, "");

		return nLength;
	}

	/**
	 * Differs from GetLength only in measuring remark and requestIp with GetStringMaxLength;
	 * Save() allocates this many bytes up front, so the sum must cover everything it writes.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if(!bSubMessageFlag)
		{
			nLength = nLength + Serializer.GetIntLength(nMsgID);		}

		// header
		nLength = nLength + Serializer.GetMessageLength(header);

		// memberNo
		nLength = nLength + Serializer.GetLongLength(memberNo);

		// gameNo
		nLength = nLength + Serializer.GetIntLength(gameNo);

		// itemGiveDetailSequences
		nLength = nLength + 4;

		for(int i=0; i<itemGiveDetailSequences.size(); i++)
		{
			Object obj = itemGiveDetailSequences.elementAt(i);
			if(obj instanceof Long)
			{
				nLength = nLength + Serializer.GetLongLength((Long)obj);
			}
			else
			{
				throw new XDRException("ReqCancelItems.GetLength() - Invalid element type. Element type must be Long.");
			}
		}

		// remark
		nLength = nLength + Serializer.GetStringMaxLength(remark, "");

		// requestIp
		nLength = nLength + Serializer.GetStringMaxLength(requestIp, "");

		return nLength;
	}

	/**
	 * Each list element's type is checked while writing, so a non-Long element throws after the
	 * earlier fields and elements have already reached the stream.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if(!bSubMessageFlag)
		{
			SaveStream.writeInt(nMsgID);		}

		// header
		Serializer.SaveMessage(SaveStream, header);

		// memberNo
		Serializer.SaveLong(SaveStream, memberNo);

		// gameNo
		Serializer.SaveInt(SaveStream, gameNo);

		// itemGiveDetailSequences
		// 개수를 전송한다.
		Serializer.SaveInt(SaveStream, itemGiveDetailSequences.size());

		for(int i=0; i<itemGiveDetailSequences.size(); i++)
		{
			Object obj = itemGiveDetailSequences.elementAt(i);
			if(obj instanceof Long)
			{
				Serializer.SaveLong(SaveStream, ((Long)obj).longValue());
			}
			else
			{
				throw new XDRException("ReqCancelItems.GetLength() - Invalid element type. Element type must be Long.");
			}
		}

		// remark
		Serializer.SaveString(SaveStream, remark, "");

		// requestIp
		Serializer.SaveString(SaveStream, requestIp, "");

	}

	/**
	 * Writes into a GetMaxLength-sized array and returns a copy cut to the position reached
	 * whenever fewer bytes than the maximum were used.
	 */
	public byte[] Save() throws IOException, XDRException{
		int nMaxLength = GetMaxLength();

		byte[] Stream = new byte[nMaxLength];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if(!bSubMessageFlag)
		{
			SaveStream.putInt(nMsgID);
		}

		// header
		Serializer.SaveMessage(SaveStream, header);

		// memberNo
		Serializer.SaveLong(SaveStream, memberNo);

		// gameNo
		Serializer.SaveInt(SaveStream, gameNo);

		// itemGiveDetailSequences
		// 개수를 전송한다.
		Serializer.SaveInt(SaveStream, itemGiveDetailSequences.size());

		for(int i=0; i<itemGiveDetailSequences.size(); i++)
		{
			Object obj = itemGiveDetailSequences.elementAt(i);
			if(obj instanceof Long)
			{
				Serializer.SaveLong(SaveStream, ((Long)obj).longValue());
			}
			else
			{
				throw new XDRException("ReqCancelItems.GetLength() - Invalid element type. Element type must be Long.");
			}
		}

		// remark
		Serializer.SaveString(SaveStream, remark, "");

		// requestIp
		Serializer.SaveString(SaveStream, requestIp, "");

		if(SaveStream.position() != Stream.length)
		{
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}
		else
		{
			return Stream;
		}
	}

	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		if(!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.readInt();
			// A mismatch throws before any field is assigned, though the four ID bytes are already
			// consumed.
			if(nMsgID != nTempMsgID)
			{
				throw new XDRException("ReqCancelItems.Load() - Invalid message identifier");
			}
		}

		// header
		Serializer.LoadMessage(LoadStream, header);

		// memberNo
		memberNo = Serializer.LoadLong(LoadStream);

		// gameNo
		gameNo = Serializer.LoadInt(LoadStream);

		// itemGiveDetailSequences
		itemGiveDetailSequences.clear();
		// A count of zero or less leaves the list empty; each element is read as a long and boxed
		// into a Long.
		int itemGiveDetailSequences_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i=0; i<itemGiveDetailSequences_ItemCount; i++)
		{
			Long Item = new Long(Serializer.LoadLong(LoadStream));
			itemGiveDetailSequences.addElement(Item);
		}

		// remark
		remark = Serializer.LoadString(LoadStream, "");

		// requestIp
		requestIp = Serializer.LoadString(LoadStream, "");

	}

	/**
	 * Returns the number of bytes consumed from offset; an offset outside 0 to Stream.length - 1
	 * throws XDRException before anything is read.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException{
		if(offset >= Stream.length || offset < 0)
		{
			throw new XDRException("ReqCancelItems.Load() - Invalid value of offset");
		}

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if(!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if(nMsgID != nTempMsgID)
			{
				throw new XDRException("ReqCancelItems.Load() - Invalid message identifier");
			}
		}

		// header
		Serializer.LoadMessage(LoadStream, header);

		// memberNo
		memberNo = Serializer.LoadLong(LoadStream);

		// gameNo
		gameNo = Serializer.LoadInt(LoadStream);

		// itemGiveDetailSequences
		itemGiveDetailSequences.clear();
		int itemGiveDetailSequences_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i=0; i<itemGiveDetailSequences_ItemCount; i++)
		{
			Long Item = new Long(Serializer.LoadLong(LoadStream));
			itemGiveDetailSequences.addElement(Item);
		}

		// remark
		remark = Serializer.LoadString(LoadStream, "");

		// requestIp
		requestIp = Serializer.LoadString(LoadStream, "");


		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag(boolean b)
	{
		bSubMessageFlag = b;
	}

	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}
}

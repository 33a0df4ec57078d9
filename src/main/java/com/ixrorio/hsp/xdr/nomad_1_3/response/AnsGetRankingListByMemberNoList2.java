/*
 * Holds a response made of a header, a game number and a list of ranking entries, and converts it
 * to and from a binary form. The layout is the message ID unless the sub-message flag is set, then
 * header, gameNo, the list count and each list item, with no separate target entry. The sizing,
 * the two Save methods and the two Load methods all walk this same order, so a field added to one
 * must be added to all of them.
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

public class AnsGetRankingListByMemberNoList2 implements IMessage
{
	/**
	 * Written ahead of the fields and compared on load; a mismatch makes Load throw an
	 * XDRException.
	 */
	public static final int nMsgID = (int)159861866;
	/**
	 * When set, the ID is neither counted, written nor checked, so both ends must use the same
	 * setting or the header is read four bytes off.
	 */
	private boolean bSubMessageFlag = false;

	public AnsHeader header;
	public int gameNo;
	public Vector rankingList;

	/**
	 * The header is created here since both Load methods fill it in place rather than assigning a
	 * new one.
	 */
	public AnsGetRankingListByMemberNoList2 ()
	{
		header = new AnsHeader();
		rankingList = new Vector();
	}

	public int GetID ()
	{
		return nMsgID;
	}

	public String GetName ()
	{
		return "AnsGetRankingListByMemberNoList2";
	}

	/**
	 * Adds up the encoded size in write order; the list count is taken as a fixed 4 bytes and each
	 * element adds its own message length.
	 */
	public int GetLength () throws XDRException
	{
		int nLength = 0;

		if (bSubMessageFlag == false)
			nLength += Serializer.GetIntLength(nMsgID);	/// ID

		nLength += Serializer.GetMessageLength(header);	/// header

		nLength += Serializer.GetIntLength(gameNo);	/// gameNo

		nLength += 4;	/// rankingList count
		for (int i = 0; i < (int)rankingList.size() ; i++)
		{
			Object obj = rankingList.elementAt(i);
			// Sizing fails with an XDRException on any element that is not an IMessage.
			if (obj instanceof IMessage == false)
				throw new XDRException("AnsGetRankingListByMemberNoList2.GetLength() - Invalid element type. Element type must be XDR.IMessage.");

			IMessage message = (IMessage)obj;
			nLength += Serializer.GetMessageLength(message);	/// rankingList Item
		}

		return nLength;
	}

	/**
	 * Supplies the array size used by Save(), computed by the same sum as GetLength.
	 */
	public int GetMaxLength () throws XDRException
	{
		int nLength = 0;

		if (bSubMessageFlag == false)
			nLength += Serializer.GetIntLength(nMsgID);	/// ID

		nLength += Serializer.GetMessageLength(header);	/// header

		nLength += Serializer.GetIntLength(gameNo);	/// gameNo

		nLength += 4;	/// rankingList count
		for (int i = 0; i < (int)rankingList.size() ; i++)
		{
			Object obj = rankingList.elementAt(i);
			if (obj instanceof IMessage == false)
				throw new XDRException("AnsGetRankingListByMemberNoList2.GetLength() - Invalid element type. Element type must be XDR.IMessage.");

			IMessage message = (IMessage)obj;
			nLength += Serializer.GetMessageLength(message);	/// rankingList Item
		}

		return nLength;
	}

	/**
	 * A type failure in the list leaves the header, gameNo and earlier items already written to
	 * the stream.
	 */
	public void Save (OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if (bSubMessageFlag == false)
			SaveStream.writeInt(nMsgID);	/// ID

		Serializer.SaveMessage(SaveStream, header);	/// header

		Serializer.SaveInt(SaveStream, gameNo);	/// gameNo

		Serializer.SaveInt(SaveStream, rankingList.size());	/// rankingList count
		for (int i = 0; i < (int)rankingList.size() ; i++)
		{
			Object obj = rankingList.elementAt(i);
			if (obj instanceof IMessage == false)
				throw new XDRException("AnsGetRankingListByMemberNoList2.GetLength() - Invalid element type. Element type must be XDR.IMessage.");

			IMessage message = (IMessage)obj;
			Serializer.SaveMessage(SaveStream, message);	/// rankingList Item
		}
	}

	/**
	 * Fills an array of GetMaxLength bytes through a big-endian ByteBuffer, then trims it to the
	 * written length.
	 */
	public byte[] Save () throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if (bSubMessageFlag == false)
			SaveStream.putInt(nMsgID);	/// ID

		Serializer.SaveMessage(SaveStream, header);	/// header

		Serializer.SaveInt(SaveStream, gameNo);	/// gameNo

		Serializer.SaveInt(SaveStream, rankingList.size());	/// rankingList count
		for (int i = 0; i < (int)rankingList.size() ; i++)
		{
			Object obj = rankingList.elementAt(i);
			if (obj instanceof IMessage == false)
				throw new XDRException("AnsGetRankingListByMemberNoList2.GetLength() - Invalid element type. Element type must be XDR.IMessage.");

			IMessage message = (IMessage)obj;
			Serializer.SaveMessage(SaveStream, message);	/// rankingList Item
		}

		// A shorter write is copied into an array of exactly the bytes used, e.g. 20 of 24 bytes
		// gives a 20-byte result; an exact fit returns the buffer unchanged.
		if ((int)SaveStream.position() != (int)Stream.length)
		{
			byte[] result = new byte[(int)SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, (int)SaveStream.position());
			
			return result;
		}

		return Stream;
	}

	/**
	 * Reads fields in the order Save writes them; a stream that ends inside the ID makes readInt
	 * throw EOFException.
	 */
	public void Load (InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);
		int nTempMsgID;

		if (bSubMessageFlag == false)
		{
			nTempMsgID = LoadStream.readInt();	/// ID
	
			if ((int)nMsgID != (int)nTempMsgID)
				throw new XDRException("AnsGetRankingListByMemberNoList2.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);	/// header

		gameNo = Serializer.LoadInt(LoadStream);	/// gameNo

		// Old entries are dropped before reading, so reloading the same object does not append to
		// a previous list.
		rankingList.clear();
		int rankingList_ItemCount = (int)Serializer.LoadInt(LoadStream);	/// rankingList count
		// Elements come back as new RankingItem objects; a count of zero or below leaves the list
		// empty.
		for (int i = 0; i < rankingList_ItemCount; i++)
		{
			RankingItem Item = new RankingItem();
			Serializer.LoadMessage(LoadStream, Item);

			rankingList.addElement(Item);
		}
	}

	public int Load (byte[] Stream ,int offset) throws IOException, XDRException
	{
		// Offsets outside 0 to length minus 1 fall through to the XDRException, which any empty
		// array always does.
		if ((offset < Stream.length) && (offset >= 0))		/// Invalid value of offset
		{
			ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
			LoadStream.position(offset);

			if (bSubMessageFlag == false)
			{
				int nTempMsgID = LoadStream.getInt();	/// ID
		
				if ((int)nMsgID != (int)nTempMsgID)
					throw new XDRException("AnsGetRankingListByMemberNoList2.Load() - Invalid message identifier");
			}

			Serializer.LoadMessage(LoadStream, header);	/// header

			gameNo = Serializer.LoadInt(LoadStream);	/// gameNo

			rankingList.clear();
			int rankingList_ItemCount = (int)Serializer.LoadInt(LoadStream);	/// rankingList count
			for (int i = 0; i < rankingList_ItemCount; i++)
			{
				RankingItem Item = new RankingItem();
				Serializer.LoadMessage(LoadStream, Item);

				rankingList.addElement(Item);
			}

			// Reports the bytes consumed from offset, so a caller can step to the next message in
			// the same array.
			return LoadStream.position() - offset;
		}

		throw new XDRException("AnsGetRankingListByMemberNoList2.Load() - Invalid value of offset");
	}

	public void SetSubMessageFlag (boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag ()
	{
		return bSubMessageFlag;
	}
}

/*
 * Serializes and parses a response made of a header, a list of long member numbers and a map from
 * long keys to nested messages, always in one field order: optional message ID, header, member
 * count and members, then entry count and key/value pairs. The length methods size the output and
 * check element types. The two Save methods write the same bytes to a stream or to a trimmed
 * array, and the two Load methods read them back in that order, replacing the list and map
 * contents. The sub-message flag is read by every method and decides whether the leading ID is
 * written and expected, so the writer and the reader must agree on it.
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
import java.util.HashMap;
import java.util.Vector;

public class AnsGetProfileOnlineList implements IMessage
{
	/**
	 * Written as the first four bytes when the sub-message flag is false, and compared on load so
	 * that bytes of another message type are rejected.
	 */
	public static final int nMsgID = 154638890;
	public      AnsHeader header = new AnsHeader();
	/**
	 * Raw vector whose elements must be Long; any other element, null included, makes the length
	 * and save methods throw XDRException.
	 */
	public      Vector memberNoList = new Vector();
	/**
	 * Keys must be Long and values IMessage for sizing and saving, while Load always refills it
	 * with ProfileOnline values.
	 */
	public      HashMap profileMap = new HashMap();
	/**
	 * When true, the message ID is neither written nor checked, so the encoding starts directly at
	 * the header.
	 */
	private     boolean bSubMessageFlag;
	
	
	/**
	 * 생성자.
	 */
	public AnsGetProfileOnlineList()
	{
		bSubMessageFlag = false;
	}
	
	
	public int GetID()
	{
		return nMsgID;
	}
	
	public String GetName()
	{
		return "AnsGetProfileOnlineList";
	}
	
	/**
	 * Sums the field sizes in save order: the ID (unless this is a sub-message), the header, a
	 * 4-byte count plus each member's long size, then a 4-byte count plus each key's long size and
	 * each value's message size. With an empty list and an empty map, the two counts still add 8
	 * bytes after the ID and header.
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

		// memberNoList ::= dtLongArray
		nLength += 4; // longArray element count (4byte)
		 
		for (int i =0; i < memberNoList.size(); i++)
		{
			Object obj = memberNoList.elementAt(i);
			// instanceof is false for null as well, so a null element is rejected here before the
			// cast is reached.
			if (!(obj instanceof Long))
			{
				throw new XDRException("AnsGetProfileOnlineList.GetLength() - Invalid element type. Element type must be Long.");
			}

			nLength += Serializer.GetLongLength(((Long)obj).longValue());
		}

		// profileMap ::= dtProfileOnlineMap
		nLength += 4; // map item count (4byte)
		// The keys are copied into a vector so they can be walked by index; their order follows
		// the HashMap's iteration and is not sorted.
		Vector vecKeys_profileMap = new Vector(profileMap.keySet());
		for (int i = 0; i < vecKeys_profileMap.size(); i++)
		{
			Object objKey = vecKeys_profileMap.elementAt(i);
			Object objValue = profileMap.get(objKey);
			if (!(objKey instanceof Long))
			{
				throw new XDRException("AnsGetProfileOnlineList.GetLength() - Invalid key type. Key must be Long.");
			}

			nLength += Serializer.GetLongLength(((Long)objKey).longValue());

			// A null value also fails this test and reaches the exception.
			if (objValue instanceof IMessage)
			{
				nLength += Serializer.GetMessageLength((IMessage)objValue);
			}
			else
			{
				throw new XDRException("AnsGetProfileOnlineList.GetLength() - Invalid value type. Value must be IMessage.");
			}
		}

		return nLength;
	}	

	/**
	 * Adds up exactly the same terms as GetLength; Save() uses the result to size its working
	 * buffer, so it must never be smaller than the bytes Save actually writes.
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

		// memberNoList ::= dtLongArray
		nLength += 4; // longArray element count (4byte)
		 
		for (int i =0; i < memberNoList.size(); i++)
		{
			Object obj = memberNoList.elementAt(i);
			if (!(obj instanceof Long))
			{
				throw new XDRException("AnsGetProfileOnlineList.GetLength() - Invalid element type. Element type must be Long.");
			}

			nLength += Serializer.GetLongLength(((Long)obj).longValue());
		}

		// profileMap ::= dtProfileOnlineMap
		nLength += 4; // map item count (4byte)
		Vector vecKeys_profileMap = new Vector(profileMap.keySet());
		for (int i = 0; i < vecKeys_profileMap.size(); i++)
		{
			Object objKey = vecKeys_profileMap.elementAt(i);
			Object objValue = profileMap.get(objKey);
			if (!(objKey instanceof Long))
			{
				throw new XDRException("AnsGetProfileOnlineList.GetLength() - Invalid key type. Key must be Long.");
			}

			nLength += Serializer.GetLongLength(((Long)objKey).longValue());

			if (objValue instanceof IMessage)
			{
				nLength += Serializer.GetMessageLength((IMessage)objValue);
			}
			else
			{
				throw new XDRException("AnsGetProfileOnlineList.GetLength() - Invalid value type. Value must be IMessage.");
			}
		}

		return nLength;
	}	
		
	/**
	 * Writes the fields in the order GetLength counts them, and the type checks run again as
	 * elements are written, so a bad element throws after the earlier fields have already reached
	 * the stream.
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

		// memberNoList ::= dtLongArray
		Serializer.SaveInt(SaveStream, memberNoList.size()); // longArray element count (4byte)

		for (int i =0; i < memberNoList.size(); i++)
		{
			Object obj = memberNoList.elementAt(i);
			if (!(obj instanceof Long))
			{
				throw new XDRException("AnsGetProfileOnlineList.GetLength() - Invalid element type. Element type must be Long.");
			}

			Serializer.SaveLong(SaveStream, ((Long)obj).longValue());
		}

		// profileMap ::= dtProfileOnlineMap
		Vector vecKeys_profileMap = new Vector(profileMap.keySet());
		// The count comes from the same key snapshot that the loop walks, so the count written
		// always matches the number of pairs that follow.
		Serializer.SaveInt(SaveStream, vecKeys_profileMap.size()); // map item count (4byte)

		for (int i = 0; i < vecKeys_profileMap.size(); i++)
		{
			Object objKey = vecKeys_profileMap.elementAt(i);
			Object objValue = profileMap.get(objKey);
			if (!(objKey instanceof Long))
			{
				throw new XDRException("AnsGetProfileOnlineList.Save() - Invalid key type. Key must be Long.");
			}

			Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());

			if (objValue instanceof IMessage)
			{
				Serializer.SaveMessage(SaveStream, (IMessage)objValue);
			}
			else
			{
				throw new XDRException("AnsGetProfileOnlineList.Save() - Invalid value type. Value must be IMessage.");
			}
		}
	}
	
	/**
	 * Fills a buffer of GetMaxLength bytes through a ByteBuffer, whose default big-endian order
	 * writes the same ID bytes as DataOutputStream, then returns that buffer or a trimmed copy.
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

		// memberNoList ::= dtLongArray
		Serializer.SaveInt(SaveStream, memberNoList.size()); // longArray element count (4byte)

		for (int i =0; i < memberNoList.size(); i++)
		{
			Object obj = memberNoList.elementAt(i);
			if (!(obj instanceof Long))
			{
				throw new XDRException("AnsGetProfileOnlineList.GetLength() - Invalid element type. Element type must be Long.");
			}

			Serializer.SaveLong(SaveStream, ((Long)obj).longValue());
		}

		// profileMap ::= dtProfileOnlineMap
		Vector vecKeys_profileMap = new Vector(profileMap.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_profileMap.size()); // map item count (4byte)

		for (int i = 0; i < vecKeys_profileMap.size(); i++)
		{
			Object objKey = vecKeys_profileMap.elementAt(i);
			Object objValue = profileMap.get(objKey);
			if (!(objKey instanceof Long))
			{
				throw new XDRException("AnsGetProfileOnlineList.Save() - Invalid key type. Key must be Long.");
			}

			Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());

			if (objValue instanceof IMessage)
			{
				Serializer.SaveMessage(SaveStream, (IMessage)objValue);
			}
			else
			{
				throw new XDRException("AnsGetProfileOnlineList.Save() - Invalid value type. Value must be IMessage.");
			}
		}
		
		// If fewer bytes were written than were reserved, only the used prefix is copied out; for
		// example, a 40-byte buffer that ends at position 32 yields a 32-byte array.
		if(SaveStream.position() != Stream.length)
		{
			byte[] ModifyStream = new byte[SaveStream.position()];
			
			System.arraycopy(Stream, 0, ModifyStream, 0, SaveStream.position());
			
			return ModifyStream;
		}

		return Stream;
	}
	
	/**
	 * Reads the fields in save order; prior list and map contents are cleared first, so the object
	 * holds only this message, but an exception partway leaves whatever was read up to that point.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		if (!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID)
			{
				throw new XDRException("AnsGetProfileOnlineList.Load() - Invalid message identifier");
			}
		}
		// header ::= AnsHeader
		Serializer.LoadMessage(LoadStream, header);

		// memberNoList ::= dtLongArray
		memberNoList.clear();
		int memberNoList_ItemCount = Serializer.LoadInt(LoadStream);
		// A count of zero or below skips the loop and leaves the list empty.
		for (int i = 0; i < memberNoList_ItemCount; i++)
		{
			Long Item = new Long(Serializer.LoadLong(LoadStream));
			memberNoList.addElement(Item);
		}

		// profileMap ::= dtProfileOnlineMap
		profileMap.clear();
		int profileMap_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < profileMap_ItemCount; i++)
		{
			// Each value is a fresh ProfileOnline filled by LoadMessage; a repeated key overwrites
			// the earlier entry, so the map can end up with fewer entries than the count.
			Long KeyItem = new Long(Serializer.LoadLong(LoadStream));
			ProfileOnline ValueItem;
			ValueItem = new ProfileOnline();
			Serializer.LoadMessage(LoadStream, ValueItem);
			profileMap.put(KeyItem, ValueItem);
		}

	}
	/**
	 * Parses the same layout as the stream version but starts at offset in the array; an offset
	 * outside 0 to length-1 is rejected, so an empty array always throws.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		if (offset >= Stream.length || offset < 0)
		{
			throw new XDRException("AnsGetProfileOnlineList.Load() - Invalid value of offset");
		}
		
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		
		LoadStream.position(offset);

		if (!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID)
			{
				throw new XDRException("AnsGetProfileOnlineList.Load() - Invalid message identifier");
			}
		}
		// header ::= AnsHeader
		Serializer.LoadMessage(LoadStream, header);

		// memberNoList ::= dtLongArray
		memberNoList.clear();
		int memberNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < memberNoList_ItemCount; i++)
		{
			Long Item = new Long(Serializer.LoadLong(LoadStream));
			memberNoList.addElement(Item);
		}

		// profileMap ::= dtProfileOnlineMap
		profileMap.clear();
		int profileMap_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < profileMap_ItemCount; i++)
		{
			Long KeyItem = new Long(Serializer.LoadLong(LoadStream));
			ProfileOnline ValueItem;
			ValueItem = new ProfileOnline();
			Serializer.LoadMessage(LoadStream, ValueItem);
			profileMap.put(KeyItem, ValueItem);
		}

		// Returns the bytes consumed; for example, starting at offset 10 and ending at position 58
		// gives 48, which a caller can add to offset to reach the next message in the same array.
		return LoadStream.position() - offset;
	}

	/**
	 * Both sides must use the same setting: saving with the flag true and loading with it false
	 * makes the reader take the header's first four bytes as the message ID.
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

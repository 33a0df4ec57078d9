/*
 * Converts a response holding a list of strings and a String-to-Long map to and from bytes, either
 * through streams or through a byte array. On the wire it writes the 32-bit message id (left out
 * in sub-message mode), then the header, then the list as a count and its strings, then the map as
 * a count and its key/value pairs. GetMaxLength sizes the buffer that Save() fills. Both Load
 * methods read the fields in the same order Save writes them, so a change to one field's encoding
 * has to be made in all six size, save and load methods together.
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

/**
 * The collections are public and untyped, so element types are checked only when sizing or saving.
 * A non-String list element, a non-String key, or a missing or non-Long value makes those methods
 * throw XDRException.
 */
public class AnsGetMemberNoListByGameIdpIdList implements IMessage
{
	/**
	 * Written first, and compared first on load. Both Load methods reject input whose leading int
	 * differs from this value.
	 */
	public static final int nMsgID = 263714602;
	public AnsGetMemberNoListByGameIdpIdList()
	{
		bSubMessageFlag = false;
	}

	/**
	 * When true, the id is neither counted, written nor read, so the caller must already know the
	 * message type. The saving and the loading side must use the same setting, or the header is
	 * read from the wrong bytes.
	 */
	private boolean bSubMessageFlag;
	public int GetID()
	{
		return nMsgID;
	}
	public String GetName()
	{
		return "AnsGetMemberNoListByGameIdpIdList";
	}

	// Members
	public AnsHeader header = new AnsHeader();
	public Vector idpIdList = new Vector();
	/**
	 * A key mapped to null fails the instanceof Long check and throws rather than being written.
	 */
	public HashMap memberNoMap = new HashMap();

	/**
	 * Sums the exact encoded size: the id's int length unless in sub-message mode, the header
	 * size, 4 bytes for each collection count, and the Serializer-reported size of every string
	 * and long. With the flag off, an empty list and an empty map, this is the id length plus the
	 * header size plus 8.
	 */
	public int GetLength() throws XDRException
	{
		int nLength = 0;
		if(!bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);

		// AnsGetMemberNoListByGameIdpIdList.idpIdList
		nLength += 4;
		for(int i = 0; i < idpIdList.size(); i++)
		{
			Object obj = idpIdList.elementAt(i);
			if(obj instanceof String)
			{
				nLength += Serializer.GetStringLength((String) obj, "");
			}
			else
			{
				throw new XDRException("AnsGetMemberNoListByGameIdpIdList.GetLength() - Invalid element type. Element type must be String.");
			}
		}
		// AnsGetMemberNoListByGameIdpIdList.memberNoMap
		nLength += 4;
		// The keys are copied into a Vector so they can be walked by index. Each method walks its
		// own snapshot, so sizes and written bytes agree only if the map is not changed between
		// calls.
		Vector vecKeys_memberNoMap = new Vector(memberNoMap.keySet());
		for(int i = 0; i < vecKeys_memberNoMap.size(); i++)
		{
			Object objKey = vecKeys_memberNoMap.elementAt(i);
			Object objValue = memberNoMap.get(objKey);
			if(objKey instanceof String)
			{
				nLength += Serializer.GetStringLength((String) objKey, "");
			}
			else
			{
				throw new XDRException("AnsGetMemberNoListByGameIdpIdList.GetLength() - Invalid key type. Key must be String.");
			}
			if(objValue instanceof Long)
			{
				nLength += Serializer.GetLongLength((Long) objValue);
			}
			else
			{
				throw new XDRException("AnsGetMemberNoListByGameIdpIdList.GetLength() - Invalid value type. Value must be Long.");
			}
		}
		return nLength;
	}

	/**
	 * Same sum as GetLength, but strings use GetStringMaxLength, giving the upper bound that
	 * Save() allocates. Long values are sized with GetLongLength here too.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		if(!bSubMessageFlag)
		{
			nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);

		// AnsGetMemberNoListByGameIdpIdList.idpIdList
		nLength += 4;
		for(int i = 0; i < idpIdList.size(); i++)
		{
			Object obj = idpIdList.elementAt(i);
			if(obj instanceof String)
			{
				nLength += Serializer.GetStringMaxLength((String) obj, "");
			}
			else
			{
				throw new XDRException("AnsGetMemberNoListByGameIdpIdList.GetLength() - Invalid element type. Element type must be String.");
			}
		}
		// AnsGetMemberNoListByGameIdpIdList.memberNoMap
		nLength += 4;
		Vector vecKeys_memberNoMap = new Vector(memberNoMap.keySet());
		for(int i = 0; i < vecKeys_memberNoMap.size(); i++)
		{
			Object objKey = vecKeys_memberNoMap.elementAt(i);
			Object objValue = memberNoMap.get(objKey);
			if(objKey instanceof String)
			{
				nLength += Serializer.GetStringMaxLength((String) objKey, "");
			}
			else
			{
				throw new XDRException("AnsGetMemberNoListByGameIdpIdList.GetLength() - Invalid key type. Key must be String.");
			}
			if(objValue instanceof Long)
			{
				nLength += Serializer.GetLongLength((Long) objValue);
			}
			else
			{
				throw new XDRException("AnsGetMemberNoListByGameIdpIdList.GetLength() - Invalid value type. Value must be Long.");
			}
		}
		return nLength;
	}

	/**
	 * Writes straight to the caller's stream with no sizing pass, so a type error partway through
	 * leaves the earlier fields already written.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if(!bSubMessageFlag)
		{
			SaveStream.writeInt(nMsgID);
		}
		Serializer.SaveMessage(SaveStream, header);

		// AnsGetMemberNoListByGameIdpIdList.idpIdList
		Serializer.SaveInt(SaveStream, idpIdList.size());
		for(int i = 0; i < idpIdList.size(); i++)
		{
			Object obj = idpIdList.elementAt(i);
			if(obj instanceof String)
			{
				Serializer.SaveString(SaveStream, (String) obj, "");
			}
			else
			{
				throw new XDRException("AnsGetMemberNoListByGameIdpIdList.GetLength() - Invalid element type. Element type must be String.");
			}
		}
		// AnsGetMemberNoListByGameIdpIdList.memberNoMap
		Vector vecKeys_memberNoMap = new Vector(memberNoMap.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_memberNoMap.size());
		for(int i = 0; i < vecKeys_memberNoMap.size(); i++)
		{
			Object objKey = vecKeys_memberNoMap.elementAt(i);
			Object objValue = memberNoMap.get(objKey);
			if(objKey instanceof String)
			{
				Serializer.SaveString(SaveStream, (String) objKey, "");
			}
			else
			{
				throw new XDRException("AnsGetMemberNoListByGameIdpIdList.Save() - Invalid key type. Key must be String.");
			}
			if(objValue instanceof Long)
			{
				Serializer.SaveLong(SaveStream, (Long) objValue);
			}
			else
			{
				throw new XDRException("AnsGetMemberNoListByGameIdpIdList.Save() - Invalid value type. Value must be Long.");
			}
		}
	}

	/**
	 * Allocates GetMaxLength bytes, fills them in the same order as the stream Save, then trims
	 * the result to what was actually written.
	 */
	public byte[] Save() throws IOException, XDRException
	{
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if(!bSubMessageFlag)
		{
			SaveStream.putInt(nMsgID);
		}
		Serializer.SaveMessage(SaveStream, header);

		// AnsGetMemberNoListByGameIdpIdList.idpIdList
		Serializer.SaveInt(SaveStream, idpIdList.size());
		for(int i = 0; i < idpIdList.size(); i++)
		{
			Object obj = idpIdList.elementAt(i);
			if(obj instanceof String)
			{
				Serializer.SaveString(SaveStream, (String) obj, "");
			}
			else
			{
				throw new XDRException("AnsGetMemberNoListByGameIdpIdList.GetLength() - Invalid element type. Element type must be String.");
			}
		}
		// AnsGetMemberNoListByGameIdpIdList.memberNoMap
		Vector vecKeys_memberNoMap = new Vector(memberNoMap.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_memberNoMap.size());
		for(int i = 0; i < vecKeys_memberNoMap.size(); i++)
		{
			Object objKey = vecKeys_memberNoMap.elementAt(i);
			Object objValue = memberNoMap.get(objKey);
			if(objKey instanceof String)
			{
				Serializer.SaveString(SaveStream, (String) objKey, "");
			}
			else
			{
				throw new XDRException("AnsGetMemberNoListByGameIdpIdList.Save() - Invalid key type. Key must be String.");
			}
			if(objValue instanceof Long)
			{
				Serializer.SaveLong(SaveStream, (Long) objValue);
			}
			else
			{
				throw new XDRException("AnsGetMemberNoListByGameIdpIdList.Save() - Invalid value type. Value must be Long.");
			}
		}
		// If the strings encoded shorter than their maximum, the array is trimmed: 120 bytes
		// allocated with the position ending at 96 returns a new 96-byte copy. When the two sizes
		// match, the buffer itself is returned.
		if(SaveStream.position() != Stream.length)
		{
			byte[] ReturnStream = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, ReturnStream, 0, SaveStream.position());
			return ReturnStream;
		}
		return Stream;
	}

	/**
	 * The collections are cleared before reading, so afterwards they hold only what this stream
	 * contained.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		if(!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.readInt();
			if(nMsgID != nTempMsgID)
			{
				throw new XDRException("AnsGetMemberNoListByGameIdpIdList.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);

		// Load AnsGetMemberNoListByGameIdpIdList.idpIdList
		idpIdList.clear();
		int idpIdList_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i=0;i < idpIdList_ItemCount; i++)
		{
			String Item = new String(Serializer.LoadString(LoadStream, ""));
			idpIdList.addElement(Item);
		}
		// Load AnsGetMemberNoListByGameIdpIdList.memberNoMap
		memberNoMap.clear();
		int memberNoMap_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i=0;i < memberNoMap_ItemCount; i++)
		{
			// Each key is followed directly by its long value. If a key appears twice, the later
			// value replaces the earlier one.
			String KeyItem = Serializer.LoadString(LoadStream, "");			Long ValueItem = new Long(Serializer.LoadLong(LoadStream));
			memberNoMap.put(KeyItem, ValueItem);
		}
	}

	/**
	 * Decodes like the stream Load but starts at offset, and returns the number of bytes consumed
	 * so the caller can keep reading after this message. Starting at 10 and ending at position 58
	 * returns 48.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{
		// The offset must lie between 0 and length minus 1. An offset equal to the array length,
		// and any offset into an empty array, is rejected.
		if(offset >= Stream.length || offset < 0)
		{
			throw new XDRException("AnsGetMemberNoListByGameIdpIdList.Load() - Invalid value of offset");
		}
		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if(!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if(nMsgID != nTempMsgID)
			{
				throw new XDRException("AnsGetMemberNoListByGameIdpIdList.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);

		// Load AnsGetMemberNoListByGameIdpIdList.idpIdList
		idpIdList.clear();
		int idpIdList_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i=0;i < idpIdList_ItemCount; i++)
		{
			String Item = new String(Serializer.LoadString(LoadStream, ""));
			idpIdList.addElement(Item);
		}
		// Load AnsGetMemberNoListByGameIdpIdList.memberNoMap
		memberNoMap.clear();
		int memberNoMap_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i=0;i < memberNoMap_ItemCount; i++)
		{
			String KeyItem = Serializer.LoadString(LoadStream, "");			Long ValueItem = new Long(Serializer.LoadLong(LoadStream));
			memberNoMap.put(KeyItem, ValueItem);
		}
		return LoadStream.position() - offset;
	}

	/**
	 * Changes the layout for both saving and loading, so set it before calling GetLength, Save or
	 * Load.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}
}

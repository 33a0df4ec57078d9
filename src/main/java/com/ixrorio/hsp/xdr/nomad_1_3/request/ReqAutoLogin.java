/*
 * Encodes and decodes an auto-login request as a flat run of fields: an optional message ID, the
 * header and common-data sub-messages, two String-to-String maps, a long ticket ID, a byte list,
 * and two strings. GetLength and GetMaxLength walk the fields in the same order that both Save
 * methods write them and both Load methods read them. Adding or reordering a field therefore means
 * changing all six methods together. Save() sizes its buffer from GetMaxLength and trims it to
 * what was written, and the sub-message flag, read by every method, decides whether the ID is
 * present.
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

public class ReqAutoLogin implements IMessage{
	/**
	 * Written first unless the sub-message flag is set; each Load compares the first int it reads
	 * against this value and throws XDRException on a mismatch.
	 */
	public final static int nMsgID = 547882;

	/**
	 * When true, the message ID is neither counted, written nor read, so sender and receiver must
	 * set it the same way, and it must be set before measuring, saving or loading.
	 */
	private boolean bSubMessageFlag = false;

	public ReqAutoLogin()
	{
		super();
	}

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "ReqAutoLogin";
	}
	
	/**
	 * Load passes this existing object to LoadMessage instead of replacing it, so it is created up
	 * front; the same holds for commonData.
	 */
	public ReqHeader header = new ReqHeader();
		
	public LoginReqCommonData commonData = new LoginReqCommonData();

	// 로그인 이벤트에 필요한 정보
	public HashMap biData = new HashMap();

	// 추가로 전송할 수 있는 데이터를 담는다.
	public HashMap extraData = new HashMap();

	// auto login을 시작하면서 넘겨야 하는 ticket id.
	public long autoLoginTicketID;

	/**
	 * Must hold only Byte elements, because GetLength, GetMaxLength and both Save methods throw
	 * XDRException on any other type; each Load clears and refills it.
	 */
	public Vector autoLoginTicket = new Vector();

	// 로그인 요청한 클라이언트의 endPoint.
	public String endpoint;

	// Client에서 넘어오는 auto 로그인에 필요한 데이터.
	public String extraDataInfo;

	/**
	 * Sums the encoded size of each field in wire order, adding 4 for each of the three counts
	 * that Save writes ahead of biData, extraData and autoLoginTicket. It throws XDRException on
	 * the first map key or value that is not a String, or the first list element that is not a
	 * Byte. Example: with both maps and the ticket list empty, the counts alone contribute 12.
	 */
	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if(!bSubMessageFlag)
		{
			nLength = nLength + Serializer.GetIntLength(nMsgID);		}

		// header
		nLength = nLength + Serializer.GetMessageLength(header);

		// commonData
		nLength = nLength + Serializer.GetMessageLength(commonData);

		// biData
		// 아이템이 몇개인가?
		nLength = nLength + 4;
		// Copies the key set into a Vector so the entries can be walked by index; every key and
		// its value in biData must be a String.
		Vector vecKeys = new Vector(biData.keySet());
		for(int i=0; i<vecKeys.size(); i++)
		{
			Object oKey =  vecKeys.elementAt(i);
			Object oValue =  biData.get(oKey);
			if(oKey instanceof String)
			{
				nLength = nLength + Serializer.GetStringLength((String)oKey, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.GetLength() - Invalid key type. Key must be String.");
			}

			if(oValue instanceof String)
			{
				nLength = nLength + Serializer.GetStringLength((String)oValue, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.GetLength() - Invalid value type. Value must be String.");
			}
		}

		// extraData
		// 아이템이 몇개인가?
		nLength = nLength + 4;
		// extraData follows the same rule as biData: String keys and String values only, measured
		// the same way.
		vecKeys = new Vector(extraData.keySet());
		for(int i=0; i<vecKeys.size(); i++)
		{
			Object oKey =  vecKeys.elementAt(i);
			Object oValue =  extraData.get(oKey);
			if(oKey instanceof String)
			{
				nLength = nLength + Serializer.GetStringLength((String)oKey, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.GetLength() - Invalid key type. Key must be String.");
			}

			if(oValue instanceof String)
			{
				nLength = nLength + Serializer.GetStringLength((String)oValue, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.GetLength() - Invalid value type. Value must be String.");
			}
		}

		// autoLoginTicketID
		nLength = nLength + Serializer.GetLongLength(autoLoginTicketID);

		// autoLoginTicket
		nLength = nLength + 4;

		// Each ticket byte is measured on its own through GetByteLength, after the 4 counted for
		// the element count.
		for(int i=0; i<autoLoginTicket.size(); i++)
		{
			Object obj = autoLoginTicket.elementAt(i);
			if(obj instanceof Byte)
			{
				nLength = nLength + Serializer.GetByteLength((Byte)obj);
			}
			else
			{
				throw new XDRException("ReqAutoLogin.GetLength() - Invalid element type. Element type must be Byte.");
			}
		}

		// endpoint
		nLength = nLength + Serializer.GetStringLength(endpoint, "");

		// extraDataInfo
		nLength = nLength + Serializer.GetStringLength(extraDataInfo, "");

		return nLength;
	}

	/**
	 * Same walk as GetLength, except that map keys and values, endpoint and extraDataInfo are
	 * measured with GetStringMaxLength. Save() allocates exactly this many bytes before writing,
	 * so this sum must not be smaller than what Save() actually writes into the ByteBuffer.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if(!bSubMessageFlag)
		{
			nLength = nLength + Serializer.GetIntLength(nMsgID);		}

		// header
		nLength = nLength + Serializer.GetMessageLength(header);

		// commonData
		nLength = nLength + Serializer.GetMessageLength(commonData);

		// biData
		// 아이템이 몇개인가?
		nLength = nLength + 4;
		Vector vecKeys = new Vector(biData.keySet());
		for(int i=0; i<vecKeys.size(); i++)
		{
			Object oKey =  vecKeys.elementAt(i);
			Object oValue =  biData.get(oKey);
			if(oKey instanceof String)
			{
				nLength = nLength + Serializer.GetStringMaxLength((String)oKey, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.GetLength() - Invalid key type. Key must be String.");
			}

			if(oValue instanceof String)
			{
				nLength = nLength + Serializer.GetStringMaxLength((String)oValue, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.GetLength() - Invalid value type. Value must be String.");
			}
		}

		// extraData
		// 아이템이 몇개인가?
		nLength = nLength + 4;
		vecKeys = new Vector(extraData.keySet());
		for(int i=0; i<vecKeys.size(); i++)
		{
			Object oKey =  vecKeys.elementAt(i);
			Object oValue =  extraData.get(oKey);
			if(oKey instanceof String)
			{
				nLength = nLength + Serializer.GetStringMaxLength((String)oKey, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.GetLength() - Invalid key type. Key must be String.");
			}

			if(oValue instanceof String)
			{
				nLength = nLength + Serializer.GetStringMaxLength((String)oValue, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.GetLength() - Invalid value type. Value must be String.");
			}
		}

		// autoLoginTicketID
		nLength = nLength + Serializer.GetLongLength(autoLoginTicketID);

		// autoLoginTicket
		nLength = nLength + 4;

		for(int i=0; i<autoLoginTicket.size(); i++)
		{
			Object obj = autoLoginTicket.elementAt(i);
			if(obj instanceof Byte)
			{
				nLength = nLength + Serializer.GetByteLength((Byte)obj);
			}
			else
			{
				throw new XDRException("ReqAutoLogin.GetLength() - Invalid element type. Element type must be Byte.");
			}
		}

		// endpoint
		nLength = nLength + Serializer.GetStringMaxLength(endpoint, "");

		// extraDataInfo
		nLength = nLength + Serializer.GetStringMaxLength(extraDataInfo, "");

		return nLength;
	}

	/**
	 * Writes the fields in the order GetLength measures them, through a DataOutputStream wrapped
	 * around the caller's stream. Types are checked during the walk, so an XDRException for a bad
	 * key, value or element can come after earlier fields have already reached the stream.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if(!bSubMessageFlag)
		{
			// DataOutputStream writes the int big-endian, the same byte order a ByteBuffer uses by
			// default in Save().
			SaveStream.writeInt(nMsgID);		}

		// header
		Serializer.SaveMessage(SaveStream, header);

		// commonData
		Serializer.SaveMessage(SaveStream, commonData);

		// biData
		// 아이템이 몇개인가?
		Vector vecKeys = new Vector(biData.keySet());
		// The entry count precedes the entries so Load knows how many key/value pairs to read
		// back.
		Serializer.SaveInt(SaveStream, vecKeys.size());

		// 그리고 각각을 전송한다.
		for(int i=0; i<vecKeys.size(); i++)
		{
			Object oKey =  vecKeys.elementAt(i);
			Object oValue =  biData.get(oKey);
			if(oKey instanceof String)
			{
				Serializer.SaveString(SaveStream, (String)oKey, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.Save() - Invalid key type. Key must be String.");
			}

			if(oValue instanceof String)
			{
				Serializer.SaveString(SaveStream, (String)oValue, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.Save() - Invalid value type. Value must be String.");
			}
		}

		// extraData
		// 아이템이 몇개인가?
		vecKeys = new Vector(extraData.keySet());
		Serializer.SaveInt(SaveStream, vecKeys.size());

		// 그리고 각각을 전송한다.
		for(int i=0; i<vecKeys.size(); i++)
		{
			Object oKey =  vecKeys.elementAt(i);
			Object oValue =  extraData.get(oKey);
			if(oKey instanceof String)
			{
				Serializer.SaveString(SaveStream, (String)oKey, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.Save() - Invalid key type. Key must be String.");
			}

			if(oValue instanceof String)
			{
				Serializer.SaveString(SaveStream, (String)oValue, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.Save() - Invalid value type. Value must be String.");
			}
		}

		// autoLoginTicketID
		Serializer.SaveLong(SaveStream, autoLoginTicketID);

		// autoLoginTicket
		// 개수를 전송한다.
		Serializer.SaveInt(SaveStream, autoLoginTicket.size());

		for(int i=0; i<autoLoginTicket.size(); i++)
		{
			Object obj = autoLoginTicket.elementAt(i);
			if(obj instanceof Byte)
			{
				Serializer.SaveByte(SaveStream, ((Byte)obj).byteValue());
			}
			else
			{
				throw new XDRException("ReqAutoLogin.GetLength() - Invalid element type. Element type must be Byte.");
			}
		}

		// endpoint
		Serializer.SaveString(SaveStream, endpoint, "");

		// extraDataInfo
		Serializer.SaveString(SaveStream, extraDataInfo, "");

	}

	/**
	 * Allocates GetMaxLength bytes, writes into them through a ByteBuffer, then returns a trimmed
	 * copy when fewer bytes were used. Example: a maximum of 120 with 97 bytes written returns a
	 * new 97-byte array, while a full 120 returns the buffer itself.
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

		// commonData
		Serializer.SaveMessage(SaveStream, commonData);

		// biData
		// 아이템이 몇개인가?
		Vector vecKeys = new Vector(biData.keySet());
		Serializer.SaveInt(SaveStream, vecKeys.size());

		// 그리고 각각을 전송한다.
		for(int i=0; i<vecKeys.size(); i++)
		{
			Object oKey =  vecKeys.elementAt(i);
			Object oValue =  biData.get(oKey);
			if(oKey instanceof String)
			{
				Serializer.SaveString(SaveStream, (String)oKey, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.Save() - Invalid key type. Key must be String.");
			}

			if(oValue instanceof String)
			{
				Serializer.SaveString(SaveStream, (String)oValue, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.Save() - Invalid value type. Value must be String.");
			}
		}

		// extraData
		// 아이템이 몇개인가?
		vecKeys = new Vector(extraData.keySet());
		Serializer.SaveInt(SaveStream, vecKeys.size());

		// 그리고 각각을 전송한다.
		for(int i=0; i<vecKeys.size(); i++)
		{
			Object oKey =  vecKeys.elementAt(i);
			Object oValue =  extraData.get(oKey);
			if(oKey instanceof String)
			{
				Serializer.SaveString(SaveStream, (String)oKey, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.Save() - Invalid key type. Key must be String.");
			}

			if(oValue instanceof String)
			{
				Serializer.SaveString(SaveStream, (String)oValue, "");
			}
			else
			{
				throw new XDRException("ReqAutoLogin.Save() - Invalid value type. Value must be String.");
			}
		}

		// autoLoginTicketID
		Serializer.SaveLong(SaveStream, autoLoginTicketID);

		// autoLoginTicket
		// 개수를 전송한다.
		Serializer.SaveInt(SaveStream, autoLoginTicket.size());

		for(int i=0; i<autoLoginTicket.size(); i++)
		{
			Object obj = autoLoginTicket.elementAt(i);
			if(obj instanceof Byte)
			{
				Serializer.SaveByte(SaveStream, ((Byte)obj).byteValue());
			}
			else
			{
				throw new XDRException("ReqAutoLogin.GetLength() - Invalid element type. Element type must be Byte.");
			}
		}

		// endpoint
		Serializer.SaveString(SaveStream, endpoint, "");

		// extraDataInfo
		Serializer.SaveString(SaveStream, extraDataInfo, "");

		// Writing started at index 0, so the position equals the number of bytes written.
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

	/**
	 * Reads the fields in the same order Save writes them and replaces this object's contents; the
	 * maps and the byte list are cleared first so no earlier entries mix with the loaded ones.
	 */
	public void Load(InputStream Stream) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		if(!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.readInt();
			// A mismatch throws before any field changes, but the four ID bytes have already been
			// consumed from the stream.
			if(nMsgID != nTempMsgID)
			{
				throw new XDRException("ReqAutoLogin.Load() - Invalid message identifier");
			}
		}

		// header
		Serializer.LoadMessage(LoadStream, header);

		// commonData
		Serializer.LoadMessage(LoadStream, commonData);

		// biData
		// 개수를 받는다. 항목별로 대입
		biData.clear();
		// A count of zero or less reads no entries. If the same key arrives twice, put keeps the
		// later value, so the map can end up with fewer entries than the count.
		int biData_ItemCount = Serializer.LoadInt(LoadStream);
		for(int  i=0; i<biData_ItemCount; i++)
		{
			String KeyItem =  Serializer.LoadString(LoadStream, "");
			String ValueItem =  Serializer.LoadString(LoadStream, "");
			biData.put(KeyItem, ValueItem);
		}

		// extraData
		// 개수를 받는다. 항목별로 대입
		extraData.clear();
		int extraData_ItemCount = Serializer.LoadInt(LoadStream);
		for(int  i=0; i<extraData_ItemCount; i++)
		{
			String KeyItem =  Serializer.LoadString(LoadStream, "");
			String ValueItem =  Serializer.LoadString(LoadStream, "");
			extraData.put(KeyItem, ValueItem);
		}

		// autoLoginTicketID
		autoLoginTicketID = Serializer.LoadLong(LoadStream);

		// autoLoginTicket
		autoLoginTicket.clear();
		// Each byte read is boxed into a Byte, matching the element type the length and save
		// methods require.
		int autoLoginTicket_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i=0; i<autoLoginTicket_ItemCount; i++)
		{
			Byte Item = new Byte(Serializer.LoadByte(LoadStream));
			autoLoginTicket.addElement(Item);
		}

		// endpoint
		endpoint = Serializer.LoadString(LoadStream, "");

		// extraDataInfo
		extraDataInfo = Serializer.LoadString(LoadStream, "");

	}

	/**
	 * Decodes from offset within Stream and returns the number of bytes consumed, so a caller can
	 * step to whatever follows. The offset must lie between 0 and Stream.length - 1, or
	 * XDRException is thrown before anything is read. Example: starting at 10 and finishing at
	 * position 60 returns 50.
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException{
		if(offset >= Stream.length || offset < 0)
		{
			throw new XDRException("ReqAutoLogin.Load() - Invalid value of offset");
		}

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);

		if(!bSubMessageFlag)
		{
			int nTempMsgID = LoadStream.getInt();
			if(nMsgID != nTempMsgID)
			{
				throw new XDRException("ReqAutoLogin.Load() - Invalid message identifier");
			}
		}

		// header
		Serializer.LoadMessage(LoadStream, header);

		// commonData
		Serializer.LoadMessage(LoadStream, commonData);

		// biData
		// 개수를 받는다. 항목별로 대입
		biData.clear();
		int biData_ItemCount = Serializer.LoadInt(LoadStream);
		for(int  i=0; i<biData_ItemCount; i++)
		{
			String KeyItem =  Serializer.LoadString(LoadStream, "");
			String ValueItem =  Serializer.LoadString(LoadStream, "");
			biData.put(KeyItem, ValueItem);
		}

		// extraData
		// 개수를 받는다. 항목별로 대입
		extraData.clear();
		int extraData_ItemCount = Serializer.LoadInt(LoadStream);
		for(int  i=0; i<extraData_ItemCount; i++)
		{
			String KeyItem =  Serializer.LoadString(LoadStream, "");
			String ValueItem =  Serializer.LoadString(LoadStream, "");
			extraData.put(KeyItem, ValueItem);
		}

		// autoLoginTicketID
		autoLoginTicketID = Serializer.LoadLong(LoadStream);

		// autoLoginTicket
		autoLoginTicket.clear();
		int autoLoginTicket_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i=0; i<autoLoginTicket_ItemCount; i++)
		{
			Byte Item = new Byte(Serializer.LoadByte(LoadStream));
			autoLoginTicket.addElement(Item);
		}

		// endpoint
		endpoint = Serializer.LoadString(LoadStream, "");

		// extraDataInfo
		extraDataInfo = Serializer.LoadString(LoadStream, "");


		return LoadStream.position() - offset;
	}

	/**
	 * Must match the flag the sender used, or the first four bytes are misread as ID or data.
	 */
	public void SetSubMessageFlag(boolean b)
	{
		bSubMessageFlag = b;
	}

	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}
}

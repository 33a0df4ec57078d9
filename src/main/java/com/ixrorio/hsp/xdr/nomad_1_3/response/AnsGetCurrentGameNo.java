/*
 * Holds one answer message made of a shared header, a list of Long values and a Long-to-Integer
 * map, and converts it to and from its wire form. GetLength, GetMaxLength, both Save forms and
 * both Load forms visit the fields in the same order, so a new field must be added at the same
 * position in all six. Save(byte[]) sizes its buffer with GetMaxLength. Load(byte[], int) reports
 * how many bytes it consumed. The bSubMessageFlag state decides in every one of these methods
 * whether the leading message ID is present.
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

public class AnsGetCurrentGameNo implements IMessage
{
	/**
	 * Written first by both Save forms and compared by both Load forms unless the sub-message flag
	 * is set; a mismatch makes Load throw XDRException.
	 */
	public static final int nMsgID = 30620922;
	/**
	 * When true the message ID is neither written nor read, so sender and receiver must agree on
	 * it or every later field is read from the wrong position.
	 */
	private boolean bSubMessageFlag;
	public AnsHeader header = new AnsHeader();
	/**
	 * Raw Vector; every element must be a Long, and a null or other element makes the size and
	 * save methods throw XDRException.
	 */
	public Vector memberNoList = new Vector();
	/**
	 * Raw HashMap with Long keys and Integer values; pairs are written in key-set iteration order,
	 * which HashMap does not fix, so equal maps may encode in different byte orders.
	 */
	public HashMap currentGameNoMap = new HashMap();

	public AnsGetCurrentGameNo()
	{
		bSubMessageFlag = false;
	}

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "AnsGetCurrentGameNo";
	}

	public int GetLength() throws XDRException
	{
		
		int nLength = 0;
		
		// SubMessage 여부에 따라 MessageId 의 길이 포함 결정
		if ( bSubMessageFlag == false ) 
		{
			nLength += Serializer.GetIntLength ( nMsgID );
		}
		
		// header.
		nLength += Serializer.GetMessageLength ( header );

		// Array - memberNoList
		nLength += 4;
		for (int i = 0 ; i < memberNoList.size() ; i++)
		{
			Object obj = memberNoList.elementAt(i);
			// Checked per element because the Vector is untyped; null also fails instanceof and
			// throws.
			if (!(obj instanceof Long)) 
			{
				throw new XDRException("AnsGetCurrentGameNo.GetLength() - Invalid element type. Element type must be Long.");
			}

			long item = ((Long)(obj)).longValue();
			nLength += Serializer.GetLongLength(item);
		}

		// Map - currentGameNoMap
		nLength += 4;
		// Keys are copied to a Vector to walk them by index; each value is fetched with get, so a
		// null value fails the Integer check below.
		Vector vecKeys_currentGameNoMap = new Vector(currentGameNoMap.keySet());
		for (int i = 0 ; i < vecKeys_currentGameNoMap.size() ; i++)
		{
			Object objKey = vecKeys_currentGameNoMap.elementAt(i);
			Object objValue = currentGameNoMap.get(objKey);

			if (!(objKey instanceof Long)) 
			{
				throw new XDRException("AnsGetCurrentGameNo.GetLength() - Invalid key type. Key must be Long.");
			}

			long Key = ((Long)(objKey)).longValue();
			nLength += Serializer.GetLongLength(Key);

			if (!(objValue instanceof Integer)) 
			{
				throw new XDRException("AnsGetCurrentGameNo.GetLength() - Invalid value type. Value must be Integer.");
			}

			int Value = ((Integer)(objValue)).intValue();
			nLength += Serializer.GetIntLength(Value);
		}

		return nLength;
	}

	/**
	 * Adds up the same terms as GetLength, so for this message the two agree; Save(byte[]) uses
	 * this sum as its buffer size.
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		
		// SubMessage 여부에 따라 MessageId 의 길이 포함 결정
		if ( bSubMessageFlag == false ) 
		{
			nLength += Serializer.GetIntLength ( nMsgID );
		}
		
		// header.
		nLength += Serializer.GetMessageLength ( header );

		// Array - memberNoList
		nLength += 4;
		for (int i = 0 ; i < memberNoList.size() ; i++)
		{
			Object obj = memberNoList.elementAt(i);
			if (!(obj instanceof Long)) 
			{
				throw new XDRException("AnsGetCurrentGameNo.GetLength() - Invalid element type. Element type must be Long.");
			}

			long item = ((Long)(obj)).longValue();
			nLength += Serializer.GetLongLength(item);
		}

		// Map - currentGameNoMap
		nLength += 4;
		Vector vecKeys_currentGameNoMap = new Vector(currentGameNoMap.keySet());
		for (int i = 0 ; i < vecKeys_currentGameNoMap.size() ; i++)
		{
			Object objKey = vecKeys_currentGameNoMap.elementAt(i);
			Object objValue = currentGameNoMap.get(objKey);

			if (!(objKey instanceof Long)) 
			{
				throw new XDRException("AnsGetCurrentGameNo.GetLength() - Invalid key type. Key must be Long.");
			}

			long Key = ((Long)(objKey)).longValue();
			nLength += Serializer.GetLongLength(Key);

			if (!(objValue instanceof Integer)) 
			{
				throw new XDRException("AnsGetCurrentGameNo.GetLength() - Invalid value type. Value must be Integer.");
			}

			int Value = ((Integer)(objValue)).intValue();
			nLength += Serializer.GetIntLength(Value);
		}

		return nLength;
	}

	/**
	 * Writes straight to the stream without sizing first, so a bad list or map entry throws after
	 * earlier fields are already written.
	 */
	public void Save(OutputStream Stream) throws IOException,XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if ( bSubMessageFlag == false ) {
			SaveStream.writeInt ( nMsgID );
		}

		Serializer.SaveMessage(SaveStream, header);

		// The count precedes the elements so Load knows how many Longs to read.
		Serializer.SaveInt ( SaveStream, memberNoList.size() );

		for (int i = 0 ; i < memberNoList.size() ; i++)
		{
			Object obj = memberNoList.elementAt(i);
			if (!(obj instanceof Long)) 
			{
				throw new XDRException("AnsGetCurrentGameNo.GetLength() - Invalid element type. Element type must be Long.");
			}

			long item = ((Long)(obj)).longValue();
			Serializer.SaveLong ( SaveStream, item );
		}

		Vector vecKeys_currentGameNoMap = new Vector(currentGameNoMap.keySet());
		// The count comes from the key snapshot, so it matches the number of pairs the loop
		// writes.
		Serializer.SaveInt ( SaveStream, vecKeys_currentGameNoMap.size() );

		for (int i = 0 ; i < vecKeys_currentGameNoMap.size() ; i++)
		{
			Object objKey = vecKeys_currentGameNoMap.elementAt(i);
			Object objValue = currentGameNoMap.get(objKey);

			if (!(objKey instanceof Long)) 
			{
				throw new XDRException("AnsGetCurrentGameNo.Save() - Invalid key type. Key must be Long.");
			}

			long Key = ((Long)(objKey)).longValue();
			Serializer.SaveLong ( SaveStream, Key );

			if (!(objValue instanceof Integer)) 
			{
				throw new XDRException("AnsGetCurrentGameNo.Save() - Invalid value type. Value must be Integer.");
			}

			int Value = ((Integer)(objValue)).intValue();
			Serializer.SaveInt ( SaveStream, Value );
		}
	}

	public byte[] Save() throws IOException,XDRException
	{
		// GetMaxLength repeats the type checks, so a bad entry throws here before anything is
		// encoded, and its sum bounds what the ByteBuffer may receive.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if ( bSubMessageFlag == false ) {
			SaveStream.putInt ( nMsgID );
		}

		Serializer.SaveMessage(SaveStream, header);

		Serializer.SaveInt ( SaveStream, memberNoList.size() );

		for (int i = 0 ; i < memberNoList.size() ; i++)
		{
			Object obj = memberNoList.elementAt(i);
			if (!(obj instanceof Long)) 
			{
				throw new XDRException("AnsGetCurrentGameNo.GetLength() - Invalid element type. Element type must be Long.");
			}

			long item = ((Long)(obj)).longValue();
			Serializer.SaveLong ( SaveStream, item );
		}

		Vector vecKeys_currentGameNoMap = new Vector(currentGameNoMap.keySet());
		Serializer.SaveInt ( SaveStream, vecKeys_currentGameNoMap.size() );

		for (int i = 0 ; i < vecKeys_currentGameNoMap.size() ; i++)
		{
			Object objKey = vecKeys_currentGameNoMap.elementAt(i);
			Object objValue = currentGameNoMap.get(objKey);

			if (!(objKey instanceof Long)) 
			{
				throw new XDRException("AnsGetCurrentGameNo.Save() - Invalid key type. Key must be Long.");
			}

			long Key = ((Long)(objKey)).longValue();
			Serializer.SaveLong ( SaveStream, Key );

			if (!(objValue instanceof Integer)) 
			{
				throw new XDRException("AnsGetCurrentGameNo.Save() - Invalid value type. Value must be Integer.");
			}

			int Value = ((Integer)(objValue)).intValue();
			Serializer.SaveInt ( SaveStream, Value );
		}

		// 생성된 버퍼를 꽉 체우지 않았을 경우 복사해서 돌려줌
		if ( SaveStream.position() != Stream.length ) {
			// Example: a 64-byte buffer filled to position 52 is copied into a new 52-byte array;
			// when the two are equal the buffer itself is returned.
			byte res[] = new byte[ SaveStream.position() ];
			System.arraycopy(Stream, 0, res, 0, SaveStream.position());
			return res;
		}
		else {
			return Stream;
		}
	}

	/**
	 * Reads in the order Save writes; input that ends early makes DataInputStream throw
	 * EOFException, possibly after the header and list were already replaced.
	 */
	public void Load(InputStream Stream) throws IOException,XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		// SubMessage 아닐때 MessageID 값을 읽고 검증한다
		if ( bSubMessageFlag == false )
		{
			int nTempMsgID = LoadStream.readInt();
			if ( nMsgID != nTempMsgID )
				throw new XDRException("AnsGetCurrentGameNo.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);

		// Array Field 읽기 전 기존 데이터 청소
		memberNoList.clear();

		// memberNoList array count 읽기
		int memberNoList_ItemCount = Serializer.LoadInt ( LoadStream );
		// The count read from input drives the loop directly; zero or a negative count adds
		// nothing.
		for (int i = 0; i < memberNoList_ItemCount ; i++)
		{
			Long Item = new Long(Serializer.LoadLong ( LoadStream ));
			memberNoList.addElement(Item);
		}

		// Map Field 읽기 전 기존 데이터 청소
		currentGameNoMap.clear();

		// currentGameNoMap map count 읽기
		int currentGameNoMap_ItemCount = Serializer.LoadInt ( LoadStream );
		for (int i = 0; i < currentGameNoMap_ItemCount ; i++)
		{
			Long KeyItem = new Long(Serializer.LoadLong ( LoadStream ));
			Integer ValueItem = new Integer(Serializer.LoadInt ( LoadStream ));
			// put overwrites a repeated key, so duplicate keys leave the later value and a map
			// smaller than the count read.
			currentGameNoMap.put(KeyItem, ValueItem);
		}
	}

	public int Load(byte[] Stream, int offset ) throws IOException, XDRException
	{
		// The offset must lie from 0 to Stream.length - 1; an empty array or an end offset throws
		// XDRException before any field changes.
		if ( offset < Stream.length && offset >= 0 )
		{
			ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
			LoadStream.position(offset);

			// SubMessage 아닐때 MessageID 값을 읽고 검증한다
			if ( bSubMessageFlag == false )
			{
				// Reads past the array end throw BufferUnderflowException from ByteBuffer rather
				// than XDRException.
				int nTempMsgID = LoadStream.getInt();
				if ( nMsgID != nTempMsgID )
					throw new XDRException("AnsGetCurrentGameNo.Load() - Invalid message identifier");
			}

			Serializer.LoadMessage(LoadStream, header);

			// Array Field 읽기 전 기존 데이터 청소
			memberNoList.clear();

			// memberNoList array count 읽기
			int memberNoList_ItemCount = Serializer.LoadInt ( LoadStream );
			for (int i = 0; i < memberNoList_ItemCount ; i++)
			{
				Long Item = new Long(Serializer.LoadLong ( LoadStream ));
				memberNoList.addElement(Item);
			}

			// Map Field 읽기 전 기존 데이터 청소
			currentGameNoMap.clear();

			// currentGameNoMap map count 읽기
			int currentGameNoMap_ItemCount = Serializer.LoadInt ( LoadStream );
			for (int i = 0; i < currentGameNoMap_ItemCount ; i++)
			{
				Long KeyItem = new Long(Serializer.LoadLong ( LoadStream ));
				Integer ValueItem = new Integer(Serializer.LoadInt ( LoadStream ));
				currentGameNoMap.put(KeyItem, ValueItem);
			}

			// Bytes consumed: offset 10 with final position 50 returns 40, letting a caller
			// continue with the next message in the same array.
			return LoadStream.position() - offset;
		}
		else 
		{
			throw new XDRException("AnsGetCurrentGameNo.Load() - Invalid value of offset");
		}
	}

	/**
	 * Set before any length, Save or Load call, since all six read it to decide whether the
	 * message ID is counted, written or checked.
	 */
	public void SetSubMessageFlag(boolean flag)
	{
		bSubMessageFlag = flag;
	}

	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}
}

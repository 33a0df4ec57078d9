/*
 * Holds one answer message carrying a shared header, the custNo string, a list of Strings, the int
 * mid2ErrorCode and the string mid2ErrorString, and converts it to and from its wire form. Every
 * size, save and load method walks the fields in one fixed order: header, custNo, list count then
 * entries, mid2ErrorCode, mid2ErrorString. A change to that order must therefore be made in all of
 * them together. bSubMessageFlag decides whether a leading message ID is counted, written and
 * checked.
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

public class AnsGetCustNoAndHIdList implements IMessage
{
	/**
	 * Written first and checked on load unless the sub-message flag is set; Load throws
	 * XDRException on a mismatch.
	 */
	public static final int nMsgID = 203949850;
	private boolean bSubMessageFlag;
	public AnsHeader header = new AnsHeader();
	public String custNo;
	/**
	 * Raw Vector whose elements must all be String; any other element, including null, makes the
	 * size and save methods throw XDRException.
	 */
	public Vector hIdList = new Vector();
	public int mid2ErrorCode;
	public String mid2ErrorString;

	public AnsGetCustNoAndHIdList()
	{
		bSubMessageFlag = false;
	}

	public int GetID()
	{
		return nMsgID;
	}

	public String GetName()
	{
		return "AnsGetCustNoAndHIdList";
	}

	/**
	 * Exact encoded size in Save order, using GetStringLength for custNo, each list entry and
	 * mid2ErrorString.
	 */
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

		// string Item - custNo
		nLength += Serializer.GetStringLength ( custNo, "" );

		// Array - hIdList
		nLength += 4;
		for (int i = 0 ; i < hIdList.size() ; i++)
		{
			Object obj = hIdList.elementAt(i);
			if (!(obj instanceof String)) 
			{
				throw new XDRException("AnsGetCustNoAndHIdList.GetLength() - Invalid element type. Element type must be String.");
			}

			String item = ((String)(obj));
			nLength += Serializer.GetStringLength(item, "");
		}

		// int
		nLength += Serializer.GetIntLength ( mid2ErrorCode );

		// string Item - mid2ErrorString
		nLength += Serializer.GetStringLength ( mid2ErrorString, "" );

		return nLength;
	}

	/**
	 * Differs from GetLength only in using GetStringMaxLength for the string fields, so its result
	 * bounds the buffer that Save(byte[]) fills and may exceed the bytes actually written.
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

		// string Item - custNo
		nLength += Serializer.GetStringMaxLength ( custNo, "" );

		// Array - hIdList
		nLength += 4;
		for (int i = 0 ; i < hIdList.size() ; i++)
		{
			Object obj = hIdList.elementAt(i);
			if (!(obj instanceof String)) 
			{
				throw new XDRException("AnsGetCustNoAndHIdList.GetLength() - Invalid element type. Element type must be String.");
			}

			String item = ((String)(obj));
			nLength += Serializer.GetStringMaxLength(item, "");
		}

		// int
		nLength += Serializer.GetIntLength ( mid2ErrorCode );

		// string Item - mid2ErrorString
		nLength += Serializer.GetStringMaxLength ( mid2ErrorString, "" );

		return nLength;
	}

	/**
	 * Writes straight to the stream; a non-String list entry throws after the header, custNo and
	 * count are already out.
	 */
	public void Save(OutputStream Stream) throws IOException,XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if ( bSubMessageFlag == false ) {
			SaveStream.writeInt ( nMsgID );
		}

		Serializer.SaveMessage(SaveStream, header);

		Serializer.SaveString ( SaveStream, custNo, "" );

		Serializer.SaveInt ( SaveStream, hIdList.size() );

		for (int i = 0 ; i < hIdList.size() ; i++)
		{
			Object obj = hIdList.elementAt(i);
			if (!(obj instanceof String)) 
			{
				throw new XDRException("AnsGetCustNoAndHIdList.GetLength() - Invalid element type. Element type must be String.");
			}

			String item = ((String)(obj));
			Serializer.SaveString ( SaveStream, item, "" );
		}

		Serializer.SaveInt ( SaveStream, mid2ErrorCode );

		Serializer.SaveString ( SaveStream, mid2ErrorString, "" );
	}

	public byte[] Save() throws IOException,XDRException
	{
		// Sized by GetMaxLength rather than GetLength, which is why the final position is compared
		// with the buffer size before returning.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

		if ( bSubMessageFlag == false ) {
			SaveStream.putInt ( nMsgID );
		}

		Serializer.SaveMessage(SaveStream, header);

		Serializer.SaveString ( SaveStream, custNo, "" );

		Serializer.SaveInt ( SaveStream, hIdList.size() );

		for (int i = 0 ; i < hIdList.size() ; i++)
		{
			Object obj = hIdList.elementAt(i);
			if (!(obj instanceof String)) 
			{
				throw new XDRException("AnsGetCustNoAndHIdList.GetLength() - Invalid element type. Element type must be String.");
			}

			String item = ((String)(obj));
			Serializer.SaveString ( SaveStream, item, "" );
		}

		Serializer.SaveInt ( SaveStream, mid2ErrorCode );

		Serializer.SaveString ( SaveStream, mid2ErrorString, "" );

		// 생성된 버퍼를 꽉 체우지 않았을 경우 복사해서 돌려줌
		if ( SaveStream.position() != Stream.length ) {
			// Example: a 120-byte buffer filled to position 95 yields a new 95-byte copy.
			byte res[] = new byte[ SaveStream.position() ];
			System.arraycopy(Stream, 0, res, 0, SaveStream.position());
			return res;
		}
		else {
			return Stream;
		}
	}

	/**
	 * Reads in Save order and replaces every field; input that ends early makes DataInputStream
	 * throw EOFException with some fields already overwritten.
	 */
	public void Load(InputStream Stream) throws IOException,XDRException
	{
		DataInputStream LoadStream = new DataInputStream(Stream);

		// SubMessage 아닐때 MessageID 값을 읽고 검증한다
		if ( bSubMessageFlag == false )
		{
			int nTempMsgID = LoadStream.readInt();
			if ( nMsgID != nTempMsgID )
				throw new XDRException("AnsGetCustNoAndHIdList.Load() - Invalid message identifier");
		}

		Serializer.LoadMessage(LoadStream, header);

		custNo = Serializer.LoadString ( LoadStream, "" );

		// Array Field 읽기 전 기존 데이터 청소
		hIdList.clear();

		// hIdList array count 읽기
		int hIdList_ItemCount = Serializer.LoadInt ( LoadStream );
		// The loop count comes from the input; zero or a negative value leaves hIdList empty.
		for (int i = 0; i < hIdList_ItemCount ; i++)
		{
			String Item = new String(Serializer.LoadString ( LoadStream, "" ));
			hIdList.addElement(Item);
		}

		mid2ErrorCode = Serializer.LoadInt ( LoadStream );

		mid2ErrorString = Serializer.LoadString ( LoadStream, "" );
	}

	public int Load(byte[] Stream, int offset ) throws IOException, XDRException
	{
		// Only offsets from 0 to Stream.length - 1 are accepted; anything else throws XDRException
		// before any field changes.
		if ( offset < Stream.length && offset >= 0 )
		{
			ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
			LoadStream.position(offset);

			// SubMessage 아닐때 MessageID 값을 읽고 검증한다
			if ( bSubMessageFlag == false )
			{
				int nTempMsgID = LoadStream.getInt();
				if ( nMsgID != nTempMsgID )
					throw new XDRException("AnsGetCustNoAndHIdList.Load() - Invalid message identifier");
			}

			Serializer.LoadMessage(LoadStream, header);

			custNo = Serializer.LoadString ( LoadStream, "" );

			// Array Field 읽기 전 기존 데이터 청소
			hIdList.clear();

			// hIdList array count 읽기
			int hIdList_ItemCount = Serializer.LoadInt ( LoadStream );
			for (int i = 0; i < hIdList_ItemCount ; i++)
			{
				String Item = new String(Serializer.LoadString ( LoadStream, "" ));
				hIdList.addElement(Item);
			}

			mid2ErrorCode = Serializer.LoadInt ( LoadStream );

			mid2ErrorString = Serializer.LoadString ( LoadStream, "" );

			// Returns the bytes consumed, for example offset 0 with final position 37 gives 37, so
			// a caller can decode the next message from that point.
			return LoadStream.position() - offset;
		}
		else 
		{
			throw new XDRException("AnsGetCustNoAndHIdList.Load() - Invalid value of offset");
		}
	}

	/**
	 * Must match the sender's setting, because with the flag set the message ID is neither
	 * counted, written nor expected.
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

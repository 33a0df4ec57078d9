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

/**
 * 로그인 응답에 포함되는 암호화 정보에 대한 XDR 메시지 입출력 클래스.
 */
public class LoginAnsEncryptData implements IMessage
{
	/**
	 * LoginAnsEncryptData 클래스를 위한 XDR Tag
	 */
	public static final int nMsgID = 30692410;

	/**
 	 * AES 인코딩 키 (Byte 요소)
	 */
	public Vector aesKey = new Vector();

	/**
 	 * AES 인코딩 IV (Byte 요소)
	 */
	public Vector aesIv = new Vector();

	/**
 	 * 세션 아이디
	 */
	public long sessionID;

	/**
 	 * Copy 방지 태그
	 */
	public int copyPreventionTag;

	/**
	 * 메시지와 서브메시지 사용 구분에 따른 처리를 위한 변수로서
	 * true인 경우에는 메시지 아이디를 XDR 인코딩하지 않음.
	 * 서브메시지로 이용할 경우에 사용됨.
	 */
	private boolean bSubMessageFlag;

	/**
	 * 메시지와 서브메시지로 이용할 경우에 대한 구분 설정<br/>
	 * 서브메시지체로 사용할 경우에는 반드시 설정해야 한다. 
	 */
	public void SetSubMessageFlag( boolean bSubMsgFlag )
	{
		bSubMessageFlag = bSubMsgFlag;
	}

	/**
	 * 서브메시지로 이용하고 있는지 여부를 반환
	 * 메시지로서의 이용인 경우 : false
	 * 서브메시지로서의 이용인 경우 : true
	 */
	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}

	/**
	 * 기본 생성자
	 */
	public LoginAnsEncryptData()
	{
		this.bSubMessageFlag = false;
	}

	/**
	 * 메시지 아이디 반환
	 */
	public int GetID()
	{
		return nMsgID;
	}

	/**
	 * 메시지 이름 반환
	 */
	public String GetName()
	{
		return "LoginAnsEncryptData";
	}

	
	/**
	 * XDR 인코딩된 데이터의 길이를 계산하여 반환한다. <br>
	 * 서버로 전송할 메시지와 서브메시지 중 서브메시지의 경우에는 메시지 아이디를 
	 * 계산하지 않는다.
	 * 
	 * @return 인코딩된 데이터의 길이를 반환한다.
	 * @throws XDRException
	 */
	public int GetLength() throws XDRException
	{
		int nLength = 0;

		// SubMessageFlag 처리
		if ( !bSubMessageFlag )
		{
			// The ID is counted only when the object is not a sub-message. The flag must match on
			// both ends, or every later field is read at the wrong position.
			nLength += Serializer.GetIntLength( nMsgID );
		}

		// aesKey 요소의 개수를 보관할 변수의 크기
		nLength += 4;

		// The Vector is raw, so any element that is not a Byte, null included, is rejected here
		// with XDRException instead of failing in the cast.
		for ( int i = 0; i < aesKey.size(); i++ )
		{
			Object Item = aesKey.elementAt( i );

			if ( !( Item instanceof Byte ) )
			{
				throw new XDRException( "LoginAnsEncryptData.GetLength() - Invalid element type. Element type must be Byte." );
			}

			nLength += Serializer.GetByteLength( ( (Byte)Item ).byteValue() );
		}

		// aesIv 요소의 개수를 보관할 변수의 크기
		nLength += 4;

		for ( int i = 0; i < aesIv.size(); i++ )
		{
			Object Item = aesIv.elementAt( i );

			if ( !( Item instanceof Byte ) )
			{
				throw new XDRException( "LoginAnsEncryptData.GetLength() - Invalid element type. Element type must be Byte." );
			}

			nLength += Serializer.GetByteLength( ( (Byte)Item ).byteValue() );
		}

		// Every length, save and load method keeps the field order aesKey, aesIv, sessionID,
		// copyPreventionTag. Changing it in one place breaks the wire format.
		nLength += Serializer.GetLongLength( sessionID );
		nLength += Serializer.GetIntLength( copyPreventionTag );

		return nLength;
	}

	/**
	 * 인코딩에 필요한 버퍼의 최대 길이를 반환 <br>
	 * 서브메시지의 경우에는 메시지 아이디를 포함하지 않는다.
	 * 
	 * @return 인코딩된 버퍼의 길이를 반환한다.
	 * @throws XDRException
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		// SubMessageFlag 처리
		if ( !bSubMessageFlag )
		{
			// This message has no strings, so this sum equals GetLength() term for term.
			nLength += Serializer.GetIntLength( nMsgID );
		}

		// aesKey 요소의 개수를 보관할 변수의 크기
		nLength += 4;

		for ( int i = 0; i < aesKey.size(); i++ )
		{
			Object Item = aesKey.elementAt( i );

			if ( !( Item instanceof Byte ) )
			{
				throw new XDRException( "LoginAnsEncryptData.GetLength() - Invalid element type. Element type must be Byte." );
			}

			nLength += Serializer.GetByteLength( ( (Byte)Item ).byteValue() );
		}

		// aesIv 요소의 개수를 보관할 변수의 크기
		nLength += 4;

		for ( int i = 0; i < aesIv.size(); i++ )
		{
			Object Item = aesIv.elementAt( i );

			if ( !( Item instanceof Byte ) )
			{
				throw new XDRException( "LoginAnsEncryptData.GetLength() - Invalid element type. Element type must be Byte." );
			}

			nLength += Serializer.GetByteLength( ( (Byte)Item ).byteValue() );
		}

		nLength += Serializer.GetLongLength( sessionID );
		nLength += Serializer.GetIntLength( copyPreventionTag );

		return nLength;
	}

	/**
	 * 출력 스트림객체 OutputStream 에 인코딩 된 데이터를 기록한다.<br>
	 * 서버로 전송할 메시지인 경우에는 메시지 아이디를 인코딩 하지만
	 * 서브메시지의 경우에는 메시지 아이디를 인코딩하지 않는다.
	 * 
	 * @param Stream - 인코딩 할 스트림 객체
	 * @throws IOException 
	 * @throws XDRException
	 */
	public void Save( OutputStream Stream ) throws IOException, XDRException
	{
		DataOutputStream SaveStream = new DataOutputStream( Stream );

		// SubMessageFlag 처리
		if ( !bSubMessageFlag )
		{
			// writeInt is big-endian, as is a ByteBuffer by default, so both Save() overloads
			// produce the same ID bytes.
			SaveStream.writeInt( (int)nMsgID );
		}

		// SaveInt() 메서드의 사용을 위해, int 형변수에 aesKey의 요소 개수를 설정한다.
		Serializer.SaveInt( SaveStream, aesKey.size() );

		// The count is already written before the elements are checked, so an invalid element
		// throws with part of the message already on the stream.
		for ( int i = 0; i < aesKey.size(); i++ )
		{
			Object Item = aesKey.elementAt( i );

			if ( !( Item instanceof Byte ) )
			{
				throw new XDRException( "LoginAnsEncryptData.GetLength() - Invalid element type. Element type must be Byte." );
			}

			Serializer.SaveByte( SaveStream, ( (Byte)Item ).byteValue() );
		}

		// SaveInt() 메서드의 사용을 위해, int 형변수에 aesIv의 요소 개수를 설정한다.
		Serializer.SaveInt( SaveStream, aesIv.size() );

		for ( int i = 0; i < aesIv.size(); i++ )
		{
			Object Item = aesIv.elementAt( i );

			if ( !( Item instanceof Byte ) )
			{
				throw new XDRException( "LoginAnsEncryptData.GetLength() - Invalid element type. Element type must be Byte." );
			}

			Serializer.SaveByte( SaveStream, ( (Byte)Item ).byteValue() );
		}

		Serializer.SaveLong( SaveStream, sessionID );
		Serializer.SaveInt( SaveStream, copyPreventionTag );
	}

	/**
	 * 인코딩된 데이터를 반환한다.<br>
	 * 반환되는 배열은 실제 인코딩된 데이터의 길이를 갖도록 만들어진다. <br>
	 * 서버로 전송할 메시지 인 경우에는 메시지 아이디를 인코딩 하지만
	 * 서브메시지 인 경우에는 메시지 아이디를 인코딩하지 않는다.<br>
	 * 
	 * @return 최종 인코딩된 데이터를 반환한다.
	 * @throws IOException
	 * @throws XDRException
	 * @see GetLength() 
	 * @see GetMaxLength() 
	 */
	public byte[] Save() throws IOException, XDRException
	{
		// The array is sized once from GetMaxLength() and nothing below grows it, so that method
		// must cover every byte written.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap( Stream );

		// SubMessageFlag 처리
		if ( !bSubMessageFlag )
		{
			SaveStream.putInt( (int)nMsgID );
		}

		// SaveInt() 메서드의 사용을 위해, int 형변수에 aesKey의 요소 개수를 설정한다.
		Serializer.SaveInt( SaveStream, aesKey.size() );

		for ( int i = 0; i < aesKey.size(); i++ )
		{
			Object Item = aesKey.elementAt( i );

			if ( !( Item instanceof Byte ) )
			{
				throw new XDRException( "LoginAnsEncryptData.GetLength() - Invalid element type. Element type must be Byte." );
			}

			Serializer.SaveByte( SaveStream, ( (Byte)Item ).byteValue() );
		}

		// SaveInt() 메서드의 사용을 위해, int 형변수에 aesIv의 요소 개수를 설정한다.
		Serializer.SaveInt( SaveStream, aesIv.size() );

		for ( int i = 0; i < aesIv.size(); i++ )
		{
			Object Item = aesIv.elementAt( i );

			if ( !( Item instanceof Byte ) )
			{
				throw new XDRException( "LoginAnsEncryptData.GetLength() - Invalid element type. Element type must be Byte." );
			}

			Serializer.SaveByte( SaveStream, ( (Byte)Item ).byteValue() );
		}

		Serializer.SaveLong( SaveStream, sessionID );
		Serializer.SaveInt( SaveStream, copyPreventionTag );

		// 할당된 메모리의 크기보다 저장된 데이터의 크기가 작을 경우, 
		// 저장된 크기에 맞게 배열을 생성해 데이터를 이동시켜서 반환함
		if ( SaveStream.position() != Stream.length )
		{
			// A trimmed copy is returned only when fewer bytes were written than allocated.
			// Otherwise the allocated array itself is returned.
			byte[] NewStream = new byte[SaveStream.position()];
			System.arraycopy( Stream, 0, NewStream, 0, SaveStream.position() );
			return NewStream;
		}

		return Stream;
	}

	/**
	 * 입력 스트림으로부터 데이터를 디코딩[load]해 들인다. <br>
	 * 서버로 전송할 메시지 인 경우에는 메시지 아이디를 미리 읽어들인 뒤 
	 * 디코딩 작업을 한다. 또, 서브메시지 인 경우에는
	 * 메시지 아이디를 확이하지 않고 데이터를 읽어들인다.
	 * 
	 * @param Stream 디코딩할 스트림 객체
	 * @throws IOException
	 * @throws XDRException
	 */
	public void Load( InputStream Stream ) throws IOException, XDRException
	{
		DataInputStream LoadStream = new DataInputStream( Stream );

		if ( !bSubMessageFlag )
		{
			// With the flag false, the first int must equal nMsgID. Otherwise XDRException is
			// thrown and nothing else is read.
			int nTempMsgID = (int)LoadStream.readInt();

			if ( nMsgID != nTempMsgID )
			{	
				throw new XDRException( "LoginAnsEncryptData.Load() - Invalid message identifier" );
			}
		}

		// aesKey 변수 값 Load
		aesKey.clear();
		// The count comes from the input. Zero or a negative value leaves aesKey empty because the
		// loop never runs.
		int aesKey_ItemCount = Serializer.LoadInt( LoadStream );

		// If the input ends inside this loop, aesKey stays partly filled, and aesIv, sessionID and
		// copyPreventionTag keep their earlier values.
		for ( int i = 0; i < aesKey_ItemCount; i++ )
		{
			Byte Item = new Byte( Serializer.LoadByte( LoadStream ) );
			aesKey.addElement( Item );
		}

		// aesIv 변수 값 Load
		aesIv.clear();
		int aesIv_ItemCount = Serializer.LoadInt( LoadStream );

		for ( int i = 0; i < aesIv_ItemCount; i++ )
		{
			Byte Item = new Byte( Serializer.LoadByte( LoadStream ) );
			aesIv.addElement( Item );
		}

		// sessionID 변수 값 Load
		sessionID = (long)Serializer.LoadLong( LoadStream );

		// copyPreventionTag 변수 값 Load
		copyPreventionTag = (int)Serializer.LoadInt( LoadStream );
	}

	/**
	 * 입력 바이트 버퍼로부터 데이터를 읽어들인다. <br>
	 * offset으로 지정된 위치 이후로 읽기를 시작한다. <br>
	 * 만일 서버로 전송할 메시지 인 경우에는 메시지 아이디를 미리 읽어들인 뒤 
	 * 디코딩 작업을 한다. 서브메시지 인 경우에는 메시지 아이디를 확이하지 않는다.
	 * 
	 * @return 처리된 데이터의 길이를 반환한다.
	 * @throws XDRException 
	 * @throws IOException 
	 */
	public int Load( byte[] Stream, int nOffset ) throws IOException, XDRException
	{
		// Offsets must lie in [0, length), so an empty array always throws. A null array throws
		// NullPointerException here.
		if ( nOffset >= Stream.length || nOffset < 0 )
		{
			throw new XDRException( "LoginAnsEncryptData.Load() - Invalid value of offset" );
		}

		ByteBuffer LoadStream = ByteBuffer.wrap( Stream );

		LoadStream.position( nOffset );

		if ( !bSubMessageFlag )
		{
			int nTempMsgID = (int)LoadStream.getInt();

			if ( nMsgID != nTempMsgID )
			{	
				throw new XDRException( "LoginAnsEncryptData.Load() - Invalid message identifier" );
			}
		}

		// aesKey 변수 값 Load
		aesKey.clear();
		int aesKey_ItemCount = Serializer.LoadInt( LoadStream );

		for ( int i = 0; i < aesKey_ItemCount; i++ )
		{
			Byte Item = new Byte( Serializer.LoadByte( LoadStream ) );
			aesKey.addElement( Item );
		}

		// aesIv 변수 값 Load
		aesIv.clear();
		int aesIv_ItemCount = Serializer.LoadInt( LoadStream );

		for ( int i = 0; i < aesIv_ItemCount; i++ )
		{
			Byte Item = new Byte( Serializer.LoadByte( LoadStream ) );
			aesIv.addElement( Item );
		}

		// sessionID 변수 값 Load
		sessionID = (long)Serializer.LoadLong( LoadStream );

		// copyPreventionTag 변수 값 Load
		copyPreventionTag = (int)Serializer.LoadInt( LoadStream );

		// This is the number of bytes consumed from nOffset, so callers can step to the data that
		// follows. For example, starting at 16 and ending at position 60 returns 44.
		return LoadStream.position() - nOffset;
	}
}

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
 * 로그인 응답에 포함되는 회원 정보에 대한 XDR 메시지 입출력 클래스
 */
public class LoginAnsMemberData implements IMessage
{
	/**
	 * LoginAnsMemberData 클래스를 위한 XDR Tag
	 */
	public static final int nMsgID = 151583994;

	/**
 	 * 회원 번호
	 */
	public long memberNo;

	/**
 	 * 생년월일
	 */
	public String birth;

	/**
 	 * OAuth Provider
	 */
	public String oAuthProvider;

	/**
 	 * OAuth UserID
	 */
	public String oAuthUserID;

	/**
 	 * OAuth 닉네임
	 */
	public String oAuthUserNickName;

	/**
 	 * 프로필 사진 URL
	 */
	public String photoURL;

	/**
 	 * Thumbnail 사진 URL
	 */
	public String thumbnailURL;

	/**
 	 * 회원 추가 데이터 (String 키, String 값)
	 */
	public HashMap additionalData = new HashMap();

	/**
 	 * IdType
	 */
	public String idType;

	/**
 	 * Access token
	 */
	public String token;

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
	public LoginAnsMemberData()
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
		return "LoginAnsMemberData";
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
		Object objKey;
		Object objValue;

		// SubMessageFlag 처리
		if ( !bSubMessageFlag )
		{
			// The ID is counted only when the object is not a sub-message. The flag must match on
			// both ends, or every later field is read at the wrong position.
			nLength += Serializer.GetIntLength( nMsgID );
		}

		// The field order is memberNo, the six strings from birth to thumbnailURL, the
		// additionalData pairs, idType, then token. The length, save and load methods must all
		// keep it.
		nLength += Serializer.GetLongLength( memberNo );
		nLength += Serializer.GetStringLength( birth, "" );
		nLength += Serializer.GetStringLength( oAuthProvider, "" );
		nLength += Serializer.GetStringLength( oAuthUserID, "" );
		nLength += Serializer.GetStringLength( oAuthUserNickName, "" );
		nLength += Serializer.GetStringLength( photoURL, "" );
		nLength += Serializer.GetStringLength( thumbnailURL, "" );

		// additionalData 항목의 개수를 보관할 변수의 크기
		nLength += 4;

		// Each method takes its own snapshot of the keys, and HashMap order is unspecified, so
		// pairs may be written in any order. The total length does not depend on that order.
		Vector vecKeys_additionalData = new Vector( additionalData.keySet() );

		for ( int i = 0; i < vecKeys_additionalData.size(); i++ )
		{
			objKey = vecKeys_additionalData.elementAt( i );
			objValue = additionalData.get( objKey );

			// null also fails instanceof, so a null key or null value in additionalData throws
			// XDRException.
			if ( !( objKey instanceof String ) )
			{	
				throw new XDRException( "LoginAnsMemberData.GetLength() - Invalid key type. Key must be String." );
			}

			nLength += Serializer.GetStringLength( (String)objKey, "" );

			if ( !( objValue instanceof String ) )
			{	
				throw new XDRException( "LoginAnsMemberData.GetLength() - Invalid value type. Value must be String." );
			}

			nLength += Serializer.GetStringLength( (String)objValue, "" );
		}

		nLength += Serializer.GetStringLength( idType, "" );
		nLength += Serializer.GetStringLength( token, "" );

		return nLength;
	}

	/**
	 * 인코딩에 필요한 버퍼의 최대 길이를 반환 <br>
	 * 문자열은 최대 인코딩 길이로 계산하며,
	 * 서브메시지의 경우에는 메시지 아이디를 포함하지 않는다.
	 * 
	 * @return 인코딩된 버퍼의 길이를 반환한다.
	 * @throws XDRException
	 */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;
		Object objKey;
		Object objValue;

		// SubMessageFlag 처리
		if ( !bSubMessageFlag )
		{
			nLength += Serializer.GetIntLength( nMsgID );
		}

		nLength += Serializer.GetLongLength( memberNo );
		// Only the string terms differ from GetLength(). Save() allocates this total and then
		// trims to the bytes actually written.
		nLength += Serializer.GetStringMaxLength( birth, "" );
		nLength += Serializer.GetStringMaxLength( oAuthProvider, "" );
		nLength += Serializer.GetStringMaxLength( oAuthUserID, "" );
		nLength += Serializer.GetStringMaxLength( oAuthUserNickName, "" );
		nLength += Serializer.GetStringMaxLength( photoURL, "" );
		nLength += Serializer.GetStringMaxLength( thumbnailURL, "" );

		// additionalData 항목의 개수를 보관할 변수의 크기
		nLength += 4;

		Vector vecKeys_additionalData = new Vector( additionalData.keySet() );

		for ( int i = 0; i < vecKeys_additionalData.size(); i++ )
		{
			objKey = vecKeys_additionalData.elementAt( i );
			objValue = additionalData.get( objKey );

			if ( !( objKey instanceof String ) )
			{	
				throw new XDRException( "LoginAnsMemberData.GetLength() - Invalid key type. Key must be String." );
			}

			nLength += Serializer.GetStringMaxLength( (String)objKey, "" );

			if ( !( objValue instanceof String ) )
			{	
				throw new XDRException( "LoginAnsMemberData.GetLength() - Invalid value type. Value must be String." );
			}

			nLength += Serializer.GetStringMaxLength( (String)objValue, "" );
		}

		nLength += Serializer.GetStringMaxLength( idType, "" );
		nLength += Serializer.GetStringMaxLength( token, "" );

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
		Object objKey;
		Object objValue;

		// SubMessageFlag 처리
		if ( !bSubMessageFlag )
		{
			SaveStream.writeInt( (int)nMsgID );
		}

		Serializer.SaveLong( SaveStream, memberNo );
		Serializer.SaveString( SaveStream, birth, "" );
		Serializer.SaveString( SaveStream, oAuthProvider, "" );
		Serializer.SaveString( SaveStream, oAuthUserID, "" );
		Serializer.SaveString( SaveStream, oAuthUserNickName, "" );
		Serializer.SaveString( SaveStream, photoURL, "" );
		Serializer.SaveString( SaveStream, thumbnailURL, "" );

		// The count written is this snapshot's size, so the keys below must come from the same
		// snapshot, not from the map again.
		Vector vecKeys_additionalData = new Vector( additionalData.keySet() );
		// SaveInt() 메서드의 사용을 위해, int 형변수에 additionalData 의 개수를 설정한다.
		Serializer.SaveInt( SaveStream, vecKeys_additionalData.size() );

		for ( int i = 0; i < vecKeys_additionalData.size(); i++ )
		{
			objKey = vecKeys_additionalData.elementAt( i );
			objValue = additionalData.get( objKey );

			if ( !( objKey instanceof String ) )
			{	
				throw new XDRException( "LoginAnsMemberData.Save() - Invalid key type. Key must be String." );
			}

			// The key is written before the value is checked, so an invalid value throws with the
			// key already on the stream.
			Serializer.SaveString( SaveStream, (String)objKey, "" );

			if ( !( objValue instanceof String ) )
			{	
				throw new XDRException( "LoginAnsMemberData.Save() - Invalid value type. Value must be String." );
			}

			Serializer.SaveString( SaveStream, (String)objValue, "" );
		}

		Serializer.SaveString( SaveStream, idType, "" );
		Serializer.SaveString( SaveStream, token, "" );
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
		// The array is sized once from GetMaxLength() and nothing below grows it, so that total
		// must cover every byte written.
		byte[] Stream = new byte[GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap( Stream );
		Object objKey;
		Object objValue;

		// SubMessageFlag 처리
		if ( !bSubMessageFlag )
		{
			SaveStream.putInt( (int)nMsgID );
		}

		Serializer.SaveLong( SaveStream, memberNo );
		Serializer.SaveString( SaveStream, birth, "" );
		Serializer.SaveString( SaveStream, oAuthProvider, "" );
		Serializer.SaveString( SaveStream, oAuthUserID, "" );
		Serializer.SaveString( SaveStream, oAuthUserNickName, "" );
		Serializer.SaveString( SaveStream, photoURL, "" );
		Serializer.SaveString( SaveStream, thumbnailURL, "" );

		Vector vecKeys_additionalData = new Vector( additionalData.keySet() );
		// SaveInt() 메서드의 사용을 위해, int 형변수에 additionalData 의 개수를 설정한다.
		Serializer.SaveInt( SaveStream, vecKeys_additionalData.size() );

		for ( int i = 0; i < vecKeys_additionalData.size(); i++ )
		{
			objKey = vecKeys_additionalData.elementAt( i );
			objValue = additionalData.get( objKey );

			if ( !( objKey instanceof String ) )
			{	
				throw new XDRException( "LoginAnsMemberData.Save() - Invalid key type. Key must be String." );
			}

			Serializer.SaveString( SaveStream, (String)objKey, "" );

			if ( !( objValue instanceof String ) )
			{	
				throw new XDRException( "LoginAnsMemberData.Save() - Invalid value type. Value must be String." );
			}

			Serializer.SaveString( SaveStream, (String)objValue, "" );
		}

		Serializer.SaveString( SaveStream, idType, "" );
		Serializer.SaveString( SaveStream, token, "" );

		// 할당된 메모리의 크기보다 저장된 데이터의 크기가 작을 경우, 
		// 저장된 크기에 맞게 배열을 생성해 데이터를 이동시켜서 반환함
		if ( SaveStream.position() != Stream.length )
		{
			// The copy keeps only the bytes written. When the estimate was exact, the allocated
			// array is returned as is.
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
				throw new XDRException( "LoginAnsMemberData.Load() - Invalid message identifier" );
			}
		}

		// memberNo 변수 값 Load
		memberNo = (long)Serializer.LoadLong( LoadStream );

		// birth 변수 값 Load
		birth = (String)Serializer.LoadString( LoadStream, "" );

		// oAuthProvider 변수 값 Load
		oAuthProvider = (String)Serializer.LoadString( LoadStream, "" );

		// oAuthUserID 변수 값 Load
		oAuthUserID = (String)Serializer.LoadString( LoadStream, "" );

		// oAuthUserNickName 변수 값 Load
		oAuthUserNickName = (String)Serializer.LoadString( LoadStream, "" );

		// photoURL 변수 값 Load
		photoURL = (String)Serializer.LoadString( LoadStream, "" );

		// thumbnailURL 변수 값 Load
		thumbnailURL = (String)Serializer.LoadString( LoadStream, "" );

		// additionalData 변수 값 Load
		additionalData.clear();
		// The count comes from the input. Zero or a negative value leaves additionalData empty
		// because the loop never runs.
		int additionalData_ItemCount = Serializer.LoadInt( LoadStream );

		// If the input ends inside this loop, additionalData stays partly filled, and idType and
		// token keep their earlier values.
		for ( int i = 0; i < additionalData_ItemCount; i++ )
		{
			String KeyItem = (String)Serializer.LoadString( LoadStream, "" );
			String ValueItem = (String)Serializer.LoadString( LoadStream, "" );
			// put overwrites on a repeated key, so the map can end up with fewer entries than the
			// count read above.
			additionalData.put( KeyItem, ValueItem );
		}

		// idType 변수 값 Load
		idType = (String)Serializer.LoadString( LoadStream, "" );

		// token 변수 값 Load
		token = (String)Serializer.LoadString( LoadStream, "" );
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
			throw new XDRException( "LoginAnsMemberData.Load() - Invalid value of offset" );
		}

		ByteBuffer LoadStream = ByteBuffer.wrap( Stream );

		LoadStream.position( nOffset );

		if ( !bSubMessageFlag )
		{
			int nTempMsgID = (int)LoadStream.getInt();

			if ( nMsgID != nTempMsgID )
			{	
				throw new XDRException( "LoginAnsMemberData.Load() - Invalid message identifier" );
			}
		}

		// memberNo 변수 값 Load
		memberNo = (long)Serializer.LoadLong( LoadStream );

		// birth 변수 값 Load
		birth = (String)Serializer.LoadString( LoadStream, "" );

		// oAuthProvider 변수 값 Load
		oAuthProvider = (String)Serializer.LoadString( LoadStream, "" );

		// oAuthUserID 변수 값 Load
		oAuthUserID = (String)Serializer.LoadString( LoadStream, "" );

		// oAuthUserNickName 변수 값 Load
		oAuthUserNickName = (String)Serializer.LoadString( LoadStream, "" );

		// photoURL 변수 값 Load
		photoURL = (String)Serializer.LoadString( LoadStream, "" );

		// thumbnailURL 변수 값 Load
		thumbnailURL = (String)Serializer.LoadString( LoadStream, "" );

		// additionalData 변수 값 Load
		additionalData.clear();
		int additionalData_ItemCount = Serializer.LoadInt( LoadStream );

		for ( int i = 0; i < additionalData_ItemCount; i++ )
		{
			String KeyItem = (String)Serializer.LoadString( LoadStream, "" );
			String ValueItem = (String)Serializer.LoadString( LoadStream, "" );
			additionalData.put( KeyItem, ValueItem );
		}

		// idType 변수 값 Load
		idType = (String)Serializer.LoadString( LoadStream, "" );

		// token 변수 값 Load
		token = (String)Serializer.LoadString( LoadStream, "" );

		// This is the number of bytes consumed from nOffset. For example, starting at 8 and ending
		// at position 120 returns 112.
		return LoadStream.position() - nOffset;
	}
}

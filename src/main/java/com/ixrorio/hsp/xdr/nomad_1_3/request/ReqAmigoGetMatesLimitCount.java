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

/**
 * Request with a header and four strings in a fixed order: serviceDomain, oauthProvider, gameNo,
 * memberNo. Reordering the list in any one method breaks round-tripping with the others.
 */
public class ReqAmigoGetMatesLimitCount implements IMessage 
{
	/**
	 * 메시지 식별자
	 */
	public static final int nMsgID = 229963754;

	/**
	 * 기본 생성자
	 */
	public ReqAmigoGetMatesLimitCount()
	{
		// The identifier is on by default. Setting the flag to true removes it from length, save
		// and load alike.
		this.bSubMessageFlag = false;
		this.header = new ReqHeader();
	}

	/**
	 * 메시지 식별자를 반환한다.
	 * 메시지를 전송할 때 메시지 식별자를 전송하기 위해 사용한다.
	 * 
	 * @return 식별자
	 */
	public int GetID()
	{
		return nMsgID;
	}

	/**
	 * 메시지 이름을 반환한다.
	 * 
	 * @return 이름
	 */
	public String GetName()
	{
		return "ReqAmigoGetMatesLimitCount";
	}

	/**
	 * 메시지의 직렬화 된 길이를 구한다. 자동 길이 계산시 사용된다.
	 * 
	 * @exception XDRException
	 *                XDR 규격을 벗어난 문장을 만났다.
	 */
	public int GetLength() throws XDRException 
	{
		int nLength = 0;
		// The identifier is counted only when Save will write it, so this matches the bytes
		// written for the same flag.
		if(this.bSubMessageFlag == false) {nLength += Serializer.GetIntLength(nMsgID);}
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetStringLength(this.serviceDomain, "");
		nLength += Serializer.GetStringLength(this.oauthProvider, "");
		nLength += Serializer.GetStringLength(this.gameNo, "");
		nLength += Serializer.GetStringLength(this.memberNo, "");
		return nLength;
	}

	/**
	 * 메시지의 최대 직렬화 길이를 구한다. 버퍼의 크기를 결정할 때
	 * 사용된다.
	 * 
	 * @exception XDRException
	 *                XDR 규격을 벗어난 문장을 만났다.
	 */
	public int GetMaxLength() throws XDRException 
	{
		int nLength = 0;
		if(this.bSubMessageFlag == false) {nLength += Serializer.GetIntLength(nMsgID);}
		nLength += Serializer.GetMessageLength(this.header);
		nLength += Serializer.GetStringMaxLength(this.serviceDomain, "");
		nLength += Serializer.GetStringMaxLength(this.oauthProvider, "");
		nLength += Serializer.GetStringMaxLength(this.gameNo, "");
		nLength += Serializer.GetStringMaxLength(this.memberNo, "");
		return nLength;
	}

	/**
	 * 메시지의 직렬화를 수행한다. 저장될 버퍼의 크기는 GetLength()
	 * 함수를 사용하여 구할 수 있다.
	 * 
	 * @param IOStream
	 *            출력 스트림.
	 * @exception IOException
	 *                입출력 오류가 발생했다.
	 * @exception XDRException
	 *                XDR 규격을 벗어난 문장을 만났다.
	 */
	public void Save(OutputStream IOStream) throws IOException, XDRException 
	{
		DataOutputStream SaveStream = new DataOutputStream(IOStream);
		// DataOutputStream writes the identifier as 4 big-endian bytes, the same order the
		// ByteBuffer uses in Save().
		if(this.bSubMessageFlag == false) {SaveStream.writeInt(nMsgID);}
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveString(SaveStream, this.serviceDomain, "");
		Serializer.SaveString(SaveStream, this.oauthProvider, "");
		Serializer.SaveString(SaveStream, this.gameNo, "");
		Serializer.SaveString(SaveStream, this.memberNo, "");
	}

	/**
	 * 메시지의 직렬화를 수행한다. 최대 직렬화된 길이만큼을 가진 버퍼를
	 * 생성하고, 그 인스턴스를 반환한다.
	 * 
	 * @return 버퍼 인스턴스.
	 * @exception IOException
	 *                입출력 오류가 발생했다.
	 * @exception XDRException
	 *                XDR 규격을 벗어난 문장을 만났다.
	 */
	public byte[] Save() throws IOException, XDRException 
	{
		// Sized from the maximum and trimmed below, so the returned array holds only the written
		// bytes.
		byte[] bOutBuffer = new byte[this.GetMaxLength()];
		ByteBuffer SaveStream = ByteBuffer.wrap(bOutBuffer);
		if(this.bSubMessageFlag == false) {SaveStream.putInt(nMsgID);}
		Serializer.SaveMessage(SaveStream, this.header);
		Serializer.SaveString(SaveStream, this.serviceDomain, "");
		Serializer.SaveString(SaveStream, this.oauthProvider, "");
		Serializer.SaveString(SaveStream, this.gameNo, "");
		Serializer.SaveString(SaveStream, this.memberNo, "");
		// For example, a 70-byte maximum with 54 bytes written returns a 54-byte copy. The full
		// buffer is returned only when the two are equal.
		if (SaveStream.position() != bOutBuffer.length) 
		{
			int nLastPos = SaveStream.position();
			byte[] bTempBuffer = new byte[nLastPos];
			System.arraycopy(bOutBuffer,0, bTempBuffer, 0, nLastPos);
			return bTempBuffer;
		} 
		return bOutBuffer;
	}

	/**
	 * 메시지의 역직렬화를 수행한다. 메시지는 최대 역직렬화 메시지의
	 * 크기 제한을 넘지 않아야 한다.
	 * 
	 * @param IOStream
	 *            입력 스트림.
	 * @exception IOException
	 *                입출력 오류가 발생했다.
	 * @exception XDRException
	 *                XDR 규격을 벗어난 문장을 만났다.
	 */
	public void Load(InputStream IOStream) throws IOException, XDRException 
	{
		DataInputStream LoadStream = new DataInputStream(IOStream);
		if(this.bSubMessageFlag == false) 
		{
			int nTempMsgID = LoadStream.readInt();
			// A mismatched identifier throws before the header is read, so no field is
			// overwritten.
			if (nMsgID != nTempMsgID) throw new XDRException("ReqAmigoGetMatesLimitCount.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, this.header);
		this.serviceDomain = Serializer.LoadString(LoadStream, "");
		this.oauthProvider = Serializer.LoadString(LoadStream, "");
		this.gameNo = Serializer.LoadString(LoadStream, "");
		this.memberNo = Serializer.LoadString(LoadStream, "");
	}

	/**
	 * 버퍼로부터 메시지의 역직렬화를 수행한다. 메시지는 최대 역직렬화
	 * 메시지의 크기 제한을 넘지 않아야 한다.
	 * 
	 * @param bSource
	 *            버퍼.
	 * @param from
	 *            버퍼로부터 데이터를 읽을 시작 위치
	 * @return 역직렬화한 길이
	 * @exception IOException
	 *                입출력 오류가 발생했다.
	 * @exception XDRException
	 *                XDR 규격을 벗어난 문장을 만났다.
	 */
	public int Load(byte[] bSource, int from) throws IOException, XDRException 
	{
		// An offset equal to the array length is refused, as is any negative offset.
		if (from >= bSource.length || from < 0) throw new XDRException("ReqAmigoGetMatesLimitCount.Load() - Invalid value of offset");
		ByteBuffer LoadStream = ByteBuffer.wrap(bSource);
		LoadStream.position(from);
		if(this.bSubMessageFlag == false) 
		{
			int nTempMsgID = LoadStream.getInt();
			if (nMsgID != nTempMsgID) throw new XDRException("ReqAmigoGetMatesLimitCount.Load() - Invalid message identifier");
		}
		Serializer.LoadMessage(LoadStream, this.header);
		this.serviceDomain = Serializer.LoadString(LoadStream, "");
		this.oauthProvider = Serializer.LoadString(LoadStream, "");
		this.gameNo = Serializer.LoadString(LoadStream, "");
		this.memberNo = Serializer.LoadString(LoadStream, "");
		// Returns the bytes consumed by this call. For example, starting at 4 and ending at 40
		// gives 36.
		return LoadStream.position() - from;
	}

	/**
	 * XDR 헤더 유무를 설정한다.
	 * 
	 * @param bFlag
	 *            설정할 flag
	 **/
	public void SetSubMessageFlag(boolean bFlag)
	{
		this.bSubMessageFlag = bFlag;
	}

	/**
	 * XDR 헤더 유무를 조회한다.
	 * 
	 * @return 서브 메시지 flag 값 
	 **/
	public boolean GetSubMessageFlag()
	{
		return this.bSubMessageFlag;
	}

	/**
     * XDR 헤더 유무 플래그
     */
	private boolean bSubMessageFlag;

	public ReqHeader header;

	public String serviceDomain;
	public String oauthProvider;
	public String gameNo;
	public String memberNo;
}

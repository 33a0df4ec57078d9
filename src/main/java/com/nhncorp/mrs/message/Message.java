package com.nhncorp.mrs.message;

import java.io.Serializable;
import java.util.List;

/**
 * Definitions of MRS Message structure
 */
public interface Message extends Serializable {

	/**
	 * 메세지에 대한 Header part를 반환하기 위한 Method
	 * 
	 * @return <<MRS Message type별 구조>> 참조
	 */
	public abstract byte[] getHeader();

	/**
	 * Message에 대한 body part를 반환하기 위한 method.
	 * 
	 * @return <<MRS Message type별 구조>> 참조
	 */
	public abstract byte[] getBody();

	/**
	 * 메세지를 구성하는 각각의 byte array를 List 형태로 반환하기 위한 Method 선언.
	 * 
	 * @return <<MRS Message type별 구조>> 참조
	 */
	public abstract List<byte[]> toListOfByteArray();

}

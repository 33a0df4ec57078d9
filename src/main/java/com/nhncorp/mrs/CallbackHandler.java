package com.nhncorp.mrs;

import com.nhncorp.mrs.address.Address;

/**
 * <pre>
 * 1. 개요
 *   MRSSocket 사용자가 콜백을 전달받기 위한 인터페이스
 * </pre>
 */
public interface CallbackHandler {

	/**
	 * 자신에게 전달된 메시지가 있을 경우 호출되는 콜백 메소드이다.
	 * 
	 * @param mrsSocket
	 *            메시지를 전달한 MRSSocket 객체
	 * @param source
	 *            발신자
	 * @param destination
	 *            수신자
	 * @param message
	 *            메시지 페이로드
	 */
	public void onReceived(MRSSocket mrsSocket, Address source, Address destination, byte[] message);

	/**
	 * 전송하려 했던 메시지 전달이 실패했을 때, 발신자에게
	 * 호출되는 콜백 메소드이다.
	 * 
	 * @param mrsSocket
	 *            메시지를 전달한 MRSSocket 객체
	 * @param destination
	 *            수신자
	 * @param message
	 *            메시지 페이로드
	 */
	public void onDeliverFail(MRSSocket mrsSocket, Address destination, byte[] message);

	/**
	 * 기타 오류에 대한 콜백 메소드이다.
	 * 
	 * @param mrsSocket
	 *            메시지를 전달한 MRSSocket 객체
	 * @param destination
	 *            수신자
	 * @param error
	 *            MRS 에러 객체
	 */
	public void onError(MRSSocket mrsSocket, Address destination, MRSError error);
}

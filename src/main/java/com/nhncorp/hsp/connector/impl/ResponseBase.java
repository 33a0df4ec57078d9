package com.nhncorp.hsp.connector.impl;

import XDR.IMessage;

import com.nhncorp.hsp.connector.Response;

/**
 * Response 클래스 구현에 사용하기 위한 인터페이스
 */
public interface ResponseBase extends Response {
  /**
   * VBXDR로부터 메시지를 받으면 호출된다.
   * 
   * @param res VBXDR 메시지 단말
   */
  public void load(IMessage res);

  /**
   * 응답을 받아서 앱이 원하는 처리를 할 때 오버라이드하는 메소드
   */
  public void responseHandle();

  /**
   * Response 데이터에 TransactionID를 설정할 때 사용하는 메소드이다. 이 메소드를 직접 app에서
   * 호출하는 경우는 적다.
   * 
   * @param transactionId 응답에 트랜젝션 아이디를 설정하기 위한 Transaction ID
   */
  public void setTransactionId(long transactionId);

  /**
   * 응답 데이터에 응답상태를 설정하기 위한 메소드이다. 이 메소드를 직접 app에서 호출하는 경우는 적다.
   * 
   * @param status 응답에 설정할 상태값
   */
  public void setStatus(int status);

  /**
   * Pairs with Response.getContext. Responses that syncCall builds for Timeout or
   * SendRequestFailed get only a transaction id and status, so their context is not set there.
   */
  public void setContext(Object context);

}

package com.nhncorp.hsp.connector;

/**
 * HSP (Ixrorio Server Platform) Request 인터페이스
 */
public interface Request {
  /**
   * 요청 메시지에 사용자가 해당 요청에 대해 쓰레드간 공유하는 데이터를 설정할 때 사용하는 메소드이다. 이 메소드를 호출하여
   * contex를 설정하면, HSP Server에서 응답 패킷을 보낼 때 이 context를 보내준다.
   * 
   * @param context 사용자 context를 갖고 있는 데이터 객체
   */
  public void setContext(Object context);

  /**
   * HSP Message 헤더에 reserved data를 세팅하는 메쏘드.
   *
   * @param requestHeaderReserved 세팅할 reserved data.
   */
  public void setRequestHeaderReserved(String requestHeaderReserved);
}

package com.nhncorp.hsp.connector;

/**
 * HSP 비동기 API 호출에 대한 응답 또는 Server Push 패킷을 처리하기 위한 인터페이스 이다.
 */
public interface AsyncResponseHandler {
  /**
   * HSP Request에 대한 응답 또는 HSP Server Push를 수신했을 경우의 처리를 하기 위한 callback 메소드
   * 
   * @param response HSP Response
   */
  void onHSPReceived(Response response);

  /**
   * HSP Connector에서 에러가 난 경우 호출
   * 
   * @param transactionId HSP Request가 HSP에 전송될 때 만들어진 Transation ID
   * @param errorCode The Error Code
   */
  void onHSPError(long transactionId, int errorCode);
}

package com.nhncorp.hsp.connector;

/**
 * HSP (Ixrorio Server Platform) Response 인터페이스
 */
public interface Response {
  /**
   * HSP Request가 발송될 때 만들어진 Transaction ID를 얻는다.
   * 
   * @return Transaction ID
   */
  public long getTransactionId();

  /**
   * Response 단말에 해당하는 API 이름을 돌려준다. VBXDR으로 적혀져 있다.
   * 
   * @return API 이름
   */
  public String getApiName();

  /**
   * ResultCode.Success (0) means success. The connector itself sets codes such as Timeout or
   * SendRequestFailed.
   */
  public int getStatus();

  /**
   * Response data에 사용자가 설정한 context를 얻는다. Sync 방식으로 응답을 받거나, 이전에 Request를 보냈던
   * 소스코드 영역이 아닐 때 context를 얻는다.
   * 
   * @return Context data
   */
  public Object getContext();
}

package com.nhncorp.hsp.connector;

/**
 * ResultCode는 ErrorCode 또는 ReasonCode에 따라 응답에서 돌려받는 별도의 error가 아닌, API Call을 받은
 * HSP Server의 결과를 말한다.
 * 
 * @see Response
 */
public class ResultCode {
  public static final int Success = 0;

  /**
   * These are codes the connector sets itself. All of them have the high half 0x0012, so they
   * cannot collide with Success (0).
   */
  public static final int UnknownError = 0x00120001;
  public static final int DisconnectedFromServer = 0x00120002;
  public static final int DuplicatedTransactionId = 0x00120003;

  public static final int Timeout = 0x00120004;
  public static final int InvalidRequestMsgId = 0x00120005;
  public static final int SendRequestFailed = 0x00120006;

  public static final int InvalidResponseMsgId = 0x00120007;
  public static final int InvalidResponseData = 0x00120008;

}

package com.nhncorp.hsp.connector;

import com.nhncorp.hsp.connector.impl.ConnectorImpl;

import java.io.File;

/**
 * HSP (Ixrorio Server Platform) Connector 클래스
 */
public abstract class Connector {
  /**
   * Returns the singleton built by makeInstance. It is null until one of the makeInstance
   * overloads has run.
   */
  public static Connector getInstance() {
    return ConnectorImpl.getInstance();
  }

  /**
   * Connector를 생성한다. Request에 대한 응답을 즉시 내려받지 않고, 처리할 객체를 전달하는 Connector를 생성할 때 주로 사용한다
   * 
   * @param gameNo 게임번호, hsp.properties에 설정된 값과 같은지 확인하라
   * @param asyncResponseHandler 응답 또는 HSP Server Push 이벤트를 처리하기 위한 또는 에러 발생시 처리하기 위한 핸들러
   * @param hspZoneCode HSP Zone Code
   * @return HSP Connector 객체. Singleton으로 구현되어 있다.
   */
  public static Connector makeInstance(int gameNo, AsyncResponseHandler asyncResponseHandler,
      String hspZoneCode) {
    // A null ini file makes the constructor derive the file name from the zone code: zone "KR"
    // gives "MRSConnector(KR).ini". A null address falls back to hsp_mrs_address in the properties
    // file.
    return ConnectorImpl.makeInstance(gameNo, asyncResponseHandler, null, hspZoneCode, null);
  }

  /**
   * Connector를 생성한다. Request에 대한 응답을 즉시 내려받지 않고, 처리할 객체를 전달하는 Connector를 생성할 때 주로
   * 사용한다
   * 
   * @param gameNo 게임번호, hsp.properties에 설정된 값과 같은지 확인하라
   * @param asyncResponseHandler 응답 또는 HSP Server Push 이벤트를 처리하기 위한 또는 에러 발생시 처리하기 위한 핸들러
   * @param hspZoneCode HSP Zone Code
   * @param hspMRSAddress HSP MRSAddress
   * @return HSP Connector 객체. Singleton으로 구현되어 있다.
   */
  public static Connector makeInstance(int gameNo, AsyncResponseHandler asyncResponseHandler,
      String hspZoneCode, String hspMRSAddress) {
    // Same as above, but a non-empty hspMRSAddress takes priority over hsp_mrs_address from the
    // properties file.
    return ConnectorImpl.makeInstance(gameNo, asyncResponseHandler, null, hspZoneCode, hspMRSAddress);
  }

  /**
   * Connector를 생성한다. Request에 대한 응답을 즉시 내려받지 않고, 처리할 객체를 전달하는 Connector를 생성할 때 주로
   * 사용한다.
   * 
   * @param gameNo 게임번호, hsp.properties에 설정된 값과 같은지 확인하라
   * @param asyncResponseHandler 응답 또는 HSP Server Push 이벤트를 처리하기 위한 또는 에러 발생시 처리하기 위한 핸들러
   * @param mrsConnectorIni MRS's Ini File
   * @return HSP Connector 객체. Singleton으로 구현되어 있다.
   */
  public static Connector makeInstance(int gameNo, AsyncResponseHandler asyncResponseHandler,
        File mrsConnectorIni) {
      // The zone code is passed as null, so this overload needs a non-null ini file; the file name
      // is derived from the zone code only when the file is null.
      return ConnectorImpl.makeInstance(gameNo, asyncResponseHandler, mrsConnectorIni, null, null);
    }
  
  /**
   * Connector를 생성한다. Request에 대한 응답을 즉시 내려받지 않고, 처리할 객체를 전달하는 Connector를 생성할 때 주로
   * 사용한다. MRSConnector.ini에 명시되어 있는 HSP MRS's Address 이외의 주소로 접속할 경우 사용한다.
   * 
   * @param gameNo 게임번호, hsp.properties에 설정된 값과 같은지 확인하라
   * @param asyncResponseHandler 응답 또는 HSP Server Push 이벤트를 처리하기 위한 또는 에러 발생시 처리하기 위한 핸들러
   * @param mrsConnectorIni MRS's Ini File
   * @param hspMRSAddress HSP MRSAddress
   * @return HSP Connector 객체. Singleton으로 구현되어 있다.
   */
  public static Connector makeInstance(int gameNo, AsyncResponseHandler asyncResponseHandler,
      File mrsConnectorIni, String hspMRSAddress) {
    // The explicit address overrides the properties file. Only the first makeInstance call takes
    // effect; later calls return that instance.
    return ConnectorImpl.makeInstance(gameNo, asyncResponseHandler, mrsConnectorIni, null, hspMRSAddress);
  }
  
  /**
   * Connector에 저장된 게임번호를 얻는다.
   * 
   * @return 게임번호
   */
  public abstract int getGameNo();
  
  /**
   * The class is looked up by name: "RequestRegisterHspConnector" resolves to
   * com.nhncorp.hsp.connector.request.impl.RequestRegisterHspConnectorImpl. The implementation
   * returns null if the class or its public no-arg constructor is missing.
   */
  public abstract Request makeRequest(String apiName);

  /**
   * A JSON text holding the local UTC offset, fixed when the connector is constructed.
   */
  public abstract String getRequestHeaderReserved();
  /**
   * HSP에 동기 방식으로 요청을 보낸다. 지정된 Timeout 시간만큼 응답을 기다린다.
   * 
   * @param request HSP Request
   * @return HSP Response
   */
  public abstract Response syncCall(Request request);

  /**
   * HSP에 비동기 방식으로 요청을 보낸다. AsyncResponseHandler를 구현해서 Connector에 추가하면 뒤이어 들어오는
   * 응답을 처리할 수 있다.
   * 
   * @param request HSP Request
   * @return HSP Transaction ID. 응답을 처리할 때 이 ID가 있어야만 한다.
   */
  public abstract long asyncCall(Request request);
}

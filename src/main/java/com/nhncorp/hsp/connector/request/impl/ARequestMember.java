package com.nhncorp.hsp.connector.request.impl;

import com.nhncorp.hsp.connector.impl.RequestBase;

/**
 * 요청 메시지의 일부(ARankingKey, ADeliveryHeader ...)를 구현하는 클래스의 부모 클래스. 그 자체로는 보내지지 않고,
 * toXdr() 가 만든 XDR 하위 메시지를 요청이 자신의 메시지에 담는다.
 */
public abstract class ARequestMember implements RequestBase {

  private Object context;

  public void requestHandle() {
    // do nothing
  }

  public long getTransactionId() {
    return 0L;
  }

  public Object getContext() {
    return context;
  }

  public void setContext(Object context) {
    this.context = context;
  }

  public void setRequestHeaderReserved(String requestHeaderReserved) {
    // a part has no header of its own
  }
}

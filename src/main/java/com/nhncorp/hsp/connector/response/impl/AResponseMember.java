/*
 * Base for the response value objects in this package, holding a transaction id, a status and an
 * untyped context that callers set through setters and read back.
 */
package com.nhncorp.hsp.connector.response.impl;

import com.nhncorp.hsp.connector.impl.ResponseBase;

public abstract class AResponseMember implements ResponseBase {

  private long transactionId;
  private int status;
  private Object context;

  public void responseHandle(){
    // do nothing
  }

  /**
   * Returns null, so none of these subclasses reports an API name.
   */
  public String getApiName(){
    return null;
  }

  public long getTransactionId() {
    return transactionId;
  }

  public int getStatus(){
    return status;
  }

  /**
   * The context is stored as a plain Object, so a reader must cast it to whatever type was passed
   * to setContext.
   */
  public Object getContext(){
    return context;
  }

  public void setTransactionId(long transactionId){
    this.transactionId = transactionId;
  }

  public void setStatus(int status){
    this.status = status;
  }

  public void setContext(Object context){
    this.context = context;
  }

}

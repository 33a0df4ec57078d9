/*
 * Receives MRS socket events for the connector and turns each incoming HSP packet into a response
 * object. onReceived reads the message ID and transaction ID from the packet header, builds the
 * XDR message with Factory, instantiates the matching Response...Impl class by reflection, and
 * runs load and responseHandle. It then routes the result to the WorkTable when the transaction is
 * pending; otherwise it goes to the AsyncResponseHandler only for ServerPushItemDelivery. Delivery
 * failures and MRS errors are only logged.
 */
package com.nhncorp.hsp.connector.impl;

import XDR.IMessage;

import com.ixrorio.hsp.util.ByteUtil;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Factory;
import com.nhncorp.hsp.connector.AsyncResponseHandler;
import com.nhncorp.hsp.connector.Constants;
import com.nhncorp.hsp.connector.ResultCode;
import com.nhncorp.mrs.CallbackHandler;
import com.nhncorp.mrs.MRSError;
import com.nhncorp.mrs.MRSSocket;
import com.nhncorp.mrs.address.Address;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MRSCallbackHandler implements CallbackHandler {
  private static final Logger logger = Logger.getLogger(MRSCallbackHandler.class.getSimpleName());

  /** WorkTable Timeover 검사 주기. 밀리초 단위 */
  private static final long CHECKING_PERIOD = 1000L;
  /** 메시지 타입이 위치한 Offset 상수 */
  private static final int INDEX_MESSAGE_ID = 0;
  /** Transaction ID가 위치한 Offset 상수 */
  private static final int INDEX_TRANSACTION_ID = 4;
  /** 임의의 ID. 실제 Implementation Class는 이 ID가 올 수 없다. */
  private static final int UNDEFINED_MESSAGE_ID = -747;

  /** 응답 처리를 위한 핸들러 */
  private final AsyncResponseHandler asyncResponseHandler;
  /** Transaction ID에 따라 응답 객체를 저장하는 테이블 */
  private final WorkTable workTable;

  /**
   * MRS Event를 받는 핸들러를 생성한다.
   * 
   * @param asyncResponseHandler 사용자가 실제 응답을 처리하기 위한 핸들러
   * @param timeoutInterval 밀리 초 단위 UnixTime이므로 1초는 1000 이다.
   */
  public MRSCallbackHandler(AsyncResponseHandler asyncResponseHandler, int timeoutInterval) {
    this.asyncResponseHandler = asyncResponseHandler;
    // The WorkTable receives the reply timeout, the 1000 ms CHECKING_PERIOD and the handler.
    this.workTable = new WorkTable(timeoutInterval, CHECKING_PERIOD, asyncResponseHandler);
  }

  /**
   * @return 현재 몇개의 응답이 대기 중인지 알 수 있는 WorkTable 객체
   */
  public WorkTable getWorkTable() {
    return workTable;
  }

  /**
   * Only logs; no handler is called and no workTable entry is touched here.
   */
  public void onDeliverFail(MRSSocket mrsSocket, Address destination, byte[] message) {
    if (logger.isLoggable(Level.INFO)) {
      logger.info("onDeliverFail: " + Arrays.toString(message));
    }
  }

  /**
   * Also only logs the MRS error code.
   */
  public void onError(MRSSocket mrsSocket, Address destination, MRSError error) {
    if (logger.isLoggable(Level.INFO)) {
      logger.info("onError: ErrorCode = " + error.getErrorCode());
    }
  }

  public void onReceived(MRSSocket mrsSocket, Address source, Address destination, byte[] message) {
    if (logger.isLoggable(Level.INFO)) {
      logger.info("onReceived: " + Arrays.toString(message));
    }

    // read message ID and transaction ID from receiving HSP Packet
    int messageId = 0;
    long transactionId = 0L;
    try {
      // The message ID is read at offset 0 and the transaction ID at offset 4; reading past the
      // end raises ArrayIndexOutOfBoundsException, and the packet is dropped.
      messageId = ByteUtil.getInt(message, INDEX_MESSAGE_ID);
      // The reserved -747 ID is dropped before anything else is read.
      if (messageId == UNDEFINED_MESSAGE_ID) {
        logger.severe("Undefined messageId.");
        return;
      }

      transactionId = ByteUtil.getLong(message, INDEX_TRANSACTION_ID);
      if (logger.isLoggable(Level.FINE)) {
        logger.fine("onReceived: transactionId = " + transactionId);
      }

    } catch (ArrayIndexOutOfBoundsException e) {
      if (logger.isLoggable(Level.WARNING)) {
        logger.log(Level.WARNING, "Invalid message: ", e);
      }

      return;
    }

    // make response
    IMessage xdr = null;
    ResponseBase response = null;
    try {
      xdr = Factory.makeXdr(messageId);
      // The whole packet, header included, is loaded from offset 0.
      xdr.Load(message, 0);

      StringBuilder responseClassNameSb = new StringBuilder();
      responseClassNameSb.append(Constants.RESPONSE_IMPLEMENTATION_PACKAGE);
      responseClassNameSb.append(".");
      responseClassNameSb.append("Response");
      // The XDR name minus its first three characters picks the class, as in syncCall; if the ID
      // or class is unknown, the packet is logged and dropped without calling the handler.
      responseClassNameSb.append(xdr.GetName().substring(3));
      responseClassNameSb.append(Constants.IMPLEMENTATION_POSTFIX);
      String responseClassName = responseClassNameSb.toString();

      Class<?> responseClass = Class.forName(responseClassName);
      response = (ResponseBase) responseClass.getConstructor().newInstance();
    } catch (Exception e) {
      if (logger.isLoggable(Level.WARNING)) {
        logger.log(Level.WARNING, "Fail to receive data: ", e);
      }
      return;
    }

    // Invoke load() & responseHandle()
    try {
      response.load(xdr);
      response.responseHandle();
    } catch (Exception e) {
      if (logger.isLoggable(Level.WARNING)) {
        logger.log(Level.WARNING, "Fail to convert data: ", e);
      }

      // Handle exception
      if (workTable.contains(transactionId)) {
        response.setTransactionId(transactionId);
        response.setStatus(ResultCode.InvalidResponseData);
        if (workTable.putResponse(response) == null) {
          asyncResponseHandler.onHSPError(transactionId, ResultCode.InvalidResponseData);
        }
      }
      else {
        asyncResponseHandler.onHSPError(transactionId, ResultCode.InvalidResponseData);
      }
      return;
    }

    // A non-success status is only logged in hex; the response is still delivered.
    if (response.getStatus() != ResultCode.Success && logger.isLoggable(Level.WARNING)) {
      logger.log(Level.WARNING, "Invalid response.getStatus(), transactionId=" + response.getTransactionId() + ", "
          + "status=" + Integer.toHexString(response.getStatus()));
    }

    if (workTable.contains(transactionId)) {
      // Only a null return from putResponse passes the response to onHSPReceived.
      if (workTable.putResponse(response) == null) {
        asyncResponseHandler.onHSPReceived(response);
      }
    } else if (response.getApiName().equals("ServerPushItemDelivery")) {
      asyncResponseHandler.onHSPReceived(response);
    }

  }
}
